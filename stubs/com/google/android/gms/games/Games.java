// Stand-in for Google Play Games, under the obfuscated names the code calls: achievements (g), leaderboards (j) and
// players (o) act on the player of a connected client. Only a test's own call signs a player in.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class Games {
    public static final String b = "https://www.googleapis.com/auth/games";
    public static final String c = "Games.API";
    public static final Achievements g = new Achievements();
    public static final Leaderboards j = new Leaderboards();
    public static final Players o = new Players();
    private static volatile Player signedIn;

    public static void signIn(Player player) {
        signedIn = player;
    }

    public static Player signedIn() {
        return signedIn;
    }

    // Signs the player out.
    public static void b(GoogleApiClient client) {
        signedIn = null;
    }

    public static class Achievements {
        public Intent a(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
        }

        public void a(GoogleApiClient client, String id) {
            client.player().revealed.add(id);
        }

        public void b(GoogleApiClient client, String id) {
            client.player().unlocked.add(id);
        }
    }

    public static class Leaderboards {
        public void a(GoogleApiClient client, String leaderboardId, long score) {
            client.player().scores.put(leaderboardId, score);
        }
    }

    public static class Players {
        public String a(GoogleApiClient client) {
            return client.player().id;
        }

        public Player b(GoogleApiClient client) {
            return client.player();
        }
    }
}
