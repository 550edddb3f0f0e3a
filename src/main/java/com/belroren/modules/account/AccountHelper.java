package com.belroren.modules.account;

import java.util.regex.Pattern;

/**
 * Checks of what a user types to sign in or sign up, matching the server's rules.
 */
public class AccountHelper {

    /**
     * A Chinese mobile number: 11 digits starting with 1.
     */
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    private AccountHelper() {
    }

    public static boolean isPhoneValid(CharSequence phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * The server wants more than 8 characters ("密码需大于8位").
     */
    public static boolean isPasswordValid(String password) {
        return password != null && password.length() > 8;
    }
}
