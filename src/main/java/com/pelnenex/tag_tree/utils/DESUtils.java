/*
 * Turns a request's JSON text into the DES/CBC ciphertext the server expects, Base64-encoded. All
 * the work happens inside the static encode call, which builds its key, key factory and Cipher
 * anew each time, so calls share no cipher state.
 */
package com.pelnenex.tag_tree.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES加密：请求参数(JSON)加密后作为 data 字段提交给服务器
 * <p>
 * DES/CBC/PKCS5Padding，密钥与向量都是 KEY 的 8 个字节，明文按 UTF-8 编码，
 * 密文以 Base64(NO_WRAP) 输出。服务器用同一密钥解密。
 */
public class DESUtils {

    /**
     * 与服务器约定的密钥(8 字节)
     */
    private static final String KEY = "pelnenex";

    /**
     * 加密
     *
     * @param data 明文(JSON 字符串)
     * @return Base64 密文
     */
    public static String encode(String data) throws Exception {
        byte[] keyBytes = KEY.getBytes(StandardCharsets.UTF_8);
        // DESKeySpec uses the first 8 bytes of the array and throws InvalidKeyException when fewer
        // are present, so KEY must stay at least 8 UTF-8 bytes long.
        DESKeySpec keySpec = new DESKeySpec(keyBytes);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generateSecret(keySpec), new IvParameterSpec(keyBytes));
        byte[] bytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
