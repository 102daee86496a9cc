/*
 * Encrypts and decrypts with AES/CBC/PKCS5Padding using a key and IV passed in by the caller, and
 * carries ciphertext as uppercase hex rather than Base64. Encryption turns UTF-8 plaintext into
 * hex through bytesToHexString, and decryption reverses this through hexToBytes, so the two hex
 * helpers must stay exact inverses. On failure the two directions differ: decrypt rethrows every
 * error wrapped in a new Exception, while aesEncrypt prints the stack trace and returns an empty
 * string. Both return null for null or empty input.
 */
package com.talmelix.tiku.weight;

import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtilsTel {
    // 字符集
    private static final String charset = "UTF-8";

    // aes解密
    public static String decrypt(String sSrc, String sKey,String siv) throws Exception {
        try {
            // 判断密文是否为空
            if (sSrc == null||sSrc.length()==0) {
                return null;
            }
            Log.d("aes", "decrypt: aaaaa");

            if (sKey == null) {
                Log.d("aes", "decrypt: bbbbb");

                throw new Exception("decrypt key is null");
            }
            // 判断Key是否为16位
            if (sKey.length() != 16) {
                Log.d("aes", "decrypt: ccccc");

                throw new Exception("decrypt key length error");
            }

            byte[] raw = hexToBytes(sSrc);

            Log.d("aes", "decrypt: 11111"+sSrc);
            // 定义密钥算法
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            Log.d("aes", "decrypt: 22222");

            SecretKeySpec skeySpec = new SecretKeySpec(sKey.getBytes(charset), "AES");
            Log.d("aes", "decrypt: 33333");

            // siv is not checked. A null IV, or one whose UTF-8 bytes are not exactly 16, throws
            // here or at init, and the catch below handles it.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(siv.getBytes(charset));
            Log.d("aes", "decrypt: 44444");

            cipher.init(cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);// 初始化
            Log.d("aes", "decrypt: 55555"+charset);
            Log.d("aes", "decrypt: 55555xxxx"+cipher);
            Log.d("aes", "decrypt: 55555xxxx"+raw);
            Log.d("aes", "decrypt: 55555aaa"+cipher.doFinal(raw));

            return new String(cipher.doFinal(raw), charset);
        } catch (Exception e) {
            Log.d("bbb", "decrypt: "+e.getMessage());
            // Every failure, including the key checks above, leaves as a single Exception type
            // with the original as its cause.
            throw new Exception("decrypt errot", e);
        }
    }

    public static byte[] hexToBytes(String hexString) {
        if (hexString == null) {
            return null;
        }
        char[] hexs = hexString.toCharArray();
        // Integer division drops a trailing digit from odd-length input, so "ABC" yields one byte,
        // 0xAB.
        byte[] bytes = new byte[hexs.length / 2];
        int n;
        for (int i = 0; i < bytes.length; i++) {
            // Character.digit returns -1 for a non-hex character, so bad input produces an
            // unrelated byte value rather than an exception.
            n = Character.digit(hexs[2 * i], 16) << 4;
            n |= Character.digit(hexs[2 * i + 1], 16);
            // Maps 128..255 onto the signed byte range. For example, "A5" gives 10<<4 | 5 = 165,
            // which becomes 165 - 256 = -91, the byte 0xA5. "7F" stays 127.
            n = n > 127 ? n - 256 : n;
            bytes[i] = (byte) (n);
        }
        return bytes;
    }


    /**
     * AES加密
     */
    public static String aesEncrypt(String sSrc, String sKey,String siv) {
        try {

            // Null or empty plaintext returns null, while errors further down return "", so
            // callers can tell the two cases apart.
            if ((sSrc == null)||(sSrc.length()==0)) {
                return null;
            }else{
                if (sKey == null) {
                    throw new Exception("encrypt key is null");
                }
                // 判断秘钥是否为16位
                if (sKey.length() != 16) {
                    throw new Exception("encrypt key length error");
                }
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

                SecretKeySpec skeySpec = new SecretKeySpec(sKey.getBytes(charset), "AES");
                IvParameterSpec ivParameterSpec = new IvParameterSpec(siv.getBytes(charset));
                cipher.init(cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);// 初始化
                byte[] encrypted = cipher.doFinal(sSrc.getBytes(charset));
                return bytesToHexString(encrypted);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /***
     * bytes转hexString
     */
    public static String bytesToHexString(byte[] bArray) {
        StringBuffer sb = new StringBuffer(bArray.length);
        String sTemp;
        for (byte aBArray : bArray) {
            // Masking with 0xFF turns a negative byte back into 0..255; for example, -91 becomes
            // 165, which is "a5".
            sTemp = Integer.toHexString(0xFF & aBArray);
            // Bytes below 16 yield one digit, so 0x0A gives "a" and is padded to "0A". This keeps
            // every byte exactly two characters, which hexToBytes relies on when it reads pairs.
            if (sTemp.length() < 2) {
                sb.append(0);
            }
            sb.append((sTemp.toUpperCase()));
        }
        return sb.toString();
    }


}
