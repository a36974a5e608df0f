// Stand-in for the Facebook SDK (a sign-in service that does not exist here): the current user's access token.
package com.facebook;

public class AccessToken {
    private static volatile AccessToken current;
    final String userId;

    public AccessToken(String userId) {
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
        if (token == null)
            Profile.current = null;
    }
}
