/*
 * Keeps the member's Firestore state and the shared chrome of the app in step with the app's
 * foreground state. When the process moves to the foreground, onStart attaches four snapshot
 * listeners: the member document, appControl, memberRealtime and the member's chat messages. It
 * also marks the member online, syncs notification tokens and posts a delayed task, and onStop
 * undoes each of these. Activity callbacks track the resumed activity and re-run the four
 * observers, which return early when already attached. They also show the maintenance dialog,
 * restyle MainActivity's bottom menu and start or stop a ChatBannerController for each
 * MainActivity. Every observer detaches when getSession finds no logged-in member.
 */
package com.drabelix.app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import unnamed.ActionClickListener;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppConfigRunnable;
import unnamed.AppControlConfig;
import unnamed.AppControlValidator;
import unnamed.AuthStateHelper;
import unnamed.FirebaseUser;
import unnamed.ChatBannerController;
import unnamed.ClickActions;
import unnamed.ClickHandler;
import unnamed.ClickListener;
import unnamed.ConnectionController;
import unnamed.DispatchRunnable4;
import unnamed.DocumentRef;
import unnamed.ErrorLogger;
import unnamed.Failure;
import unnamed.FirestoreSentinels;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LiveChatClickListener;
import unnamed.MainMenuClickListener;
import unnamed.MemberSession;
import unnamed.MemberSnapshotListener;
import unnamed.NotificationHelper;
import unnamed.NotificationState;
import androidx.lifecycle.ProcessLifecycleOwner;
import unnamed.ProfileUpdateCallback;
import unnamed.ResultCallable;
import unnamed.ResumeRunnable;
import unnamed.ServerCallbackFactory;
import unnamed.SnapshotCallback;
import unnamed.ListenerRegistration;
import unnamed.StringUtils;
import unnamed.SuccessListener;
import unnamed.TokenRefreshCallback;
import unnamed.ViewLookup;
import unnamed.WriteOptions;

public final class VipPlaykingApplication extends Application implements LifecycleListener, Application.ActivityLifecycleCallbacks {

    /**
     * Runs on the main looper; onStart and onStop remove heartbeatTask and resumeTask before
     * posting them again, so at most one copy of each is pending.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak keys let a destroyed activity be collected, and onActivityDestroyed also removes its
     * entry explicitly and stops the controller.
     */
    public final java.util.WeakHashMap<Activity, ChatBannerController> activityHelpers = new java.util.WeakHashMap<>();
    public String lastMessage = "";
    public boolean chatNeedsRefresh = true;
    /**
     * Id of the Members document that profileListener is attached to, or "" when there is none;
     * observeMember compares it to the session id to decide whether to re-attach.
     */
    public String memberDocId = "";
    /**
     * Last resumed activity, cleared when that same activity pauses; the maintenance dialog is
     * only ever shown on this activity.
     */
    public WeakReference<Activity> resumedActivity = new WeakReference<>(null);
    /**
     * Activity that hosts maintenanceDialog, so that destroying it or opening a dialog elsewhere
     * first dismisses the old one.
     */
    public WeakReference<Activity> dialogActivity = new WeakReference<>(null);
    public Dialog maintenanceDialog;
    /**
     * Seeded in onStart from the last saved snapshot, or from defaults, then overwritten by each
     * config that passes validation in applyAppControl.
     */
    public boolean maintenanceEnabled;
    public String maintenanceMessage = "Aplikasi sedang dalam pemeliharaan singkat. Silakan coba kembali nanti.";
    public ListenerRegistration profileListener;
    public ListenerRegistration realtimeListener;
    public ListenerRegistration appControlListener;
    public ListenerRegistration chatListener;
    /**
     * Reset to false whenever the member listener is cleared or replaced, so it never describes a
     * previous member.
     */
    public boolean profileReady;
    public static final int zero = 0;
    /**
     * True between the process-level onStart and onStop.
     */
    public boolean started;
    public FirebaseAuth auth;
    public FirebaseFirestore db;
    /**
     * Both tasks receive this application; heartbeatTask is posted 30 s after onStart, and
     * resumeTask is posted 1200 ms after each activity resume.
     */
    public final DispatchRunnable4 heartbeatTask = new DispatchRunnable4(this, 7);
    public final ResumeRunnable resumeTask = new ResumeRunnable(this, 0);

