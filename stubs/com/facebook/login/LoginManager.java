// Stand-in for the Facebook SDK (a sign-in service that does not exist here): the login. It opens the login activity; its result, handed to the callback
// manager, logs in the user that a test's own call signed in (Profile.signIn), and is cancelled otherwise.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;

public class LoginManager {
    public static final int REQUEST_CODE = 64206;
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.loginCallback = callback;
    }

    /**
     * Permissions are ignored here, while the SDK rejects a read permission with a
     * FacebookException.
     */
    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent("com.facebook.LOGIN"), REQUEST_CODE);
    }

    // The login activity's result.
    public boolean finishLogin(CallbackManager callbackManager, int resultCode) {
        FacebookCallback<LoginResult> callback = callbackManager.loginCallback;
        if (callback == null)
            return false;
        Profile user = Profile.signedInUser();
        if (resultCode == Activity.RESULT_OK && user != null)
            callback.onSuccess(new LoginResult(new AccessToken(user.getId())));
        else
            callback.onCancel();
        return true;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
