/*
 * Holds a random 16-byte nonce and the bytes RsaHelper.encrypt makes from it under a public key
 * parsed from the given string. The native library is loaded when the class is initialized, before
 * the native methods can be called.
 */
package elvolia;

import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;

import unnamed.NativeLibraryLoader;

public class CryptoManager {
    static {
        // Runs once, before any instance exists, so the native methods below are bound by first
        // use.
        NativeLibraryLoader.ensureLoaded();
    }

    public RSAPublicKey publicKey;
    public byte[] nonce;
    public byte[] wrappedNonce;
    public boolean secure = true;

    public CryptoManager(String publicKeyEncoded, boolean secure) {
        try{
            publicKey = RsaHelper.parsePublicKey(publicKeyEncoded);
            SecureRandom random = new SecureRandom();
            byte[] data = new byte[16];
            random.nextBytes(data);
            nonce = data;
            wrappedNonce = RsaHelper.encrypt(publicKey, data);
            this.secure = secure;
        }catch (Exception ex){
            // Any failure in parsing, random generation or wrapping ends here, so no partly built
            // instance is returned.
            throw new IllegalArgumentException("fail to init crypto manager");
        }
    }

    public native byte[] a(byte[] data);
    public static native String b(byte[] data);

}
