/*
 * Encrypts and decrypts with DES through the JCA. Strings become bytes in the platform default
 * charset, and the ciphertext becomes text through StringCodec. The Default variants use
 * DEFAULT_KEY and the others take a key string. Both paths build a key from the key's bytes with
 * DESKeySpec and SecretKeyFactory, then run a Cipher in a single doFinal call. Decryption reverses
 * the chain: StringCodec.decode, decryptBytes, then a new String in the default charset, so both
 * sides need the same charset and key.
 */
package unnamed;

import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCipherUtil {

    public static final String ALGORITHM = "DES";

    public static final String DEFAULT_KEY = "";

    public static String decryptDefault(String desString) throws IOException,
            Exception {
        if (desString == null) {
            return null;
        }
        byte[] src = StringCodec.decode(desString);
        byte[] buf = decryptBytes(src, DEFAULT_KEY.getBytes());
        return new String(buf);
    }

    public static String decrypt(String desString ,String key) throws IOException,
            Exception {
        if (desString == null) {
            return null;
        }
        byte[] src = StringCodec.decode(desString);
        byte[] buf = decryptBytes(src, key.getBytes());
        return new String(buf);
    }

    public static byte[] decryptBytes(byte[] src, byte[] key) throws Exception {
        SecureRandom random = new SecureRandom();

        // DESKeySpec reads the first 8 key bytes and throws InvalidKeyException when fewer are
        // given.
        DESKeySpec desKey = new DESKeySpec(key);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        SecretKey securekey = keyFactory.generateSecret(desKey);

        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, securekey, random);
        return cipher.doFinal(src);
    }
    public static String encryptDefault(String src) throws Exception
    {
        // A null src fails here with a NullPointerException, while the decrypt methods return null
        // for null input.
        byte[] data=encryptBytes(src.getBytes(), DEFAULT_KEY.getBytes());
        return StringCodec.encode(data);
    }
    public static String encrypt(String src,String key) throws Exception
    {
        byte[] data=encryptBytes(src.getBytes(), key.getBytes());
        return StringCodec.encode(data);
    }
    public static byte[] encryptBytes(byte[] src, byte[] key)
            throws Exception {

        SecureRandom random = new SecureRandom();

        DESKeySpec desKey = new DESKeySpec(key);

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        SecretKey securekey = keyFactory.generateSecret(desKey);

        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, securekey, random);

        return cipher.doFinal(src);
    }
}
