/*
 * Stand-in for the sign-in SDK's RSA encryption (not served by any registry): RSA with PKCS#1
 * padding, Base64 in and out.
 */
package com.alibaba.sdk.android.openaccount.util.safe;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class Rsa {
    static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static String encrypt(String text, String publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP))));
        return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
