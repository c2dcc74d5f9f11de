/*
 * Runs a member's live support chat screen on Firestore. It binds the layout, listens to the
 * member's chat-access document, the admin profile list and the newest messages, and shows server
 * messages merged with copies built on the device. Messages built here pass through buildMessage,
 * a copy in localMessages, renderMessages and a batched write in sendMessage. Photos are shrunk by
 * compressImage and uploaded by retryOutgoingMessage. onStart starts the presence ticker and
 * network callback and onStop undoes both, while onDestroy removes every listener, cancels an
 * upload and clears the main-thread handler. Intents may carry a promo id, a story reply or a
 * target message id, which are held in fields or extras and cleared once acted on.
 */
package com.drabelix.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import unnamed.ActionHandler;
import unnamed.ActivityLiveChatBinding;
import unnamed.ApiClient;
import unnamed.FirebaseUser;
import unnamed.BannerRunnable;
import unnamed.BatchWriter;
import unnamed.ChatActionDispatcher;
import unnamed.ChatAdapter;
import unnamed.ChatFailureListener;
import unnamed.ChatImageHandler;
import unnamed.ChatMessage;
import unnamed.ChatScrollListener;
import unnamed.ChatTextWatcher;
import unnamed.ClickListener;
import unnamed.CollectionRef;
import kotlin.collections.CollectionsKt;
import unnamed.Completer;
import unnamed.ConnectionCallback;
import unnamed.CoreQuery;
import unnamed.DeleteSentinel;
import unnamed.DocumentSnapshot;
import unnamed.DocumentRef;
import unnamed.ErrorUtils;
import androidx.exifinterface.media.ExifInterface;
import unnamed.FirestoreQuery;
import unnamed.HashUtils;
import unnamed.IdGenerator;
import com.bumptech.glide.RequestBuilder;
import unnamed.IncrementValue;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemTouchCallback;
import unnamed.LazyInit;
import unnamed.ListenerRegistration;
import unnamed.LiveChatCallback;
import unnamed.LiveChatRunnable;
import unnamed.MediaTypes;
import unnamed.MessageComparator;
import unnamed.MessageMenuListener;
import unnamed.MessageOptionsRef;
import unnamed.MetadataBuilder;
import unnamed.NamePrism;
import unnamed.NotificationReadCallback;
import unnamed.OpenMessageRunnable;
import unnamed.Preconditions;
import unnamed.PrefsHolder;
import unnamed.ProgressAdapter;
import unnamed.PromoInfo;
import unnamed.PromoRepository;
import unnamed.QueryListener;
import unnamed.ScrollRunnable;
import unnamed.SentinelValue;
import unnamed.DateTimeProvider;
import unnamed.FirestoreSentinels;
import unnamed.SnapshotListener;
import unnamed.StatusView;
import unnamed.StorageHolder;
import unnamed.StorageRef;
import unnamed.StorageRefOp;
import unnamed.StorageUploadTask;
import unnamed.StringUtils;
import unnamed.SuccessListener;
import androidx.recyclerview.widget.ItemTouchHelper;
import unnamed.TextStyler;
import unnamed.UploadCallback;
import unnamed.UploadFailureListener;
import unnamed.ViewLookup;
import unnamed.WriteEntry;
import unnamed.WriteOptions;

public final class LiveChatActivity extends AppCompatActivity {

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    /**
     * Built from the view lookups in onCreate; every other method reaches views only through it,
     * so none of them may run before onCreate has passed those lookups.
     */
    public ActivityLiveChatBinding binding;

    /**
     * Firestore instance set in onCreate; getChatDocument and getMessagesCollection build every
     * path from it.
     */
    public FirebaseFirestore db;

    public FirebaseAuth auth;

    /**
     * Storage entry point; retryOutgoingMessage takes its root reference and appends the upload
     * path.
     */
    public StorageHolder storageHolder;

    /**
     * Owns the shown list in adapter.messages; renderMessages replaces that list wholesale, and
     * the scroll helpers find positions through indexOfMessageId.
     */
    public ChatAdapter adapter;

    /**
     * Set in onCreate before the session check, so onDestroy, which stops and releases it, still
     * finds it when onCreate finishes the screen early.
     */
    public NamePrism adminNamePrism;

    /**
     * Each of the three registrations is removed before being replaced in onCreate and again in
     * onDestroy, so at most one of each stays attached.
     */
    public ListenerRegistration messagesListener;

    public ListenerRegistration adminProfilesListener;

    public ListenerRegistration memberAccessListener;

    /**
     * Set by retryOutgoingMessage, cleared by resetUploadState, and cancelled in onDestroy if an
     * upload is still running.
     */
    public StorageUploadTask activeUploadTask;

    /**
     * While true, sendPendingPromo defers and refreshUIState keeps the composer disabled after a
     * restriction ends.
     */
    public boolean uploadingImage;

    /**
     * Recomputed by refreshUIState from restrictionEndsAtMillis; while true, sendMessage fails
     * messages at once and setComposerEnabled keeps input off.
     */
    public boolean chatRestricted;

    /**
     * End of the current restriction in epoch millis; a value at or before the current time means
     * the chat is open.
     */
    public long restrictionEndsAtMillis;

    /**
     * Message quoted by the next send; set by setReplyingMessage and reset to null by clearReply.
     */
    public ChatMessage replyingMessage;

    /**
     * True only between onStart and onStop; markAdminMessagesRead writes nothing while it is
     * false.
     */
    public boolean activityActive;

    public boolean canLoadOlder;

    /**
     * Last list passed to setActiveStories; its size drives the avatar ring.
     */
    public List activeStories;

    public boolean loadingOlder;

    /**
     * markNotificationRead acts only while this is true; onCreate and onNewIntent both reset it to
     * false.
     */
    public boolean pendingNotificationRead;

    /**
     * sendPendingPromo sends nothing until this is true, so a promo from the launch intent waits
     * in promoId.
     */
    public boolean isReady;

    /**
     * Guards openTargetMessage so only one fetch for a target message runs at a time;
     * openMessageById clears it.
     */
    public boolean openingTargetMessage;

    /**
     * Together with adminLastActiveAt, read by updatePresenceText to pick between "Online" and a
     * last-active label.
     */
    public boolean adminOnline;

    public long adminLastActiveAt;

    /**
     * Tracks whether networkCallback is registered, so onStart registers it once and onStop
     * unregisters only what was registered.
     */
    public boolean networkCallbackRegistered;

    /**
     * Set when the banner shows a lost connection, so the next connected update shows a short
     * "back online" banner instead of simply hiding it.
     */
    public boolean wasDisconnected;

    /**
     * Read through getStatusView as a StatusView.
     */
    public final PrefsHolder statusViewLazy =
            new PrefsHolder(
                    new LazyInit(this, 0));

    /**
     * Bound to the main looper, so posted runnables touch views on the UI thread; onDestroy clears
     * every callback on it.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * One worker thread, so tasks run one at a time in submission order; onDestroy shuts it down.
     */
    public final ExecutorService backgroundExecutor =
            Executors.newSingleThreadExecutor();

    /**
     * renderMessages reads its values as DocumentSnapshot and turns them into ChatMessage items
     * that win over a local copy with the same id.
     */
    public final LinkedHashMap sendingMessages =
            new LinkedHashMap<>();

    /**
     * ChatMessage copies built on the device, keyed by message id; one is shown only while the
     * server map has no entry with that id.
     */
    public final LinkedHashMap localMessages =
            new LinkedHashMap<>();

    /**
     * "SPAM" shows the label "Spam" in the countdown; any other value shows "Pelanggaran Live
     * Chat".
     */
    public String restrictionReason = "";

    public boolean firstSnapshot = true;

    /**
     * Set to true by scrollToBottom and to false when a target message is opened, each time with
     * the jump-to-bottom button toggled to match.
     */
    public boolean userNearBottom = true;

    /**
     * markAdminMessagesRead reads it as DocumentSnapshot items; it starts empty, so that method
     * writes nothing until the list is filled.
     */
    public List messages = CollectionsKt.emptyList();

    public boolean networkConnected = true;

    /**
     * Empty means no target; onCreate and onNewIntent fill it from "target_message_id", and it is
     * cleared once the message is opened.
     */
    public String targetMessageId = "";

    /**
     * Notification to mark read; markNotificationRead clears it before its request so each id is
     * sent at most once.
     */
    public String notificationId = "";

    /**
     * Empty when nothing waits; handlePromoIntent sets it only for ids PromoRepository knows, and
     * sendPendingPromo clears it before sending.
     */
    public String promoId = "";

    /**
     * Default name used for the reply title, the avatar description and the story actor fallback
     * until another value is assigned.
     */
    public String adminName = "SUPPORTHUB";

    public String adminPhotoUrl = "";

    public String pendingQuery = "";

    /**
     * Read as SharedPreferences; onCreate loads the per-member draft from it under getDraftKey.
     */
    public final PrefsHolder sharedPrefsLazy =
            new PrefsHolder(
                    new LazyInit(this, 1));

    /**
     * Read as a String by getMemberId; a blank value makes onCreate finish the screen.
     */
    public final PrefsHolder memberIdLazy =
            new PrefsHolder(
                    new LazyInit(this, 2));

