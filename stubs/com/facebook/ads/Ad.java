// Stand-in for Meta's Audience Network SDK (no ad server is reached here): any ad.
package com.facebook.ads;

public interface Ad {
}
