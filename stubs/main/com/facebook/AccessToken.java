package com.facebook;

import java.util.Collection;

/** Stand-in for Facebook's access token (no Facebook here): the token that LoginManager signs in with. */
public class AccessToken {
    private static AccessToken current;
    private final Collection<String> permissions;

    public AccessToken(Collection<String> permissions) {
        this.permissions = permissions;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public Collection<String> getPermissions() {
        return permissions;
    }
}
