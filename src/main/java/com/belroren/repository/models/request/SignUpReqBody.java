/*
 * Sign-up request body that adds city, nickname and check to the sign-in fields.
 */
package com.belroren.repository.models.request;

public class SignUpReqBody extends SignInReqBody {

    public String city;
    public String nickname;
    public String check;

    public SignUpReqBody(String phone, String pwd, String city, String nickname, String check, String sig) {
        // sig is the last argument of this constructor but the third argument passed to the
        // parent.
        super(phone, pwd, sig);
        this.city = city;
        this.nickname = nickname;
        this.check = check;
    }
}
