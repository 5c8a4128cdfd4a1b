// Stand-in for the app's server (the real one can't be had): the server's copy of the app's
// DESUtils cipher, with java.util.Base64 in place of android.util.Base64 (same bytes).
package com.pelnenex.tag_tree.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES/CBC/PKCS5Padding, key and IV both the 8 bytes of KEY, UTF-8 text, Base64 without line
 * breaks: the format of com.pelnenex.tag_tree.utils.DESUtils.encode.
 */
public final class Des {

    /** The same constant as DESUtils.KEY in the app. */
    static final String KEY = "pelnenex";

    private Des() {
    }

    public static String encode(String text) {
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Throws IllegalArgumentException when the text is not this cipher's output. */
    public static String decode(String base64) {
        try {
            // MIME decoder: tolerates line breaks (Base64.DEFAULT on Android wraps at 76).
            byte[] bytes = Base64.getMimeDecoder().decode(base64.trim());
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("data is not DES-encoded: " + e.getMessage(), e);
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        byte[] keyBytes = KEY.getBytes(StandardCharsets.UTF_8);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, factory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(keyBytes));
        return cipher;
    }
}
