package ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/** The consent request MainActivity makes and the consent information it is made on. */
public final class ConsentState {
    public static ConsentRequestParameters consentParams;
    public static ConsentInformation consentInfo;
}
