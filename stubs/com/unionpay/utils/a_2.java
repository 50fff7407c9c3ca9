// Stand-in for the UnionPay payment SDK's plugin check (obfuscated class "a"): is an app installed and new enough?
package com.unionpay.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public class a_2 {

    /**
     * True when packageName is installed, its version code is at least supportVersion, and its
     * signing certificate's SHA-1 (hex) equals packageSign, ignoring case. An empty packageSign
     * skips the signature check.
     */
    public static boolean l(Context context, String packageName, String packageSign, String supportVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.versionCode < Integer.parseInt(supportVersion.trim())) {
                return false;
            }
            if (packageSign == null || packageSign.isEmpty()) {
                return true;
            }
            if (info.signatures == null) {
                return false;
            }
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            for (Signature signature : info.signatures) {
                StringBuilder hex = new StringBuilder();
                for (byte b : sha1.digest(signature.toByteArray())) {
                    hex.append(String.format("%02x", b));
                }
                if (hex.toString().equalsIgnoreCase(packageSign)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