    @Override
    public final void onCreate() {
        super.onCreate();
        // auth and db must be set before the observers below are registered, because every
        // lifecycle callback reads them.
        auth = FirebaseAuth.getInstance();
        db = FirebaseFirestore.getInstance();
        StringUtils.trim("").toString();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        registerActivityLifecycleCallbacks(this);
        NotificationState.createNotificationChannel(this);
    }

    @Override public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {
        started = true;
        // Pending tasks are removed first so that the post at the end of this method replaces an
        // old heartbeat instead of stacking on it.
        mainHandler.removeCallbacks(heartbeatTask);
        mainHandler.removeCallbacks(resumeTask);
        observeMember();
        // Gives the maintenance state a value before the appControl listener delivers its first
        // snapshot.
        AppConfig initial = AppControlConfig.loadLastValidSnapshot(this);
        if (initial == null) initial = AppControlConfig.defaultConfig();
        maintenanceEnabled = initial.features.maintenanceMode;
        maintenanceMessage = initial.maintenanceMessage;
        observeAppControl();
        observeRealtimeMember();
        observeChats();
        markOnline();
        // Unused read of the client's executor, kept as in the original flow
        ExecutorService executor = ApiClient.executor;
        // The ID token is requested with forceRefresh false, so a cached token may be returned;
        // refreshToken forces a fresh one.
        if (ApiClient.isServerReachable()) {
            FirebaseUser user = auth.getCurrentUser();
            if (user != null) {
                Task task = user.getIdToken(false);
                task.addOnSuccessListener(new SuccessListener(new ProfileUpdateCallback(25), 24));
            }
        }
        NotificationState.syncNotificationState(auth, this, null, null, 28);
        NotificationState.registerMessagingToken(auth, this);
        NotificationHelper.refreshNotificationToken(auth, this, new ServerCallbackFactory(0));
        // Delay is 30 000 ms, which is 30 s.
        mainHandler.postDelayed(heartbeatTask, 30_000L);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        started = false;
        mainHandler.removeCallbacks(heartbeatTask);
        mainHandler.removeCallbacks(resumeTask);
        // markOffline needs only the session, not a listener, so it still writes after the
        // listeners below are removed.
        markOffline();
        clearMemberListener();
        if (appControlListener != null) appControlListener.remove();
        appControlListener = null;
        if (realtimeListener != null) realtimeListener.remove();
        realtimeListener = null;
        if (chatListener != null) chatListener.remove();
        // Each registration is nulled after removal, so the next onStart sees no listener and
        // attaches a fresh one.
        chatListener = null; chatNeedsRefresh = true;
        dismissMaintenanceDialog();
    }

    @Override public final void onPause(LifecycleOwner owner) {}
    @Override public final void onResume(LifecycleOwner owner) {}
    @Override public final void onDestroy(LifecycleOwner owner) {}

    public final void observeMember() {
        // With no session the member listener is dropped. Otherwise it is kept when it already
        // watches this member id and replaced when the id differs. For example, if member A is
        // watched and the session now says B, A's listener is removed and one on Members/B is
        // attached.
        MemberSession currentSession = getSession();
        if (currentSession == null) {
            clearMemberListener(); profileReady = false; return;
        }
        String memberId = currentSession.memberId;
        if (profileListener != null && memberDocId.equals(memberId)) return;
        clearMemberListener(); profileReady = false; memberDocId = memberId;
        profileListener = db.collection("Members").document(memberId).addSnapshotListener(new MemberSnapshotListener(3, this, currentSession));
    }

    /**
     * Watches the single appControl/current document. Losing the session removes the listener and
     * also dismisses any maintenance dialog.
     */
    public final void observeAppControl() {
        MemberSession currentSession = getSession();
        if (currentSession == null) {
            if (appControlListener != null) appControlListener.remove();
            appControlListener = null; dismissMaintenanceDialog(); return;
        }
        if (appControlListener != null) return;
        appControlListener = db.collection("appControl").document("current").addSnapshotListener(new SnapshotCallback(this, 1));
    }

