// Stand-in for the Facebook SDK (a sign-in service that does not exist here): tells of a change of the current profile. Profiles here change only at once, so there is nothing to track.
package com.facebook;

public abstract class ProfileTracker {
    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public void startTracking() {
    }

    public void stopTracking() {
    }
}
