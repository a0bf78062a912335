// Stand-in for Meta's Audience Network SDK (no ad server is reached here): ad settings (accepted, not kept).
package com.facebook.ads;

public final class AdSettings {
    public static void setDataProcessingOptions(String[] options) {
    }
}
