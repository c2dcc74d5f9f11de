/*
 * Runs the signed-in home screen. onCreate looks up every required view into one binding, restores
 * the chosen server from preferences, and applies either a cached configuration snapshot or the
 * default one. It then starts two Firestore snapshot listeners, one on the member's server-access
 * document and one on the member's chat document. applyServerState turns an AppConfig into menu
 * states, promo visibility and a banner slider filtered by time window. The server choice lives in
 * the servers list and selectedServerIndex and is mirrored into preferences, while
 * updateServerList can replace the list from a catalog. Delayed UI work is posted to mainHandler,
 * and onDestroy clears that handler together with both listeners.
 */
package com.drabelix.app;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.text.NumberFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import unnamed.AppConfig;
import unnamed.PromoInfo;
import unnamed.AuthStateHelper;
import unnamed.Banner;
import unnamed.PromoFlags;
import unnamed.FeatureFlags;
import unnamed.PromoRepository;
import unnamed.ErrorLogger;
import unnamed.ActivityEventListener;
import unnamed.AppControlValidator;
import unnamed.HomeFeedAdapter;
import unnamed.FirebaseUser;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HomeInsetsListener;
import unnamed.ServerLookup;
import unnamed.MainMenuClickListener;
import unnamed.PrefsHolder;
import unnamed.UserSession;
import unnamed.TouchListener;
import unnamed.Failure;
import unnamed.ScrollListener;
import unnamed.MainActivityTask;
import unnamed.MemberServerCatalogItem;
import unnamed.MainActivityActionHandler;
import unnamed.CollectionRef;
import unnamed.TokenSuccessHandler;
import unnamed.DispatchRunnable;
import unnamed.LazyValueProvider;
import unnamed.SuccessListener;
import unnamed.MainActivityFailureListener;
import unnamed.CommonUtils;
import kotlin.collections.CollectionsKt;
import unnamed.HashUtils;
import unnamed.ColorAndProtoUtils;
import unnamed.LiveChatClickListener;
import unnamed.ApiClient;
import unnamed.BannerSnapHelper;
import unnamed.AuthException;
import androidx.core.app.NotificationManagerCompat;
import unnamed.ServerCallbackFactory;
import unnamed.ActivityBinding;
import unnamed.DialogCloseListener;
import unnamed.FirebaseAuthBinder;
import unnamed.VipServer;
import unnamed.NotificationHelper;
import unnamed.AppControlConfig;
import unnamed.ServerScrollListener;
import unnamed.Preconditions;
import unnamed.ProgressPollTask;
import unnamed.NotificationState;
import unnamed.StringUtils;
import unnamed.ListenerRegistration;
import unnamed.DocumentRef;
import unnamed.ArrayUtils2;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Every field is public, and listener objects such as MainActivityTask, MainMenuClickListener and
 * ActivityEventListener receive this activity in their constructors. State here may therefore
 * change through those objects as well as through the methods below, so keep the related flags and
 * fields consistent when editing either side.
 */
public final class MainActivity extends AppCompatActivity {
    public static final int COMPANION = 0;
    /**
     * This index is used when preferences hold no saved choice. In the nine-entry built-in list it
     * selects singapore, and it is also the initial value of selectedServerIndex.
     */
    public static final int DEFAULT_SERVER_INDEX = 3;

    public FirebaseFirestore db;
    /**
     * Starts as the default configuration so that openEvent and applyServerState can read
     * promoLiveChat, features and links before any server data arrives. applyServerState replaces
     * it with the validated copy of whatever config it receives.
     */
    public AppConfig appConfig = AppControlConfig.defaultConfig();
    /**
     * These hold the registrations for the two Firestore snapshot listeners. Each listen method
     * removes the stored registration before saving a new one, and onDestroy removes both, so at
     * most one listener of each kind is attached through these fields.
     */
    public ListenerRegistration serverListener;
    public ListenerRegistration chatListener;
    /**
     * Pending mainHandler callbacks. cancelAutoActivate and cancelCountdown remove them and then
     * set the field to null, so a null field means nothing is scheduled through it.
     */
    public ProgressPollTask autoActivateTask;
    public DispatchRunnable countdownTask;
    /**
     * When set, this dialog is dismissed by enableNotifications before the permission flow starts,
     * and by onDestroy so it does not outlive the activity window.
     */
    public Dialog loadingDialog;

    /**
     * Assigned once in onCreate, only after every required view has been found. If a lookup fails,
     * binding stays null, which is why onResume and updateNotificationReminder check it before
     * touching views.
     */
    public ActivityBinding binding;

    public HomeFeedAdapter serverAdapter;
    /**
     * True between setServerActionBusy and setServerActionIdle. updateServerList reads it so that
     * the server being activated is not dropped when a new catalog arrives.
     */
    public boolean isActivatingServer = false;
    public boolean serverActive = false;
    /**
     * These fields track one pull-to-refresh. pendingRefreshCount is counted down by
     * onRefreshStepDone, refreshFailed records whether any step reported an error, and
     * finishRefresh clears isRefreshing so that later step callbacks are ignored.
     */
    public boolean isRefreshing = false;
    public boolean isFirstLoad = true;
    public boolean refreshFailed = false;
    public int pendingRefreshCount = 0;
    public float panelScale;

    /**
     * A mutable list so that updateServerList can clear and refill it in place. Code that holds an
     * index into it must re-resolve that index after a refill, because the order and length can
     * change.
     */
    public final ArrayList<VipServer> servers;

    /**
     * Index of the chosen entry in servers. selectServer stores the coerced value it looks up, and
     * saveSelectedServer persists it together with the server id.
     */
    public int selectedServerIndex = DEFAULT_SERVER_INDEX;
    /**
     * These hold SystemClock.elapsedRealtime stamps of the last token requests for chat and for
     * the server. The two refreshTokenFor methods use them to allow at most one non-forced request
     * per 300000 ms, which is 5 minutes. Elapsed realtime is used so that changes to the wall
     * clock do not affect the throttle.
     */
    public long lastTokenRefreshMillis = 0L;
    public long lastForcedRefreshMillis = 0L;
    public long lastChatCheckMillis = 0L;
    /**
     * verifyMemberSession sets this flag when it issues a token request and returns immediately
     * while the flag is true. That prevents two overlapping verification requests from both
     * disabling the buttons and cancelling the timers.
     */
    public boolean chatBannerVisible = false;
    /**
     * True only when onCreate found a cached valid AppConfig snapshot. applyServerState shows the
     * latest-website card only while this is true, so the default configuration never makes that
     * card appear.
     */
    public boolean hasServerState = false;

    /**
     * Requests POST_NOTIFICATIONS from enableNotifications on API 33 and above. The result is
     * delivered to the HomeInsetsListener passed at registration.
     */
    public final ActivityResultLauncher notificationPermissionLauncher;

    public MainActivity() {
        // The launcher is registered in the constructor because activity result launchers must be
        // registered before the activity reaches STARTED. Registering later, for example inside a
        // click handler, throws an IllegalStateException.
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        HomeInsetsListener orderSnackbar = new HomeInsetsListener(this);
        this.notificationPermissionLauncher = registerForActivityResult(contract, orderSnackbar);

        // asList returns a fixed-size list, so it is wrapped in an ArrayList; without the copy,
        // the clear and addAll calls in updateServerList would throw. This built-in list applies
        // until a cached or remote catalog replaces it.
        this.servers = new ArrayList<>(ArraysKt.asList(new VipServer[] {
            new VipServer("hong_kong", "Hong Kong", "🇭🇰", "192.0.2.18"),
            new VipServer("timor_leste", "Timor-Leste", "🇹🇱", "192.0.2.27"),
            new VipServer("philippines", "Filipina", "🇵🇭", "198.51.100.36"),
            new VipServer("singapore", "Singapore", "🇸🇬", "198.51.100.48"),
            new VipServer("thailand", "Thailand", "🇹🇭", "203.0.113.59"),
            new VipServer("cambodia", "Kamboja", "🇰🇭", "203.0.113.67"),
            new VipServer("malaysia", "Malaysia", "🇲🇾", "192.0.2.79"),
            new VipServer("myanmar", "Myanmar", "🇲🇲", "198.51.100.88"),
            new VipServer("vietnam", "Vietnam", "🇻🇳", "203.0.113.96")
        }));
    }

    /**
     * Bound to the main looper, so every posted task runs on the UI thread and may touch views.
     * Keeping all delayed work on this one handler lets onDestroy cancel everything with a single
     * call.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Removed from mainHandler by finishRefresh, so a refresh that completes normally does not
     * also run this task later.
     */
    public final MainActivityTask refreshTimeoutTask = new MainActivityTask(this, 2);

    /**
     * SharedPreferences are obtained lazily through LazyValueProvider. getPrefs casts the resolved
     * value, so every preference read in this class goes through this holder.
     */
    public final PrefsHolder prefsLazy = new PrefsHolder(new LazyValueProvider(this, 1));

    /**
     * Game names from which showWithdrawPopup picks one at random for the popup text.
     */
    public final List gameTitles = CollectionsKt.listOf(new String[] {
        "Gates of Olympus",
        "Gates of Olympus 1000",
        "Starlight Princess",
        "Starlight Princess 1000",
        "Sweet Bonanza",
        "Sweet Bonanza 1000",
        "Mahjong Ways",
        "Mahjong Ways 2",
        "Fortune Tiger",
        "Fortune Ox",
        "Lucky Neko",
        "Treasures of Aztec",
        "Gates of Olympus Super Scatter",
        "Sweet Bonanza Super Scatter",
        "Sugar Rush 1000",
        "Sugar Rush Super Scatter",
        "Mahjong Wins 3 Black Scatter"
    });

