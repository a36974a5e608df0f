// Stand-in for Google Play services' API client, under the obfuscated names the code calls. Connecting reaches the
// player that a test's own call signed in (Games.signIn), and fails without one.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;

public class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        public Builder(Context context) {
        }

        // Adds an API or a scope.
        public Builder a(String apiOrScope) {
            return this;
        }

        public GoogleApiClient b() {
            return new GoogleApiClient();
        }
    }

    private ConnectionCallbacks callbacks;
    private OnConnectionFailedListener failedListener;
    private Player player;

    public void a(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void a(OnConnectionFailedListener listener) {
        failedListener = listener;
    }

    public void e() {
        player = Games.signedIn();
        if (player != null)
            callbacks.onConnected(null);
        else
            failedListener.onConnectionFailed(new ConnectionResult());
    }

    public void g() {
        player = null;
    }

    public Player player() {
        return player;
    }
}
