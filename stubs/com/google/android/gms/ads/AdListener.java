package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (play-services-ads): ad event callbacks, all empty.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
