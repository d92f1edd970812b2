// Stand-in for the AdMob SDK's load error (not served by any registry here): the code, message and
// response info of a failed load.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** Code the stand-in gives when it is set to fail loads: no ad to fill the request. */
    private static final int NO_FILL = 3;

    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, ResponseInfo responseInfo) {
        super(code, message);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** The error the stand-in answers with while MobileAds.failLoads is set. */
    public static LoadAdError noFill(String adUnitId) {
        return new LoadAdError(NO_FILL, "No fill for " + adUnitId + " (ad SDK stand-in set to fail loads)",
                new ResponseInfo(java.util.Collections.<String>emptyList()));
    }

    @Override
    public String toString() {
        return "LoadAdError(" + getCode() + ", " + getMessage() + ")";
    }
}
