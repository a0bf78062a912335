// Stand-in for the Start.io (StartApp) SDK (no ad server is reached here): any ad.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
