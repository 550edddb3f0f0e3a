/*
 * Account response with one extra boolean, firstlogin, exposed through a getter and setter.
 */
package com.belroren.repository.models.response;

public class ThirdPartyAccount extends Account{
    private boolean firstlogin;

    public boolean isFirstlogin() {
        return firstlogin;
    }

    public void setFirstlogin(boolean firstlogin) {
        this.firstlogin = firstlogin;
    }
}
