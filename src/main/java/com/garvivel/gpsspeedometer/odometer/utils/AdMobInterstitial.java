package com.garvivel.gpsspeedometer.odometer.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.garvivel.gpsspeedometer.odometer.network.NetworkUtils;

/**
 * Stand-in for the app's AdMob wrapper: no ad SDK is linked, so no ad ever fills. The ad frames
 * stay empty and an interstitial request hands straight on to its listener.
 */
public class AdMobInterstitial {
    private static AdMobInterstitial defaultInstance;

    public interface OnAdsClosedClickListner {
        void OnAdsClosed();
    }

    public static synchronized AdMobInterstitial getDefaultInstance(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new AdMobInterstitial();
        }
        return defaultInstance;
    }

    public static boolean checkConnection(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /** Small native ad into the frame: none fills, so the frame is hidden. */
    public static void refreshAdSmall(Context context, FrameLayout frameLayout) {
        hide(frameLayout);
    }

    /** Native ad into the frame: none fills, so the frame is hidden. */
    public static void refreshAd(Context context, FrameLayout frameLayout) {
        hide(frameLayout);
    }

    public void refreshAd(FrameLayout frameLayout) {
        hide(frameLayout);
    }

    public void loadNewAdMobInterstitialAds() {
    }

    /** App-open ads: none ever fills, so none is shown. */
    public void loadAppOpenAd() {
    }

    public void showInterstitialAd() {
    }

    /** No interstitial is ever loaded: the loading views stay hidden and the listener runs at once. */
    public void showInterstitialAd(Activity activity, OnAdsClosedClickListner listener, View loadingLayout, View blackView) {
        hide(loadingLayout);
        hide(blackView);
        listener.OnAdsClosed();
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
