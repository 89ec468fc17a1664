package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (play-services-ads): the banner size constant.
 */
public final class AdSize {

    /** The 320x50 banner. */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
