// Stand-in for the UnionPay TSM SDK's native key-exchange library (no TSM service runs here).
package com.unionpay.tsmservice.utils;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class IUPJniInterface {
    private static String sessionKey;
    private static final Map<String, String> packageKeys = new HashMap<>();

    /** Makes a fresh random session key as hex text. */
    public static String mSK() {
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        StringBuilder sb = new StringBuilder();
        for (byte b : key) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** Wraps the key for the handshake; without the service's public key it goes as it is. */
    public static String rER(String handshake, String key) {
        return key;
    }

    /** Reads the session key out of the exchange response; the response holds it as it is. */
    public static String dMG(String response, String seed) {
        return response;
    }

    public static void sSK(String key) {
        sessionKey = key;
    }

    public static void uSKT(String packageName, String key) {
        packageKeys.put(packageName, key);
    }
}
