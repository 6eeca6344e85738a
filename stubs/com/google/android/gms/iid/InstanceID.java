// Stand-in for Google Play services Instance ID (com.google.android.gms.iid.InstanceID), a removed
// API whose tokens come from Google's servers: here the app instance gets a random id, kept in its
// preferences, and each (sender, scope) pair a token made from it that stays until deleted.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class InstanceID {
    private static final String PREFS = "com.google.android.gms.iid.InstanceID";
    private static final String KEY_ID = "id";
    private static final String KEY_CREATION_TIME = "cre";

    private final SharedPreferences prefs;

    private InstanceID(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    public synchronized String getId() {
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            byte[] bytes = new byte[8];
            new SecureRandom().nextBytes(bytes);
            id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            prefs.edit().putString(KEY_ID, id).putLong(KEY_CREATION_TIME, System.currentTimeMillis()).apply();
        }
        return id;
    }

    public long getCreationTime() {
        getId();
        return prefs.getLong(KEY_CREATION_TIME, 0);
    }

    /**
     * Extras are ignored here; Play services sends them with the token request.
     */
    public synchronized String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        if (authorizedEntity == null || authorizedEntity.isEmpty() || scope == null || scope.isEmpty()) {
            throw new IOException("INVALID_PARAMETERS");
        }
        String key = tokenKey(authorizedEntity, scope);
        String token = prefs.getString(key, null);
        // This never fails for lack of network, unlike Play services, which can throw
        // SERVICE_NOT_AVAILABLE.
        if (token == null) {
            byte[] nonce = new byte[16];
            new SecureRandom().nextBytes(nonce);
            token = getId() + ":" + digest(authorizedEntity + "|" + scope + "|"
                    + Base64.encodeToString(nonce, Base64.NO_WRAP));
            prefs.edit().putString(key, token).apply();
        }
        return token;
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        return getToken(authorizedEntity, scope, null);
    }

    public synchronized void deleteToken(String authorizedEntity, String scope) throws IOException {
        prefs.edit().remove(tokenKey(authorizedEntity, scope)).apply();
    }

    public synchronized void deleteInstanceID() throws IOException {
        prefs.edit().clear().apply();
    }

    private static String tokenKey(String authorizedEntity, String scope) {
        return "token|" + authorizedEntity + "|" + scope;
    }

    private static String digest(String text) throws IOException {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
