package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;

import java.util.Collection;

/** Stand-in for Facebook's LoginManager (no Facebook here): a log-in signs in at once with the permissions asked. */
public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken.setCurrentAccessToken(new AccessToken(permissions));
    }
}
