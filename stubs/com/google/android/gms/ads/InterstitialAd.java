// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): what MainActivity calls, no more.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad: loading marks it loaded; showing a loaded one uses it up and, having no ad
 * screen of its own, tells the listener at once that it was closed.
 */
public final class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Immediate here, and so is closing in show; real ads load later and close when dismissed.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
