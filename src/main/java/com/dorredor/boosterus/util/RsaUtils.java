/*
 * Wraps RSA key parsing and single-block RSA encryption and decryption with PKCS#1 v1.5 padding,
 * with Base64 text on the ciphertext side and UTF-8 on the plaintext side. The two parse methods
 * turn Base64 DER key text into key objects, which the cipher methods take as arguments. No state
 * is shared: every call builds its own KeyFactory and Cipher, so calls can come in any order.
 * Failures are handled in different ways: three cipher methods rethrow as RuntimeException,
 * encryptWithPublicKey returns null, and encryptWithEmbeddedKey returns an empty string.
 */
package com.dorredor.boosterus.util;

import android.util.Base64;

import app.util.Logger;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {

    public static final String ALGORITHM_RSA = "RSA";

    /**
     * Each call handles one RSA block, so the plaintext may be at most the modulus length in bytes
     * minus 11. For example, a 2048-bit key gives 256 - 11 = 245 bytes, and longer UTF-8 input
     * fails in doFinal.
     */
    public static final String TRANSFORMATION_RSA_PKCS1 = "RSA/None/PKCS1Padding";

    public static final String ENCODING_UTF8 = "UTF-8";

    /**
     * Only encryptWithEmbeddedKey uses this key, and it parses it again on every call.
     */
    private static final String PUBLIC_KEY_BASE64 = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAOi4JZRPhx/VqrzOWLhYxy7lVckMPDCN+pH3r4QRu+NYeIKULOkIpyBZtUb6RhwxlUu6S2CEOcA9k2EdYpaess0CAwEAAQ==";

    public static RSAPrivateKey parsePrivateKey(String privateKeyBase64)
            throws NoSuchAlgorithmException, InvalidKeySpecException {

        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM_RSA);
        byte[] bytes = Base64.decode(privateKeyBase64, Base64.NO_WRAP);
        // The decoded bytes must be a DER PKCS#8 structure, or generatePrivate throws
        // InvalidKeySpecException.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(bytes);

        return (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
    }

    public static RSAPublicKey parsePublicKey(String publicKeyBase64)
            throws NoSuchAlgorithmException, InvalidKeySpecException {

        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM_RSA);
        byte[] bytes = Base64.decode(publicKeyBase64, Base64.NO_WRAP);
        // The decoded bytes must be a DER X.509 SubjectPublicKeyInfo structure, or generatePublic
        // throws InvalidKeySpecException.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(bytes);

        return (RSAPublicKey) keyFactory.generatePublic(keySpec);
    }

    public static String decryptWithPrivateKey(String encryptData, RSAPrivateKey privateKey) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION_RSA_PKCS1);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] bytes = Base64.decode(encryptData, Base64.NO_WRAP);
            // The decrypted bytes are read as UTF-8, matching the encoding used by the encrypt
            // methods.
            return new String(cipher.doFinal(bytes), ENCODING_UTF8);
        } catch (Exception e) {
            // The cause is kept in the unchecked exception, so callers need no checked-exception
            // handling.
            throw new RuntimeException("解密字符串[" + encryptData + "]时遇到异常", e);
        }
    }

    public static String encryptWithPrivateKey(String data, RSAPrivateKey rsaPrivateKey) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION_RSA_PKCS1);
            // Encrypting with the private key produces a block that decryptWithPublicKey can
            // recover with the matching public key.
            cipher.init(Cipher.ENCRYPT_MODE, rsaPrivateKey);
            byte[] bytes = data.getBytes(ENCODING_UTF8);
            bytes = cipher.doFinal(bytes);
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException("加密字符串[" + data + "]时遇到异常", e);
        }
    }

    public static String decryptWithPublicKey(String encryptData, RSAPublicKey publicKey) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION_RSA_PKCS1);
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            byte[] bytes = Base64.decode(encryptData, Base64.NO_WRAP);
            return new String(cipher.doFinal(bytes), ENCODING_UTF8);
        } catch (Exception e) {
            throw new RuntimeException("解密字符串[" + encryptData + "]时遇到异常", e);
        }
    }

    /** Encrypt data with embedded RSA public key
     *
     * @param data Data to encrypt
     * @return Encoded cipher-text with Base64, or an empty string on failure
     */
    public static String encryptWithEmbeddedKey(String data){
        try {
            // A parse failure lands in this catch and gives an empty string. An encryption failure
            // is already caught inside encryptWithPublicKey and comes back as null, so callers can
            // get either one.
            String encryptStr = encryptWithPublicKey(data, parsePublicKey(PUBLIC_KEY_BASE64));
            Logger.debug("RSA", "encryptStr-->" + encryptStr);
            return encryptStr;
        } catch (Exception e1) {
            e1.printStackTrace();
            return "";
        }
    }

    /** Encrypt data with RSA public key
     *
     * @param data PlainText to encrypt
     * @return Encoded cipher-text with Base64, or null on failure
     */
    public static String encryptWithPublicKey(String data, RSAPublicKey rsaPublicKey) {
        // The value stays null if any step below throws, because the catch only prints the stack
        // trace.
        String encryptStr = null;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION_RSA_PKCS1);
            cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
            byte[] bytes = data.getBytes(ENCODING_UTF8);
            bytes = cipher.doFinal(bytes);
            encryptStr = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptStr;
    }
}
