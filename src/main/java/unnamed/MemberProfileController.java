/*
 * Loads, renames and re-photographs a member for MemberProfileActivity. load reads two Firestore
 * documents in parallel. saveName gets an ID token, posts on ApiClient.executor and returns the
 * outcome through mainHandler. uploadPhoto copies the picked image to a cache file on
 * StorageHolder.executor, then startUpload on the main thread uploads it, continues through
 * StorageRefOp to a URL and merges that URL into memberProfiles. Each callback checks isDestroyed
 * before it touches the activity, and stop can cancel the upload held in activeUpload.
 */
package unnamed;

import android.net.Uri;

import com.drabelix.app.MemberProfileActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import org.json.JSONObject;

/**
 * Data side of the member profile: the member from Members/{id} and the photo from
 * memberProfiles/{id}; the name is saved through the member API, the photo through Storage into
 * memberProfiles/{id}. Results go back to the activity on the main thread, unless it is gone.
 */
public final class MemberProfileController {
    public static final String PROFILE_PATH = "/api/v1/member/profile";

    public final MemberProfileActivity activity;
    public final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Only the most recent upload is kept; starting another replaces this reference, so stop
     * cancels only that one.
     */
    public StorageUploadTask activeUpload;

    public MemberProfileController(MemberProfileActivity activity) {
        this.activity = activity;
    }

    public final void load(String memberId) {
        // Both reads start at once and report independently, so the photo may arrive before or
        // after the member.
        db.collection("Members").document(memberId).get()
                .addOnSuccessListener(snapshot -> {
                    // A missing Members document reports nothing: neither showMember nor
                    // onLoadFailed is called.
                    if (!activity.isDestroyed() && snapshot.exists()) {
                        // memberId falls back to the document id and the other required strings to
                        // empty, while createdAt and lastLoginAt stay nullable.
                        activity.showMember(new MemberBackendMember(orEmpty(snapshot.getString("memberId"), snapshot.getId()),
                                orEmpty(snapshot.getString("username"), ""), orEmpty(snapshot.getString("name"), ""),
                                orEmpty(snapshot.getString("phoneMasked"), ""), orEmpty(snapshot.getString("status"), ""),
                                orEmpty(snapshot.getString("firebaseUid"), ""), snapshot.getString("createdAt"), snapshot.getString("lastLoginAt")));
                    }
                })
                .addOnFailureListener(error -> {
                    if (!activity.isDestroyed()) activity.onLoadFailed(error);
                });
        // This read has no failure listener, so a failed read calls nothing. A missing document
        // makes getString return null, which is passed to showPhoto.
        db.collection("memberProfiles").document(memberId).get()
                .addOnSuccessListener(snapshot -> {
                    if (!activity.isDestroyed()) activity.showPhoto(snapshot.getString("photoUrl"));
                });
    }