    /**
     * Member names from which showWithdrawPopup picks one at random and then shortens to its first
     * three characters.
     */
    public final List memberNames = CollectionsKt.listOf(new String[] {
        "Fajar11",
        "Zeo88",
        "Ken77",
        "Rio23",
        "Adit96",
        "Boy21",
        "Leo77",
        "Ray18",
        "Max88",
        "Ron25",
        "Ary88",
        "Vin77",
        "Jaw12",
        "Coeng22",
        "Baw232",
        "Pawpaw11",
        "Doet009",
        "Oemp333"
    });

    public long lastServerSyncMillis = -1L;

    /**
     * Posted by showChatBanner with a 5-second delay. hideWithdrawPopup removes it before running
     * its own hide animation.
     */
    public final MainActivityTask bannerTask = new MainActivityTask(this, 4);

    /**
     * Builds a random withdrawal notice from the two lists. The picked name is cut to its first
     * three characters and followed by four asterisks, so Fajar11 becomes Faj****. The message
     * then reads Faj**** di Sweet Bonanza, followed by the fixed second line about the withdrawal.
     */
    public final void showWithdrawPopup() {
        String name = StringsKt.take((String) CollectionsKt.random(memberNames, Random.Default), 3).concat("****");
        String game = (String) CollectionsKt.random(gameTitles, Random.Default);

        this.binding.textWithdrawMessage.setText((new StringBuilder(name)).append(" di ").append(game).append("\nselamat sudah melakukan penarikan").toString());
        // Draws a base amount from 500,000 up to but not including 49,000,000, then truncates it
        // to a multiple of 100. A value from 11 to 98 is added next, so the last two digits are
        // never 00. Example: 12,345,678 becomes 12,345,600, and adding 42 gives 12,345,642.
        long roundedAmount = kotlin.random.Random.Default.nextLong(500000L, 49000000L) / 100L * 100L;
        long randomNumber = kotlin.random.Random.Default.nextLong(11L, 99L) + roundedAmount;
        // The id-ID number format groups thousands with dots, so 12345642 is shown as Rp
        // 12.345.642.
        this.binding.textWithdrawAmount.setText((new StringBuilder("Rp ")).append(NumberFormat.getNumberInstance(new Locale("id", "ID")).format(randomNumber)).toString());

        this.binding.withdrawPopup.setVisibility(View.VISIBLE);
        // Offset and opacity are reset in case earlier code moved or faded the popup, so it
        // reappears in its normal place and fully visible.
        this.binding.withdrawPopup.setTranslationX(0f);
        this.binding.withdrawPopup.setAlpha(1f);
        this.isFirstLoad = true;
    }

