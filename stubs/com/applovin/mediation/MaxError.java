// Stand-in for the AppLovin MAX SDK (no ad server is reached here): why a load failed (here always no fill).
package com.applovin.mediation;

public final class MaxError {
}