    /** POST {name} with the ID token; the reply's member is the one login returns. */
    public final void saveName(String name) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Without a signed-in user the failure is reported at once, on the calling thread.
        if (user == null) {
            activity.onSaveFailed(new AuthException("MEMBER_AUTH_REQUIRED"));
            return;
        }
        // getIdToken(false) reuses a cached token while it is valid, and the HTTP call then runs
        // on ApiClient.executor, off the main thread.
        user.getIdToken(false).addOnSuccessListener(token -> ApiClient.executor.execute(() -> {
            Object result;
            try {
                JSONObject member = ApiClient.postJson(PROFILE_PATH, new JSONObject().put("name", name), null, token.token, 0).getJSONObject("member");
                // A member field missing from the reply makes getString throw, and that exception
                // is reported through onSaveFailed.
                result = new MemberBackendMember(member.getString("memberId"), member.getString("username"), member.getString("name"),
                        member.getString("phoneMasked"), member.getString("status"), member.getString("firebaseUid"),
                        ApiClient.optNonBlankString(member, "createdAt"), ApiClient.optNonBlankString(member, "lastLoginAt"));
            } catch (Exception e) {
                result = e;
            }
            // result is assigned in two branches, so it is copied to an effectively final local
            // that the lambda can capture.
            Object outcome = result;
            ApiClient.mainHandler.post(() -> {
                if (activity.isDestroyed()) return;
                if (outcome instanceof MemberBackendMember) activity.onNameSaved((MemberBackendMember) outcome);
                else activity.onSaveFailed((Exception) outcome);
            });
        })).addOnFailureListener(error -> {
            if (!activity.isDestroyed()) activity.onSaveFailed(error);
        });
    }

    /** Copies the picked image into the cache (Storage takes files), then uploads it to storagePath. */
    public final void uploadPhoto(Uri source, String memberId, String username, String storagePath) {
        // The MIME type is read before the copy starts and may be null; startUpload then falls
        // back to image/jpeg.
        String type = activity.getContentResolver().getType(source);
        // A random name keeps two uploads from sharing a file, and the .jpg suffix is used
        // whatever the source type.
        File cached = new File(new File(activity.getCacheDir(), "profile_uploads"), UUID.randomUUID() + ".jpg");
        StorageHolder.executor.execute(() -> {
            try (InputStream in = activity.getContentResolver().openInputStream(source)) {
                cached.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(cached)) {
                    // Copies in 64 KiB chunks until read returns -1.
                    byte[] buffer = new byte[64 * 1024];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
                // startUpload is posted to the main thread, where it checks isDestroyed again.
                ApiClient.mainHandler.post(() -> startUpload(cached, type, memberId, username, storagePath));
            } catch (Exception e) {
                // A partial copy is deleted before the failure is reported.
                cached.delete();
                ApiClient.mainHandler.post(() -> {
                    if (!activity.isDestroyed()) activity.onPhotoFailed(e);
                });
            }
        });
    }

    private void startUpload(File cached, String type, String memberId, String username, String storagePath) {
        // If the activity went away during the copy, the cache file is removed and nothing is
        // uploaded.
        if (activity.isDestroyed()) {
            cached.delete();
            return;
        }
        StorageRef ref = StorageHolder.getInstance().getReference().child(storagePath);
        UploadCallback metadata = new UploadCallback();
        metadata.contentType = MediaTypes.of(type != null ? type : "image/jpeg");
        metadata.customMetadata.put("memberId", memberId);
        metadata.customMetadata.put("username", username);
        // Keeping the task lets stop cancel it.
        activeUpload = ref.putFile(Uri.fromFile(cached), metadata);
        activeUpload.continueWithTask(new StorageRefOp(ref, 0))
                .addOnSuccessListener(url -> {
                    // The cache file is deleted once the URL is known, before the Firestore write;
                    // the failure path below deletes it too.
                    cached.delete();
                    String photoUrl = url.toString();
                    // MERGE keeps the presence fields the Application writes to the same document.
                    db.collection("memberProfiles").document(memberId).set(MapsKt.mapOf(new Pair("photoUrl", photoUrl),
                            new Pair("updatedAt", FirestoreSentinels.SERVER_TIMESTAMP)), WriteOptions.MERGE)
                            .addOnSuccessListener(done -> {
                                if (!activity.isDestroyed()) activity.onPhotoSaved(photoUrl);
                            })
                            .addOnFailureListener(error -> {
                                if (!activity.isDestroyed()) activity.onPhotoFailed(error);
                            });
                })
                .addOnFailureListener(error -> {
                    cached.delete();
                    if (!activity.isDestroyed()) activity.onPhotoFailed(error);
                });
    }

    /**
     * Cancels only the pending upload, if there is one; the reads and the name save are not
     * cancelled and rely on their isDestroyed checks.
     */
    public final void stop() {
        if (activeUpload != null) {
            activeUpload.cancel();
        }
    }

    /**
     * Returns fallback only for null; an empty string is kept as it is.
     */
    private static String orEmpty(String value, String fallback) {
        return value != null ? value : fallback;
    }
}
