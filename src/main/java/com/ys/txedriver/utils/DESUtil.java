/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding. The key's UTF-8 bytes
 * serve both as the DES key and as the IV. Ciphertext is carried as Base64 without line breaks.
 * Two helpers convert between bytes and lowercase hex.
 */
package com.ys.txedriver.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES加密  DES/CBC/PKCS5Padding
 */
public class DESUtil {
    /**
     * DES加密
     *
     * @param sSrc    要加密的内容
     * @param sKey    密钥
     */
    public static String encrypt(String sSrc, String sKey) {
        // Returned unchanged when any step throws, so callers get an empty string rather than an
        // exception for a bad key or bad input.
        String encryptStr = "";
        try {
            Cipher cp = Cipher.getInstance("DES/CBC/PKCS5Padding");
            DESKeySpec desKeySpec = new DESKeySpec(sKey.getBytes(StandardCharsets.UTF_8));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
            // The key bytes double as the IV, and DES/CBC needs an 8-byte IV, so the key must
            // encode to exactly eight UTF-8 bytes or init throws and the result stays empty.
            IvParameterSpec iv = new IvParameterSpec(sKey.getBytes(StandardCharsets.UTF_8));
            cp.init(Cipher.ENCRYPT_MODE, secretKey, iv);

            // 加密
            byte[] encryptData = cp.doFinal(sSrc.getBytes(StandardCharsets.UTF_8));
            encryptStr = encodeBase64(encryptData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptStr;
    }

    /**
     * DES解密
     *
     * @param sSrc    要解密的内容
     * @param sKey    密钥
     */
    public static String decrypt(String sSrc, String sKey){
        // Malformed Base64, a wrong key or bad padding all end in the catch below and yield this
        // empty string.
        String decryptStr = "";
        try{
            byte[] decryptFrom = null;

            // 密文从Base64得到
            decryptFrom = decodeBase64(sSrc);

            // 实例化
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            DESKeySpec desKeySpec = new DESKeySpec(sKey.getBytes(StandardCharsets.UTF_8));
            // 创建一个密匙工厂，然后用它把DESKeySpec转换成一个SecretKey对象
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);

            // 用密匙初始化Cipher对象
            IvParameterSpec iv = new IvParameterSpec(sKey.getBytes(StandardCharsets.UTF_8));
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);

            // 解密
            byte decryptTo[] = cipher.doFinal(decryptFrom);
            decryptStr = new String(decryptTo);
        }catch (Exception e){
            e.printStackTrace();
        }
        return decryptStr;
    }

    /**
     * 将一个16进制的字符串转换成byte数组
     */
    public static byte[] convertHexString(String s) {
        // Reads two characters per byte; an odd trailing character is ignored and a non-hex pair
        // throws NumberFormatException. Example: "0aff" gives {10, -1}.
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            int index = i * 2;
            int v = Integer.parseInt(s.substring(index, index + 2), 16);
            b[i] = (byte) v;
        }
        return b;
    }

    /**
     * 将一个二进制byte数组转换成16进制的字符串
     */
    public static String toHexString(byte[] b) {
        StringBuffer buffer = new StringBuffer();
        // Example: {10, -1} gives "0aff", since -1 & 0xFF is 255 ("ff") and 10 ("a") gets a
        // leading zero.
        for (int i = 0; i < b.length; ++i) {
            // &0xFF是为了将字节转换成为无符号整型数字
            String s = Integer.toHexString(b[i] & 0xFF);
            if (s.length() < 2) {
                // 不足两位的，补0
                s = "0" + s;
            }
            buffer.append(s);
        }
        return buffer.toString();
    }

    /**
     * BASE64编码
     */
    public static String encodeBase64(byte[] bytes) {
        // NO_WRAP leaves out line breaks, and decodeBase64 uses the same flag so the two
        // round-trip.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * BASE64解码
     */
    public static byte[] decodeBase64(String baseStr) {
        return Base64.decode(baseStr, Base64.NO_WRAP);
    }
}
