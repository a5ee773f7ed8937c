// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): what MainActivity calls, no more.
package com.google.android.gms.ads;

/** Told of an ad's events; MainActivity overrides onAdClosed. */
public class AdListener {
    public void onAdClosed() {
    }
}