    /**
     * Read as a String and written to the chat summary's "username" on every send.
     */
    public final PrefsHolder usernameLazy =
            new PrefsHolder(
                    new LazyInit(this, 3));

    /**
     * Read as a ConnectivityManager for network callback registration and the stability check.
     */
    public final PrefsHolder connectivityLazy =
            new PrefsHolder(
                    new LazyInit(this, 4));

    /**
     * Posted 2.5 s after a reconnect banner; removed on every banner update and in onStop so a
     * stale hide never clears a newer banner.
     */
    public final BannerRunnable hideConnectionBannerRunnable =
            new BannerRunnable(this, 0);

    /**
     * Registered as the default-network callback in onStart and unregistered in onStop.
     */
    public final ConnectionCallback networkCallback =
            new ConnectionCallback(this, 2);

    /**
     * Posted in onStart after any earlier copy is removed, and removed in onStop.
     */
    public final LiveChatRunnable presenceTicker =
            new LiveChatRunnable(this, 0);

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches the started state; the picked content Uri, or null on
     * cancel, goes to ChatImageHandler.
     */
    public final ActivityResultLauncher imagePickerLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), new ChatImageHandler(this, 0));

    /**
     * Posted one second ahead by refreshUIState on every pass while a restriction lasts.
     */
    public final LiveChatRunnable restrictionTickRunnable =
            new LiveChatRunnable(this, 1);

    public final ActivityResultLauncher cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ChatImageHandler(this, 1));

    /**
     * Zero or negative means the server time has not arrived yet; otherwise it gives the day, the
     * full Indonesian month name, the year and 24-hour hours:minutes.
     */
    public static String formatSentAt(long millis) {
        if (millis <= 0L) {
            return "Menunggu server";
        }

        SimpleDateFormat formatter =
                new SimpleDateFormat("dd MMMM yyyy, HH:mm", new Locale("id", "ID"));

        return formatter.format(new Date(millis));
    }

    /**
     * Accepts DateTimeProvider, Date or Number. Anything else, null included, gives 0, which callers
     * read as "no timestamp".
     */
    public static long toMillis(Object value) {
        if (value instanceof DateTimeProvider) {
            return ((DateTimeProvider) value).toDate().getTime();
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return 0L;
    }

    /**
     * sentAt wins and createdAt is read only when sentAt gives 0 or less; for example, a missing
     * sentAt with createdAt set returns createdAt, and both missing returns 0.
     */
    public static long messageTimestamp(DocumentSnapshot document) {
        long sent = toMillis(document.get("sentAt"));

        Long sentAt = null;

        if (sent > 0L) {
            sentAt = sent;
        }

        return (sentAt != null) ? sentAt : toMillis(document.get("createdAt"));
    }

    /**
     * Inflates and binds the layout, checks the session, wires the list and controls, restores the
     * draft and attaches the three Firestore listeners; a missing view ends at ErrorUtils.raise
     * instead.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_live_chat, null, false);
        // missingId is set before each lookup, so when a break leaves the bind block it still
        // names the view that was not found, and the error below reports that view.
        int missingId;

        bind: {
            missingId = R.id.adminStoryAvatarRing;
            AdminStoryRingView adminStoryAvatarRing = (AdminStoryRingView) ViewLookup.findChildViewById(view, missingId);
            if (adminStoryAvatarRing == null) {
                break bind;
            }
            missingId = R.id.buttonAttachment;
            TextView buttonAttachment = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (buttonAttachment == null) {
                break bind;
            }
            missingId = R.id.buttonBack;
            TextView buttonBack = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (buttonBack == null) {
                break bind;
            }
            missingId = R.id.buttonCancelReply;
            TextView buttonCancelReply = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (buttonCancelReply == null) {
                break bind;
            }
            missingId = R.id.buttonChatArchive;
            ImageButton buttonChatArchive = (ImageButton) ViewLookup.findChildViewById(view, missingId);
            if (buttonChatArchive == null) {
                break bind;
            }
            missingId = R.id.buttonChatRestrictionWhatsapp;
            TextView buttonChatRestrictionWhatsapp = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (buttonChatRestrictionWhatsapp == null) {
                break bind;
            }
            missingId = R.id.buttonScrollBottom;
            MaterialButton buttonScrollBottom = (MaterialButton) ViewLookup.findChildViewById(view, missingId);
            if (buttonScrollBottom == null) {
                break bind;
            }
            missingId = R.id.buttonSend;
            TextView buttonSend = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (buttonSend == null) {
                break bind;
            }
            missingId = R.id.cardAdminAvatar;
            FrameLayout cardAdminAvatar = (FrameLayout) ViewLookup.findChildViewById(view, missingId);
            if (cardAdminAvatar == null) {
                break bind;
            }
            missingId = R.id.chatHeader;
            LinearLayout chatHeader = (LinearLayout) ViewLookup.findChildViewById(view, missingId);
            if (chatHeader == null) {
                break bind;
            }
            missingId = R.id.chatRestrictionContainer;
            LinearLayout chatRestrictionContainer = (LinearLayout) ViewLookup.findChildViewById(view, missingId);
            if (chatRestrictionContainer == null) {
                break bind;
            }
            missingId = R.id.editMessage;
            EditText editMessage = (EditText) ViewLookup.findChildViewById(view, missingId);
            if (editMessage == null) {
                break bind;
            }
            missingId = R.id.imageAdminAvatar;
            ImageView imageAdminAvatar = (ImageView) ViewLookup.findChildViewById(view, missingId);
            if (imageAdminAvatar == null) {
                break bind;
            }
            missingId = R.id.inputContainer;
            LinearLayout inputContainer = (LinearLayout) ViewLookup.findChildViewById(view, missingId);
            if (inputContainer == null) {
                break bind;
            }
            // The inflated view is the root ConstraintLayout itself and goes into the binding in
            // two positions.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.olderLoadingContainer;
            LinearLayout olderLoadingContainer = (LinearLayout) ViewLookup.findChildViewById(view, missingId);
            if (olderLoadingContainer == null) {
                break bind;
            }
            missingId = R.id.recyclerMessages;
            RecyclerView recyclerMessages = (RecyclerView) ViewLookup.findChildViewById(view, missingId);
            if (recyclerMessages == null) {
                break bind;
            }
            missingId = R.id.replyPreviewContainer;
            LinearLayout replyPreviewContainer = (LinearLayout) ViewLookup.findChildViewById(view, missingId);
            if (replyPreviewContainer == null) {
                break bind;
            }
            missingId = R.id.replyPreviewImage;
            ImageView replyPreviewImage = (ImageView) ViewLookup.findChildViewById(view, missingId);
            if (replyPreviewImage == null) {
                break bind;
            }
            missingId = R.id.textAdminDescription;
            TextView textAdminDescription = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (textAdminDescription == null) {
                break bind;
            }
            missingId = R.id.textAdminName;
            TextView textAdminName = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (textAdminName == null) {
                break bind;
            }
            missingId = R.id.textChatMember;
            TextView textChatMember = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (textChatMember == null) {
                break bind;
            }
            missingId = R.id.textChatRestrictionCountdown;
            TextView textChatRestrictionCountdown = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (textChatRestrictionCountdown == null) {
                break bind;
            }
            missingId = R.id.textChatRestrictionTitle;
            if ((TextView) ViewLookup.findChildViewById(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.textConnectionStatus;
            TextView textConnectionStatus = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (textConnectionStatus == null) {
                break bind;
            }
            missingId = R.id.textLiveChatBadge;
            if ((TextView) ViewLookup.findChildViewById(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.textReplyPreview;
            TextView textReplyPreview = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (textReplyPreview == null) {
                break bind;
            }
            missingId = R.id.textReplyTitle;
            TextView textReplyTitle = (TextView) ViewLookup.findChildViewById(view, missingId);
            if (textReplyTitle == null) {
                break bind;
            }

            binding = new ActivityLiveChatBinding(root, adminStoryAvatarRing, buttonAttachment, buttonBack,
                    buttonCancelReply, buttonChatArchive, buttonChatRestrictionWhatsapp, buttonScrollBottom,
                    buttonSend, cardAdminAvatar, chatHeader, chatRestrictionContainer, editMessage,
                    imageAdminAvatar, inputContainer, root, olderLoadingContainer, recyclerMessages,
                    replyPreviewContainer, replyPreviewImage, textAdminDescription, textAdminName,
                    textChatMember, textChatRestrictionCountdown, textConnectionStatus, textReplyPreview,
                    textReplyTitle);

            // The layout becomes visible only after every required view was found; the session
            // check comes after this, so an early finish still leaves the binding set.
            setContentView(root);

            adminNamePrism = new NamePrism(binding.textAdminName);

            db = FirebaseFirestore.getInstance();

            auth = FirebaseAuth.getInstance();

            storageHolder = StorageHolder.getInstance();

            // Without a member id or a signed-in user, the screen closes before any listener is
            // attached.
            if (StringUtils.isBlank(getMemberId()) ||
                    auth.getCurrentUser() == null) {
                Toast.makeText(this, "Session member tidak ditemukan", Toast.LENGTH_LONG).show();

                finish();

                return;
            }

            // A missing extra becomes "", which every later isBlank check treats as no target.
            String targetExtra = getIntent().getStringExtra("target_message_id");
            targetMessageId =
                    targetExtra == null ? "" : targetExtra;

            String notificationExtra = getIntent().getStringExtra("notificationId");
            notificationId =
                    notificationExtra == null ? "" : notificationExtra;

            pendingNotificationRead =
                    false;

            // isReady is still false at this point, so sendPendingPromo returns and a known promo
            // only waits in promoId.
            handlePromoIntent(getIntent());

            ViewCompat.setOnApplyWindowInsetsListener(binding.contentRoot, new ChatImageHandler(this, 2));
            // Requesting insets right after setting the listener dispatches them now, so the
            // listener runs once without waiting for a layout change.
            ViewCompat.requestApplyInsets(binding.contentRoot);

            // The adapter gets four callbacks that name openMessageById, openImageViewer,
            // showMessageOptions and retryOutgoingMessage, so taps in the list end up in those
            // methods of this activity.
            adapter = new ChatAdapter(new ChatActionDispatcher(1, this, LiveChatActivity.class, "openMessageById", "openMessageById(Ljava/lang/String;)V", 0, 3),

                    new ChatActionDispatcher(1, this, LiveChatActivity.class, "openImageViewer", "openImageViewer(Ljava/lang/String;)V", 0, 4),

                    new MessageOptionsRef(2, this, LiveChatActivity.class, "showMessageOptions", "showMessageOptions(Landroid/view/View;Lcom/drabelix/app/ChatMessage;)V", 0, 0), new ChatActionDispatcher(1, this, LiveChatActivity.class, "retryOutgoingMessage", "retryOutgoingMessage(Lcom/drabelix/app/ChatMessage;)V", 0, 5)
            );

            // Vertical and not reversed; stack-from-end keeps a short chat pinned to the bottom
            // next to the composer.
            LinearLayoutManager manager = new LinearLayoutManager(this, 1, false);
            manager.setStackFromEnd(true);
            binding.recyclerMessages.setLayoutManager(manager);

            binding.recyclerMessages.setAdapter(adapter);

            binding.buttonBack.setOnClickListener(new ClickListener(this, 7));

            binding.buttonSend.setOnClickListener(new ClickListener(this, 8));

            binding.buttonAttachment.setOnClickListener(new ClickListener(this, 0));

            binding.buttonCancelReply.setOnClickListener(new ClickListener(this, 1));

            binding.buttonScrollBottom.setOnClickListener(new ClickListener(this, 2));

            binding.buttonChatArchive.setOnClickListener(new ClickListener(this, 3));

            View.OnClickListener openAdminProfile =
                    new ClickListener(this, 4);

            binding.imageAdminAvatar.setOnClickListener(openAdminProfile);

            binding.cardAdminAvatar.setOnClickListener(new ClickListener(this, 5));

            binding.buttonChatRestrictionWhatsapp.setOnClickListener(new ClickListener(this, 6));

            // The draft key includes the member id, so each member keeps a separate draft; a null
            // stored value is treated like "".
            String savedDraft =
                    ((SharedPreferences) sharedPrefsLazy
                            .get())
                            .getString(getDraftKey(), "");

            String draft =
                    (savedDraft == null) ? "" : savedDraft;

            // The draft is restored only when the editor is empty, and the cursor goes to its end.
            if (draft.length() > 0) {
                CharSequence currentText = binding.editMessage.getText();
                if (currentText == null || currentText.length() == 0) {
                    binding.editMessage.setText(draft);
                    binding.editMessage.setSelection(draft.length());
                }
            }

            binding.editMessage.addTextChangedListener(new ChatTextWatcher(this, 2));

            binding.recyclerMessages.addOnScrollListener(new ChatScrollListener(this, 1));

            // Attach the swipe-to-reply helper to the message list.
            new ItemTouchHelper(new ItemTouchCallback(this)).attachToRecyclerView(binding.recyclerMessages);

            if (memberAccessListener != null) {
                memberAccessListener.remove();
            }

            // Access state is read from Members/{memberId}/chatAccess/current.
            memberAccessListener = db.collection("Members").document(getMemberId())

                    .collection("chatAccess").document("current")

                    .addSnapshotListener(new SnapshotListener(this, 0));

            if (adminProfilesListener != null) {
                adminProfilesListener.remove();
            }

            LiveChatCallback profilesCallback = new LiveChatCallback(this, 0);

            Completer completer = new Completer(1);

            // Only the first 50 admin profiles are listened to; the completer and callback handle
            // each snapshot.
            adminProfilesListener = db.collection("adminProfiles")

                    .limit(50L).addSnapshotListener(1, new QueryListener(completer, this, profilesCallback));

            backgroundExecutor.execute(new BannerRunnable(this, 2));

            getStatusView().show("Memuat percakapan...");

            if (messagesListener != null) {
                messagesListener.remove();
            }

            // Messages are ordered on sentAt, the same field messageTimestamp prefers for display
            // times.
            FirestoreQuery orderedQuery = getMessagesCollection().orderBy("sentAt", 1);
            CoreQuery baseQuery = orderedQuery.query;
            // Same query, limited to 40 messages.
            CoreQuery limitedQuery = new CoreQuery(baseQuery.path, baseQuery.collectionGroup, baseQuery.filters,
                    baseQuery.orderBys, 40L, 2, baseQuery.startAt, baseQuery.endAt);

            // The limited query is built from the ordered one, so it keeps the path, filters and
            // ordering and changes only the limit part.
            messagesListener = new FirestoreQuery(limitedQuery, orderedQuery.firestore)

                    .addSnapshotListener(2, new SnapshotListener(this, 1));

            // Handled last because the story path calls renderMessages, scrollToBottom and
            // sendMessage, which need the adapter, the binding and the listeners set up above.
            handleStoryReplyIntent(getIntent());
            return;
        }

        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent instead of the one that first
        // started the screen.
        setIntent(intent);

        String notificationExtra = intent.getStringExtra("notificationId");
        notificationId =
                notificationExtra == null ? "" : notificationExtra;

        pendingNotificationRead =
                false;

        // The story reply is sent at once and the promo is queued; only after both does the target
        // message take over scrolling.
        handleStoryReplyIntent(intent);

        handlePromoIntent(intent);

        String targetExtra = intent.getStringExtra("target_message_id");
        String target = targetExtra == null ? "" : targetExtra;
        // A blank target leaves any earlier pending targetMessageId in place.
        if (StringUtils.isBlank(target)) {
            return;
        }
        targetMessageId = target;
        openTargetMessage();
    }

    @Override
    public final void onStart() {
        super.onStart();

        activityActive = true;
        NamePrism namePrism =
                adminNamePrism;
        // onDestroy marks the prism released, and a released prism is never restarted.
        if (!namePrism.released) {
            namePrism.running = true;
            namePrism.start();
        }
        // Removing before posting keeps at most one presence tick pending, even when onStart runs
        // again without a matching onStop.
        uiHandler.removeCallbacks(presenceTicker);
        uiHandler.post(presenceTicker);

        // If registration throws, the flag stays false, so onStop will not try to unregister a
        // callback that was never added.
        if (!networkCallbackRegistered) {
            try {
                ConnectivityManager connectivity =
                        (ConnectivityManager) connectivityLazy.get();

                connectivity.registerDefaultNetworkCallback(networkCallback);

                networkCallbackRegistered = true;
            } catch (Exception e) {
                networkCallbackRegistered =
                        false;
            }
        }

        // The banner reflects the network state right away instead of waiting for the first
        // callback.
        updateConnectionBanner(hasStableNetwork());

        // Read marks and the story ring are refreshed every time the screen becomes visible.
        markAdminMessagesRead();

        refreshMemberToken();
    }

    @Override
    public final void onStop() {
        // Reverses onStart: the ticker stops, and a pending banner hide is dropped along with it.
        activityActive = false;
        NamePrism namePrism =
                adminNamePrism;
        namePrism.stop();
        uiHandler.removeCallbacks(presenceTicker);
        uiHandler.removeCallbacks(hideConnectionBannerRunnable);

        // Errors from unregistering are ignored, and the flag is reset either way so the next
        // onStart registers again.
        if (networkCallbackRegistered) {
            try {
                ConnectivityManager connectivity =
                        (ConnectivityManager) connectivityLazy.get();

                connectivity.unregisterNetworkCallback(networkCallback);
            } catch (Exception e) {
            }

            networkCallbackRegistered = false;
        }
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        if (messagesListener != null) {
            messagesListener.remove();
        }

        if (adminProfilesListener != null) {
            adminProfilesListener.remove();
        }

        if (memberAccessListener != null) {
            memberAccessListener.remove();
        }

        // An upload still in progress when the screen is destroyed is cancelled.
        StorageUploadTask uploadSession = activeUploadTask;
        if (uploadSession != null) {
            uploadSession.cancel();
        }

        // shutdownNow interrupts a running task and drops queued ones.
        backgroundExecutor.shutdownNow();
        NamePrism namePrism =
                adminNamePrism;
        // The released flag makes this cleanup happen once; the prism's layout listener is
        // detached from its target view.
        if (!namePrism.released) {
            namePrism.stop();
            namePrism.released = true;
            namePrism.target.removeOnLayoutChangeListener(namePrism.layoutListener);
        }
        getStatusView().hide();

        // A null token removes every callback and message on the handler, including restriction
        // ticks and delayed open-message runnables.
        uiHandler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Only gaining focus posts the runnable; losing focus does nothing here.
        if (hasFocus) {
            BannerRunnable markRead =
                    new BannerRunnable(this, 1);

            uiHandler.post(markRead);
        }
    }

    public final void handlePromoIntent(Intent intent) {
        String promoExtra = intent.getStringExtra("promo_id");

        // A missing extra and a blank one both end as a string that PromoRepository is asked
        // about.
        String promo =
                promoExtra != null ? StringUtils.trim(promoExtra).toString() : null;

        if (promo == null) {
            promo = "";
        }

        // The extra is removed so that reading the same Intent again does not queue the promo a
        // second time.
        intent.removeExtra("promo_id");

        // Unknown ids are dropped without touching a promo already waiting in promoId.
        if (PromoRepository.find(promo) == null) {
            return;
        }

        promoId =
                promo;

        sendPendingPromo();
    }

    public final void sendPendingPromo() {
        // Any failed gate leaves promoId in place; refreshUIState calls this again when a
        // restriction ends.
        if (!isReady ||
                chatRestricted ||
                uploadingImage) {
            return;
        }

        PromoInfo promo = PromoRepository.find(promoId);

        if (promo == null) {
            return;
        }

        // Cleared before sending, so a second call cannot send the same promo twice.
        promoId = "";

        ChatMessage message = buildMessage("text", promo.message, "", null);

        // The message is stored and drawn before sendMessage so its bubble shows at once;
        // sendMessage then replaces the entry with its "pending" copy.
        localMessages.put(
                message.id,
                message);

        renderMessages(0, "");

        scrollToBottom();

        sendMessage(message);

        Toast.makeText(this, "Pesan promo dikirim ke admin", Toast.LENGTH_SHORT).show();
    }

    public final void scrollToBottom() {
        // For an empty list this is -1 and nothing scrolls; otherwise it is the last position.
        final int total = adapter.messages.size() - 1;

        if (total < 0) {
            return;
        }

        binding.recyclerMessages.scrollToPosition(total);

        userNearBottom = true;

        binding.buttonScrollBottom.setVisibility(View.GONE);
    }

    /**
     * An id not in the adapter shows a toast; otherwise the list jumps to it, and ScrollRunnable
     * runs 350 ms later with the same index.
     */
    public final void scrollToMessage(final String messageId) {
        int index =
                adapter.indexOfMessageId(messageId);

        if (index < 0) {
            Toast.makeText(this, "Pesan tidak ditemukan", Toast.LENGTH_SHORT).show();

            return;
        }

        binding.recyclerMessages.scrollToPosition(index);

        binding.recyclerMessages.postDelayed(new ScrollRunnable(this, index, 1), 350L);
    }

    /**
     * With the server unreachable the story ring is emptied; with no signed-in user nothing
     * changes.
     */
    public final void refreshMemberToken() {
        if (!ApiClient.isServerReachable()) {
            setActiveStories(
                    CollectionsKt.emptyList());

            return;
        }

        final FirebaseUser user = auth.getCurrentUser();

        if (user == null) {
            return;
        }

        // The token result goes to callback variant 4, which carries the request onward.
        Task task = user.getIdToken(false);

        task.addOnSuccessListener(new SuccessListener(new LiveChatCallback(this, 4), 14));
    }

    public final void setActiveStories(List stories) {
        activeStories =
                stories;

        binding.adminStoryAvatarRing.setStoryCount(stories.size());

        boolean empty = stories.isEmpty();

        String name = adminName;

        // For example, no stories gives "Buka profil SUPPORTHUB" and two stories give "SUPPORTHUB
        // memiliki 2 status aktif".
        binding.imageAdminAvatar.setContentDescription(empty ? HashUtils.concat("Buka profil ", name) : name + " memiliki " + stories.size() + " status aktif");
    }

    public final void handleStoryReplyIntent(Intent intent) {
        String messageExtra = intent.getStringExtra("story_reply_message");

        String storyMessage =
                messageExtra != null ? StringUtils.trim(messageExtra).toString() : null;

        if (storyMessage == null) {
            storyMessage = "";
        }

        String idExtra = intent.getStringExtra("story_reply_id");

        String storyId =
                idExtra != null ? StringUtils.trim(idExtra).toString() : null;

        if (storyId == null) {
            storyId = "";
        }

        // Both the reply text and the story id must be non-blank, so removing just those two
        // extras below is enough to stop a second send.
        if (StringUtils.isBlank(storyMessage) || StringUtils.isBlank(storyId)) {
            return;
        }

        String storyMediaType =
                intent.getStringExtra("story_reply_media_type");

        if (storyMediaType == null) {
            storyMediaType = "";
        }

        String storyMediaUrl =
                intent.getStringExtra("story_reply_media_url");

        if (storyMediaUrl == null) {
            storyMediaUrl = "";
        }

        String captionExtra = intent.getStringExtra("story_reply_caption");

        String storyCaption =
                StringUtils.trim(captionExtra == null ? "" : captionExtra).toString();

        String actorIdExtra = intent.getStringExtra("story_reply_actor_id");

        String storyActorId =
                StringUtils.trim(actorIdExtra == null ? "" : actorIdExtra).toString();

        String actorNameExtra = intent.getStringExtra("story_reply_actor_name");

        String storyActorName =
                StringUtils.trim(actorNameExtra == null ? "" : actorNameExtra).toString();

        // A blank actor name falls back to adminName, which is used in the caption fallback and
        // the toast.
        if (StringUtils.isBlank(storyActorName)) {
            storyActorName = adminName;
        }

        intent.removeExtra("story_reply_message");
        intent.removeExtra("story_reply_id");

        // The quoted item's sender uid is the actor id, or "admin" when that is blank.
        String storySenderUid = storyActorId;

        if (StringUtils.isBlank(storySenderUid)) {
            storySenderUid = "admin";
        }

        // The quoted item counts as an image only for "IMAGE"; a video or any other type is quoted
        // as text.
        String storySenderType = "text";

        if (storyMediaType.equals("IMAGE")) {
            storySenderType = "image";
        }

        String storyMessageText = storyCaption;

        // Without a caption the quote text is made from the media type, e.g. "Status video
        // SUPPORTHUB" for a video from the default name; any type but "VIDEO" gets "Status foto ".
        if (StringUtils.isBlank(storyMessageText)) {
            storyMessageText = HashUtils.concat(storyMediaType.equals("VIDEO") ? "Status video " : "Status foto ", storyActorName);
        }

        // The media URL is kept only for images, so a quoted video carries no URL.
        String storyImageUrl = "";
        if (storyMediaType.equals("IMAGE")) {
            storyImageUrl = storyMediaUrl;
        }
        // The quoted item is a ChatMessage whose id is the story id; buildMessage copies its id,
        // type, message, imageUrl and senderType into the reply fields.
        ChatMessage message = buildMessage("text", storyMessage, "",

                new ChatMessage(storyId, "admin", storySenderUid, storySenderType, storyMessageText, storyImageUrl, null, null, 0L, false, false, null, null, null, null, null, null, false, null, null, null, null, false, false, false, false, null, null, 268435392)

        );

        localMessages.put(
                message.id,
                message);

        renderMessages(0, "");

        scrollToBottom();

        sendMessage(message);

        Toast.makeText(this, "Balasan story dikirim ke " + storyActorName, Toast.LENGTH_SHORT).show();
    }

    public final void updatePresenceText() {
        long lastActiveAt =
                adminLastActiveAt;

        // Without a last-active time, elapsed stays at Long.MAX_VALUE and the admin reads as
        // offline.
        long now = System.currentTimeMillis();

        long elapsed = Long.MAX_VALUE;

        if (lastActiveAt > 0) {
            elapsed = now - lastActiveAt;
        }

        // Online means the flag is set and the last activity was 0 to 120,000 ms ago; a future
        // timestamp gives a negative elapsed and is not online.
        boolean isOnline =
                adminOnline && 0L <= elapsed && elapsed < 120001L;

        if (isOnline) {
            SpannableString text = new SpannableString("\u25cf Online");

            // The green colour covers only index 0, the dot.
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#42D765")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.textChatMember.setText(text);

            return;
        }

        String status;
        // Integer division floors each label: 59,999 ms gives "baru saja", 150,000 gives 2 menit,
        // 7,200,000 gives 2 jam and 90,000,000 gives 1 hari; a negative elapsed also falls into
        // "baru saja".
        if (lastActiveAt <= 0) {
            status = "Offline";
        } else if (elapsed < 60_000L) {
            status = "Aktif baru saja";
        } else if (elapsed < 3_600_000L) {
            status = "Aktif " + (elapsed / 60_000L) + " menit lalu";
        } else if (elapsed < (24L * 60 * 60 * 1000)) {
            status = "Aktif " + (elapsed / (60L * 60 * 1000)) + " jam lalu";
        } else {
            status = "Aktif " + (elapsed / (24L * 60 * 60 * 1000)) + " hari lalu";
        }

        binding.textChatMember.setText(status);
    }

    public final void setComposerEnabled(boolean isEnabled) {
        // A restriction wins over the argument, so setComposerEnabled(true) still keeps input off
        // while chatRestricted is set.
        boolean allowSend = isEnabled &&
                !chatRestricted;

        binding.buttonAttachment.setEnabled(allowSend);
        binding.buttonSend.setEnabled(allowSend);
        binding.editMessage.setEnabled(allowSend);
        binding.editMessage.setHint(chatRestricted ? "Chat dibatasi sementara" : "Tulis pesan...");

        // Disabled buttons are dimmed to 45% alpha.
        float alpha = allowSend ? 1.0F : 0.45F;

        binding.buttonAttachment.setAlpha(alpha);

        binding.buttonSend.setAlpha(alpha);
    }

    /**
     * Converts each server snapshot into a ChatMessage, adds local copies the server does not have
     * yet, sorts the result into the adapter and can jump to one message at a pixel offset.
     */
    public final void renderMessages(final int offset, String focusMessageId) {
        Iterable serverDocs =
                sendingMessages.values();

        ArrayList serverMessages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serverDocs, 10));

        for (Object item : serverDocs) {
            DocumentSnapshot document = (DocumentSnapshot) item;
            long createdAt = messageTimestamp(document);
            // A blank "id" field falls back to the document id, so older documents without the
            // field still match local copies.
            String id = document.getString("id");
            if (id == null) {
                id = "";
            }
            if (StringUtils.isBlank(id)) {
                id = document.getId();
            }
            String senderType = document.getString("senderType");
            String senderType2 = senderType == null ? "" : senderType;
            String senderUid = document.getString("senderUid");
            String senderUid2 = senderUid == null ? "" : senderUid;
            String type = document.getString("type");
            if (type == null) {
                type = "";
            }
            // A missing or blank type is shown as "text".
            if (StringUtils.isBlank(type)) {
                type = "text";
            }
            String message = document.getString("message");
            String message2 = message == null ? "" : message;
            String imageUrl = document.getString("imageUrl");
            String imageUrl2 = imageUrl == null ? "" : imageUrl;
            String storagePath = document.getString("storagePath");
            String storagePath2 = storagePath == null ? "" : storagePath;
            Object createdAtRaw = document.get("createdAt");
            boolean readByAdmin = Intrinsics.areEqual(document.getBoolean("readByAdmin"), Boolean.TRUE);
            boolean readByMember = Intrinsics.areEqual(document.getBoolean("readByMember"), Boolean.TRUE);
            long readAtMillis = toMillis(document.get("readAt"));
            Long readAt = readAtMillis > 0L ? Long.valueOf(readAtMillis) : null;
            String replyId = document.getString("replyToMessageId");
            String replyId2 = replyId == null ? "" : replyId;
            String replyType = document.getString("replyToType");
            String replyType2 = replyType == null ? "" : replyType;
            String replyText = document.getString("replyToText");
            String replyText2 = replyText == null ? "" : replyText;
            String replyImageUrl = document.getString("replyToImageUrl");
            String replyImageUrl2 = replyImageUrl == null ? "" : replyImageUrl;
            String replySenderType = document.getString("replyToSenderType");
            String replySenderType2 = replySenderType == null ? "" : replySenderType;
            boolean isBroadcast = Intrinsics.areEqual(document.getBoolean("isBroadcast"), Boolean.TRUE);
            String broadcastAudience = document.getString("broadcastAudience");
            String broadcastAudience2 = broadcastAudience == null ? "" : broadcastAudience;
            String textFormatVersion = document.getString("textFormatVersion");
            String textFormatVersion2 = textFormatVersion == null ? "" : textFormatVersion;
            String actionButtonLabel = document.getString("actionButtonLabel");
            String actionButtonLabel2 = actionButtonLabel == null ? "" : actionButtonLabel;
            String actionButtonUrl = document.getString("actionButtonUrl");
            String actionButtonUrl2 = actionButtonUrl == null ? "" : actionButtonUrl;
            boolean textBold = Intrinsics.areEqual(document.getBoolean("textBold"), Boolean.TRUE);

            boolean textItalic = Intrinsics.areEqual(document.getBoolean("textItalic"), Boolean.TRUE);

            boolean textUnderlined = Intrinsics.areEqual(document.getBoolean("textUnderline"), Boolean.TRUE);

            boolean textStrikethrough = Intrinsics.areEqual(document.getBoolean("textStrikethrough"), Boolean.TRUE);

            // Pending writes mean the document is a local write the server has not confirmed yet,
            // shown as "pending"; anything else is "sent".
            String status = document.metadata.hasPendingWrites ? "pending" : "sent";
            serverMessages.add(new ChatMessage(id, senderType2, senderUid2, type, message2, imageUrl2, storagePath2, createdAtRaw, createdAt, readByAdmin, readByMember, readAt, replyId2, replyType2, replyText2, replyImageUrl2, replySenderType2, isBroadcast, broadcastAudience2, textFormatVersion2, actionButtonLabel2, actionButtonUrl2, textBold, textItalic, textUnderlined, textStrikethrough, status, null, 134217728));
        }
        // Server ids take precedence: with server {a, b} and local {b, c} the list holds server a
        // and b plus local c.
        HashSet serverMessageIds =
                new HashSet<>();

        for (Object message : serverMessages) {
            serverMessageIds.add(((ChatMessage) message).id);
        }

        LinkedHashMap local = localMessages;

        ArrayList destination = new ArrayList<>(local.size() + serverMessages.size());

        destination.addAll(serverMessages);

        for (ChatMessage pendingMessage : (Iterable<ChatMessage>) local.values()) {
            if (!serverMessageIds.contains(pendingMessage.id)) {
                destination.add(pendingMessage);
            }
        }

        ChatAdapter chatAdapter = adapter;
        ArrayList items = chatAdapter.messages;
        // The list is cleared and rebuilt in place, then fully rebound; the comparator decides the
        // final order.
        items.clear();
        items.addAll(CollectionsKt.sortedWith(destination, new MessageComparator(chatAdapter, 1)));
        chatAdapter.notifyDataSetChanged();

        // The focus jump runs only for an id that is in the list and a linear layout manager;
        // offset is the distance in pixels from the top.
        if (!StringUtils.isBlank(focusMessageId)) {
            int targetPosition = adapter.indexOfMessageId(focusMessageId);
            if (targetPosition >= 0) {
                RecyclerView.LayoutManager layoutManager = binding.recyclerMessages.getLayoutManager();
                LinearLayoutManager manager = null;
                if (layoutManager instanceof LinearLayoutManager) {
                    manager = (LinearLayoutManager) layoutManager;
                }
                if (manager != null) {
                    manager.scrollToPositionWithOffset(targetPosition, offset);
                }
            }
        }
    }

    public final void sendMessage(ChatMessage message) {
        String messageId = message.id;
        // A restricted chat fails the message at once with no write at all.
        if (chatRestricted) {
            markMessageFailed(messageId, "Live Chat sedang dibatasi");
            return;
        }

        FirebaseUser user = auth.getCurrentUser();
        String senderUid;
        if (user != null) {
            senderUid = user.userInfo.uid;
        } else {
            senderUid = null;
        }
        if (senderUid == null) {
            senderUid = "";
        }
        CollectionRef collection = getMessagesCollection();

        // The message document gets 22 fields: createdAt and sentAt both use the server timestamp,
        // readByMember is true because the member sent it, readAt is null, and the broadcast and
        // button fields are fixed empty values.
        final Pair[] messageFields = new Pair[22];

        String body = message.message;

        String messageType = message.type;

        DocumentRef reference = collection.document(messageId);
        Pair q = new Pair("id", messageId);
        Pair q2 = new Pair("senderType", "member");
        Pair q3 = new Pair("senderUid", senderUid);
        Pair q4 = new Pair("type", messageType);
        Pair q5 = new Pair("message", body);
        Pair q6 = new Pair("imageUrl", message.imageUrl);
        Pair q7 = new Pair("storagePath", message.storagePath);
        SentinelValue serverTimestamp = FirestoreSentinels.SERVER_TIMESTAMP;
        Pair q8 = new Pair("createdAt", serverTimestamp);
        Pair q10 = new Pair("sentAt", serverTimestamp);
        Boolean boolean2 = Boolean.FALSE;
        Pair q11 = new Pair("readByAdmin", boolean2);
        Boolean boolean3 = Boolean.TRUE;
        Pair q12 = new Pair("readByMember", boolean3);
        Pair q13 = new Pair("readAt", null);
        Pair q14 = new Pair("replyToMessageId", message.replyToMessageId);
        Pair q15 = new Pair("replyToType", message.replyToType);
        Pair q16 = new Pair("replyToText", message.replyToText);
        Pair q17 = new Pair("replyToImageUrl", message.replyToImageUrl);
        Pair q18 = new Pair("replyToSenderType", message.replyToSenderType);
        Pair q19 = new Pair("isBroadcast", boolean2);
        Pair q20 = new Pair("broadcastAudience", "");
        Pair q21 = new Pair("textFormatVersion", "inline-v1");
        Pair q22 = new Pair("actionButtonLabel", "");
        Pair q23 = new Pair("actionButtonUrl", "");
        messageFields[0] = q;

        messageFields[1] = q2;

        messageFields[2] = q3;

        messageFields[3] = q4;

        messageFields[4] = q5;

        messageFields[5] = q6;

        messageFields[6] = q7;

        messageFields[7] = q8;

        messageFields[8] = q10;

        messageFields[9] = q11;

        messageFields[10] = q12;

        messageFields[11] = q13;

        messageFields[12] = q14;

        messageFields[13] = q15;

        messageFields[14] = q16;

        messageFields[15] = q17;

        messageFields[16] = q18;

        messageFields[17] = q19;

        messageFields[18] = q20;

        messageFields[19] = q21;

        messageFields[20] = q22;

        messageFields[21] = q23;
        HashMap messageData = new HashMap<>(MapsKt.mapCapacity(22));
        MapsKt.putAll(messageData, messageFields);

        // The chat preview is the body when it is non-blank, "📷 Foto" for an image without text,
        // and "Pesan baru" otherwise.
        String preview = !StringUtils.isBlank(body) ? body : Intrinsics.areEqual(messageType, "image") ? "\ud83d\udcf7 Foto" : "Pesan baru";
        Pair[] summaryFields = new Pair[11];
        String memberId = getMemberId();
        summaryFields[0] = new Pair("documentId", memberId);
        String memberId2 = getMemberId();
        summaryFields[1] = new Pair("memberId", memberId2);
        String username = (String) usernameLazy.get();
        summaryFields[2] = new Pair("username", username);
        summaryFields[3] = new Pair("firebaseUid", senderUid);

        summaryFields[4] = new Pair("lastMessage", preview);

        Pair q83 = new Pair("lastMessageType", messageType);
        Pair q9 = new Pair("lastSenderType", "member");
        Pair q10_2 = new Pair("lastMessageAt", serverTimestamp);
        Pair q11_2 = new Pair("updatedAt", serverTimestamp);
        // Each send adds 1 to the admin's unread counter and resets the member's to 0.
        IncrementValue increment = new IncrementValue(1L);
        Pair q12_2 = new Pair("unreadByAdmin", increment);
        summaryFields[5] = q83;
        Long zero = 0L;
        Pair q9_2 = new Pair("unreadByMember", zero);
        summaryFields[6] = q9;
        summaryFields[7] = q10_2;
        summaryFields[8] = q11_2;
        summaryFields[9] = q12_2;
        summaryFields[10] = q9_2;
        HashMap chatSummary = new HashMap<>(MapsKt.mapCapacity(11));
        MapsKt.putAll(chatSummary, summaryFields);

        // The "pending" copy is drawn before the batch is built, so the bubble shows even offline;
        // only the failure listener, given the original message, reacts to the commit here.
        localMessages.put(messageId, ChatMessage.copy(message, null, null, "pending", 201326591));
        renderMessages(0, "");

        BatchWriter batch = new BatchWriter(db);

        // The message document is written with OVERWRITE, while the chat summary is written with
        // MERGE.
        batch.set(reference, messageData, WriteOptions.OVERWRITE);

        batch.set(getChatDocument(), chatSummary, WriteOptions.MERGE);

        batch.commit().addOnFailureListener(new UploadFailureListener(this, message, 1));
    }

    public final void markMessageFailed(String messageId, String statusLabel) {
        LinkedHashMap local = localMessages;

        // Only messages in localMessages can be marked failed; an unknown id does nothing.
        ChatMessage message = (ChatMessage) local.get(messageId);

        if (message == null) {
            return;
        }
        // Dropping the server entry lets renderMessages show the local "failed" copy, since a
        // server entry with the same id would hide it.
        sendingMessages.remove(messageId);
        local.put(messageId, ChatMessage.copy(message, null, null, "failed", 201326591));
        renderMessages(0, "");
        Toast.makeText(this, statusLabel.concat(" \u2022 ketuk Gagal untuk mencoba lagi"), Toast.LENGTH_LONG).show();
    }

    public final void markAdminMessagesRead() {
        final Long zero = 0L;
        // Does nothing while the screen is stopped or before any message snapshot has been stored.
        if (activityActive && !messages.isEmpty()) {
            ArrayList unread = new ArrayList<>();
            for (Object item : (Iterable) messages) {
                DocumentSnapshot snapshot = (DocumentSnapshot) item;
                // Admin messages whose readByMember is false or missing count as unread.
                if (Intrinsics.areEqual(snapshot.getString("senderType"), "admin") && !Intrinsics.areEqual(snapshot.getBoolean("readByMember"), Boolean.TRUE)) {
                    unread.add(snapshot);
                }
            }

            // With nothing unread, only the member's unread counter is reset to 0.
            if (unread.isEmpty()) {
                DocumentRef reference = getChatDocument();
                Map chatSummary = Collections.singletonMap("unreadByMember", zero);
                reference.set(chatSummary, WriteOptions.MERGE);
                return;
            }

            BatchWriter batch = new BatchWriter(db);

            SentinelValue serverTimestamp = FirestoreSentinels.SERVER_TIMESTAMP;
            int size = unread.size();
            // Every unread admin message gets readByMember true and a server readAt, and the same
            // batch resets the member counter and bumps updatedAt.
            for (int i = 0; i < size; i++) {
                DocumentSnapshot snapshot = (DocumentSnapshot) unread.get(i);

                final Pair[] fields = new Pair[2];
                fields[0] = new Pair("readByMember", Boolean.TRUE);
                fields[1] = new Pair("readAt", serverTimestamp);
                Map data = MapsKt.mapOf(fields);
                batch.update(snapshot.getReference(), data);
            }
            Map chatSummary = MapsKt.mapOf(new Pair("unreadByMember", zero), new Pair("updatedAt", serverTimestamp));
            batch.set(getChatDocument(), chatSummary, WriteOptions.MERGE);
            batch.commit();
        }
    }

    public final void refreshUIState() {
        // Compares wall-clock time to the end; for example, 3,661,001 ms remaining is rounded up
        // to 3,662 s and shown as 01:01:02.
        long remaining =
                restrictionEndsAtMillis -
                        System.currentTimeMillis();

        boolean restricted = remaining > 0L;

        boolean wasRestricted = chatRestricted;

        chatRestricted = restricted;

        if (!restricted) {
            binding.chatRestrictionContainer.setVisibility(View.GONE);

            setComposerEnabled(!uploadingImage);

            // The toast shows only when a restriction has just ended, not on every unrestricted
            // pass.
            if (wasRestricted) {
                Toast.makeText(this, "Akses Live Chat sudah dipulihkan otomatis", Toast.LENGTH_LONG).show();
            }

            // An open chat is a chance to send a waiting promo.
            sendPendingPromo();

            return;
        }

        long totalSeconds =
                (remaining + 999L) / 1000L;

        long hours =
                totalSeconds / 3600L;

        long minutes =
                totalSeconds % 3600L / 60L;

        long seconds =
                totalSeconds % 60L;

        String reason = Intrinsics.areEqual(restrictionReason, "SPAM") ? "Spam" : "Pelanggaran Live Chat";

        binding.chatRestrictionContainer.setVisibility(View.VISIBLE);

        binding.textChatRestrictionCountdown.setText(String.format(new Locale("id", "ID"), "Alasan: %s \u2022 pulih otomatis %02d:%02d:%02d", reason, hours, minutes, seconds));

        setComposerEnabled(false);

        // The countdown reschedules itself every second while a restriction lasts and stops once
        // it reaches the unrestricted branch.
        uiHandler.postDelayed(restrictionTickRunnable, 1000L);
    }

    public final void resetUploadState() {
        activeUploadTask = null;

        uploadingImage = false;

        // setComposerEnabled still honours chatRestricted, so an ongoing restriction keeps input
        // off.
        setComposerEnabled(true);

        getStatusView().hide();
    }

    public final void markNotificationRead() {
        String pendingId = notificationId;
        // Needs a pending flag, a non-blank id and window focus; the id and flag are cleared
        // before the request, so the same notification is sent at most once.
        if (pendingNotificationRead && !StringUtils.isBlank(pendingId) && hasWindowFocus()) {
            notificationId = "";
            pendingNotificationRead = false;
            FirebaseAuth firebaseAuth = auth;
            if (ApiClient.isServerReachable() && !StringUtils.isBlank(pendingId)) {
                FirebaseUser user = firebaseAuth.getCurrentUser();
                if (user != null) {
                    Task task = user.getIdToken(false);
                    // The token goes with the notification id to NotificationReadCallback.
                    task.addOnSuccessListener(new SuccessListener(new NotificationReadCallback(2, pendingId), 26));
                }
            }
        }
    }

    /**
     * Builds a new member message with a fresh id, local time, "pending" status and reply fields
     * copied from replyToMessage, or "" when there is none.
     */
    public final ChatMessage buildMessage(String type, String text, final String storagePath, final ChatMessage replyToMessage) {
        CollectionRef messagesCollection =
                getMessagesCollection();

        // Random 20-character document id.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(IdGenerator.RANDOM.nextInt(62)));
        }

        // The id is taken from a reference in the messages collection, the same place sendMessage
        // later writes it with collection.document(messageId).
        String messageId = messagesCollection.document(builder.toString()).getId();
        FirebaseUser user = auth.getCurrentUser();
        String senderUid;
        if (user != null) {
            senderUid = user.userInfo.uid;
        } else {
            senderUid = null;
        }
        if (senderUid == null) {
            senderUid = "";
        }
        // Local clock time, since the server timestamp exists only after the write.
        long createdAt = System.currentTimeMillis();
        String replyId = replyToMessage != null ? replyToMessage.id : null;
        String replyType = replyToMessage != null ? replyToMessage.type : null;
        String replyText = replyToMessage != null ? replyToMessage.message : null;
        String replyImageUrl = replyToMessage != null ? replyToMessage.imageUrl : null;
        String replySenderType = replyToMessage != null ? replyToMessage.senderType : null;
        return new ChatMessage(messageId, "member", senderUid, type, text, null, null, null, createdAt, false, true, null, (replyId == null ? "" : replyId), (replyType == null ? "" : replyType), (replyText == null ? "" : replyText), (replyImageUrl == null ? "" : replyImageUrl), (replySenderType == null ? "" : replySenderType), false, "", "inline-v1", "", "", false, false, false, false, "pending", storagePath, 62916832);
    }

    public final void openTargetMessage() {
        String messageId =
                targetMessageId;

        if (StringUtils.isBlank(messageId)) {
            return;
        }

        // A loaded target is opened at once through a posted runnable; otherwise the document is
        // fetched, and success goes to ActionHandler variant 2 with the id.
        int existingIndex = adapter.indexOfMessageId(messageId);

        if (existingIndex >= 0) {
            targetMessageId = "";

            openingTargetMessage = false;

            userNearBottom = false;

            binding.buttonScrollBottom.setVisibility(View.VISIBLE);

            uiHandler.post(new OpenMessageRunnable(this, messageId, 0));

            return;
        }

        // While a fetch is running, further calls return here, so taps or new intents do not start
        // parallel fetches.
        if (openingTargetMessage) {
            return;
        }

        openingTargetMessage = true;

        getStatusView().show("Membuka pesan yang dipilih...");

        Task targetQuery = getMessagesCollection().document(messageId).get(1);

        ActionHandler handlerAction = new ActionHandler(2, this, messageId);

        targetQuery.addOnSuccessListener(new SuccessListener(handlerAction, 9)).addOnFailureListener(new ChatFailureListener(this, 0));
    }

    public final void openMessageById(String messageId) {
        openingTargetMessage = false;

        // If the target changed while the fetch ran, the new target is opened instead and this
        // result is ignored.
        if (!Intrinsics.areEqual(targetMessageId, messageId)) {
            openTargetMessage();
            return;
        }

        // Re-rendering first lets a message just added by the fetch get a list position before the
        // lookup.
        renderMessages(0, "");

        int index =
                adapter.indexOfMessageId(messageId);

        targetMessageId = "";

        getStatusView().hide();

        if (index < 0) {
            Toast.makeText(this, "Pesan tidak ditemukan", Toast.LENGTH_SHORT).show();
            return;
        }

        userNearBottom = false;

        binding.buttonScrollBottom.setVisibility(View.VISIBLE);

        // OpenMessageRunnable runs 180 ms later, after the re-render.
        uiHandler.postDelayed(new OpenMessageRunnable(this, messageId, 1), 180L);
    }

    public final void setReplyingMessage(ChatMessage message) {
        replyingMessage =
                message;

        binding.replyPreviewContainer.setVisibility(View.VISIBLE);

        binding.textReplyTitle.setText(message.isFromAdmin() ? HashUtils.concat("Membalas ", adminName) : "Membalas Anda");

        // A photo that is not uploaded yet has no imageUrl, so the local Uri is used for its
        // preview.
        String imageUrl = message.imageUrl;
        if (StringUtils.isBlank(imageUrl)) {
            imageUrl = message.localUri;
        }
        if (message.isImage() && !StringUtils.isBlank(imageUrl)) {
            binding.replyPreviewImage.setVisibility(View.VISIBLE);

            RequestBuilder request =
                    (RequestBuilder) Glide.with(binding.replyPreviewImage)

                            .load(imageUrl)

                            .centerCrop();

            request.into(binding.replyPreviewImage);

            // An image without a caption is previewed as "📷 Foto"; text goes through TextStyler.
            binding.textReplyPreview.setText(StringUtils.isBlank(message.message) ? "\ud83d\udcf7 Foto" : TextStyler.render(message));
        } else {
            binding.replyPreviewImage.setVisibility(View.GONE);

            binding.replyPreviewImage.setImageDrawable(null);

            binding.textReplyPreview.setText(TextStyler.render(message));
        }

        // Focus moves to the editor so the reply can be typed at once.
        binding.editMessage.requestFocus();
    }

    public final void clearReply() {
        // Resets the reply state and clears the preview image so a recycled thumbnail is not shown
        // next time.
        replyingMessage = null;

        binding.replyPreviewContainer.setVisibility(View.GONE);

        binding.replyPreviewImage.setVisibility(View.GONE);

        binding.replyPreviewImage.setImageDrawable(null);

        binding.textReplyPreview.setText("");
    }

    /**
     * Long-press menu of a message: reply, copy (text messages only) and info. Each item closes
     * the popup before it acts (MessageMenuListener).
     */
    public final void showMessageOptions(View anchor, ChatMessage message) {
        LinearLayout menu = new LinearLayout(this);
        menu.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#1F1F24"));
        background.setCornerRadius(dpToPx(12));
        menu.setBackground(background);
        menu.setPadding(0, dpToPx(6), 0, dpToPx(6));
        PopupWindow popup = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        String[] labels = {"Balas", "Salin", "Info pesan"};
        // Copy, index 1, is skipped for non-text or blank messages; the loop index is still passed
        // to the listener, so each item keeps its action number.
        for (int action = 0; action < labels.length; action++) {
            if (action == 1 && (!Intrinsics.areEqual(message.type, "text") || StringUtils.isBlank(message.message))) {
                continue;
            }
            TextView item = new TextView(this);
            item.setText(labels[action]);
            item.setTextColor(Color.WHITE);
            item.setTextSize(15.0F);
            item.setPadding(dpToPx(18), dpToPx(10), dpToPx(32), dpToPx(10));
            item.setOnClickListener(new MessageMenuListener(popup, this, message, action));
            menu.addView(item);
        }
        popup.setElevation(dpToPx(8));
        // Placed 16 dp to the right, with a negative y offset of half the anchor's height, so the
        // menu starts at the anchor's vertical middle.
        popup.showAsDropDown(anchor, dpToPx(16), -anchor.getHeight() / 2);
    }

    /**
     * Opens the full-screen viewer for a photo. A blank URL opens nothing.
     */
    public final void openImageViewer(String imageUrl) {
        if (StringUtils.isBlank(imageUrl)) {
            return;
        }
        Intent intent = new Intent(this, ImageViewerActivity.class);
        intent.putExtra("image_url", imageUrl);
        startActivity(intent);
    }

    public final void retryOutgoingMessage(ChatMessage message) {
        String localUri = message.localUri;
        final String messageId = message.id;

        // A retry needs the photo file behind localUri; a missing Uri, path or file marks the
        // message failed and resets the upload state.
        if (StringUtils.isBlank(localUri)) {
            localUri = null;
        }
        Uri fileUri =
                localUri != null ? Uri.parse(localUri) : null;

        String path;
        File imageFile;
        if (fileUri != null && (path = fileUri.getPath()) != null) {
            imageFile = new File(path);
        } else {
            imageFile = null;
        }

        if (imageFile == null || !imageFile.exists()) {
            markMessageFailed(messageId, "File foto tidak ditemukan");

            resetUploadState();

            return;
        }

        uploadingImage = true;

        setComposerEnabled(false);

        getStatusView().show("Mengunggah foto 0%");

        FirebaseUser user = auth.getCurrentUser();
        String senderUid;
        if (user != null) {
            senderUid = user.userInfo.uid;
        } else {
            senderUid = null;
        }
        if (senderUid == null) {
            senderUid = "";
        }

        // An existing storage path is reused, so a retry writes the same object; otherwise a new
        // one is built as chat_images/<memberId>/member/<millis>_<uuid>.jpg.
        String storagePath = message.storagePath;
        if (StringUtils.isBlank(storagePath)) {
            storagePath = "chat_images/" + getMemberId() + "/member/" + System.currentTimeMillis() + "_" + UUID.randomUUID() + ".jpg";
        }

        // The pending copy carries the storage path and replaces the failed one in localMessages
        // before the upload starts.
        final ChatMessage pendingMessage =
                ChatMessage.copy(message, null, storagePath, "pending", 201326527);

        localMessages.put(messageId, pendingMessage);

        renderMessages(0, "");

        StorageRef imageRef = storageHolder.getReference().child(storagePath);
        MetadataBuilder metadata = new MetadataBuilder(28);
        UploadCallback uploadMetadata = (UploadCallback) metadata.metadata;

        // The upload is tagged as JPEG, with the sender type and uid as custom metadata.
        uploadMetadata.contentType = MediaTypes.of("image/jpeg");
        metadata.setCustomMetadata("senderType", "member");
        metadata.setCustomMetadata("senderUid", senderUid);
        UploadCallback uploadOptions = metadata.build();
        StorageUploadTask uploadTask = imageRef.putFile(Uri.fromFile(imageFile), uploadOptions);

        activeUploadTask = uploadTask;

        final LiveChatCallback progressListener = new LiveChatCallback(this, 1);
        ProgressAdapter progressAdapter = new ProgressAdapter(progressListener);
        uploadTask.addOnProgressListener(progressAdapter);

        // Success receives the pending copy with its storage path, while the failure listener gets
        // the message as passed in.
        Task reference = uploadTask.continueWithTask(new StorageRefOp(imageRef, 0));
        if (reference != null) {
            ActionHandler handlerAction = new ActionHandler(3, pendingMessage, this);
            Task task = reference.addOnSuccessListener(new SuccessListener(handlerAction, 10));
            if (task != null) {
                task.addOnFailureListener(new UploadFailureListener(this, message, 0));
            }
        }
    }

    /**
     * Decodes the picked image at a reduced sample size, applies its EXIF orientation, caps the
     * longest side at 1920 px and re-encodes it as JPEG in the cache until it fits the size limit.
     */
    public final File compressImage(Uri imageUri) throws IOException {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inJustDecodeBounds = true;
        InputStream streamForBounds = getContentResolver().openInputStream(imageUri);
        if (streamForBounds == null) {
            Preconditions.failArgument("Foto tidak dapat dibaca");
            return null;
        }
        try (InputStream boundsStream = streamForBounds) {
            BitmapFactory.decodeStream(boundsStream, null, decodeOptions);
        }
        // Non-positive bounds mean the decoder could not read the image header.
        if (decodeOptions.outWidth <= 0 || decodeOptions.outHeight <= 0) {
            Preconditions.failArgument("Format foto tidak didukung");
            return null;
        }

        int sampleSize = 1;
        // Doubles the sample size until the longest side fits 4096 px: a 10,000 px side tries 1
        // and 2 and settles on 4, decoding about 2,500 px.
        while (Math.max(decodeOptions.outWidth, decodeOptions.outHeight) / sampleSize > 4096) {
            sampleSize *= 2;
        }

        BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
        sampledOptions.inSampleSize = sampleSize;
        sampledOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        InputStream stream = getContentResolver().openInputStream(imageUri);
        if (stream == null) {
            Preconditions.failArgument("Foto tidak dapat diproses");
            return null;
        }
        Bitmap bitmap;
        try (InputStream decodeStream = stream) {
            bitmap = BitmapFactory.decodeStream(decodeStream, null, sampledOptions);
        }
        if (bitmap == null) {
            Preconditions.failArgument("Foto tidak dapat diproses");
            return null;
        }

        int orientation;
        // A third stream reads EXIF; any read or parse failure falls back to orientation 1, the
        // untransformed image.
        try (InputStream exifStream = getContentResolver().openInputStream(imageUri)) {
            if (exifStream != null) {
                ExifInterface reader = new ExifInterface(exifStream);
                String tag = reader.getAttribute("Orientation");
                if (tag != null) {
                    try {
                        orientation = Integer.parseInt(tag);
                    } catch (NumberFormatException ex) {
                        orientation = 1;
                    }
                } else {
                    orientation = 1;
                }
            } else {
                orientation = 1;
            }
        } catch (Exception e) {
            orientation = 1;
        }

        Matrix matrix = new Matrix();
        Bitmap oriented;
        // EXIF values 2 to 8 are mirror, 180°, vertical flip, transpose, 90° clockwise, transverse
        // and 90° counter-clockwise; any other value keeps the bitmap.
        switch (orientation) {
            case 2:
                matrix.setScale(-1.0f, 1.0f);
                oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                break;
            case 3:
                matrix.setRotate(180.0f);
                oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                break;
            case 4:
                matrix.setScale(1.0f, -1.0f);
                oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                break;
            case 5:
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                break;
            case 6:
                matrix.setRotate(90.0f);
                oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                break;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                break;
            case 8:
                matrix.setRotate(-90.0f);
                oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                break;
            default:
                oriented = bitmap;
                break;
        }
        // The decoded bitmap is freed only when a transformed copy replaced it; the default case
        // shares the same object.
        if (oriented != bitmap) {
            bitmap.recycle();
        }

        // For example, 4000×3000 gives scale 0.48 and 1920×1440, with each side kept at least 1
        // px.
        int longestSide = Math.max(oriented.getWidth(), oriented.getHeight());
        if (longestSide > 1920) {
            float scale = 1920.0F / longestSide;
            int scaledWidth = (int) (oriented.getWidth() * scale);
            if (scaledWidth < 1) {
                scaledWidth = 1;
            }
            int scaledHeight = (int) (oriented.getHeight() * scale);
            if (scaledHeight < 1) {
                scaledHeight = 1;
            }
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(oriented, scaledWidth, scaledHeight, true);
            if (resizedBitmap != oriented) {
                oriented.recycle();
            }
            oriented = resizedBitmap;
        }

        File outputDirectory = new File(getCacheDir(), "chat_uploads");
        outputDirectory.mkdirs();
        File outputFile = new File(outputDirectory, UUID.randomUUID() + ".jpg");
        int quality = 86;
        // Lower the quality, then the size, until the file fits in 3 MB.
        while (true) {
            try (FileOutputStream outputStream = new FileOutputStream(outputFile, false)) {
                if (!oriented.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)) {
                    throw new IllegalStateException("Kompresi foto gagal");
                }
            }

            if (outputFile.length() <= 3145728L) {
                break;
            }

            // Quality steps 86, 78, 70 and 62; if the file is still too large at 62, each side
            // shrinks to 82% and quality restarts at 78, e.g. 1920×1440 becomes 1574×1180.
            if (quality > 62) {
                quality -= 8;
                continue;
            }

            int nextWidth = (int) (oriented.getWidth() * 0.82f);
            if (nextWidth < 1) {
                nextWidth = 1;
            }
            int nextHeight = (int) (oriented.getHeight() * 0.82f);
            if (nextHeight < 1) {
                nextHeight = 1;
            }
            Bitmap resizedNext = Bitmap.createScaledBitmap(oriented, nextWidth, nextHeight, true);
            if (resizedNext != oriented) {
                oriented.recycle();
            }
            quality = 78;
            oriented = resizedNext;
        }

        oriented.recycle();
        // The loop ends only at or below 3 MB, so this mainly catches an empty output, which is
        // deleted before the error is raised.
        if (outputFile.length() > 0L && outputFile.length() <= 5242880L) {
            return outputFile;
        }

        outputFile.delete();
        Preconditions.failState("Ukuran foto masih terlalu besar");
        return null;
    }

    public final boolean hasStableNetwork() {
        ConnectivityManager connectivity =
                (ConnectivityManager) connectivityLazy.get();

        // No default network means offline.
        Network activeNetwork = connectivity.getActiveNetwork();

        if (activeNetwork == null) {
            return false;
        }

        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(activeNetwork);

        // Capabilities 12 and 16 are NET_CAPABILITY_INTERNET and NET_CAPABILITY_VALIDATED, so a
        // network without checked internet access counts as unstable.
        return capabilities != null
                && capabilities.hasCapability(12)
                && capabilities.hasCapability(16);
    }

    public final void updateConnectionBanner(boolean connected) {
        // A pending hide is dropped first, so a disconnect shown now is not hidden by an earlier
        // timer.
        uiHandler.removeCallbacks(hideConnectionBannerRunnable);

        if (!connected) {
            wasDisconnected = true;
            binding.textConnectionStatus.animate().cancel();
            binding.textConnectionStatus.setAlpha(1.0F);
            binding.textConnectionStatus.setText("Tidak ada koneksi \u2022 pesan teks akan menunggu, foto dapat dicoba ulang");
            binding.textConnectionStatus.setTextColor(Color.parseColor("#FF8A80"));
            binding.textConnectionStatus.setVisibility(View.VISIBLE);
        } else if (wasDisconnected) {
            wasDisconnected = false;
            binding.textConnectionStatus.animate().cancel();
            binding.textConnectionStatus.setAlpha(1.0F);
            binding.textConnectionStatus.setText("Koneksi kembali tersedia");
            binding.textConnectionStatus.setTextColor(Color.parseColor("#78E89D"));
            binding.textConnectionStatus.setVisibility(View.VISIBLE);
            uiHandler.postDelayed(hideConnectionBannerRunnable, 2_500L);
        } else {
            binding.textConnectionStatus.setVisibility(View.GONE);
        }
    }

    public final CollectionRef getMessagesCollection() {
        // Messages live under chats/{memberId}/messages.
        return getChatDocument().collection("messages");
    }

    public final DocumentRef getChatDocument() {
        return db.collection("chats").document(getMemberId());
    }

    public final String getMemberId() {
        return (String) memberIdLazy.get();
    }

    public final String getDraftKey() {
        // For example, member id "M1" gives "chat_draft_M1".
        return HashUtils.concat("chat_draft_", getMemberId());
    }

    public final StatusView getStatusView() {
        return (StatusView) statusViewLazy.get();
    }

    public final int dpToPx(int dp) {
        // Truncates toward zero: 12 dp at density 2.75 gives 33 px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
