package com.google.android.gms.common.api;

import android.content.Context;

/** Stand-in for Google Play services' client (not served here): it connects at once. */
public class GoogleApiClient {
    private boolean connected;

    public void connect() {
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
