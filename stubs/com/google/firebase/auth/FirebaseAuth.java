// Stand-in for Firebase Auth (not served here): one in-process sign-in service; signs in with custom tokens and mints the ID tokens the member API checks.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import unnamed.AuthResult;
import unnamed.FirebaseUser;

public final class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    // Key of this process's Auth "project": custom and ID tokens are signed with it.
    private static final byte[] KEY = new byte[32];
    static {
        new SecureRandom().nextBytes(KEY);
    }
    public static final long TOKEN_TTL_MILLIS = 3_600_000L;

    private volatile FirebaseUser currentUser;
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCustomToken(String customToken) {
        String uid = verify(customToken, "custom");
        if (uid == null) {
            return Tasks.forException(new IllegalArgumentException("ERROR_INVALID_CUSTOM_TOKEN"));
        }
        FirebaseUser user = new FirebaseUser(uid);
        currentUser = user;
        notifyListeners();
        return Tasks.forResult(new AuthResult(user));
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        for (AuthStateListener listener : listeners) listener.onAuthStateChanged(this);
    }

    /** Server side (as the Admin SDK): a token that signInWithCustomToken accepts for uid. */
    public String createCustomToken(String uid) {
        return sign(uid, "custom");
    }

    /** Server side (as the Admin SDK): the uid of a valid, unexpired ID token, else null. */
    public String verifyIdToken(String idToken) {
        return verify(idToken, "id");
    }

    /** kind|uid|expiry, base64url, then "." and its HMAC-SHA256. */
    public static String sign(String uid, String kind) {
        String body = Base64.getUrlEncoder().withoutPadding().encodeToString(
                (kind + "|" + uid + "|" + (System.currentTimeMillis() + TOKEN_TTL_MILLIS)).getBytes(StandardCharsets.UTF_8));
        return body + "." + mac(body);
    }

    static String verify(String token, String kind) {
        if (token == null) return null;
        int dot = token.indexOf('.');
        if (dot < 0 || !mac(token.substring(0, dot)).equals(token.substring(dot + 1))) return null;
        String[] parts = new String(Base64.getUrlDecoder().decode(token.substring(0, dot)), StandardCharsets.UTF_8).split("\\|");
        if (parts.length != 3 || !parts[0].equals(kind) || Long.parseLong(parts[2]) < System.currentTimeMillis()) return null;
        return parts[1];
    }

    private static String mac(String body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(body.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
