// Stand-in for the PiracyChecker library (not served by Maven Central): reads the app's signatures.
package com.github.javiersantos.piracychecker.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class LibraryUtilsKt {
    // Base64 of the SHA digest of each signing signature; empty when none can be read.
    @SuppressWarnings("deprecation")
    public static List<String> b(Context context) {
        List<String> out = new ArrayList<>();
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null) {
                for (Signature signature : signatures) {
                    byte[] digest = MessageDigest.getInstance("SHA").digest(signature.toByteArray());
                    out.add(Base64.encodeToString(digest, Base64.NO_WRAP));
                }
            }
        } catch (Exception e) {
            // Package not found or no SHA digest: no signatures to give.
        }
        return out;
    }
}