    /**
     * Every preference key in this class is read through this method: username, documentId,
     * isLoggedIn, selected_server and selected_server_id.
     */
    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefsLazy.getValue();
    }

    /**
     * Returns the document at Members/{documentId}/serverAccess/current, using documentId from
     * preferences. db must already have been set in onCreate; if it is null, the method throws an
     * uninitialized-property exception instead of returning a reference.
     */
    public final DocumentRef memberDocument() {
        FirebaseFirestore firestore = this.db;
        if (firestore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        CollectionRef members = firestore.collection("Members");
        String documentId = this.getPrefs().getString("documentId", "");
        // getString can yield null, so the value is normalized to a string here before it is used
        // as a document id.
        if (documentId == null) {
            documentId = "";
        }

        return members.document(documentId).collection("serverAccess").document("current");
    }

    public final void hideWithdrawPopup() {
        // The pending 5-second auto-hide is removed first, so bannerTask cannot fire again after
        // this manual hide.
        this.mainHandler.removeCallbacks(this.bannerTask);

        // The animation runs only when the chat banner is shown. It fades the banner to
        // transparent and moves it up by 12 dp over 150 ms, and MainActivityTask with 1 is
        // attached as the end action, so it runs when the animation ends.
        if (this.binding.chatNotificationBanner.getVisibility() == View.VISIBLE) {
            this.binding.chatNotificationBanner.animate().alpha(0f).translationY(-this.dpToPx(12)).setDuration(150L).withEndAction(new MainActivityTask(this, 1)).start();
        }
    }

    // Shown for an unread admin message; bannerTask hides it again after 5 seconds.
    public final void showChatBanner() {
        // Alpha and translation are reset because the hide animation leaves the banner transparent
        // and shifted upward. Removing bannerTask before posting it again restarts the 5-second
        // timer for each new message instead of queuing a second hide.
        this.binding.chatNotificationBanner.setVisibility(View.VISIBLE);
        this.binding.chatNotificationBanner.setAlpha(1f);
        this.binding.chatNotificationBanner.setTranslationY(0f);
        this.mainHandler.removeCallbacks(this.bannerTask);
        this.mainHandler.postDelayed(this.bannerTask, 5000L);
    }

    public final void updateWelcomeName() {
        SharedPreferences prefs = this.getPrefs();
        String fallbackName = "VIP MEMBER";
        // When no username is stored, VIP MEMBER is shown. A stored null is replaced by the same
        // fallback on the next line.
        String name = prefs.getString("username", fallbackName);
        if (name == null) {
            name = fallbackName;
        }

        TextView memberNameView = this.binding.textMemberName;
        // Locale.ROOT gives the same uppercase result on every device locale. For example, a
        // Turkish locale would otherwise map i to a dotted capital I.
        String upperName = name.toUpperCase(Locale.ROOT);
        memberNameView.setText(upperName);
    }

    /**
     * Marks an activation as in progress. It disables the server selector, makes it unclickable
     * and dims it to 62 percent opacity, so the user cannot switch servers mid-activation.
     * setServerActionIdle reverses each of these four changes.
     */
    public final void setServerActionBusy() {
        this.isActivatingServer = true;
        this.binding.serverSelector.setEnabled(false);
        this.binding.serverSelector.setClickable(false);
        this.binding.serverSelector.setAlpha(0.62f);
    }

    public final void listenChats() {
        String documentId = this.getPrefs().getString("documentId", "");
        if (documentId == null) {
            documentId = "";
        }

        // When no member document id is stored, the unread badge is cleared and no listener is
        // attached.
        if (StringUtils.isBlank(documentId)) {
            this.setChatBadge(0L);
        } else {
            // The old registration is removed before a new one is added. Without this, repeated
            // calls, such as from onCreate and later re-listens, would leave several listeners all
            // updating the badge.
            if (this.chatListener != null) {
                this.chatListener.remove();
            }

            ActivityEventListener chatEvents = new ActivityEventListener(this, 1);
            // Listens to chats/{documentId}. Snapshots go to ActivityEventListener constructed
            // with 1, and the registration is kept so that onDestroy can remove it.
            this.chatListener = this.db.collection("chats").document(documentId).addSnapshotListener(chatEvents);
        }
    }

    public final void listenServerAccess() {
        String documentId = this.getPrefs().getString("documentId", "");
        if (documentId == null) {
            documentId = "";
        }

        // With no member document id, the screen falls back to the inactive server state instead
        // of listening to a document.
        if (StringUtils.isBlank(documentId)) {
            this.showInactiveServer();
        } else {
            // Replacing an existing registration keeps just one listener on the server-access
            // document, so snapshot updates are not handled twice.
            if (this.serverListener != null) {
                this.serverListener.remove();
            }

            ActivityEventListener serverEvents = new ActivityEventListener(this, 0);
            // Attaches to the memberDocument path, Members/{documentId}/serverAccess/current.
            // ActivityEventListener constructed with 0 receives the snapshots.
            this.serverListener = this.memberDocument().addSnapshotListener(serverEvents);
        }
    }

    /**
     * Called once for each finished refresh step. It does nothing unless a refresh is running, so
     * callbacks that arrive after finishRefresh or onDestroy have no effect. Any non-null error
     * marks the whole refresh as partly failed, and the flag is not cleared until the next refresh
     * resets it.
     */
    public final void onRefreshStepDone(Exception error) {
        if (this.isRefreshing) {
            if (error != null) {
                this.refreshFailed = true;
            }

            // Example: with pendingRefreshCount at 3 and one failing step, the third call brings
            // the count to 0 and finishes with the partial-failure message and a long toast. The
            // test is <= 0, so a count that was already 0 or below also finishes on the first
            // call.
            --this.pendingRefreshCount;
            if (this.pendingRefreshCount <= 0) {
                String message;
                if (this.refreshFailed) {
                    message = "Sebagian data gagal diperbarui. Periksa koneksi internet.";
                } else {
                    message = "Beranda berhasil diperbarui";
                }
                this.finishRefresh(message, !this.refreshFailed);
            }
        }
    }

    public final void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK combined with CLEAR_TASK removes this activity's task, so Back from the login
        // screen cannot return to the home screen. finish then ends this instance right away.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
        this.finish();
    }

    public final void openNotificationSettings() {
        // The toast is shown first so the user sees why the app is moving to a system settings
        // screen.
        Toast.makeText(this, "Nyalakan Izinkan notifikasi untuk menerima info VIP.", Toast.LENGTH_LONG).show();
        Intent intent;
        // API 26 and above open the app's own notification settings page, which is selected by the
        // package-name extra. Older versions open the general app details screen through a
        // package: URI.
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", this.getPackageName());
        } else {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse((new StringBuilder("package:")).append(this.getPackageName()).toString()));
        }

        this.startActivity(intent);
    }

    /**
     * Writes both the index and the server id, so that onCreate and updateServerList can find the
     * same server by id even if the list order changes. An index outside the list yields null from
     * getOrNull, and then nothing is written.
     */
    public final void saveSelectedServer() {
        VipServer server = (VipServer) CollectionsKt.getOrNull(servers, this.selectedServerIndex);
        if (server == null) {
            return;
        }

        this.getPrefs().edit().putInt("selected_server", this.selectedServerIndex).putString("selected_server_id", server.id).apply();
    }

    public final void updateNotificationReminder() {
        // May run from a callback when binding is null, for example after a failed onCreate; in
        // that case it returns without touching views.
        ActivityBinding currentBinding = this.binding;
        if (currentBinding == null) {
            return;
        }
        View reminderCard = currentBinding.notificationReminderCard;
        boolean enabled;
        // The reminder card is hidden only when three things hold: the user opted in, the system
        // reports notifications enabled, and, on API 33 and above, POST_NOTIFICATIONS is granted.
        // Mode 0 is MODE_PRIVATE.
        if (this.getSharedPreferences("vip_notification_state", 0).getBoolean("notificationsOptIn", false)) {
            enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
            if (Build.VERSION.SDK_INT >= 33) {
                // A return value of 0 is PackageManager.PERMISSION_GRANTED.
                boolean permissionGranted = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0;
                enabled = enabled && permissionGranted;
            }
        } else {
            enabled = false;
        }

        reminderCard.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    public final void enableNotifications() {
        // Closes any open loading dialog before possibly leaving for settings or showing the
        // system prompt.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // The opt-in is saved before the permission outcome is known, so
        // updateNotificationReminder can use it once the permission is granted.
        NotificationState.setNotificationsOptIn(this, true);
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above, a stored DENIED state together with no rationale to show sends
            // the user to settings. After such a denial, launching the request may not show any
            // system prompt.
            if (NotificationState.getNotificationPermissionState(this).equals("DENIED") && !this.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                openNotificationSettings();
            } else {
                // Records that the prompt was attempted in vip_notification_state, then launches
                // the request. The outcome arrives in the launcher callback, not in this method.
                this.getSharedPreferences("vip_notification_state", 0).edit().putBoolean("permissionPrompted", true).apply();

                notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        } else if (!NotificationState.isNotificationsEnabled(this)) {
            openNotificationSettings();
        } else {
            // Notifications are already allowed here. The method syncs the stored state for the
            // current Firebase user, refreshes the messaging token, and updates the reminder card
            // before confirming with a toast.
            FirebaseAuth auth = FirebaseAuth.getInstance();
            NotificationState.syncNotificationState(auth, this, null, null, 28);
            NotificationHelper.refreshNotificationToken(auth, this, new ServerCallbackFactory(0));
            updateNotificationReminder();
            Toast.makeText(this, "Notifikasi VIP berhasil dinyalakan", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns the deactivate and play buttons back on after verifyMemberSession disabled them, for
     * example when there is no signed-in user.
     */
    public final void enableServerButtons() {
        this.binding.buttonDeactivateServer.setEnabled(true);
        this.binding.buttonPlayNow.setEnabled(true);
    }

    /**
     * Shows one step of the connection animation for the given server. The progress value picks a
     * stage text. Example: 60 gives Sinkronisasi server VIP..., the progress line reads 60% •
     * Sinkronisasi server VIP..., and the button reads MENGHUBUNGKAN... 60%.
     */
    public final void showConnectingProgress(int progress, VipServer server) {
        this.binding.textServerActivationStatus.setText("MENGHUBUNGKAN SERVER...");
        this.binding.textServerActivationStatus.setTextColor(Color.parseColor("#E5B337"));
        String status;
        // The stage ranges are 0 to 24, 25 to 49, 50 to 74 and 75 to 94. Any other value, whether
        // 95 or more or negative, gets the final stage text.
        if (0 <= progress && progress <= 24) {
            status = HashUtils.concat("Menghubungkan node ", server.name, "...");
        } else if (25 <= progress && progress <= 49) {
            status = "Memverifikasi koneksi...";
        } else if (50 <= progress && progress <= 74) {
            status = "Sinkronisasi server VIP...";
        } else if (75 <= progress && progress <= 94) {
            status = "Menyiapkan akses...";
        } else {
            status = "Menyelesaikan koneksi...";
        }

        this.binding.textServerActivationDescription.setText(status);
        this.binding.progressServerConnection.setVisibility(View.VISIBLE);
        this.binding.progressServerConnection.setProgress(progress);
        this.binding.textServerProgress.setVisibility(View.VISIBLE);
        this.binding.textServerProgress.setText((new StringBuilder()).append(progress).append("% • ").append(status).toString());
        // The countdown, play and deactivate controls are hidden, and the activate button stays
        // visible but disabled, so nothing can be pressed while connecting.
        this.binding.textServerCountdown.setVisibility(View.GONE);
        this.binding.buttonActivateServer.setVisibility(View.VISIBLE);
        this.binding.buttonActivateServer.setEnabled(false);
        this.binding.buttonActivateServer.setText((new StringBuilder("MENGHUBUNGKAN... ")).append(progress).append('%').toString());
        this.binding.buttonPlayNow.setVisibility(View.GONE);
        this.binding.buttonDeactivateServer.setVisibility(View.GONE);
    }

    /**
     * Resets the card to its not-active state and clears serverActive and lastChatCheckMillis.
     * onCreate calls this before any server-access snapshot arrives, and listenServerAccess calls
     * it when no document id is stored.
     */
    public final void showInactiveServer() {
        this.serverActive = false;
        this.lastChatCheckMillis = 0L;
        this.binding.textServerActivationStatus.setText("BELUM AKTIF");
        this.binding.textServerActivationStatus.setTextColor(Color.parseColor("#A6A8AD"));
        this.binding.textServerActivationDescription.setText("Aktifkan server untuk membuka akses selama 3 jam");
        this.binding.progressServerConnection.setVisibility(View.GONE);
        this.binding.progressServerConnection.setProgress(0);
        this.binding.textServerProgress.setVisibility(View.GONE);
        this.binding.textServerCountdown.setVisibility(View.GONE);
        this.binding.buttonActivateServer.setVisibility(View.VISIBLE);
        this.binding.buttonActivateServer.setEnabled(true);
        this.binding.buttonActivateServer.setText("AKTIFKAN SERVER");
        this.binding.buttonPlayNow.setVisibility(View.GONE);
        this.binding.buttonDeactivateServer.setVisibility(View.GONE);
    }

    public final void openEvent(String type) {
        // An unknown promo type returns null from PromoRepository.find, and in that case no dialog
        // is shown.
        PromoInfo promo = PromoRepository.find(type);
        if (promo != null) {
            List items = promo.terms;
            String promoType = promo.id;
            Dialog dialog = new Dialog(this);
            View view = this.getLayoutInflater().inflate(R.layout.dialog_promo_detail, null, false);
            ImageView imagePromoDetail = (ImageView) view.findViewById(R.id.imagePromoDetail);
            TextView textPromoDetailTitle = (TextView) view.findViewById(R.id.textPromoDetailTitle);
            TextView textPromoDetailTerms = (TextView) view.findViewById(R.id.textPromoDetailTerms);
            TextView buttonPromoAction = (TextView) view.findViewById(R.id.buttonPromoAction);
            TextView buttonPromoClose = (TextView) view.findViewById(R.id.buttonPromoClose);
            PromoFlags promoFlags = this.appConfig.promoLiveChat;
            // isEnabled is true only for the four known promo ids whose promoLiveChat flag is set.
            // Any other id gives false.
            boolean isEnabled = Intrinsics.areEqual(promoType, "spinwheel") ? promoFlags.spinwheel : (Intrinsics.areEqual(promoType, "daily-bonus") ? promoFlags.dailyBonus : (Intrinsics.areEqual(promoType, "new-member") ? promoFlags.newMember : (Intrinsics.areEqual(promoType, "lucky-box") ? promoFlags.luckyBox : false)));

            int imageResId;
            switch (promoType) {
                case "lucky-box":
                    imageResId = R.drawable.ic_gift_gold;
                    break;

                case "spinwheel":
                    imageResId = R.drawable.ic_spin_gold;
                    break;

                case "new-member":
                    imageResId = R.drawable.ic_bonus50_gold;
                    break;

                // Any id other than the three listed, including daily-bonus, uses the bonus10
                // image.
                default:
                    imageResId = R.drawable.ic_bonus10_gold;
                    break;
            }

            imagePromoDetail.setImageResource(imageResId);
            textPromoDetailTitle.setText(promo.title);
            String termsText;
            // Numbered terms are preferred over the description. Only an empty terms list falls
            // back to the description, or to an empty string when the description is null.
            if (!items.isEmpty()) {
                // Numbers each term starting from 1.
                ArrayList numberedTerms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                Iterator iterator = items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object term = iterator.next();
                    int number = index + 1;
                    numberedTerms.add(number + ". " + (String) term);
                    index = number;
                }
                // A limit of -1 means no truncation, so the ... marker is never used. Example: the
                // terms Min deposit and Once per day become 1. Min deposit and 2. Once per day on
                // separate lines.
                termsText = CollectionsKt.joinToString(numberedTerms, "\n", "", "", -1, "...", null);
            } else {
                termsText = promo.description != null ? promo.description : "";
            }

            textPromoDetailTerms.setText(termsText);
            // The action button is disabled only when the promo is routed through live chat and
            // live chat is off. Promos not routed through live chat always keep an enabled button
            // with their own label.
            boolean isChatEnabled = !isEnabled || this.appConfig.features.liveChatEnabled;
            buttonPromoAction.setEnabled(isChatEnabled);
            buttonPromoAction.setAlpha(isChatEnabled ? 1f : 0.62f);
            buttonPromoAction.setText(isChatEnabled ? promo.actionLabel : "Live Chat sedang nonaktif");
            // The click listener receives both flags, the dialog and the promo, so it can act on
            // the same routing decision that set up the button.
            buttonPromoAction.setOnClickListener(new LiveChatClickListener(isChatEnabled, dialog, isEnabled, this, promo));
            buttonPromoClose.setOnClickListener(new DialogCloseListener(dialog, 3));
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the inflated layout's own shape and corners
                // show instead of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            // Dim and size are set after show because the window is fully set up only once the
            // dialog is shown. The width is 94 percent of the screen, capped at 520 dp. Example:
            // on a 1080 px wide screen with density 2.75, min(1015, 1430) gives 1015 px.
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                WindowManager.LayoutParams attrs = dialogWindow.getAttributes();
                attrs.dimAmount = 0.82F;
                dialogWindow.setAttributes(attrs);
                int dialogWidth = Math.min((int) (getResources().getDisplayMetrics().widthPixels * 0.94f), dpToPx(520));
                dialogWindow.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * A fixed 50 percent version of the connecting state with generic text, used when no per-stage
     * progress value is available.
     */
    public final void showConnectingState() {
        this.binding.textServerActivationStatus.setText("MENGHUBUNGKAN SERVER...");
        this.binding.textServerActivationStatus.setTextColor(Color.parseColor("#E5B337"));
        this.binding.textServerActivationDescription.setText("Koneksi sedang diproses...");
        this.binding.progressServerConnection.setVisibility(View.VISIBLE);
        this.binding.progressServerConnection.setProgress(50);
        this.binding.textServerProgress.setVisibility(View.VISIBLE);
        this.binding.textServerProgress.setText("Menghubungkan akses VIP...");
        this.binding.textServerCountdown.setVisibility(View.GONE);
        this.binding.buttonActivateServer.setVisibility(View.VISIBLE);
        this.binding.buttonActivateServer.setEnabled(false);
        this.binding.buttonActivateServer.setText("MENGHUBUNGKAN...");
        this.binding.buttonPlayNow.setVisibility(View.GONE);
        this.binding.buttonDeactivateServer.setVisibility(View.GONE);
    }

    public final void showServerError(String action, Throwable error) {
        // Only an AuthException carries a server error code. For other errors, the log line uses
        // the exception's simple class name instead.
        AuthException authError = error instanceof AuthException ? (AuthException) error : null;
        String errorCode = authError != null ? authError.code : null;
        String loggedCode = errorCode;
        if (errorCode == null) {
            loggedCode = error.getClass().getSimpleName();
        }
        Log.w("ServerAccess", (new StringBuilder()).append(action).append(" failed: ").append(loggedCode).toString());
        String message;

        if (errorCode != null) {
            // The three token and auth codes share the session-expired message. Each remaining
            // listed code maps to its own message.
            switch (errorCode) {
                case "MEMBER_TOKEN_MISMATCH":
                case "INVALID_MEMBER_TOKEN":
                case "MEMBER_AUTH_REQUIRED":
                    message = "Sesi login sudah berakhir. Silakan login kembali";
                    break;

                case "SERVER_MAINTENANCE":
                    message = "Server sedang dalam mode maintenance";
                    break;

                case "SERVER_ACCESS_BUSY":
                    message = "Akun ini masih memiliki server aktif";
                    break;

                case "SERVER_UNAVAILABLE":
                    message = "Server pilihan sedang tidak tersedia";
                    break;

                case "ACCOUNT_BANNED":
                    message = "Akun sedang dinonaktifkan oleh admin";
                    break;

                case "RATE_LIMITED":
                    message = "Terlalu banyak permintaan. Coba beberapa saat lagi";
                    break;

                case "SERVER_ACCESS_CHANGED":
                    message = "Status server berubah. Silakan coba lagi";
                    break;

                case "API_NOT_CONFIGURED":
                    message = "Server aplikasi belum dikonfigurasi";
                    break;

                // An unrecognized code and a missing code both produce the generic message, built
                // with the action inserted, for example Gagal plus the action plus the rest of the
                // sentence.
                default:
                    message = HashUtils.concat("Gagal ", action, " server. Periksa koneksi lalu coba lagi");
                    break;
            }
        } else {
            message = HashUtils.concat("Gagal ", action, " server. Periksa koneksi lalu coba lagi");
        }

        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public final void selectServer(int index) {
        // An empty list is skipped, because its last index of -1 would give no valid position to
        // look up.
        if (!this.servers.isEmpty()) {
            // The index is passed through CommonUtils.coerceInInt against the last index, and the
            // result is stored in selectedServerIndex before the lookup. The stored value is
            // therefore the one actually displayed.
            VipServer server = this.servers.get(this.selectedServerIndex = CommonUtils.coerceInInt(index, CollectionsKt.getLastIndex(servers)));
            this.binding.textSelectedServerFlag.setText(server.flag);
            this.binding.textSelectedServerName.setText(server.name);
            this.binding.textServerFlag.setText(server.flag);
            this.binding.textServerName.setText(server.name);
            // The server's demoIp is shown after an IP Demo label.
            this.binding.textServerIp.setText((new StringBuilder("IP Demo: ")).append(server.demoIp).toString());
            this.binding.textServerOnline.setText("● ONLINE");
        }
    }

    public final void refreshTokenForServer(boolean forceSync) {
        // Nothing happens when ApiClient reports the server as unreachable, and the timestamp is
        // left unchanged, so the next call can try again.
        boolean isReachable = ApiClient.isServerReachable();
        if (isReachable) {
            long currentTime = SystemClock.elapsedRealtime();
            // A forced call skips the 5-minute throttle. Otherwise at least 300000 ms of elapsed
            // realtime must have passed since the last request.
            if (forceSync || (boolean)(currentTime - this.lastForcedRefreshMillis >= 300000L)) {

                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                if (user != null) {
                    // The timestamp is taken when the request is issued, not when it succeeds. It
                    // is skipped when no user is signed in.
                    this.lastForcedRefreshMillis = currentTime;
                    // forceSync is passed through to Firebase getIdToken, so a forced call fetches
                    // a fresh token from the server rather than a cached one. The success handler
                    // is MainActivityActionHandler with 8, wrapped in SuccessListener.
                    Task task = user.getIdToken(forceSync);
                    MainActivityActionHandler onTokenSuccess = new MainActivityActionHandler(this, 8);
                    task.addOnSuccessListener(new SuccessListener(onTokenSuccess, 23));
                }
            }
        }
    }

    public final void refreshTokenForChat(boolean forceSync) {
        boolean isReachable = ApiClient.isServerReachable();
        if (isReachable) {
            long currentTime = SystemClock.elapsedRealtime();
            // Uses the same throttle as refreshTokenForServer but with its own timestamp, so
            // requests for chat and for the server do not delay each other.
            if (forceSync || (boolean)(currentTime - this.lastTokenRefreshMillis >= 300000L)) {

                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                if (user != null) {
                    this.lastTokenRefreshMillis = currentTime;
                    // This call always passes false to getIdToken, so Firebase may return a cached
                    // token. Here forceSync only bypasses the throttle.
                    Task task = user.getIdToken(false);
                    MainActivityActionHandler onTokenSuccess = new MainActivityActionHandler(this, 1);
                    task.addOnSuccessListener(new SuccessListener(onTokenSuccess, 17));
                }
            }
        }
    }

    /**
     * Ends the activation lock set by setServerActionBusy, re-enabling the selector at full
     * opacity.
     */
    public final void setServerActionIdle() {
        this.isActivatingServer = false;
        this.binding.serverSelector.setEnabled(true);
        this.binding.serverSelector.setClickable(true);
        this.binding.serverSelector.setAlpha(1f);
    }

    /**
     * Zero or a negative count hides the badge. Counts above 99 show 99+; for example, 150 shows
     * 99+ and 7 shows 7.
     */
    public final void setChatBadge(long count) {
        if (count <= 0) {
            this.binding.textLiveChatBadge.setVisibility(View.GONE);
        } else {
            this.binding.textLiveChatBadge.setVisibility(View.VISIBLE);
            this.binding.textLiveChatBadge.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    /**
     * Shows the slider position as current / total, counting from 1. With no items it shows 0 / 0
     * and does not query the layout manager.
     */
    public final void updateServerPosition(int count) {
        if (count <= 0) {
            this.binding.textRemoteBannerPosition.setText("0 / 0");
        } else {
            // Any layout manager that is not a LinearLayoutManager, including none, leaves the
            // position at 0, so the label reads 1 / count.
            RecyclerView.LayoutManager currentManager = this.binding.remoteBannerSlider.getLayoutManager();
            LinearLayoutManager layoutManager;
            if (currentManager instanceof LinearLayoutManager) {
                layoutManager = (LinearLayoutManager) currentManager;
            } else {
                layoutManager = null;
            }

            int pos = 0;
            Integer completelyVisible = null;
            if (layoutManager != null) {
                int childPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                completelyVisible = childPosition < 0 ? null : childPosition;
            }

            // The first completely visible item is preferred. If none is fully visible (-1), the
            // first partly visible item is used, and if both are -1 the position stays 0. Example:
            // a count of 5 with item 2 fully visible gives 3 / 5.
            if (completelyVisible != null) {
                pos = completelyVisible;
            } else {
                Integer firstVisible = null;
                if (layoutManager != null) {
                    int visiblePosition = layoutManager.findFirstVisibleItemPosition();
                    firstVisible = visiblePosition < 0 ? null : visiblePosition;
                }
                if (firstVisible != null) {
                    pos = firstVisible;
                }
            }

            this.binding.textRemoteBannerPosition.setText((new StringBuilder()).append(pos + 1).append(" / ").append(count).toString());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so that the root can be cast to ConstraintLayout and passed to
        // setContentView.
        View view = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id always holds the view being looked up next. If any lookup returns null, the nesting
        // falls through to the final error with that view's resource name.
        int id = R.id.backgroundSparkles;
        // Some views, such as backgroundSparkles, cardServer, the two chat banner title and admin
        // texts, textVipBadge and textWelcomeLabel, are only checked for presence and are not
        // stored in the binding.
        if ((GoldSparkleView) ArrayUtils2.findChildViewById(view, R.id.backgroundSparkles) != null) {
            id = R.id.bottomNavigation;
            LinearLayout bottomNavigation = (LinearLayout) ArrayUtils2.findChildViewById(view, R.id.bottomNavigation);
            if (bottomNavigation != null) {
                id = R.id.buttonActivateServer;
                MaterialButton buttonActivateServer = (MaterialButton) ArrayUtils2.findChildViewById(view, R.id.buttonActivateServer);
                if (buttonActivateServer != null) {
                    id = R.id.buttonDeactivateServer;
                    MaterialButton buttonDeactivateServer = (MaterialButton) ArrayUtils2.findChildViewById(view, R.id.buttonDeactivateServer);
                    if (buttonDeactivateServer != null) {
                        id = R.id.buttonEnableNotificationReminder;
                        MaterialButton buttonEnableNotificationReminder = (MaterialButton) ArrayUtils2.findChildViewById(view, R.id.buttonEnableNotificationReminder);
                        if (buttonEnableNotificationReminder != null) {
                            id = R.id.buttonLogout;
                            MaterialButton buttonLogout = (MaterialButton) ArrayUtils2.findChildViewById(view, R.id.buttonLogout);
                            if (buttonLogout != null) {
                                id = R.id.buttonPlayNow;
                                MaterialButton buttonPlayNow = (MaterialButton) ArrayUtils2.findChildViewById(view, R.id.buttonPlayNow);
                                if (buttonPlayNow != null) {
                                    id = R.id.cardServer;
                                    if ((MaterialCardView) ArrayUtils2.findChildViewById(view, R.id.cardServer) != null) {
                                        id = R.id.chatNotificationBanner;
                                        MaterialCardView chatNotificationBanner = (MaterialCardView) ArrayUtils2.findChildViewById(view, R.id.chatNotificationBanner);
                                        if (chatNotificationBanner != null) {
                                            id = R.id.latestWebsiteCard;
                                            MaterialCardView latestWebsiteCard = (MaterialCardView) ArrayUtils2.findChildViewById(view, R.id.latestWebsiteCard);
                                            if (latestWebsiteCard != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                id = R.id.mainScroll;
                                                ScrollView mainScroll = (ScrollView) ArrayUtils2.findChildViewById(view, R.id.mainScroll);
                                                if (mainScroll != null) {
                                                    id = R.id.menuHome;
                                                    LinearLayout menuHome = (LinearLayout) ArrayUtils2.findChildViewById(view, R.id.menuHome);
                                                    if (menuHome != null) {
                                                        id = R.id.menuLiveChat;
                                                        FrameLayout menuLiveChat = (FrameLayout) ArrayUtils2.findChildViewById(view, R.id.menuLiveChat);
                                                        if (menuLiveChat != null) {
                                                            id = R.id.menuLiveScore;
                                                            LinearLayout menuLiveScore = (LinearLayout) ArrayUtils2.findChildViewById(view, R.id.menuLiveScore);
                                                            if (menuLiveScore != null) {
                                                                id = R.id.menuRtp;
                                                                LinearLayout menuRtp = (LinearLayout) ArrayUtils2.findChildViewById(view, R.id.menuRtp);
                                                                if (menuRtp != null) {
                                                                    id = R.id.notificationReminderCard;
                                                                    MaterialCardView notificationReminderCard = (MaterialCardView) ArrayUtils2.findChildViewById(view, R.id.notificationReminderCard);
                                                                    if (notificationReminderCard != null) {
                                                                        id = R.id.progressServerConnection;
                                                                        ProgressBar progressServerConnection = (ProgressBar) ArrayUtils2.findChildViewById(view, R.id.progressServerConnection);
                                                                        if (progressServerConnection != null) {
                                                                            id = R.id.promoDaily;
                                                                            MaterialCardView promoDaily = (MaterialCardView) ArrayUtils2.findChildViewById(view, R.id.promoDaily);
                                                                            if (promoDaily != null) {
                                                                                id = R.id.promoLuckyBox;
                                                                                MaterialCardView promoLuckyBox = (MaterialCardView) ArrayUtils2.findChildViewById(view, R.id.promoLuckyBox);
                                                                                if (promoLuckyBox != null) {
                                                                                    id = R.id.promoNewMember;
                                                                                    MaterialCardView promoNewMember = (MaterialCardView) ArrayUtils2.findChildViewById(view, R.id.promoNewMember);
                                                                                    if (promoNewMember != null) {
                                                                                        id = R.id.promoRowOne;
                                                                                        LinearLayout promoRowOne = (LinearLayout) ArrayUtils2.findChildViewById(view, R.id.promoRowOne);
                                                                                        if (promoRowOne != null) {
                                                                                            id = R.id.promoRowTwo;
                                                                                            LinearLayout promoRowTwo = (LinearLayout) ArrayUtils2.findChildViewById(view, R.id.promoRowTwo);
                                                                                            if (promoRowTwo != null) {
                                                                                                id = R.id.promoSectionTitle;
                                                                                                TextView promoSectionTitle = (TextView) ArrayUtils2.findChildViewById(view, R.id.promoSectionTitle);
                                                                                                if (promoSectionTitle != null) {
                                                                                                    id = R.id.promoSpinwheel;
                                                                                                    MaterialCardView promoSpinwheel = (MaterialCardView) ArrayUtils2.findChildViewById(view, R.id.promoSpinwheel);
                                                                                                    if (promoSpinwheel != null) {
                                                                                                        id = R.id.remoteBannerSection;
                                                                                                        LinearLayout remoteBannerSection = (LinearLayout) ArrayUtils2.findChildViewById(view, R.id.remoteBannerSection);
                                                                                                        if (remoteBannerSection != null) {
                                                                                                            id = R.id.remoteBannerSlider;
                                                                                                            RecyclerView remoteBannerSlider = (RecyclerView) ArrayUtils2.findChildViewById(view, R.id.remoteBannerSlider);
                                                                                                            if (remoteBannerSlider != null) {
                                                                                                                id = R.id.serverSelector;
                                                                                                                MaterialCardView serverSelector = (MaterialCardView) ArrayUtils2.findChildViewById(view, R.id.serverSelector);
                                                                                                                if (serverSelector != null) {
                                                                                                                    id = R.id.swipeRefresh;
                                                                                                                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ArrayUtils2.findChildViewById(view, R.id.swipeRefresh);
                                                                                                                    if (swipeRefresh != null) {
                                                                                                                        id = R.id.textChatBannerAdmin;
                                                                                                                        if ((TextView) ArrayUtils2.findChildViewById(view, R.id.textChatBannerAdmin) != null) {
                                                                                                                            id = R.id.textChatBannerMessage;
                                                                                                                            TextView textChatBannerMessage = (TextView) ArrayUtils2.findChildViewById(view, R.id.textChatBannerMessage);
                                                                                                                            if (textChatBannerMessage != null) {
                                                                                                                                id = R.id.textChatBannerTitle;
                                                                                                                                if ((TextView) ArrayUtils2.findChildViewById(view, R.id.textChatBannerTitle) != null) {
                                                                                                                                    id = R.id.textLiveChatBadge;
                                                                                                                                    TextView textLiveChatBadge = (TextView) ArrayUtils2.findChildViewById(view, R.id.textLiveChatBadge);
                                                                                                                                    if (textLiveChatBadge != null) {
                                                                                                                                        id = R.id.textMemberName;
                                                                                                                                        TextView textMemberName = (TextView) ArrayUtils2.findChildViewById(view, R.id.textMemberName);
                                                                                                                                        if (textMemberName != null) {
                                                                                                                                            id = R.id.textRemoteBannerPosition;
                                                                                                                                            TextView textRemoteBannerPosition = (TextView) ArrayUtils2.findChildViewById(view, R.id.textRemoteBannerPosition);
                                                                                                                                            if (textRemoteBannerPosition != null) {
                                                                                                                                                id = R.id.textSelectedServerFlag;
                                                                                                                                                TextView textSelectedServerFlag = (TextView) ArrayUtils2.findChildViewById(view, R.id.textSelectedServerFlag);
                                                                                                                                                if (textSelectedServerFlag != null) {
                                                                                                                                                    id = R.id.textSelectedServerName;
                                                                                                                                                    TextView textSelectedServerName = (TextView) ArrayUtils2.findChildViewById(view, R.id.textSelectedServerName);
                                                                                                                                                    if (textSelectedServerName != null) {
                                                                                                                                                        id = R.id.textServerActivationDescription;
                                                                                                                                                        TextView textServerActivationDescription = (TextView) ArrayUtils2.findChildViewById(view, R.id.textServerActivationDescription);
                                                                                                                                                        if (textServerActivationDescription != null) {
                                                                                                                                                            id = R.id.textServerActivationStatus;
                                                                                                                                                            TextView textServerActivationStatus = (TextView) ArrayUtils2.findChildViewById(view, R.id.textServerActivationStatus);
                                                                                                                                                            if (textServerActivationStatus != null) {
                                                                                                                                                                id = R.id.textServerCountdown;
                                                                                                                                                                TextView textServerCountdown = (TextView) ArrayUtils2.findChildViewById(view, R.id.textServerCountdown);
                                                                                                                                                                if (textServerCountdown != null) {
                                                                                                                                                                    id = R.id.textServerFlag;
                                                                                                                                                                    TextView textServerFlag = (TextView) ArrayUtils2.findChildViewById(view, R.id.textServerFlag);
                                                                                                                                                                    if (textServerFlag != null) {
                                                                                                                                                                        id = R.id.textServerIp;
                                                                                                                                                                        TextView textServerIp = (TextView) ArrayUtils2.findChildViewById(view, R.id.textServerIp);
                                                                                                                                                                        if (textServerIp != null) {
                                                                                                                                                                            id = R.id.textServerName;
                                                                                                                                                                            TextView textServerName = (TextView) ArrayUtils2.findChildViewById(view, R.id.textServerName);
                                                                                                                                                                            if (textServerName != null) {
                                                                                                                                                                                id = R.id.textServerOnline;
                                                                                                                                                                                TextView textServerOnline = (TextView) ArrayUtils2.findChildViewById(view, R.id.textServerOnline);
                                                                                                                                                                                if (textServerOnline != null) {
                                                                                                                                                                                    id = R.id.textServerProgress;
                                                                                                                                                                                    TextView textServerProgress = (TextView) ArrayUtils2.findChildViewById(view, R.id.textServerProgress);
                                                                                                                                                                                    if (textServerProgress != null) {
                                                                                                                                                                                        id = R.id.textVipBadge;
                                                                                                                                                                                        if ((TextView) ArrayUtils2.findChildViewById(view, R.id.textVipBadge) != null) {
                                                                                                                                                                                            id = R.id.textWelcomeLabel;
                                                                                                                                                                                            if ((TextView) ArrayUtils2.findChildViewById(view, R.id.textWelcomeLabel) != null) {
                                                                                                                                                                                                id = R.id.textWithdrawAmount;
                                                                                                                                                                                                TextView textWithdrawAmount = (TextView) ArrayUtils2.findChildViewById(view, R.id.textWithdrawAmount);
                                                                                                                                                                                                if (textWithdrawAmount != null) {
                                                                                                                                                                                                    id = R.id.textWithdrawMessage;
                                                                                                                                                                                                    TextView textWithdrawMessage = (TextView) ArrayUtils2.findChildViewById(view, R.id.textWithdrawMessage);
                                                                                                                                                                                                    if (textWithdrawMessage != null) {
                                                                                                                                                                                                        id = R.id.withdrawPopup;
                                                                                                                                                                                                        MaterialCardView withdrawPopup = (MaterialCardView) ArrayUtils2.findChildViewById(view, R.id.withdrawPopup);
                                                                                                                                                                                                        if (withdrawPopup != null) {
                                                                                                                                                                                                            // The root appears twice in the constructor call:
                                                                                                                                                                                                            // once as the root view and once in the slot that
                                                                                                                                                                                                            // later code reads as binding.main.
                                                                                                                                                                                                            this.binding = new ActivityBinding(root, bottomNavigation, buttonActivateServer, buttonDeactivateServer, buttonEnableNotificationReminder, buttonLogout, buttonPlayNow,
                                                                                                                                                                                                                    chatNotificationBanner, latestWebsiteCard, root, mainScroll, menuHome, menuLiveChat,
                                                                                                                                                                                                                    menuLiveScore, menuRtp, notificationReminderCard, progressServerConnection, promoDaily,
                                                                                                                                                                                                                    promoLuckyBox, promoNewMember, promoRowOne, promoRowTwo, promoSectionTitle, promoSpinwheel,
                                                                                                                                                                                                                    remoteBannerSection, remoteBannerSlider, serverSelector, swipeRefresh, textChatBannerMessage,
                                                                                                                                                                                                                    textLiveChatBadge, textMemberName, textRemoteBannerPosition, textSelectedServerFlag,
                                                                                                                                                                                                                    textSelectedServerName, textServerActivationDescription, textServerActivationStatus,
                                                                                                                                                                                                                    textServerCountdown, textServerFlag, textServerIp, textServerName, textServerOnline,
                                                                                                                                                                                                                    textServerProgress, textWithdrawAmount, textWithdrawMessage, withdrawPopup);
                                                                                                                                                                                                            setContentView(root);
                                                                                                                                                                                                            // db is assigned before the login check.
                                                                                                                                                                                                            // memberDocument, listenServerAccess and listenChats
                                                                                                                                                                                                            // all need it, so it must be set before any of them
                                                                                                                                                                                                            // run.
                                                                                                                                                                                                            db = FirebaseFirestore.getInstance();
                                                                                                                                                                                                            // A user who is not logged in is sent to login, and
                                                                                                                                                                                                            // the method returns before any listener, token
                                                                                                                                                                                                            // request or click handler is set up.
                                                                                                                                                                                                            if (!getPrefs().getBoolean("isLoggedIn", false)) {
                                                                                                                                                                                                                goToLogin();
                                                                                                                                                                                                                return;
                                                                                                                                                                                                            }
                                                                                                                                                                                                            // The same HomeInsetsListener class also serves as
                                                                                                                                                                                                            // the permission callback, the child-scroll callback
                                                                                                                                                                                                            // and the refresh listener. Insets are requested
                                                                                                                                                                                                            // right away so the listener runs with the current
                                                                                                                                                                                                            // values.
                                                                                                                                                                                                            ViewCompat.setOnApplyWindowInsetsListener(binding.main, new HomeInsetsListener(this));
                                                                                                                                                                                                            ViewCompat.requestApplyInsets(binding.main);
                                                                                                                                                                                                            final SwipeRefreshLayout sr = binding.swipeRefresh;
                                                                                                                                                                                                            final int primaryColor = Color.parseColor("#FFD75A");
                                                                                                                                                                                                            int secondaryColor = Color.parseColor("#FFB400");
                                                                                                                                                                                                            int tertiaryColor = Color.parseColor("#FFF0A6");

                                                                                                                                                                                                            // The spinner cycles through the three gold colors
                                                                                                                                                                                                            // over a dark background.
                                                                                                                                                                                                            sr.setColorSchemeColors(new int[] { primaryColor, secondaryColor, tertiaryColor });
                                                                                                                                                                                                            sr.setProgressBackgroundColorSchemeColor(Color.parseColor("#17120A"));
                                                                                                                                                                                                            // dpToPx converts 92 dp to pixels; for example,
                                                                                                                                                                                                            // density 2.75 gives 253 px that must be pulled
                                                                                                                                                                                                            // before a refresh starts.
                                                                                                                                                                                                            sr.setDistanceToTriggerSync(dpToPx(92));

                                                                                                                                                                                                            // Custom start and end offsets for the refresh indicator.
                                                                                                                                                                                                            int startOffset = dpToPx(12);
                                                                                                                                                                                                            int end = dpToPx(76);
                                                                                                                                                                                                            sr.setProgressViewOffset(false, startOffset, end);

                                                                                                                                                                                                            sr.setOnChildScrollUpCallback(new HomeInsetsListener(this));
                                                                                                                                                                                                            sr.setOnRefreshListener(new HomeInsetsListener(this));
                                                                                                                                                                                                            updateWelcomeName();
                                                                                                                                                                                                            // A cached catalog, if present, replaces servers
                                                                                                                                                                                                            // before the saved selection is resolved. The index
                                                                                                                                                                                                            // lookup below then works against the catalog list
                                                                                                                                                                                                            // rather than the built-in one.
                                                                                                                                                                                                            UserSession session = ColorAndProtoUtils.loadCachedCatalog(this);
                                                                                                                                                                                                            if (session != null) {
                                                                                                                                                                                                                updateServerList(session.items);
                                                                                                                                                                                                            }

                                                                                                                                                                                                            String savedServerId = getPrefs().getString("selected_server_id", null);

                                                                                                                                                                                                            // The saved index is only a fallback, and it is
                                                                                                                                                                                                            // coerced against the current last index. Example:
                                                                                                                                                                                                            // with no stored index, the default 3 is used.
                                                                                                                                                                                                            int savedIndex = getPrefs().getInt("selected_server", DEFAULT_SERVER_INDEX);
                                                                                                                                                                                                            int indexFallback = CommonUtils.coerceInInt(savedIndex, CollectionsKt.getLastIndex(servers));

                                                                                                                                                                                                            // A saved server id wins over the saved index. For
                                                                                                                                                                                                            // example, a stored id of vietnam selects position 8
                                                                                                                                                                                                            // in the built-in list, whatever index was stored.
                                                                                                                                                                                                            int foundIndex = -1;
                                                                                                                                                                                                            for (int index = 0; index < servers.size(); index++) {
                                                                                                                                                                                                                if (Intrinsics.areEqual(servers.get(index).id, savedServerId)) {
                                                                                                                                                                                                                    foundIndex = index;
                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                            selectedServerIndex = foundIndex >= 0 ? foundIndex : indexFallback;
                                                                                                                                                                                                            // Writing back keeps both preference keys in step
                                                                                                                                                                                                            // with the resolved selection before it is shown.
                                                                                                                                                                                                            saveSelectedServer();
                                                                                                                                                                                                            selectServer(selectedServerIndex);
                                                                                                                                                                                                            // The card starts in the inactive state. Any active
                                                                                                                                                                                                            // state comes later from the server-access snapshot
                                                                                                                                                                                                            // listener.
                                                                                                                                                                                                            showInactiveServer();

                                                                                                                                                                                                            // Each control gets a MainMenuClickListener, and the
                                                                                                                                                                                                            // integer argument differs per control.
                                                                                                                                                                                                            binding.serverSelector.setOnClickListener(new MainMenuClickListener(this, 15));
                                                                                                                                                                                                            binding.buttonActivateServer.setOnClickListener(new MainMenuClickListener(this, 1));
                                                                                                                                                                                                            binding.buttonPlayNow.setOnClickListener(new MainMenuClickListener(this, 2));
                                                                                                                                                                                                            binding.buttonDeactivateServer.setOnClickListener(new MainMenuClickListener(this, 3));

                                                                                                                                                                                                            listenServerAccess();
                                                                                                                                                                                                            // A forced chat-token request is made at startup,
                                                                                                                                                                                                            // skipping the 5-minute throttle.
                                                                                                                                                                                                            refreshTokenForChat(true);
                                                                                                                                                                                                            // The popup is filled and shown immediately at
                                                                                                                                                                                                            // startup, and a TouchListener is attached to it.
                                                                                                                                                                                                            showWithdrawPopup();
                                                                                                                                                                                                            binding.withdrawPopup.setOnTouchListener(new TouchListener(this, 1));

                                                                                                                                                                                                            binding.buttonLogout.setOnClickListener(new MainMenuClickListener(this, 4));
                                                                                                                                                                                                            binding.latestWebsiteCard.setOnClickListener(new MainMenuClickListener(this, 5));
                                                                                                                                                                                                            binding.menuHome.setOnClickListener(new MainMenuClickListener(this, 6));
                                                                                                                                                                                                            binding.menuLiveChat.setOnClickListener(new MainMenuClickListener(this, 7));
                                                                                                                                                                                                            binding.menuLiveScore.setOnClickListener(new MainMenuClickListener(this, 8));
                                                                                                                                                                                                            binding.menuRtp.setOnClickListener(new MainMenuClickListener(this, 9));
                                                                                                                                                                                                            binding.promoSpinwheel.setOnClickListener(new MainMenuClickListener(this, 10));
                                                                                                                                                                                                            binding.promoLuckyBox.setOnClickListener(new MainMenuClickListener(this, 11));
                                                                                                                                                                                                            binding.promoNewMember.setOnClickListener(new MainMenuClickListener(this, 12));
                                                                                                                                                                                                            binding.promoDaily.setOnClickListener(new MainMenuClickListener(this, 13));
                                                                                                                                                                                                            binding.chatNotificationBanner.setOnClickListener(new MainMenuClickListener(this, 14));

                                                                                                                                                                                                            // hasServerState must be set before
                                                                                                                                                                                                            // applyServerState, which reads it to decide whether
                                                                                                                                                                                                            // the website card may appear.
                                                                                                                                                                                                            AppConfig cached = AppControlConfig.loadLastValidSnapshot(this);
                                                                                                                                                                                                            hasServerState = cached != null;

                                                                                                                                                                                                            // With no cached snapshot, the default configuration
                                                                                                                                                                                                            // is applied, so the menus and sections start in a
                                                                                                                                                                                                            // defined state.
                                                                                                                                                                                                            AppConfig s = cached != null ? cached : AppControlConfig.defaultConfig();
                                                                                                                                                                                                            applyServerState(s);

                                                                                                                                                                                                            // A forced server-token request that also forces
                                                                                                                                                                                                            // Firebase to issue a fresh ID token.
                                                                                                                                                                                                            refreshTokenForServer(true);
                                                                                                                                                                                                            // The notification channel is created here, before
                                                                                                                                                                                                            // any notification can be posted through it.
                                                                                                                                                                                                            NotificationState.createNotificationChannel(this);
                                                                                                                                                                                                            binding.buttonEnableNotificationReminder.setOnClickListener(new MainMenuClickListener(this, 0));
                                                                                                                                                                                                            // post runs MainActivityTask with 0 on the UI thread
                                                                                                                                                                                                            // after the current message, once the root view can
                                                                                                                                                                                                            // process its queue.
                                                                                                                                                                                                            binding.main.post(new MainActivityTask(this, 0));

                                                                                                                                                                                                            listenChats();
                                                                                                                                                                                                            FirebaseAuth authRef = FirebaseAuth.getInstance();
                                                                                                                                                                                                            FirebaseAuthBinder.bind(this, authRef);
                                                                                                                                                                                                            return;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null. The message names that view through
        // the id tracked above.
        ErrorLogger.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // The dialog is dismissed here so it is not left attached to a destroyed window.
        if (loadingDialog != null) {
            Dialog dialog = loadingDialog;
            dialog.dismiss();
        }

        // Both snapshot registrations are removed, so no further Firestore callbacks reach this
        // activity.
        if (serverListener != null) {
            ListenerRegistration registration = serverListener;
            registration.remove();
        }

        if (chatListener != null) {
            ListenerRegistration registration = chatListener;
            registration.remove();
        }

        // The two cancel calls null their task fields. removeCallbacksAndMessages(null) then drops
        // everything else still queued on mainHandler, including bannerTask and
        // refreshTimeoutTask.
        cancelCountdown();
        cancelAutoActivate();
        mainHandler.removeCallbacksAndMessages(null);
        // Clearing isRefreshing makes any late onRefreshStepDone or finishRefresh call a no-op.
        isRefreshing = false;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Returns when binding is null, which happens after a failed view lookup, or when the user
        // is not logged in. Either way, none of the work below runs.
        if (binding == null || !getPrefs().getBoolean("isLoggedIn", false)) {return;}

        // Re-checked on every resume because the user may have changed notification settings in
        // the system screen.
        updateNotificationReminder();

        FirebaseAuth auth = FirebaseAuth.getInstance();
        NotificationState.syncNotificationState(auth, this, null, null, 28);

        // The messaging token is registered again and the auth binding refreshed each time the
        // screen returns to the foreground.
        NotificationState.registerMessagingToken(auth, this);

        FirebaseAuthBinder.bind(this, auth);

        // Both calls are non-forced, so they are throttled to one request per 5 minutes each.
        refreshTokenForChat(false);
        refreshTokenForServer(false);
    }

    public final void applyServerState(AppConfig appConfig) {
        // The validated config replaces appConfig before anything reads it, so every later step in
        // this method uses the validated values.
        AppConfig validated = AppControlValidator.validateAppControl(appConfig);
        this.appConfig = validated;

        FeatureFlags features = validated.features;
        boolean isAvailable = features.liveChatEnabled;

        String serverTimeIso = validated.serverNow;
        Instant now;

        // Banner times are compared against the server's own clock when serverNow parses as an
        // ISO-8601 instant. A parse failure is wrapped in Failure and treated as absent, so the
        // device clock is used.
        if (serverTimeIso != null) {
            Object parsed;
            try {
                parsed = Instant.parse(serverTimeIso);
            } catch (Throwable e) {
                parsed = new Failure(e);
            }
            now = (Instant) (parsed instanceof Failure ? null : parsed);
        } else {
            now = null;
        }
        if (now == null) {
            now = Instant.now();
        }

        Iterable banners = validated.banners;
        ArrayList activeBanners = new ArrayList();

        // A banner is kept when it is enabled and its time window includes now. The start is
        // inclusive and the end exclusive, and a missing bound is open. Example: starts 10:00 and
        // ends 12:00 keeps the banner at 10:00 but drops it at 12:00.
        for (Object bannerObj : banners) {
            Banner banner = (Banner) bannerObj;
            String startsAtIso = banner.startsAt;

            Instant startsAt;
            if (startsAtIso != null) {
                startsAt = Instant.parse(startsAtIso);
            } else {
                startsAt = null;
            }

            String endsAtIso = banner.endsAt;

            Instant endsAt;
            if (endsAtIso != null) {
                endsAt = Instant.parse(endsAtIso);
            } else {
                endsAt = null;
            }

            boolean isActive = banner.enabled;
            if (isActive) {
                boolean hasStarted;
                if (startsAt != null) {
                    hasStarted = !now.isBefore(startsAt);
                } else {
                    hasStarted = true;
                }

                boolean notExpired;
                if (endsAt != null) {
                    notExpired = now.isBefore(endsAt);
                } else {
                    notExpired = true;
                }

                if (hasStarted && notExpired) {
                    activeBanners.add(banner);
                }
            }
        }

        View websiteCard = this.binding.latestWebsiteCard;

        boolean showWebsite;
        // The website card needs two things: a cached snapshot (hasServerState) and a URL that
        // ServerLookup.parseUrl returns non-null for. Otherwise the card is hidden.
        if (hasServerState) {
            String websiteUrl = this.appConfig.links.mainWebsiteUrl;

            if (ServerLookup.parseUrl(websiteUrl) != null) {
                showWebsite = true;
            } else {
                showWebsite = false;
            }
        } else {
            showWebsite = false;
        }

        int visibility;
        if (showWebsite) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        websiteCard.setVisibility(visibility);
        // Disabled menus are dimmed to 38 percent opacity as well as disabled, so they remain
        // visible.
        this.binding.menuLiveChat.setEnabled(isAvailable);
        this.binding.menuLiveChat.setAlpha(isAvailable ? 1f : 0.38f);
        // The RTP menu stays usable when either the RTP or the live-score feature is on.
        boolean rtpEnabled = features.rtpEnabled || features.liveScoreEnabled;
        View menuRtp = this.binding.menuRtp;
        menuRtp.setEnabled(rtpEnabled);
        menuRtp.setAlpha(rtpEnabled ? 1f : 0.38f);
        // One visibility value controls the promo title and both promo rows together.
        if (features.promoEnabled) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        this.binding.promoSectionTitle.setVisibility(visibility);
        this.binding.promoRowOne.setVisibility(visibility);
        this.binding.promoRowTwo.setVisibility(visibility);
        // The adapter, layout manager, snap helper and scroll listener are created only on the
        // first call. Later calls reuse them, so listeners are not added twice.
        if (this.serverAdapter == null) {
            HomeFeedAdapter adapter = new HomeFeedAdapter(new MainActivityActionHandler(this, 0));
            this.serverAdapter = adapter;
            RecyclerView recyclerView = this.binding.remoteBannerSlider;
            // Orientation 0 is horizontal and not reversed, which gives a side-scrolling slider.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
            recyclerView.setAdapter(adapter);
            // Attaches the snap helper to the banner slider.
            BannerSnapHelper snapHelper = new BannerSnapHelper();
            // The snap helper is attached by hand. Any previous RecyclerView is detached first,
            // then the scroll and fling listeners are installed on the new one.
            RecyclerView currentRecyclerView = snapHelper.recyclerView;
            if (currentRecyclerView != recyclerView) {
                ScrollListener snapScrollListener = snapHelper.scrollListener;
                if (currentRecyclerView != null) {
                    currentRecyclerView.removeOnScrollListener(snapScrollListener);
                    snapHelper.recyclerView.setOnFlingListener(null);
                }

                snapHelper.recyclerView = recyclerView;
                // A RecyclerView can have only one fling listener. If one is already set, this
                // throws instead of replacing it.
                if (recyclerView.getOnFlingListener() != null) {
                    Preconditions.throwIllegalState("An instance of OnFlingListener already set.");
                    return;
                }

                snapHelper.recyclerView.addOnScrollListener(snapScrollListener);
                snapHelper.recyclerView.setOnFlingListener(snapHelper);
                new Scroller(snapHelper.recyclerView.getContext(), new DecelerateInterpolator());

                // Aligns the slider to the nearest item immediately, without waiting for the first
                // scroll.
                snapHelper.snapToTargetExistingView();
            }

            // ServerScrollListener receives both this activity and the adapter.
            ServerScrollListener scrollListener = new ServerScrollListener(this, adapter);
            recyclerView.addOnScrollListener(scrollListener);
        }

        HomeFeedAdapter currentAdapter = this.serverAdapter;
        if (currentAdapter != null) {
            ArrayList adapterItems = (ArrayList) currentAdapter.items;
            // The adapter's own list is refilled in place with the filtered banners, and
            // notifyDataSetChanged redraws it.
            adapterItems.clear();
            adapterItems.addAll(activeBanners);
            currentAdapter.notifyDataSetChanged();
        }

        View bannerSection = this.binding.remoteBannerSection;
        // The section is hidden when the slider feature is off or no banner passes the time
        // filter.
        boolean shouldShowBannerSection = features.bannerSliderEnabled && !activeBanners.isEmpty();
        if (!shouldShowBannerSection) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }

        bannerSection.setVisibility(visibility);
        // The position label is updated with the new banner count, for example 0 / 0 when none are
        // active.
        this.updateServerPosition(activeBanners.size());

        Application currentApplication = this.getApplication();
        // When the application is a VipPlaykingApplication, it receives the validated config with
        // false as its second argument.
        if (currentApplication instanceof VipPlaykingApplication) {
            VipPlaykingApplication application = (VipPlaykingApplication) currentApplication;
            AppConfig cfg = this.appConfig;
            application.applyAppControl(cfg, false);
        }
    }

    public final void updateServerList(List remoteServers) {
        // An empty catalog is ignored and the current list is kept, so the selector never ends up
        // with nothing to show.
        if (!remoteServers.isEmpty()) {
            VipServer currentServer = (VipServer) CollectionsKt.getOrNull(this.servers, this.selectedServerIndex);

            String savedServerId;
            if (currentServer != null) {
                savedServerId = currentServer.id;
            } else {
                savedServerId = null;
            }

            // The stored server id is preferred. When none is stored, the id of the server
            // currently selected is used.
            String selectedId = this.getPrefs().getString("selected_server_id", null);
            if (selectedId == null) {
                selectedId = savedServerId;
            }

            // Each catalog item becomes a VipServer with the same id, name, flag and demo IP.
            ArrayList mappedServers = new ArrayList(CollectionsKt.collectionSizeOrDefault(remoteServers, 10));

            for (Object itemObj : remoteServers) {
                MemberServerCatalogItem item = (MemberServerCatalogItem) itemObj;
                mappedServers.add(new VipServer(item.serverId, item.name, item.flag, item.demoIp));
            }

            ArrayList newServersList = new ArrayList<>(mappedServers);

            // Keeps the server in use while an activation is running.
            if (this.isActivatingServer && currentServer != null) {
                boolean alreadyListed = false;
                for (Object element : newServersList) {
                    if (Intrinsics.areEqual(((VipServer) element).id, currentServer.id)) {
                        alreadyListed = true;
                        break;
                    }
                }

                if (!alreadyListed) {
                    newServersList.add(currentServer);
                }
            }

            // The list is refilled in place because servers is final and shared with the selection
            // code.
            this.servers.clear();
            this.servers.addAll(newServersList);
            int foundIndex = -1;
            for (int index = 0; index < this.servers.size(); index++) {
                if (Intrinsics.areEqual(this.servers.get(index).id, selectedId)) {
                    foundIndex = index;
                    break;
                }
            }
            // If the preferred id is not in the new list, the first server is chosen rather than
            // DEFAULT_SERVER_INDEX, because the new list may be shorter than four entries.
            this.selectedServerIndex = foundIndex >= 0 ? foundIndex : 0;
            this.saveSelectedServer();
            // The selection is saved even without a binding, but it is shown only once views
            // exist.
            if (this.binding != null) {
                this.selectServer(this.selectedServerIndex);
            }
        }
    }

    /**
     * A null task is simply cleared. After this call, autoActivateTask is null, which marks that
     * nothing is scheduled.
     */
    public final void cancelAutoActivate() {
        if (this.autoActivateTask != null) {
            this.mainHandler.removeCallbacks(this.autoActivateTask);
        }
        this.autoActivateTask = null;
    }

    /**
     * Same pattern as cancelAutoActivate: the task is removed from mainHandler, then the field is
     * set to null.
     */
    public final void cancelCountdown() {
        if (this.countdownTask != null) {
            this.mainHandler.removeCallbacks(this.countdownTask);
        }
        this.countdownTask = null;
    }

    /**
     * Verifies the session before a server action. While the flag is set, further calls are
     * ignored. Otherwise the action buttons are disabled and the countdown and auto-activation are
     * cancelled, so no timed step runs during verification.
     */
    public final void verifyMemberSession(boolean forceRefresh) {
        if (!this.chatBannerVisible) {
            this.binding.buttonDeactivateServer.setEnabled(false);
            this.binding.buttonPlayNow.setEnabled(false);
            this.cancelCountdown();
            this.cancelAutoActivate();

            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            // The flag is set only when a token request is actually sent. The success and failure
            // handlers both receive forceRefresh.
            if (user != null) {
                this.chatBannerVisible = true;
                Task task = user.getIdToken(false);
                TokenSuccessHandler handler = new TokenSuccessHandler(this, forceRefresh, 0);
                task.addOnSuccessListener(new SuccessListener(handler, 18))
                        .addOnFailureListener(new MainActivityFailureListener(this, forceRefresh));
            } else {
                // With no signed-in user, the buttons are re-enabled, and the expired-session
                // toast appears only for a forced check.
                this.enableServerButtons();
                if (forceRefresh) {
                    Toast.makeText(this, "Sesi login sudah berakhir. Silakan login kembali.", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * The pixel value is truncated, not rounded. Example: 12 dp at density 2.75 gives 33 px, and
     * 92 dp gives 253 px.
     */
    public final int dpToPx(int dp) {
        return (int)(dp * this.getResources().getDisplayMetrics().density);
    }

    public final void finishRefresh(String message, boolean success) {
        // Finishes only once. Later calls while isRefreshing is false do nothing, so
        // onRefreshStepDone and the timeout cannot both show a toast. The pending count is reset
        // and the timeout callback removed.
        if (this.isRefreshing) {
            this.isRefreshing = false;
            this.pendingRefreshCount = 0;
            this.mainHandler.removeCallbacks(this.refreshTimeoutTask);
            this.binding.swipeRefresh.setRefreshing(false);
            // A success shows a short toast, and a failure or partial failure shows a long one.
            int length = success ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
            Toast.makeText(this, message, length).show();
        }
    }

}
