/*
 * Android entry activity: on creation it stores itself and a Google API client in static fields,
 * then starts the libGDX Game; each onStart connects that client, and a static helper asks
 * Chartboost for an interstitial ad.
 */
package com.galtefen.popstarbubblepop;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.common.api.GoogleApiClient;

public class AndroidLauncher extends AndroidApplication {
    public static AndroidLauncher contextActivity;
    public static GoogleApiClient mGoogleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contextActivity = this;
        // Built here because onStart connects it, and Android always calls onCreate before
        // onStart.
        mGoogleApiClient = new GoogleApiClient.Builder(this).build();
        initialize(new Game(), new AndroidApplicationConfiguration());
    }

    @Override
    protected void onStart() {
        super.onStart();
        mGoogleApiClient.connect();
    }

    //插屏广告
    public static void showChartboostInterstitials() {
        Chartboost.showInterstitial("Default");
    }
}
