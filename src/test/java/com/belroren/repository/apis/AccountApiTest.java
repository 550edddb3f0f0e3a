package com.belroren.repository.apis;

import com.belroren.BackendTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class AccountApiTest {

    /**
     * As the backend checks it: MD5, in 32 lower-case hex digits, of the body's "k=v" pairs in key
     * order (a null value as "") followed by the secret.
     */
    @Test
    public void theSignature() throws Exception {
        Map<String, Object> kvs = new TreeMap<>();
        kvs.put("pwd", "密码password");
        kvs.put("phone", "13912345678");
        kvs.put("city", null);
        String signed = "city=phone=13912345678pwd=密码password" + "s3cret";
        String md5 = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8))));
        assertEquals(md5, AccountApi.signature(kvs, "s3cret"));
    }
}
