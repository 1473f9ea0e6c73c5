/*
 * Stand-in for the sign-in SDK's RSA key (not served by any registry): a key pair made for this
 * process; the public half encrypts passwords, the private half lets RpcUtils read them.
 */
package com.alibaba.sdk.android.openaccount.util.safe;

import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;

public class RSAKey {
    private static KeyPair keyPair;

    private static synchronized KeyPair keyPair() throws NoSuchAlgorithmException {
        if (keyPair == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keyPair = generator.generateKeyPair();
        }
        return keyPair;
    }

    public static String getRsaPubkey() throws NoSuchAlgorithmException {
        return Base64.encodeToString(keyPair().getPublic().getEncoded(), Base64.NO_WRAP);
    }

    /** The text Rsa.encrypt made with the public key, or null if it wasn't. */
    public static String decrypt(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance(Rsa.TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keyPair().getPrivate());
            return new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
