/*
 * Routes one-argument callbacks from the chat archive, live chat, live score and RTP screens to an
 * action, chosen by a case id fixed at construction. invoke casts its argument and the stored
 * receiver to the types that case expects, runs the action and returns the unit value; the default
 * case instead returns a built path message. Several cases launch another screen through an
 * intent, some change state held by the receiving activity, and case 7 builds a whole popup in
 * code and attaches a Firestore listener. Any throwable raised in a case, checked or not, leaves
 * invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.firestore.FirebaseFirestore;
import com.drabelix.app.ChatArchiveActivity;
import com.drabelix.app.ImageViewerActivity;
import com.drabelix.app.LiveChatActivity;
import com.drabelix.app.LiveScoreActivity;
import com.drabelix.app.MatchDetailActivity;
import com.drabelix.app.R;
import com.drabelix.app.RtpActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ChatActionDispatcher implements Invocable {
    /**
     * Picks the branch in invoke; any value other than 0 through 7 falls to the default branch,
     * which builds a path message.
     */
    public final int caseId;
    /**
     * Object the action runs against; its required type depends on the case (archive, live chat,
     * live score or RTP activity, or an error sink), and a mismatched type surfaces as a
     * ClassCastException from invoke.
     */
    public final Object receiver;

    public ChatActionDispatcher(int arity, Object receiver, Class clazz, String name, String descriptor, int accessFlags, int caseId) {
        this.receiver = receiver;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (caseId) {
                case 0: {
                    ChatMessage message = (ChatMessage) object;
                    // getClass on the argument throws NullPointerException for a null message,
                    // before any intent is built or started.
                    message.getClass();
                    ChatArchiveActivity receiver = (ChatArchiveActivity) this.receiver;
                    receiver.getClass();
                    Intent intent = new Intent(receiver, LiveChatActivity.class);
                    // With CLEAR_TOP plus SINGLE_TOP, a live chat screen already in the task is
                    // reused and the activities above it are closed, so it receives the target id
                    // as a new intent rather than being recreated.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("target_message_id", message.id);
                    receiver.startActivity(intent);
                    receiver.finish();
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    String imageUrl = (String) object;
                    imageUrl.getClass();
                    ChatArchiveActivity receiver = (ChatArchiveActivity) this.receiver;
                    receiver.getClass();
                    // When StringUtils.isBlank reports the URL blank, nothing opens and no message
                    // is shown.
                    if (!StringUtils.isBlank(imageUrl)) {
                        Intent intent = new Intent(receiver, ImageViewerActivity.class);
                        intent.putExtra("image_url", imageUrl);
                        receiver.startActivity(intent);
                    }
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    Throwable exception = (Throwable) object;
                    ((ErrorSink) this.receiver).onError(exception);
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    String messageId = (String) object;
                    messageId.getClass();
                    LiveChatActivity receiver = (LiveChatActivity) this.receiver;
                    receiver.getClass();
                    // A blank id means there is nothing to jump to, so the user gets a short toast
                    // and the list does not move.
                    if (StringUtils.isBlank(messageId)) {
                        Toast.makeText(receiver, "Pesan asli tidak tersedia", Toast.LENGTH_SHORT).show();
                    } else {
                        ChatAdapter adapter = receiver.adapter;
                        // adapter is set up later than construction; reading it before then throws
                        // UninitializedPropertyAccessException naming adapter.
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // A result of 0 or more means the message is already held by the adapter,
                        // so scrolling to it is enough.
                        if (adapter.indexOfMessageId(messageId) >= 0) {
                            receiver.scrollToMessage(messageId);
                        } else {
                            // Not loaded yet: remember the target and load more messages.
                            receiver.targetMessageId = messageId;
                            receiver.openTargetMessage();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    String imageUrl = (String) object;
                    imageUrl.getClass();
                    LiveChatActivity receiver = (LiveChatActivity) this.receiver;
                    // Unlike case 1, the URL is passed on here without a blank check.
                    receiver.openImageViewer(imageUrl);
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    ChatMessage message = (ChatMessage) object;
                    message.getClass();
                    LiveChatActivity receiver = (LiveChatActivity) this.receiver;
                    // localMessages is looked up by message id, and an entry found there replaces
                    // the argument, so the retry works on the screen's own latest copy rather than
                    // the one the row was bound with.
                    LinkedHashMap outgoingMessages = receiver.localMessages;
                    ChatMessage currentMessage = (ChatMessage) outgoingMessages.get(message.id);
                    if (currentMessage != null) message = currentMessage;
                    // Only a status of exactly failed is retried; tapping a pending or sent
                    // message does nothing.
                    boolean equals = Intrinsics.areEqual(message.status, "failed");
                    if (equals) {
                        // The copy has status pending, so a second tap while it is being resent no
                        // longer passes the failed check above.
                        ChatMessage copy = ChatMessage.copy(message, null, null, "pending", 201326591);
                        // The pending copy is stored under its id, and renderMessages is called
                        // before either send path runs.
                        outgoingMessages.put(copy.id, copy);
                        receiver.renderMessages(0, "");
                        // An attachment with no uploaded URL goes through retryOutgoingMessage;
                        // text messages, and attachments that already have a URL, go to
                        // sendMessage.
                        boolean isPendingUploadWithoutUrl = copy.hasAttachment() && StringUtils.isBlank(copy.attachmentUrl);
                        if (isPendingUploadWithoutUrl) {
                            receiver.retryOutgoingMessage(copy);
                        } else {
                            receiver.sendMessage(copy);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    ScoreMatch scoreMatch = (ScoreMatch) object;
                    scoreMatch.getClass();
                    LiveScoreActivity receiver = (LiveScoreActivity) this.receiver;
                    receiver.getClass();
                    Intent intent = new Intent(receiver, MatchDetailActivity.class);
                    // Throws if snapshot was never set, before any JSON is built or any screen is
                    // started.
                    if (receiver.snapshot == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("snapshot");
                        throw null;
                    }
                    // The match is rebuilt as JSON so it can travel as a single string extra; the
                    // key names and nesting here form the contract with whatever reads
                    // live_score_match_json, and any JSONException from put escapes through the
                    // catch below.
                    JSONObject row = new JSONObject();
                    row.put("id", scoreMatch.id);
                    row.put("leagueId", scoreMatch.leagueId);
                    row.put("kickoffUtcMillis", scoreMatch.kickoffUtcMillis);
                    row.put("home", JsonUtils.teamToJson(scoreMatch.home));
                    row.put("away", JsonUtils.teamToJson(scoreMatch.away));
                    // status holds the state code plus elapsed through putOrNull, and score below
                    // holds home and away through putOrNull in the same way.
                    JSONObject status = new JSONObject().put("code", scoreMatch.state.code);
                    status.getClass();
                    row.put("status", JsonUtils.putOrNull(status, "elapsed", scoreMatch.elapsedMinute));
                    row.put("score", JsonUtils.putOrNull(JsonUtils.putOrNull(new JSONObject(), "home", scoreMatch.homeScore), "away", scoreMatch.awayScore));
                    row.put("venue", scoreMatch.venue);
                    ArrayList<MatchEvent> events = scoreMatch.events;
                    // collectionSizeOrDefault returns the list's own size for a collection, so the
                    // ArrayList is presized to the event count; 10 applies only to non-collection
                    // iterables.
                    ArrayList eventJson = new ArrayList(CollectionsKt.collectionSizeOrDefault(events, 10));
                    Iterator eventIterator = events.iterator();
                    while (eventIterator.hasNext()) {
                        MatchEvent matchEvent = (MatchEvent) eventIterator.next();
                        JSONObject eventObj = new JSONObject().put("minute", matchEvent.minute);
                        eventObj.getClass();
                        // The event type is stored by enum name, so renaming an enum constant
                        // changes the JSON that is sent.
                        JSONObject typedEventObj = JsonUtils.putOrNull(eventObj, "extraMinute", matchEvent.extraMinute).put("type", matchEvent.type.name());
                        typedEventObj.getClass();
                        eventJson.add(JsonUtils.putOrNull(typedEventObj, "teamId", matchEvent.teamId).put("primaryText", matchEvent.primaryText).put("secondaryText", matchEvent.secondaryText));
                    }
                    row.put("events", new JSONArray(eventJson));
                    ArrayList<MatchStat> matchStats = scoreMatch.stats;
                    ArrayList stats = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchStats, 10));
                    Iterator statIterator = matchStats.iterator();
                    while (statIterator.hasNext()) {
                        MatchStat matchStat = (MatchStat) statIterator.next();
                        // Each stat becomes an object with exactly label, homeValue, awayValue and
                        // homeProgress.
                        stats.add(new JSONObject().put("label", matchStat.label).put("homeValue", matchStat.homeValue).put("awayValue", matchStat.awayValue).put("homeProgress", matchStat.homeProgress));
                    }
                    row.put("stats", new JSONArray(stats));
                    MatchPrediction prediction = scoreMatch.prediction;
                    // With no prediction, the prediction key is left out entirely rather than
                    // written as null.
                    if (prediction != null) {
                        row.put("prediction", new JSONObject().put("homeScore", prediction.homeScore).put("awayScore", prediction.awayScore).put("overUnderLine", prediction.overUnderLine).put("recommendation", prediction.recommendation.name()));
                    }
                    Intent detailIntent = intent.putExtra("live_score_match_json", row.toString()).putExtra("live_score_is_preview", false);
                    detailIntent.getClass();
                    receiver.startActivity(detailIntent);
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    RecommendedGame rtpInfo = (RecommendedGame) object;
                    rtpInfo.getClass();
                    RtpActivity activity = (RtpActivity) this.receiver;
                    activity.getClass();
                    // Nothing appears unless isValidRecommendation accepts the game against
                    // SERVER_NAMES.
                    if (GameRecommendationParser.isValidRecommendation(rtpInfo, GameRecommendationParser.SERVER_NAMES)) {
                        // The popup is one vertical layout inside a ScrollView: image with close
                        // button, provider and game labels, RTP card, server name, status line,
                        // numbered patterns, then the play button.
                        Dialog dialog = new Dialog(activity);
                        LinearLayout layout = new LinearLayout(activity);
                        layout.setOrientation(LinearLayout.VERTICAL);
                        layout.setGravity(Gravity.CENTER_HORIZONTAL);
                        layout.setPadding(activity.dp(12), activity.dp(7), activity.dp(12), activity.dp(10));
                        layout.setBackground(activity.gradientBackground("#171717", "#080808", 18.0F, "#B88820"));
                        FrameLayout imageFrame = new FrameLayout(activity);
                        ImageView imageView = new ImageView(activity);
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        imageView.setBackgroundColor(Color.BLACK);
                        imageView.setPadding(activity.dp(2), activity.dp(2), activity.dp(2), activity.dp(2));
                        imageView.setContentDescription("Gambar ".concat(rtpInfo.gameName));
                        // -1 is MATCH_PARENT, so the image fills the 135 dp frame added below, and
                        // the close button sits over its top-end corner.
                        imageFrame.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
                        TextView closeButton = new TextView(activity);
                        closeButton.setText("✕");
                        closeButton.setTextSize(18.0F);
                        closeButton.setGravity(Gravity.CENTER);
                        closeButton.setTextColor(Color.WHITE);
                        closeButton.setTypeface(closeButton.getTypeface(), Typeface.BOLD);
                        closeButton.setBackground(activity.gradientBackground("#8E0710", "#310004", 12.0F, "#F4C542"));
                        closeButton.setContentDescription("Tutup popup");
                        closeButton.setOnClickListener(new DialogCloseListener(dialog, 5));
                        // A 36 dp square pinned top-end with 6 dp margins; setMarginEnd keeps the
                        // gap on the correct side in right-to-left layouts.
                        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(activity.dp(36), activity.dp(36), Gravity.TOP | Gravity.END);
                        closeParams.topMargin = activity.dp(6);
                        closeParams.setMarginEnd(activity.dp(6));
                        imageFrame.addView(closeButton, closeParams);
                        layout.addView(imageFrame, new LinearLayout.LayoutParams(-1, activity.dp(135)));
                        // Glide loads the image asynchronously into the view, scaled with
                        // fitCenter, and ties the request to the activity's lifecycle.
                        com.bumptech.glide.RequestBuilder imageRequest = com.bumptech.glide.Glide.with(activity).load(rtpInfo.imageUrl);
                        imageRequest.getClass();
                        ((com.bumptech.glide.RequestBuilder) imageRequest.fitCenter()).into(imageView);
                        layout.addView(activity.createLabel(rtpInfo.provider.concat("  •  PROVIDER"), 10.0F, "#DDBB62", true));
                        layout.addView(activity.createLabel(rtpInfo.gameName, 20.0F, "#FFFFFF", true));
                        int rtpValue = rtpInfo.rtpPercent;
                        LinearLayout rtpCard = new LinearLayout(activity);
                        rtpCard.setOrientation(LinearLayout.VERTICAL);
                        rtpCard.setGravity(Gravity.CENTER);
                        rtpCard.setPadding(activity.dp(10), activity.dp(4), activity.dp(10), activity.dp(6));
                        rtpCard.setBackground(activity.gradientBackground("#211A0B", "#0B0B0B", 12.0F, "#B88820"));
                        TextView rtpLabel = new TextView(activity);
                        rtpLabel.setText("RTP LIVE  " + rtpValue + "%");
                        rtpLabel.setTextSize(18.0F);
                        rtpLabel.setGravity(Gravity.CENTER);
                        rtpLabel.setIncludeFontPadding(false);
                        rtpLabel.setTextColor(Color.parseColor("#FFD86A"));
                        rtpLabel.setTypeface(rtpLabel.getTypeface(), Typeface.BOLD);
                        rtpCard.addView(rtpLabel, new LinearLayout.LayoutParams(-1, activity.dp(29)));
                        // The bar starts at 0 of 100; the runnable posted to it gets the target
                        // RTP value and runs on the main thread once the bar is attached.
                        ProgressBar rtpBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                        rtpBar.setMax(100);
                        rtpBar.setProgress(0);
                        Drawable progressDrawable = androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.progress_rtp_gold);
                        // mutate gives this bar its own drawable state, so changing it does not
                        // affect other users of the same resource.
                        rtpBar.setProgressDrawable(progressDrawable != null ? progressDrawable.mutate() : null);
                        rtpBar.post(new ProgressRunnable(activity, rtpBar, rtpValue));
                        rtpCard.addView(rtpBar, new LinearLayout.LayoutParams(-1, activity.dp(12)));
                        LinearLayout.LayoutParams rtpParams = new LinearLayout.LayoutParams(-1, activity.dp(58));
                        rtpParams.topMargin = activity.dp(2);
                        rtpParams.bottomMargin = activity.dp(2);
                        layout.addView(rtpCard, rtpParams);
                        String serverName = rtpInfo.serverName;
                        // Locale.ROOT keeps the uppercasing independent of the device language,
                        // for example avoiding the Turkish dotted I.
                        String serverUpper = serverName.toUpperCase(Locale.ROOT);
                        serverUpper.getClass();
                        layout.addView(activity.createLabel("SERVER REKOMENDASI\n".concat(serverUpper), 15.0F, "#F4C542", true));
                        // Placeholder status line; it is either overwritten below when no server
                        // is set or passed to ServerAccessListener with the play button.
                        TextView checkingText = activity.createLabel("Memeriksa server aktif…", 12.0F, "#BDBDBD", false);
                        layout.addView(checkingText);
                        layout.addView(activity.createLabel("POLA REKOMENDASI  •  ".concat(rtpInfo.provider), 10.0F, "#DDBB62", true));
                        ArrayList patternList = rtpInfo.patterns;
                        Iterator patternIterator = patternList.iterator();
                        int patternIndex = 0;
                        // Patterns are numbered from 1, so the first one reads POLA 1.
                        while (patternIterator.hasNext()) {
                            Object pattern = patternIterator.next();
                            int nextIndex = patternIndex + 1;
                            // Guards against the int counter wrapping negative after more than
                            // Integer.MAX_VALUE patterns.
                            if (patternIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String patternText = (String) pattern;
                            TextView patternView = new TextView(activity);
                            patternView.setText("◆  POLA " + nextIndex + "     " + patternText);
                            patternView.setTextSize(11.5F);
                            patternView.setGravity(Gravity.CENTER_VERTICAL);
                            patternView.setTextColor(Color.parseColor("#F7F1DF"));
                            patternView.setPadding(activity.dp(10), 0, activity.dp(8), 0);
                            patternView.setBackground(activity.gradientBackground("#19150C", "#0A0A0A", 9.0F, "#6F551C"));
                            LinearLayout.LayoutParams patternParams = new LinearLayout.LayoutParams(-1, activity.dp(32));
                            patternParams.topMargin = activity.dp(2);
                            layout.addView(patternView, patternParams);
                            patternIndex = nextIndex;
                        }
                        Button playButton = new Button(activity);
                        playButton.setText("▶  MULAI BERMAIN");
                        // The button starts disabled and dimmed to 55% opacity; nothing in this
                        // case enables it, and ServerAccessListener is the only code here that
                        // receives it.
                        playButton.setEnabled(false);
                        playButton.setAlpha(0.55F);
                        playButton.setTextColor(Color.BLACK);
                        playButton.setTypeface(playButton.getTypeface(), Typeface.BOLD);
                        playButton.setBackground(activity.gradientBackground("#FFD86A", "#B77408", 14.0F, null));
                        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-1, activity.dp(50));
                        buttonParams.topMargin = activity.dp(8);
                        layout.addView(playButton, buttonParams);
                        ScrollView scrollView = new ScrollView(activity);
                        scrollView.setFillViewport(false);
                        scrollView.setVerticalScrollBarEnabled(false);
                        // Width MATCH_PARENT and height WRAP_CONTENT (-2), so the ScrollView
                        // scrolls only when the content is taller than the window.
                        scrollView.addView(layout, new ViewGroup.LayoutParams(-1, -2));
                        dialog.setContentView(scrollView);
                        Window dialogWindow = dialog.getWindow();
                        if (dialogWindow != null) {
                            // A transparent window background lets the layout's own gradient show
                            // at the edges instead of the default dialog frame.
                            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        dialog.setOnDismissListener(new DialogDismissListener(activity, 1));
                        dialog.show();
                        Window dialogWindow2 = dialog.getWindow();
                        if (dialogWindow2 != null) {
                            // The window is sized after show to 82% of the screen width with
                            // wrapped height, for example 1080 px wide gives 885.6, truncated to
                            // 885 px.
                            dialogWindow2.setLayout((int) ((float) activity.getResources().getDisplayMetrics().widthPixels * 0.82F), -2);
                        }
                        // A missing key yields "", and a null result is normalised to "" on the
                        // next line, so the blank check covers both.
                        String documentId = ((SharedPreferences) activity.preferences.get()).getString("documentId", "");
                        if (documentId == null) documentId = "";
                        if (StringUtils.isBlank(documentId)) {
                            // With no document id, no Firestore listener is attached and the
                            // status line asks the user to enable the named server first.
                            checkingText.setText("Aktifkan server " + serverName + " terlebih dahulu");
                        } else {
                            // Removing the earlier registration means repeated popups do not stack
                            // listeners that keep updating views of dialogs already closed; the
                            // new one takes its place in accessRegistration.
                            ListenerRegistration prevRegistration = activity.accessRegistration;
                            if (prevRegistration != null) {
                                prevRegistration.remove();
                            }
                            FirebaseFirestore firestore = (FirebaseFirestore) activity.firestore.get();
                            // Listens to Members/{documentId}/serverAccess/current, giving the
                            // listener the game, status line, play button and activity.
                            activity.accessRegistration = firestore.collection("Members").document(documentId).collection("serverAccess").document("current").addSnapshotListener(new ServerAccessListener(rtpInfo, checkingText, playButton, activity));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                default: {
                    SegmentPath segmentPath = (SegmentPath) object;
                    segmentPath.getClass();
                    ProtoRuntime holder = ProtoRuntime.INSTANCE;
                    PathMessageBuilder builder = PathMessage.newBuilder();
                    // A leading slash is added to the canonical string, for example users/a
                    // becomes /users/a.
                    builder.setPath("/".concat(segmentPath.canonicalString()));
                    return (PathMessage) builder.build();
                }
            }
        } catch (Throwable thrown) {
            // The catch spans every case; the throw keyword only satisfies the compiler, since
            // sneakyThrow itself always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the original throwable
        // propagates with its own type.
        throw (T) thrown;
    }
}
