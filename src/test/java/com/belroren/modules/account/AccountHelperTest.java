/*
 * Checks the phone and password validators at their boundaries. Each failing phone differs from
 * the valid one by a single trait: one digit short, one digit long, a wrong first digit or a
 * letter.
 */
package com.belroren.modules.account;

import com.belroren.BackendTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static com.belroren.modules.account.AccountHelper.isPasswordValid;
import static com.belroren.modules.account.AccountHelper.isPhoneValid;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class AccountHelperTest {

    /**
     * A phone is 11 digits starting with 1; a password has more than 8 characters, as the server
     * wants.
     */
    @Test
    public void phoneAndPasswordRules() {
        assertTrue(isPhoneValid("13912345678"));
        assertFalse(isPhoneValid("1391234567"));
        assertFalse(isPhoneValid("139123456789"));
        assertFalse(isPhoneValid("23912345678"));
        assertFalse(isPhoneValid("1391234567a"));
        // Nine characters pass and eight fail, so the limit is strictly more than eight.
        assertTrue(isPasswordValid("123456789"));
        assertFalse(isPasswordValid("12345678"));
    }
}
