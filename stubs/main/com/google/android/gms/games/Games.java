package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/** Stand-in for Google Play Games (not served here): the leaderboard screen is an Intent of its own. */
public final class Games {
    public static class Leaderboards {
        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.SHOW_ALL_LEADERBOARDS");
        }
    }
}
