package com.chartboost.sdk;

import android.util.Log;

/** Stand-in for Chartboost ads (no ad service here): shows no ad, logs that one was asked for. */
public final class Chartboost {
    public static void showInterstitial(String location) {
        Log.i("Chartboost", "interstitial asked for at " + location);
    }
}
