// Stand-in for the AdMob SDK's response info (not served by any registry here): the mediation
// adapters asked for an ad, by name; the stand-in asks none, so the list is empty.
package com.google.android.gms.ads;

import java.util.List;

public final class ResponseInfo {
    /**
     * The SDK lists AdapterResponseInfo objects here, but this stub holds plain strings.
     */
    private final List<String> adapterResponses;

    public ResponseInfo(List<String> adapterResponses) {
        this.adapterResponses = adapterResponses;
    }

    public List<String> getAdapterResponses() {
        return adapterResponses;
    }

    @Override
    public String toString() {
        return "ResponseInfo" + adapterResponses;
    }
}
