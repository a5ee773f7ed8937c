// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): what MainActivity calls, no more.
package com.google.android.gms.ads;

/** A request for an ad; it carries nothing. */
public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
