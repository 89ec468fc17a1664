/*
 * Places one shared banner ad into screen containers and shows interstitial ads through the home
 * activity, both gated by the Remote Config flag "enable_ads" and the network state. The banner is
 * built and requested once, then moved from container to container. Each interstitial close or
 * failure asks the home activity to load the next one. shouldShowInterstitial is a separate
 * throttle that callers check first.
 */
package com.selsarix.image.utils;

import android.view.View;
import android.view.ViewGroup;

import com.selsarix.image.function.AKHomeActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import core.base.BaseActivity;
import core.data.DataSaver;

public class AKAdsUtils {
    /**
     * Built with the first activity passed to loadBanner and reused by every later screen.
     */
    private static AdView adView;

    /**
     * A null container does nothing. Offline, the container is hidden. With ads off or a null
     * activity, the container is left untouched. loadBanner must run first, because a view that
     * still has a parent cannot be added to another container.
     */
    public static void showBanner(ViewGroup viewGroup, BaseActivity activity) {
        if (viewGroup != null) {
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            if (!AKUtils.isNetworkConnected()) {
                viewGroup.setVisibility(View.GONE);
            } else if (activity != null && firebaseRemoteConfig.getBoolean("enable_ads")) {
                AKAdsUtils.loadBanner(activity);
                viewGroup.addView(AKAdsUtils.adView);
            }
        }
    }

    /**
     * Builds the shared banner early, so the first screen that shows it has it loaded.
     */
    public static void init(BaseActivity activity) {
        loadBanner(activity);
    }

    /**
     * Only the first call creates the banner and requests an ad. Later calls send no request and
     * just detach the banner from its current container.
     */
    public static void loadBanner(BaseActivity activity) {
        if (adView == null) {
            adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdUnitId(FirebaseRemoteConfig.getInstance().getString("ads_banner_id"));
            adView.loadAd(adRequest);
        } else if (adView.getParent() != null) {
            // Detach the shared banner from its previous container before reuse
            ViewGroup viewGroup = (ViewGroup) adView.getParent();
            viewGroup.removeView(adView);
        }
    }

    /**
     * Works only for the home activity; for any other activity neither listener method fires. The
     * ad listener set here replaces any earlier one on the shared ad object.
     */
    public static void showInterstitial(final BaseActivity activity, final InterstitialAdListener listener) {
        if (activity instanceof AKHomeActivity) {
            InterstitialAd interstitialAd = ((AKHomeActivity) activity).getInterstitialAd();
            if (interstitialAd.isLoaded()) {
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        ((AKHomeActivity) activity).loadInterstitialAd();
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        ((AKHomeActivity) activity).loadInterstitialAd();
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                });
                interstitialAd.show();
            } else {
                ((AKHomeActivity) activity).loadInterstitialAd();
                if (listener != null) {
                    listener.onFailure();
                }
            }
        }
    }

    /**
     * Allows at most one show per 420000 ms (seven minutes), and only when online with ads on. A
     * true result stores the time at once, which spends the slot even if nothing is shown.
     * Example: with 1,000,000 stored, a call at 1,300,000 has a gap of 300,000 and returns false;
     * a call at 1,420,000 returns true and stores 1,420,000.
     */
    public static boolean shouldShowInterstitial() {
        boolean result = false;
        if (AKUtils.isNetworkConnected() && FirebaseRemoteConfig.getInstance().getBoolean("enable_ads")) {
            long timeStepShowAd = 420000L;
            long currentTime = System.currentTimeMillis();
            long lastTimeShowAd = DataSaver.getInstance().getLong(DataSaver.Key.ADS_LAST_TIME_SHOW_INTERSTITIAL, 0L);
            if (currentTime - lastTimeShowAd >= timeStepShowAd) {
                DataSaver.getInstance().setLong(DataSaver.Key.ADS_LAST_TIME_SHOW_INTERSTITIAL, currentTime);
                result = true;
            }
        }
        return result;
    }

    public interface InterstitialAdListener {
        void onSuccess();

        void onFailure();
    }
}
