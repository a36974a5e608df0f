// Stand-in for the Facebook SDK (a sign-in service that does not exist here): hands the login activity's result to the login callback.
package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginManager;

public class CallbackManager {
    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public FacebookCallback<com.facebook.login.LoginResult> loginCallback;

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return requestCode == LoginManager.REQUEST_CODE && LoginManager.getInstance().finishLogin(this, resultCode);
    }
}
