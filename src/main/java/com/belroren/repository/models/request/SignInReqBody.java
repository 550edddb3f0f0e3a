/*
 * Sign-in request body holding phone, password and sig as public fields set by the constructor.
 */
package com.belroren.repository.models.request;

public class SignInReqBody {
    //手机号码
    public String phone;
    //密码
    public String pwd;
    public String sig;

    public SignInReqBody(String phone, String pwd, String sig) {
        this.phone = phone;
        this.pwd = pwd;
        this.sig = sig;
    }
}
