// Stand-in for the AdMob SDK's ad request (not served by any registry here): an empty request,
// since the stand-in asks no server.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
