package com.belroren.repository.models.request;

/**
 * Binds a phone to the signed-in account: the sign-in fields plus the SMS check code.
 */
public class BindReqBody extends SignInReqBody {
    public String check;

    public BindReqBody(String phone, String pwd, String sig, String check) {
        super(phone, pwd, sig);
        this.check = check;
    }
}
