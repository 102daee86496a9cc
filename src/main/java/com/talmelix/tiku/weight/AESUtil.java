/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a key and IV held
 * in this class, and carries the ciphertext as Base64 text. The two public methods mirror each
 * other: UTF-8 bytes go through the cipher and out as single-line Base64, and Base64 comes back
 * through the cipher into a UTF-8 string. Both return null or empty input unchanged, and both
 * return null after logging when any crypto step throws.
 */
package com.talmelix.tiku.weight;

import android.util.Base64;
import android.util.Log;

import java.security.SecureRandom;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {


    private static final String AES = "AES";
    /**
     * Used directly as the raw UTF-8 key bytes, so its byte length fixes the AES key size. A
     * length other than 16, 24 or 32 bytes makes cipher.init throw, and the method then returns
     * null.
     */
    private static final String KEY = "YOUR_AES_KEY_16B";
    private static final String CBC_PKCS5_PADDING = "AES/CBC/PKCS5Padding";
    /**
     * An AES IV must be 16 bytes. encrypt and decrypt build their IV from a literal with the same
     * text, not from this field.
     */
    public static final String VIPARA = "g7uf%!@^LkczwWqQ";
    public static final String CODE_TYPE = "UTF-8";

    /**
     * 加密
     *
     * @param content 需要加密的内容
     */
    public static String encrypt(String content) {
        // Null or empty input skips the cipher and is returned by the else branch as given: null
        // in gives null out, and "" in gives "" out.
        if(content!=null&&!"".equals(content)){
            try {
                //设置Cipher对象
                Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);

                IvParameterSpec iv = new IvParameterSpec("g7uf%!@^LkczwWqQ".getBytes(CODE_TYPE));//使用CBC模式，需要一个向量iv
                byte[] byteContent = content.getBytes(CODE_TYPE);
                //设置为加密模式
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(CODE_TYPE), AES), iv);
                byte[] result = cipher.doFinal(byteContent);

                Log.d("bb", "encrypt: "+Base64.encodeToString(result,Base64.DEFAULT));

                // Base64.DEFAULT adds a line break every 76 characters plus a trailing newline,
                // and stripping them gives one line. A 5-byte input pads to one 16-byte block and
                // encodes to 24 characters. decrypt still reads this form because Base64.decode
                // accepts text without line breaks.
                String s = Base64.encodeToString(result, Base64.DEFAULT).replaceAll("\r|\n", "");
                Log.d("bb", "encrypt: "+s);
                return s;
            } catch (Exception ex) {
                Logger.getLogger(AESUtil.class.getName()).log(Level.SEVERE, null, ex);
            }
        }else{
            return content;
        }
        // Reached only when the try block threw, so null here means a crypto failure, separate
        // from the pass-through of empty input.
        return null;
    }

    /**
     * 解密
     *
     * @param content 待解密内容
     */
    public static String decrypt(String content) {
        if(content!=null&&!"".equals(content)){
            try {
                //设置Cipher对象
                Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
                IvParameterSpec iv = new IvParameterSpec("g7uf%!@^LkczwWqQ".getBytes(CODE_TYPE));//使用CBC模式，需要一个向量iv
                //设置为解密模式
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(CODE_TYPE), AES), iv);

                // Expects the Base64 text produced by encrypt. With a different key or IV, or with
                // damaged text, doFinal usually fails the padding check and the method ends at the
                // null return.
                byte[] result = cipher.doFinal(Base64.decode(content,Base64.DEFAULT));
                return new String(result, CODE_TYPE);
            } catch (Exception ex) {
                Logger.getLogger(AESUtil.class.getName()).log(Level.SEVERE, null, ex);
            }
        }else{
            return content;
        }


        return null;
    }

    /**
     * Builds a 128-bit AES key from a KeyGenerator seeded with the key string's default-charset
     * bytes. It returns null if any step throws.
     */
    private static SecretKeySpec getSecretKey(final String key) {
        //生成指定算法密钥生成器，指定128位
        KeyGenerator kg = null;
        try {
            kg = KeyGenerator.getInstance(AES);
            kg.init(128, new SecureRandom(key.getBytes()));
            SecretKey secretKey = kg.generateKey();
            return new SecretKeySpec(secretKey.getEncoded(), AES);
        } catch (Exception ex) {
            Logger.getLogger(AESUtil.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }
}
