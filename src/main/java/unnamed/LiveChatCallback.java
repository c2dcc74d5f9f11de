/*
 * A callback whose mode, fixed at construction, selects one of five handlers to run against the
 * same LiveChatActivity when invoke receives a result. Mode 0 copies chat header info into the
 * activity's admin fields, subtitle, adapter and avatar. Mode 1 turns upload byte counts into a
 * percentage label, and mode 2 applies a successful story-feed result. Mode 3 stores every
 * document of a query snapshot by id. Any other mode reads an auth token and, when it is not
 * blank, submits a request paired with a new mode-2 callback. Every handler returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.widget.TextView;

import com.drabelix.app.LiveChatActivity;
import com.drabelix.app.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LiveChatCallback implements Invocable {
    public final int mode;
    public final LiveChatActivity activity;

    /**
     * The mode is not range-checked: any value other than 0 to 3 runs the token branch.
     */
    public LiveChatCallback(LiveChatActivity liveChatActivity, int i) {
        this.mode = i;
        this.activity = liveChatActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Used only as the loop index in mode 3.
        int i = 0;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0:
                ChatInfo chatInfo = (ChatInfo) obj;
                LiveChatActivity liveChatActivity = this.activity;
                // Calling getClass() on the argument makes a null result throw a
                // NullPointerException before any activity state is changed.
                chatInfo.getClass();
                String str = chatInfo.name;
                // The activity's admin fields are written before any view work, so they stay
                // updated even if a later binding check throws.
                liveChatActivity.adminName = str;
                liveChatActivity.pendingQuery = chatInfo.query;
                liveChatActivity.adminOnline = chatInfo.online;
                liveChatActivity.adminLastActiveAt = chatInfo.lastSeenAt;
                String str2 = chatInfo.avatarUrl;
                ActivityLiveChatBinding activityLiveChatBinding = liveChatActivity.binding;
                // binding is a late-initialised property: if the activity has not assigned it yet,
                // this throws instead of drawing. The handler must therefore run only after the
                // binding is set up.
                if (activityLiveChatBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityLiveChatBinding.nameView.setText(str);
                NamePrism namePrism = liveChatActivity.adminNamePrism;
                if (namePrism == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adminNamePrism");
                    throw null;
                }
                namePrism.refresh();
                ActivityLiveChatBinding activityLiveChatBinding2 = liveChatActivity.binding;
                if (activityLiveChatBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = activityLiveChatBinding2.subtitleView;
                textView.setText(liveChatActivity.pendingQuery);
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so a blank query takes the
                // subtitle out of the layout entirely.
                textView.setVisibility(StringsKt.isBlank(liveChatActivity.pendingQuery) ? 8 : 0);
                ChatAdapter chatAdapter = liveChatActivity.adapter;
                if (chatAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                String adminName = liveChatActivity.adminName;
                adminName.getClass();
                // The adapter receives the trimmed name, or a hard-coded fallback when trimming
                // leaves nothing. For example, "  " becomes the fallback and " Admin " becomes
                // "Admin".
                String normalize = StringsKt.trim(adminName).toString();
                if (StringsKt.isBlank(normalize)) {
                    normalize = "GAMEHUB77";
                }
                // Rows are rebound only when the name actually changed. When it did, every row
                // from 0 to messages.size() is marked changed with a null payload.
                if (!normalize.equals(chatAdapter.adminName)) {
                    chatAdapter.adminName = normalize;
                    int size = chatAdapter.messages.size();
                    chatAdapter.notifyItemRangeChanged(0, size, null);
                }
                // A blank avatar URL shows the bundled chat-bubble drawable. Otherwise Glide loads
                // the URL, crops it to a circle and shows the same drawable as a placeholder until
                // the image arrives.
                if (StringsKt.isBlank(str2)) {
                    ActivityLiveChatBinding activityLiveChatBinding3 = liveChatActivity.binding;
                    if (activityLiveChatBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityLiveChatBinding3.avatar.setImageResource(R.drawable.ic_chat_bubble_gold);
                } else {
                    ActivityLiveChatBinding activityLiveChatBinding4 = liveChatActivity.binding;
                    if (activityLiveChatBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activityLiveChatBinding4.avatar).load(str2);
                    request.getClass();
                    com.bumptech.glide.RequestBuilder load = (com.bumptech.glide.RequestBuilder) request.circleCrop();
                    com.bumptech.glide.RequestBuilder placeholder = (com.bumptech.glide.RequestBuilder) load.placeholder(R.drawable.ic_chat_bubble_gold);
                    ActivityLiveChatBinding activityLiveChatBinding5 = liveChatActivity.binding;
                    if (activityLiveChatBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    placeholder.into(activityLiveChatBinding5.avatar);
                }
                liveChatActivity.updatePresenceText();
                return unit;
            case 1:
                ResponseMetadata responseMetadata = (ResponseMetadata) obj;
                LiveChatActivity liveChatActivity2 = this.activity;
                responseMetadata.getClass();
                long j = responseMetadata.progress.total;
                // Progress is shown only when the total is positive, which also prevents division
                // by zero, and only while the activity is neither destroyed nor finishing.
                if (j > 0 && !liveChatActivity2.isDestroyed() && !liveChatActivity2.isFinishing()) {
                    // The percentage is computed in long arithmetic and clamped to 0 to 100. For
                    // example, 512 of 2048 bytes gives 51200 / 2048 = 25, and a bytesSent above
                    // the total is capped at 100.
                    long percent = kotlin.ranges.RangesKt.coerceIn(responseMetadata.bytesSent * 100L / j, 0L, 100L);
                    StatusView statusView = liveChatActivity2.getStatusView();
                    String message = "Mengunggah foto " + percent + "%";
                    statusView.getClass();
                    statusView.label.setText(StringsKt.isBlank(message) ? "Memuat..." : message);
                }
                return unit;
            case 2:
                ResultHolder resultHolder = (ResultHolder) obj;
                LiveChatActivity liveChatActivity3 = this.activity;
                Object obj2 = resultHolder.value;
                // A Failure result is dropped without any UI change. Any other value is cast to
                // AdminStoryFeed, so a result of a different type throws ClassCastException.
                if (!(obj2 instanceof Failure)) {
                    AdminStoryFeed uploadResult = (AdminStoryFeed) obj2;
                    // Stories are applied only while the activity is still alive, so a result that
                    // arrives late never touches a closing screen.
                    if (!liveChatActivity3.isFinishing() && !liveChatActivity3.isDestroyed()) {
                        liveChatActivity3.setActiveStories(uploadResult.stories);
                    }
                }
                return unit;
            case 3:
                QuerySnapshot messageList = (QuerySnapshot) obj;
                LiveChatActivity liveChatActivity4 = this.activity;
                // Every document in the snapshot is stored in sendingMessages under its document
                // id; an empty snapshot changes nothing.
                ArrayList items = messageList.getDocuments();
                int size2 = items.size();
                while (i < size2) {
                    Object obj3 = items.get(i);
                    i++;
                    DocumentSnapshot document = (DocumentSnapshot) obj3;
                    liveChatActivity4.sendingMessages.put(document.getId(), document);
                }
                return unit;
            default:
                AuthToken urlHolder = (AuthToken) obj;
                LiveChatActivity liveChatActivity5 = this.activity;
                String str3 = urlHolder.token;
                // A null token is treated as empty, so both null and blank tokens skip the
                // request.
                String str4 = str3 != null ? str3 : "";
                if (!StringsKt.isBlank(str4)) {
                    // The callback passed here is the mode-2 story-feed handler above, paired with
                    // an ApiRequestTask built from kind 4 and the token.
                    ApiClient.submitTask(new LiveChatCallback(liveChatActivity5, 2), new ApiRequestTask(4, str4));
                }
                return unit;
        }
    }
}
