/*
 * Holds static facts about the Vungle integration and maps Vungle exception codes to mediation
 * request failures.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Utils;
import com.vungle.warren.error.VungleException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.EnumSet;
import java.util.List;

public abstract class VungleSupport {
    /**
     * Interstitial, rewarded and banner are the three ad types listed as supported.
     */
    public static final EnumSet supportedAdTypes = EnumSet.of(Constants.AdType.INTERSTITIAL, Constants.AdType.REWARDED, Constants.AdType.BANNER);
    public static final List requiredPermissions = ArraysKt.asList(new String[]{"android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET"});
    public static final List activityClasses = CollectionsKt.listOf("com.vungle.warren.ui.VungleActivity");
    /**
     * The version is read by class and field name through Utils, with the string 0 given as the
     * third argument.
     */
    public static final String sdkVersion = Utils.getValueWithoutInlining("com.vungle.warren.BuildConfig", "VERSION_NAME", "0");

    /**
     * Sorts Vungle's numeric exception codes into five RequestFailure kinds; for example code 9
     * gives ADAPTER_NOT_STARTED and code 21 gives NETWORK_ERROR.
     */
    public static final RequestFailure toRequestFailure(VungleException vungleException) {
        Intrinsics.checkNotNullParameter(vungleException, "<this>");
        switch (vungleException.getExceptionCode()) {
            case 1:
            case 12:
                // Codes 1 and 12 give NO_FILL, as does any code not listed, through the default
                // branch.
                return RequestFailure.NO_FILL;
            case 2:
                // Only code 2 maps to UNKNOWN.
                return RequestFailure.UNKNOWN;
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 10:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 25:
            case 26:
            case 27:
            case 29:
            case 30:
            case 31:
            case 32:
                return RequestFailure.INTERNAL;
            case 6:
            case 13:
            case 28:
            case 34:
                return RequestFailure.CONFIGURATION_ERROR;
            case 9:
                return RequestFailure.ADAPTER_NOT_STARTED;
            case 11:
            case 14:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 33:
                return RequestFailure.NETWORK_ERROR;
            default:
                return RequestFailure.NO_FILL;
        }
    }
}
