/*
 * Dispatches one callback on an integer kind fixed at construction, using the two captured values
 * and the argument passed to invoke. The branches cancel a posted runnable, cache a support
 * identity, load a chat message and the pages around it, queue an uploaded attachment, store
 * member data after login or registration, report notification state with an ID token, and save a
 * support contact. Some branches chain others: kind 2 builds a kind 4 handler for its follow-up
 * query, and kind 7 builds a kind 8 handler to receive the ID token. Every branch returns the
 * UnitValue singleton.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import androidx.core.content.ContextCompat;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.drabelix.app.ChatArchiveActivity;
import com.drabelix.app.LiveChatActivity;
import com.drabelix.app.LoginActivity;
import com.drabelix.app.MainActivity;
import com.drabelix.app.RegisterActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// Callback whose behaviour is chosen by kind; first and second are the captured values.
public final class ActionHandler implements Invocable {
    /**
     * Runtime types of first and second depend on kind, and each branch casts them, so a
     * mismatched pair throws ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    /**
     * Values 0 through 9 have their own case; any other value falls to the default branch.
     */
    public final int kind;

    /**
     * Kind comes first, then the two captured values in the order each branch casts them.
     */
    public ActionHandler(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument's type also depends on kind: a query snapshot, document snapshot, Uri, auth
     * result, token holder, uid string or ResultHolder.
     */
    @Override // unnamed.Invocable
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                // Removes a runnable previously posted to the holder's handler; the argument is
                // ignored.
                Runnable pendingRunnable = (Runnable) second;
                ((HandlerHolder) first).handler.removeCallbacks(pendingRunnable);
                return unitValue;
            }
            case 1: {
                ChatArchiveActivity chatArchiveActivity = (ChatArchiveActivity) first;
                ChatMessagesCallback chatMessagesCallback = (ChatMessagesCallback) second;
                AdminIdentity adminIdentity = QueryListener.resolveIdentity(((QuerySnapshot) obj).getDocuments());
                // A fixed support identity stands in when the documents yield none, so a name is
                // always cached and the callback always receives a value.
                if (adminIdentity == null) {
                    adminIdentity = new AdminIdentity("SUPPORT CENTER", "", "", false, 0L);
                }
                // Only the display name is cached, in a private preferences file; apply writes
                // asynchronously.
                chatArchiveActivity.getSharedPreferences("vip_admin_identity", Context.MODE_PRIVATE).edit().putString("display_name", adminIdentity.displayName).apply();
                // Wrapped in a ResultHolder, the same wrapper the default branch unwraps.
                chatMessagesCallback.invoke(new ResultHolder(adminIdentity));
                return unitValue;
            }
            case 2: {
                LiveChatActivity liveChatActivity = (LiveChatActivity) first;
                String messageId = (String) second;
                DocumentSnapshot snapshot = (DocumentSnapshot) obj;
                // A deleted message clears the pending jump state and hides the status view before
                // the toast.
                if (!snapshot.exists()) {
                    liveChatActivity.openingTargetMessage = false;
                    liveChatActivity.targetMessageId = "";
                    liveChatActivity.getStatusView().hide();
                    Toast.makeText(liveChatActivity, "Pesan sudah tidak tersedia", Toast.LENGTH_SHORT).show();
                } else {
                    // The snapshot is recorded by document id before deciding how to open it.
                    liveChatActivity.sendingMessages.put(snapshot.getId(), snapshot);
                    // Without a sentAt value the message cannot anchor a query ordered by sentAt,
                    // so it is opened directly by id.
                    if (snapshot.get("sentAt") == null) {
                        liveChatActivity.openMessageById(messageId);
                    } else {
                        FirestoreQuery queryProvider = liveChatActivity.getMessagesCollection().orderBy("sentAt", 1);
                        Cursor endAt = queryProvider.cursor("endAt", snapshot, true);
                        ResourcePath path = queryProvider.query.path;
                        String collectionGroup = queryProvider.query.collectionGroup;
                        List<Filter> filters = queryProvider.query.filters;
                        List<OrderBy> orders = queryProvider.query.orderBys;
                        Cursor startCursor = queryProvider.query.startAt;
                        FirebaseFirestore firestore = queryProvider.firestore;
                        // getClass throws NullPointerException if firestore is null, before it is
                        // used.
                        firestore.getClass();
                        // Same path, filters, order and start cursor as the base query, but limit
                        // 24, limit type 2 and the endAt cursor on the target.
                        CoreQuery queryOptions = new CoreQuery(path, collectionGroup, filters, orders, 24L, 2, startCursor, endAt);
                        FirestoreQuery pagedQuery = new FirestoreQuery(queryOptions, firestore);
                        Task task = pagedQuery.get();
                        // On success a kind 4 handler stores this page and fetches what follows
                        // the target; failure goes to the listener with the same snapshot.
                        ActionHandler pageHandler = new ActionHandler(4, liveChatActivity, snapshot);
                        task.addOnSuccessListener(new SuccessListener(pageHandler, 11)).addOnFailureListener(new FailureListener(liveChatActivity, snapshot, 2));
                    }
                }
                return unitValue;
            }
            case 3: {
                ChatMessage message = (ChatMessage) first;
                LiveChatActivity liveChatActivity = (LiveChatActivity) second;
                Uri uri = (Uri) obj;
                String uriString = uri.toString();
                // The copy carries the upload URI and status "pending"; the last argument is
                // passed to copy as given.
                ChatMessage pendingMessage = ChatMessage.copy(message, uriString, null, "pending", 201326559);
                // The pending copy sits in localMessages and on screen before sendMessage runs.
                liveChatActivity.localMessages.put(pendingMessage.id, pendingMessage);
                liveChatActivity.renderMessages(0, "");
                liveChatActivity.resetUploadState();
                liveChatActivity.sendMessage(pendingMessage);
                return unitValue;
            }
            case 4: {
                LiveChatActivity liveChatActivity = (LiveChatActivity) first;
                DocumentSnapshot snapshot = (DocumentSnapshot) second;
                QuerySnapshot paginatedDocs = (QuerySnapshot) obj;
                // Every document of the page ending at the target joins sendingMessages, alongside
                // the target stored by kind 2.
                for (Object document : paginatedDocs.getDocuments()) {
                    DocumentSnapshot pageSnapshot = (DocumentSnapshot) document;
                    liveChatActivity.sendingMessages.put(pageSnapshot.getId(), pageSnapshot);
                }
                FirestoreQuery queryProvider = liveChatActivity.getMessagesCollection().orderBy("sentAt", 1);
                // Firestore's startAfter excludes the target, which the endAt page already
                // included, so it is not fetched twice.
                Cursor startAfter = queryProvider.cursor("startAfter", snapshot, false);
                ResourcePath path = queryProvider.query.path;
                String collectionGroup = queryProvider.query.collectionGroup;
                List<Filter> filters = queryProvider.query.filters;
                List<OrderBy> orders = queryProvider.query.orderBys;
                long limit = queryProvider.query.limit;
                int limitType = queryProvider.query.limitType;
                Cursor endCursor = queryProvider.query.endAt;
                // Every field of the base query is kept except the start cursor; withLimit then
                // caps this page at 16 documents.
                CoreQuery queryOptions = new CoreQuery(path, collectionGroup, filters, orders, limit, limitType, startAfter, endCursor);
                FirebaseFirestore firestore = queryProvider.firestore;
                firestore.getClass();
                FirestoreQuery pagedQuery = new FirestoreQuery(queryOptions.withLimit(16L), firestore);
                Task task = pagedQuery.get();
                LiveChatCallback liveChatCallback = new LiveChatCallback(liveChatActivity, 3);
                // The complete listener runs after success or failure, with the same snapshot.
                task.addOnSuccessListener(new SuccessListener(liveChatCallback, 13)).addOnCompleteListener(new CompleteListener(liveChatActivity, snapshot, 1));
                return unitValue;
            }
            case 5: {
                LoginActivity loginActivity = (LoginActivity) first;
                SignInResult signInResult = (SignInResult) second;
                AuthResult authResult = (AuthResult) obj;
                MemberBackendMember memberModel = signInResult.member;
                // Marks the user logged in and stores the member id under both documentId and
                // memberId, dropping any stored phone.
                SharedPreferences.Editor editor = ((SharedPreferences) loginActivity.prefsLazy.getValue()).edit().putBoolean("isLoggedIn", true);
                String memberId = memberModel.memberId;
                editor.putString("documentId", memberId).putString("memberId", memberId).putString("username", memberModel.username).putString("name", memberModel.name).remove("phone").apply();
                FirebaseAuth firebaseAuth = loginActivity.auth;
                // auth is a late-initialised property; reading it before assignment throws here
                // instead of yielding null.
                if (firebaseAuth == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("auth");
                    throw null;
                }
                // The token request runs only when the server is reachable and a Firebase user is
                // signed in; getIdToken(false) does not force a refresh.
                if (ApiClient.isServerReachable()) {
                    FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                    if (firebaseUser != null) {
                        firebaseUser.getIdToken(false).addOnSuccessListener(new SuccessListener(new Action(25), 24));
                    }
                }
                FirebaseAuth currentAuth = loginActivity.auth;
                if (currentAuth == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("auth");
                    throw null;
                }
                // Notification state is synced before leaving the login screen.
                NotificationState.syncNotificationState(currentAuth, loginActivity, null, null, 28);
                loginActivity.showProgress("Memuat data member...", false);
                Toast.makeText(loginActivity, "Login berhasil", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(loginActivity, (Class<?>) MainActivity.class);
                // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task, so back does not
                // return here; finish also ends this activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                loginActivity.startActivity(intent);
                loginActivity.finish();
                return unitValue;
            }
            case 6: {
                MainActivity mainActivity = (MainActivity) first;
                VipServer vipServer = (VipServer) second;
                AuthToken token = (AuthToken) obj;
                String loginToken = token.token;
                // A null or blank token re-enables the button so the user can retry, and no
                // request is submitted.
                if (loginToken == null || StringUtils.isBlank(loginToken)) {
                    ActivityBinding activityBinding = mainActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding.button.setEnabled(true);
                    Toast.makeText(mainActivity, "Token login tidak tersedia. Silakan login kembali.", Toast.LENGTH_LONG).show();
                } else {
                    // The token goes to both objects handed to submitTask.
                    ApiClient.submitTask(new RecentSetWriter(mainActivity, vipServer, loginToken), new ApiRequestTask(1, loginToken));
                }
                return unitValue;
            }
            case 7: {
                FirebaseAuth firebaseAuth = (FirebaseAuth) first;
                ContextWrapper context = (ContextWrapper) second;
                String uid = (String) obj;
                // A blank uid skips all work; the check is repeated alongside server reachability.
                if (!StringUtils.isBlank(uid)) {
                    firebaseAuth.getClass();
                    if (ApiClient.isServerReachable() && !StringUtils.isBlank(uid)) {
                        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                        if (firebaseUser != null) {
                            // The kind 8 handler captures uid and context and receives the token
                            // holder as its argument.
                            firebaseUser.getIdToken(false).addOnSuccessListener(new SuccessListener(new ActionHandler(8, uid, context), 1));
                        }
                    }
                }
                return unitValue;
            }
            case 8: {
                String uid = (String) first;
                ContextWrapper context = (ContextWrapper) second;
                String token = ((AuthToken) obj).token;
                // Nothing is sent without a non-blank token; the opt-in preference defaults to
                // false when unset.
                if (token != null && !StringUtils.isBlank(token)) {
                    boolean notificationsEnabled = context.getSharedPreferences("vip_notification_state", Context.MODE_PRIVATE).getBoolean("notificationsOptIn", false);
                    if (notificationsEnabled) {
                        boolean areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
                        // Before API 33 there is no runtime notification permission, so only the
                        // manager's flag counts; 0 is PERMISSION_GRANTED.
                        boolean isSystemPermissionGranted = Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
                        // The value sent is true only if all three hold: opted in, notifications
                        // enabled, permission granted; opted in with notifications disabled sends
                        // false.
                        notificationsEnabled = areNotificationsEnabled && isSystemPermissionGranted;
                    }
                    ApiClient.submitTask(new Action(27), new NotificationStateTask(uid, notificationsEnabled, token, 0));
                }
                return unitValue;
            }
            case 9: {
                // Stores member data the same way as kind 5, but also clears the loading state and
                // does not sync notification state.
                RegisterActivity registerActivity = (RegisterActivity) first;
                SignInResult signInResult = (SignInResult) second;
                AuthResult authResult = (AuthResult) obj;
                MemberBackendMember memberModel = signInResult.member;
                SharedPreferences.Editor editor = ((SharedPreferences) registerActivity.prefsLazy.getValue()).edit().putBoolean("isLoggedIn", true);
                String memberId = memberModel.memberId;
                editor.putString("documentId", memberId).putString("memberId", memberId).putString("username", memberModel.username).putString("name", memberModel.name).remove("phone").apply();
                registerActivity.setLoading(false);
                FirebaseAuth firebaseAuth = registerActivity.auth;
                if (firebaseAuth == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("auth");
                    throw null;
                }
                if (ApiClient.isServerReachable()) {
                    FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                    if (firebaseUser != null) {
                        firebaseUser.getIdToken(false).addOnSuccessListener(new SuccessListener(new Action(25), 24));
                    }
                }
                Toast.makeText(registerActivity, "Pendaftaran berhasil", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(registerActivity, (Class<?>) MainActivity.class);
                // This extra asks MainActivity for notification onboarding, which the login branch
                // does not set.
                intent.putExtra("com.drabelix.app.extra.SHOW_NOTIFICATION_ONBOARDING", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                registerActivity.startActivity(intent);
                registerActivity.finish();
                return unitValue;
            }
            // The argument is a ResultHolder; a Failure value is dropped silently, otherwise the
            // contact is saved with the application context and passed to the captured callback.
            default: {
                AppCompatActivity activity2 = (AppCompatActivity) first;
                Invocable invocable = (Invocable) second;
                Object value = ((ResultHolder) obj).value;
                if (!(value instanceof Failure)) {
                    MemberSupportContact config = (MemberSupportContact) value;
                    Context applicationContext = activity2.getApplicationContext();
                    AppControlConfig.saveSupportContact(applicationContext, config);
                    invocable.invoke(config);
                }
                return unitValue;
            }
        }
    }
}
