// Stand-in for Google Play Games' leaderboards API (the real library is not served here).
// Nobody is signed in to Play Games here, so every call fails as it does for a client that
// is not connected.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class Leaderboards {

    public void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
        throw new IllegalStateException("No player is signed in to Play Games");
    }

    public Intent getAllLeaderboardsIntent(GoogleApiClient apiClient) {
        throw new IllegalStateException("No player is signed in to Play Games");
    }
}
