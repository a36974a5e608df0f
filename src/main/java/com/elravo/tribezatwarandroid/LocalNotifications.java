package com.elravo.tribezatwarandroid;

/**
 * The badge count of the game's local notifications, kept across activity restarts.
 */
public class LocalNotifications
{
    static final String KEY_LAST_BADGE = "LAST_BADGE";
    public static int LAST_BADGE = 0;

    /**
     * Kept in a static field, because the activity's listener list references it only weakly.
     */
    private static final TheTribezActivityListener badgeListener = new BadgeStateListener();

    static void register()
    {
        TheTribezActivity.addListener(badgeListener);
    }
}
