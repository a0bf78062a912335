// Stand-in for the ironSource SDK (no ad server is reached here): the integration check (nothing to check).
package com.ironsource.mediationsdk.integration;

import android.app.Activity;

public final class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
    }
}