    /**
     * Same attach-once pattern as observeAppControl, on the fixed memberRealtime/current document,
     * so the member id plays no part.
     */
    public final void observeRealtimeMember() {
        MemberSession currentSession = getSession();
        if (currentSession == null) {
            if (realtimeListener != null) realtimeListener.remove();
            realtimeListener = null; return;
        }
        if (realtimeListener != null) return;
        realtimeListener = db.collection("memberRealtime").document("current").addSnapshotListener(new SnapshotCallback(this, 2));
    }

    /**
     * Watches the newest 20 messages under chats/{memberId}/messages, ordered by sentAt.
     * chatNeedsRefresh is set to true both on teardown and before attaching.
     */
    public final void observeChats() {
        MemberSession currentSession = getSession();
        if (currentSession == null) {
            if (chatListener != null) chatListener.remove();
            chatListener = null;
            chatNeedsRefresh = true; return;
        }
        if (chatListener != null) return;
        chatNeedsRefresh = true;
        chatListener = db.collection("chats").document(currentSession.memberId).collection("messages").orderBy("sentAt", 2).limit(20L).addSnapshotListener(1, new SnapshotCallback(this, 0));
    }

    /**
     * Also clears memberDocId, so a later observeMember treats any member as new.
     */
    public final void clearMemberListener() {
        if (profileListener != null) profileListener.remove();
        profileListener = null; memberDocId = "";
    }

    /**
     * Can be called when no dialog exists; it always drops the stored dialog and its activity.
     */
    public final void dismissMaintenanceDialog() {
        if (maintenanceDialog != null) maintenanceDialog.dismiss();
        maintenanceDialog = null; dialogActivity.clear();
    }

    /**
     * Merge write into memberProfiles/{memberId}, so fields not listed here are kept. The
     * timestamps use the server-time sentinel, and the method does nothing without a session.
     */
    public final void markOnline() {
        MemberSession s = getSession(); if (s == null) return;
        String mid = s.memberId;
        DocumentRef doc = db.collection("memberProfiles").document(mid);
        Pair[] pairs = new Pair[]{new Pair("memberId", mid), new Pair("firebaseUid", s.firebaseUid), new Pair("displayName", s.displayName), new Pair("isOnline", Boolean.TRUE), new Pair("lastActiveAt", FirestoreSentinels.SERVER_TIMESTAMP), new Pair("androidIsOnline", Boolean.TRUE), new Pair("androidLastActiveAt", FirestoreSentinels.SERVER_TIMESTAMP), new Pair("updatedAt", FirestoreSentinels.SERVER_TIMESTAMP)};
        doc.set(MapsKt.mapOf(pairs), WriteOptions.MERGE);
    }

    /**
     * Mirror of markOnline with both online flags false; it is called from onStop.
     */
    public final void markOffline() {
        MemberSession s = getSession(); if (s == null) return;
        String mid = s.memberId;
        DocumentRef doc = db.collection("memberProfiles").document(mid);
        Pair[] pairs = new Pair[]{new Pair("memberId", mid), new Pair("firebaseUid", s.firebaseUid), new Pair("displayName", s.displayName), new Pair("isOnline", Boolean.FALSE), new Pair("lastActiveAt", FirestoreSentinels.SERVER_TIMESTAMP), new Pair("androidIsOnline", Boolean.FALSE), new Pair("androidLastActiveAt", FirestoreSentinels.SERVER_TIMESTAMP), new Pair("updatedAt", FirestoreSentinels.SERVER_TIMESTAMP)};
        doc.set(MapsKt.mapOf(pairs), WriteOptions.MERGE);
    }

    /**
     * Validation runs inside a try, and any throwable becomes a Failure, so a rejected config is
     * dropped. In that case the maintenance state and the saved snapshot stay at the last accepted
     * values. Only validated configs are saved, which is why loadLastValidSnapshot returns the
     * last accepted one. UI updates are posted to the main thread along with refreshHome.
     */
    public final void applyAppControl(AppConfig config, boolean refreshHome) {
        Object r;
        try {
            r = AppControlValidator.validateAppControl(config);
        } catch (Throwable e) {
            r = new Failure(e);
        }
        AppConfig safe = (AppConfig) (r instanceof Failure ? null : r);
        if (safe == null) return;
        maintenanceEnabled = safe.features.maintenanceMode;
        maintenanceMessage = safe.maintenanceMessage;
        AppControlConfig.saveSnapshot(this, safe);
        mainHandler.post(new AppConfigRunnable(this, refreshHome, safe));
    }

