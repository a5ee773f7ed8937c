// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): what MainActivity calls, no more.
package com.google.android.gms.ads;

/** A banner's size; the stand-in knows only the one MainActivity asks for, a phone banner's height. */
public final class AdSize {
    /**
     * The real smart banner's height varies; here it is fixed.
     */
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
