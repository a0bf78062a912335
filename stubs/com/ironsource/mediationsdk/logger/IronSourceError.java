// Stand-in for the ironSource SDK (no ad server is reached here): why a load failed (here always no fill).
package com.ironsource.mediationsdk.logger;

public final class IronSourceError {
}