    public final void showMaintenanceDialog() {
        // Maintenance off or no session closes any open dialog. With no live resumed activity the
        // method returns without showing anything.
        if (!maintenanceEnabled || getSession() == null) { dismissMaintenanceDialog(); return; }
        Activity activity = resumedActivity.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

        Dialog dialog;
        // A dialog already showing on this same activity is reused, and only its message text is
        // updated.
        if (maintenanceDialog != null && maintenanceDialog.isShowing() && dialogActivity.get() == activity) {
            dialog = maintenanceDialog;
            TextView message = dialog.findViewById(R.id.textMaintenanceMessage);
            if (message != null) message.setText(maintenanceMessage);
            return;
        }

        dismissMaintenanceDialog();
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_maintenance, null, false);
        // Id of the view that is looked up last, reported when it is missing
        int missingId = R.id.buttonMaintenanceCheck;
        TextView check = (TextView) ViewLookup.findChildViewById(view, missingId);
        if (check != null) {
            missingId = R.id.buttonMaintenanceWhatsapp;
            TextView whatsapp = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (whatsapp != null) {
                missingId = R.id.textMaintenanceMessage;
                TextView messageView = (TextView) ViewLookup.findChildViewById(view, missingId);
                if (messageView != null) {
                    missingId = R.id.textMaintenanceSupport;
                    TextView support = (TextView) ViewLookup.findChildViewById(view, missingId);
                    if (support != null) {
                        LinearLayout root = (LinearLayout) view;
                        ConnectionController binding = new ConnectionController(root, check, whatsapp, messageView, support);
                        MemberSession s = getSession();
                        messageView.setText(maintenanceMessage);
                        support.setText("Butuh bantuan? Tim Admin siap membantu lewat WhatsApp.");
                        dialog = new Dialog(activity);
                        dialog.setContentView(root);
                        // Not cancelable by back press or an outside touch, so only code can
                        // dismiss it.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            // Flag 2 (FLAG_DIM_BEHIND) together with dimAmount 0.82 darkens the
                            // activity behind the transparent dialog window.
                            window.addFlags(2);
                            WindowManager.LayoutParams lp = window.getAttributes();
                            lp.dimAmount = 0.82f;
                            window.setAttributes(lp);
                        }
                        whatsapp.setOnClickListener(new ActionClickListener(12, activity, s));
                        check.setOnClickListener(new ClickHandler(binding, this, activity, 3));
                        maintenanceDialog = dialog;
                        dialogActivity = new WeakReference<>(activity);
                        dialog.show();
                        Window w = dialog.getWindow();
                        if (w != null) {
                            // Width is set after show(). It is the screen width minus 36 dp,
                            // capped at 430 dp, and the height wraps its content. For example, at
                            // density 3 on a 1080 px screen, 1080 − 108 = 972, which is under the
                            // 1290 cap.
                            int width = activity.getResources().getDisplayMetrics().widthPixels - dp(36);
                            w.setLayout(width > dp(430) ? dp(430) : width, -2);
                        }
                        return;
                    }
                }
            }
        }
        ErrorLogger.fail("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The controller is stopped and its map entry removed before the activity goes away. A
        // dialog hosted by that activity is also dismissed.
        if (activity instanceof MainActivity) {
            ChatBannerController controller = activityHelpers.remove(activity);
            if (controller != null) controller.stop();
        }
        if (dialogActivity.get() == activity) dismissMaintenanceDialog();
    }

    @Override public final void onActivityPaused(Activity activity) {
        // Acts only when the paused activity is the tracked one, so a late pause from an older
        // activity cannot clear a newer one.
        if (resumedActivity.get() == activity) { dismissMaintenanceDialog(); resumedActivity.clear(); }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        resumedActivity = new WeakReference<>(activity);
        // The observers run again on each resume because the session may have changed while in the
        // foreground, for example after login or logout. Each one returns early when its listener
        // is already attached.
        observeMember(); observeAppControl(); observeRealtimeMember(); observeChats(); showMaintenanceDialog();
        if (activity instanceof MainActivity) {
            MainActivity ma = (MainActivity) activity;
            // The menuLiveScore and menuRtp items are turned into Profil and Menu entries.
            // Children 0 and 1 are treated as icon and label only when they are TextViews, and any
            // other child is skipped.
            LinearLayout profileMenu = (LinearLayout) ma.findViewById(R.id.menuLiveScore);
            if (profileMenu != null) {
                LinearLayout moreMenu = (LinearLayout) ma.findViewById(R.id.menuRtp);
                if (moreMenu != null) {
                    View child0 = profileMenu.getChildAt(0);
                    TextView icon = (TextView) (child0 instanceof TextView ? (TextView)child0 : null);
                    if (icon != null) {
                        // Text color -1 is opaque white.
                        icon.setText("👤"); icon.setTextSize(22f); icon.setTextColor(-1);
                    }
                    View child1 = profileMenu.getChildAt(1);
                    TextView label = (TextView) (child1 instanceof TextView ? (TextView)child1 : null);
                    if (label != null) {
                        label.setText("PROFIL"); label.setTextColor(Color.parseColor("#C0C0C2"));
                    }
                    profileMenu.setContentDescription("Profil");
                    profileMenu.setOnClickListener(new MainMenuClickListener(ma, 16));
                    View mChild0 = moreMenu.getChildAt(0);
                    TextView mIcon = (TextView) (mChild0 instanceof TextView ? (TextView)mChild0 : null);
                    if (mIcon != null) {
                        // Style 1 is Typeface.BOLD.
                        mIcon.setText("☰"); mIcon.setTextSize(24f); mIcon.setTextColor(-1); mIcon.setTypeface(mIcon.getTypeface(), 1);
                    }
                    View mChild1 = moreMenu.getChildAt(1);
                    TextView mLabel = (TextView) (mChild1 instanceof TextView ? (TextView)mChild1 : null);
                    if (mLabel != null) {
                        mLabel.setText("MENU"); mLabel.setTextColor(Color.parseColor("#C0C0C2"));
                    }
                    moreMenu.setContentDescription("Menu lainnya");
                    AppConfig safeConfig = AppControlConfig.loadLastValidSnapshot(ma);
                    if (safeConfig == null) safeConfig = AppControlConfig.defaultConfig();
                    // The menu button is enabled when either live score or RTP is enabled, and it
                    // is faded to alpha 0.38 when both are off. The values come from the saved
                    // snapshot, not from the fields.
                    boolean moreEnabled = safeConfig.features.liveScoreEnabled || safeConfig.features.rtpEnabled;
                    moreMenu.setEnabled(moreEnabled);
                    moreMenu.setAlpha(moreEnabled ? 1.0f : 0.38f);
                    moreMenu.setOnClickListener(new ActionClickListener(11, this, ma));
                }
            }
            Map<Activity, ChatBannerController> map = activityHelpers;
            // Same get-or-create as in onActivityStarted, so start() can run on both the start and
            // the resume of one MainActivity.
            ChatBannerController controller = map.get(activity);
            if (controller == null) {
                controller = new ChatBannerController(ma);
                map.put(activity, controller);
            }
            controller.start();
        } else if (activity instanceof LiveChatActivity) {
            LiveChatActivity lca = (LiveChatActivity) activity;
            // One listener instance is shared by the four admin header views, and any view that is
            // missing is skipped.
            ClickListener listener = new ClickListener(lca, 9);
            View imageAdminAvatar = lca.findViewById(R.id.imageAdminAvatar);
            if (imageAdminAvatar != null) imageAdminAvatar.setOnClickListener(listener);
            View textAdminName = lca.findViewById(R.id.textAdminName);
            if (textAdminName != null) textAdminName.setOnClickListener(listener);
            View textAdminDescription = lca.findViewById(R.id.textAdminDescription);
            if (textAdminDescription != null) textAdminDescription.setOnClickListener(listener);
            View textChatMember = lca.findViewById(R.id.textChatMember);
            if (textChatMember != null) textChatMember.setOnClickListener(listener);
        }
        // Removing the task first restarts the 1200 ms delay on each resume, so only the latest
        // resume runs resumeTask.
        mainHandler.removeCallbacks(resumeTask); mainHandler.postDelayed(resumeTask, 1200L);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Only MainActivity gets a banner controller. It is created lazily and reused across
        // start/stop cycles.
        if (!(activity instanceof MainActivity)) return;
        Map<Activity, ChatBannerController> map = activityHelpers;
        ChatBannerController controller = map.get(activity);
        if (controller == null) {
            controller = new ChatBannerController((MainActivity) activity);
            map.put(activity, controller);
        }
        controller.start();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (!(activity instanceof MainActivity)) return;
        // Stopping keeps the map entry, so the next start reuses the same controller.
        ChatBannerController controller = activityHelpers.get(activity);
        if (controller != null) controller.stop();
    }

    /**
     * Builds a full-width row 54 dp tall with a 42 dp bold gold icon and a bold label. A click is
     * forwarded to callback through ClickActions.
     */
    public final LinearLayout createMenuItem(Activity activity, String icon, String label, ResultCallable callback) {
        LinearLayout menu = new LinearLayout(activity);
        menu.setLayoutParams(new LinearLayout.LayoutParams(-1, dp(54)));
        menu.setGravity(Gravity.CENTER_VERTICAL); menu.setOrientation(LinearLayout.HORIZONTAL);
        menu.setPadding(dp(12), 0, dp(12), 0);
        menu.setClickable(true); menu.setFocusable(true);
        menu.setOnClickListener(new ClickActions(callback, 8));
        TextView iconView = new TextView(activity);
        iconView.setLayoutParams(new LinearLayout.LayoutParams(dp(42), dp(42)));
        iconView.setGravity(Gravity.CENTER); iconView.setText(icon);
        // The text icon "RTP" gets 12 sp so the three letters fit the 42 dp box, while other icons
        // get 21 sp.
        iconView.setTextSize(icon.equals("RTP") ? 12f : 21f);
        iconView.setTextColor(Color.parseColor("#F2C94C"));
        iconView.setTypeface(iconView.getTypeface(), 1);
        menu.addView(iconView);
        TextView labelView = new TextView(activity);
        labelView.setText(label); labelView.setTextSize(12f);
        labelView.setTextColor(Color.parseColor("#F2F2F2"));
        labelView.setTypeface(labelView.getTypeface(), 1);
        menu.addView(labelView);
        return menu;
    }

    public final int dp(int value) {
        // Cast truncates toward zero; for example, 36 at density 2.75 gives 99.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public final MemberSession getSession() {
        // A session needs a Firebase user, the isLoggedIn flag and a non-blank documentId in
        // vip_session. A blank or missing username falls back to "VIP MEMBER".
        FirebaseUser u = auth.getCurrentUser();
        if (u == null) return null;
        SharedPreferences p = getSharedPreferences("vip_session", 0);
        if (!p.getBoolean("isLoggedIn", false)) return null;
        String mid = p.getString("documentId", "");
        if (mid == null || StringUtils.isBlank(mid)) mid = "";
        if (mid.isEmpty()) return null;
        String dn = p.getString("username", "VIP MEMBER");
        if (dn == null || StringUtils.isBlank(dn)) dn = "VIP MEMBER";
        return new MemberSession(mid, u.userInfo.uid, dn);
    }

    public final void refreshToken() {
        // Unused read of the client's executor, kept as in the original flow
        ExecutorService executor = ApiClient.executor;
        if (ApiClient.isServerReachable()) {
            FirebaseUser u = auth.getCurrentUser();
            if (u != null) {
                // forceRefresh true asks for a new ID token even when a cached one exists, and
                // this happens only when the server is reachable and a user is signed in.
                u.getIdToken(true).addOnSuccessListener(new SuccessListener(new TokenRefreshCallback(this, 0), 4));
            }
        }
    }
}
