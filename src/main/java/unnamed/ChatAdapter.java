/*
 * Binds a list of chat messages to RecyclerView rows, picking one of four layouts by sender and by
 * whether the message has an image. A full bind fills text, image, reply preview, action button,
 * send status and date/time in each row, and resets every optional view because holders are
 * reused. A "payload_time" partial bind redraws only the date and time. A row's date separator
 * depends on the previous message's timestamp, so both come from the same messages list. While
 * attached to a RecyclerView, a main-thread Handler holds dateRefreshTask posted for one second
 * past the next midnight, and the post is removed on detach.
 */
package unnamed;

import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabelix.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for every position the adapter reports; getItemCount, both bind paths and
     * indexOfMessageId all index into it, so any change to it must be followed by the matching
     * RecyclerView notify call.
     */
    public final ArrayList<ChatMessage> messages;
    public final ChatActionDispatcher sharedSource;
    public final ChatActionDispatcher memberSource;
    public final ChatActionDispatcher adminSource;
    public final MessageOptionsRef imageLoader;
    /**
     * Bound to the main looper, so the posted date task runs on the UI thread, where views may be
     * touched.
     */
    public final Handler handler;

    /**
     * Shown uppercased with the Indonesian locale in the admin label and in admin reply titles; it
     * is read at bind time, so a change shows only on rows bound afterwards.
     */
    public String adminName;
    /**
     * One instance is reused so that removeCallbacks in scheduleMidnightRefresh and
     * onDetachedFromRecyclerView can find and drop the pending post.
     */
    public final DispatchRunnable2 dateRefreshTask;

    /**
     * View type codes returned by getItemViewType and mapped to layouts in onCreateViewHolder; the
     * two must stay in step.
     */
    private static final int TYPE_MEMBER_TEXT = 1;
    private static final int TYPE_ADMIN_TEXT = 2;
    private static final int TYPE_MEMBER_IMAGE = 3;
    private static final int TYPE_ADMIN_IMAGE = 4;

    public ChatAdapter(
            ChatActionDispatcher memberSource,
            ChatActionDispatcher adminSource,
            MessageOptionsRef imageLoader,
            ChatActionDispatcher sharedSource
    ) {
        this.memberSource = memberSource;
        this.adminSource = adminSource;
        this.imageLoader = imageLoader;
        this.sharedSource = sharedSource;
        this.messages = new ArrayList<>();
        this.handler = new Handler(Looper.getMainLooper());
        this.adminName = "NOVACHAT";
        this.dateRefreshTask = new DispatchRunnable2(this, 6);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Arms the date refresh when the adapter gains a RecyclerView; the matching removal is in
        // onDetachedFromRecyclerView.
        scheduleMidnightRefresh();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Drops the pending refresh so the task no longer runs once the adapter is detached.
        handler.removeCallbacks(dateRefreshTask);
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessage msg = messages.get(position);
        
        // Image checks come before text checks, or an image message would get a text layout. A
        // message whose senderType isn't "member" and that is not an admin image falls through to
        // TYPE_ADMIN_TEXT, whatever its sender.
        if (Intrinsics.areEqual(msg.senderType, "member") && msg.hasImage()) {
            return TYPE_MEMBER_IMAGE;
        }
        if (msg.isAdminMessage() && msg.hasImage()) {
            return TYPE_ADMIN_IMAGE;
        }
        if (Intrinsics.areEqual(msg.senderType, "member")) {
            return TYPE_MEMBER_TEXT;
        }
        return TYPE_ADMIN_TEXT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        switch (viewType) {
            case TYPE_MEMBER_IMAGE:
                layoutId = R.layout.item_chat_member_image;
                break;
            case TYPE_ADMIN_IMAGE:
            // The default shares the admin image layout, so an unexpected view type still inflates
            // a row instead of failing.
            default:
                layoutId = R.layout.item_chat_admin_image;
                break;
            case TYPE_MEMBER_TEXT:
                layoutId = R.layout.item_chat_member;
                break;
            case TYPE_ADMIN_TEXT:
                layoutId = R.layout.item_chat_admin;
                break;
        }

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        ChatMessage message = messages.get(position);
        // A fixed Indonesian locale makes the uppercase result the same on every device locale.
        String displayAdminName = adminName.toUpperCase(new Locale("id", "ID"));

        // Any of these lookups may return null because the four layouts carry different views;
        // each use below is null-checked, except bubbleContainer, textDateSeparator and textTime,
        // which every layout must contain.
        TextView textBroadcastBadge = (TextView) view.findViewById(R.id.textBroadcastBadge);
        TextView textMessage = (TextView) view.findViewById(R.id.textMessage);
        ImageView imageMessage = (ImageView) view.findViewById(R.id.imageMessage);
        View replyContainer = view.findViewById(R.id.replyContainer);
        ImageView replyImage = (ImageView) view.findViewById(R.id.replyImage);
        TextView replyTitle = (TextView) view.findViewById(R.id.replyTitle);
        TextView replyText = (TextView) view.findViewById(R.id.replyText);
        TextView buttonAction = (TextView) view.findViewById(R.id.buttonAction);
        TextView textRead = (TextView) view.findViewById(R.id.textRead);
        ChatViewHolder vh = (ChatViewHolder) holder;

        // The admin label and its animator apply only to admin messages bound into a layout that
        // has the label.
        boolean isAdminText = message.isAdminMessage() && vh.adminLabel != null;
        NamePrism typewriterAnimator = vh.animator;

        // Stored on the holder so onViewAttachedToWindow knows whether to start the animator when
        // the row was bound while still off screen.
        vh.animating = isAdminText;
        if (vh.adminLabel != null) {
            vh.adminLabel.setVisibility(isAdminText ? View.VISIBLE : View.GONE);
            vh.adminLabel.setText(displayAdminName);
        }

        // The animator starts here only if the row is already attached; otherwise the start waits
        // for onViewAttachedToWindow. Non-admin rows stop any animation left over from the
        // previous message of a reused holder.
        if (isAdminText && view.isAttachedToWindow()) {
            if (typewriterAnimator != null && !typewriterAnimator.released) {
                typewriterAnimator.running = true;
                typewriterAnimator.start();
            }
            if (typewriterAnimator != null) {
                typewriterAnimator.refresh();
            }
        } else if (typewriterAnimator != null) {
            typewriterAnimator.stop();
        }

        if (textBroadcastBadge != null) {
            textBroadcastBadge.setVisibility(
                    message.isAdminMessage() && message.broadcast ? View.VISIBLE : View.GONE
            );
        }

        if (textMessage != null) {
            // Blank text hides the view and clears it, so a reused holder shows no stale text.
            if (StringUtils.isBlank(message.text)) {
                textMessage.setVisibility(View.GONE);
                textMessage.setText("");
            } else {
                textMessage.setVisibility(View.VISIBLE);
                textMessage.setText(TextStyler.render(message));
                // LinkMovementMethod makes link spans from TextStyler.render tappable; the
                // transparent highlight removes the tint drawn over a pressed link.
                textMessage.setMovementMethod(LinkMovementMethod.getInstance());
                textMessage.setLinksClickable(true);
                textMessage.setHighlightColor(Color.TRANSPARENT);
            }
        }

        if (imageMessage != null) {
            // The remote URL wins; localImagePath is used only when imageUrl is blank.
            String imageUrl = !StringUtils.isBlank(message.imageUrl)
                    ? message.imageUrl
                    : message.localImagePath;

            if (!message.hasImage() || StringUtils.isBlank(imageUrl)) {
                imageMessage.setVisibility(View.GONE);
                // Clearing the drawable keeps a reused holder from showing the previous message's
                // picture.
                imageMessage.setImageDrawable(null);
            } else {
                // Glide loads asynchronously and center-crops into the view; a later load into the
                // same view replaces this request.
                imageMessage.setVisibility(View.VISIBLE);
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageMessage)
                        .load(imageUrl)
                        .centerCrop())
                        .into(imageMessage);
            }
        }

        if (replyContainer != null) {
            String replyRef = message.replyToId;
            String replyMessageImage = message.replyImageUrl;
            String replyMessageType = message.replyType;

            // A blank replyToId means there is no quoted message, so the whole preview block and
            // its thumbnail are hidden and cleared.
            if (StringUtils.isBlank(replyRef)) {
                replyContainer.setVisibility(View.GONE);
                if (replyImage != null) replyImage.setVisibility(View.GONE);
                if (replyImage != null) replyImage.setImageDrawable(null);
            } else {
                replyContainer.setVisibility(View.VISIBLE);

                if (replyTitle != null) {
                    // Only replySender "admin" gets the admin name; any other value, including
                    // null, gets the fixed member title.
                    String title = Intrinsics.areEqual(message.replySender, "admin")
                            ? adminName.toUpperCase(new Locale("id", "ID"))
                            : "ANDA";
                    replyTitle.setText(title);
                }

                if (replyText != null) {
                    String replyMessage = message.replyPreview;
                    // A missing preview falls back to a photo label for image replies and to a
                    // generic label for everything else.
                    if (StringUtils.isBlank(replyMessage)) {
                        replyMessage = Intrinsics.areEqual(replyMessageType, "image")
                                ? "📷 Foto"
                                : "Pesan sebelumnya";
                    }
                    CharSequence styledReply =
                            TextStyler.renderText(replyMessage, message.replyFormat, false, false, false, false);
                    replyText.setText(styledReply);
                }

                // The thumbnail needs both type "image" and a non-blank URL; an image reply
                // without a URL shows only text.
                if (Intrinsics.areEqual(replyMessageType, "image") && !StringUtils.isBlank(replyMessageImage)) {
                    if (replyImage != null) replyImage.setVisibility(View.VISIBLE);
                    if (replyImage != null) {
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(replyImage)
                                .load(replyMessageImage)
                                .centerCrop())
                                .into(replyImage);
                    }
                } else {
                    if (replyImage != null) replyImage.setVisibility(View.GONE);
                    if (replyImage != null) replyImage.setImageDrawable(null);
                }

                // The listener is rebuilt on each bind so it holds the current message rather than
                // one from a reused holder.
                replyContainer.setOnClickListener(
                        new MessageClickListener(this, message, 1)
                );
            }
        }

        if (buttonAction != null) {
            String rawUrl = message.actionUrl;
            String label = message.actionLabel;
            
            Uri parsedUrl = null;
            // A URL is accepted only after trimming, parsing, an exact lowercase "http" or "https"
            // scheme and a non-blank host. For example, an ftp URL or one with no host leaves
            // parsedUrl null, and so does any parse exception.
            if (!StringUtils.isBlank(rawUrl)) {
                try {
                    String safeUrl = StringUtils.trim(rawUrl).toString();
                    Uri uri = Uri.parse(safeUrl);
                    if (Intrinsics.areEqual(uri.getScheme(), "http") || Intrinsics.areEqual(uri.getScheme(), "https")) {
                        String host = uri.getHost();
                        if (host != null && !StringUtils.isBlank(host)) {
                            parsedUrl = uri;
                        }
                    }
                } catch (Exception e) {
                    parsedUrl = null;
                }
            }

            // The button needs an admin message, a non-blank label and an accepted URL; otherwise
            // it is hidden and its listener removed, so a reused row can't open an old link.
            if (message.isAdminMessage() && !StringUtils.isBlank(label) && parsedUrl != null) {
                buttonAction.setVisibility(View.VISIBLE);
                buttonAction.setText(StringUtils.trim(label).toString());
                buttonAction.setOnClickListener(new LinkClickListener(parsedUrl, 0));
            } else {
                buttonAction.setVisibility(View.GONE);
                buttonAction.setOnClickListener(null);
            }
        }

        if (textRead != null) {
            // Send status appears only on member messages; other rows also lose any listener left
            // from reuse.
            if (!Intrinsics.areEqual(message.senderType, "member")) {
                textRead.setVisibility(View.GONE);
                textRead.setOnClickListener(null);
                textRead.setClickable(false);
            } else {
                textRead.setVisibility(View.VISIBLE);
                String sendState = message.sendStatus;

                // "pending" is not tappable; "failed" is tappable through MessageClickListener
                // with code 2. Any other status, including null, shows one tick, or two blue ticks
                // when read.
                if (Intrinsics.areEqual(sendState, "pending")) {
                    textRead.setText("Mengirim…");
                    textRead.setTextColor(Color.parseColor("#DDBB4A"));
                    textRead.setOnClickListener(null);
                    textRead.setClickable(false);
                } else if (Intrinsics.areEqual(sendState, "failed")) {
                    textRead.setText("Gagal • ketuk");
                    textRead.setTextColor(Color.parseColor("#FF6B6B"));
                    textRead.setClickable(true);
                    textRead.setOnClickListener(
                            new MessageClickListener(this, message, 2)
                    );
                } else {
                    textRead.setText(message.read ? "✓✓" : "✓");
                    textRead.setTextColor(Color.parseColor(message.read ? "#58B8F6" : "#DDBB4A"));
                    textRead.setOnClickListener(null);
                    textRead.setClickable(false);
                }
            }
        }

        // The click listener is cleared and the long-click listener replaced on each bind, so both
        // act on the current message.
        View bubbleContainer = view.findViewById(R.id.bubbleContainer);
        bubbleContainer.setOnClickListener(null);
        bubbleContainer.setOnLongClickListener(new MessageLongClickListener(message, this));

        // Same id as imageMessage, so text layouts without it get no tap listener; in an image
        // layout the listener is set even when the image is hidden.
        View clickableImage = view.findViewById(R.id.imageMessage);
        if (clickableImage != null) {
            clickableImage.setOnClickListener(new MessageClickListener(message, this));
        }

        // Done last, and shared with the payload bind path.
        bindDateAndTime(view, position);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Restarts the admin animator when a row bound as admin text comes back on screen;
        // released animators are left alone.
        ChatViewHolder vh = holder instanceof ChatViewHolder ? (ChatViewHolder) holder : null;
        if (vh == null || !vh.animating) return;
        NamePrism animator = vh.animator;
        if (animator != null && !animator.released) {
            animator.running = true;
            animator.start();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Stopping here and in onViewRecycled keeps off-screen rows from animating;
        // onViewAttachedToWindow restarts them.
        ChatViewHolder vh = holder instanceof ChatViewHolder ? (ChatViewHolder) holder : null;
        if (vh == null) return;
        NamePrism animator = vh.animator;
        if (animator != null) animator.stop();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ChatViewHolder vh = holder instanceof ChatViewHolder ? (ChatViewHolder) holder : null;
        if (vh == null) return;
        NamePrism animator = vh.animator;
        if (animator != null) animator.stop();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // When "payload_time" is among the payloads, only the separator and time are redrawn and
        // any other payloads are ignored; an empty list or other payloads fall back to the full
        // bind.
        if (payloads.contains("payload_time")) {
            View view = holder.itemView;
            bindDateAndTime(view, position);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    public static boolean isSameDay(long t1, long t2) {
        // Zero or negative times mean unknown and never match, even each other. Days are compared
        // by year and day-of-year in the default time zone.
        if (t1 <= 0 || t2 <= 0) return false;
        java.util.Calendar c1 = java.util.Calendar.getInstance();
        c1.setTimeInMillis(t1);
        java.util.Calendar c2 = java.util.Calendar.getInstance();
        c2.setTimeInMillis(t2);
        return c1.get(java.util.Calendar.YEAR) == c2.get(java.util.Calendar.YEAR) &&
               c1.get(java.util.Calendar.DAY_OF_YEAR) == c2.get(java.util.Calendar.DAY_OF_YEAR);
    }

    public static long timestampOf(ChatMessage m) {
        // Prefers timestampMillis, then createdAt as a DateTimeProvider, Date or Number; anything
        // else, including null, gives 0, which bindDateAndTime treats as not yet sent.
        if (m.timestampMillis > 0) return m.timestampMillis;
        if (m.createdAt instanceof DateTimeProvider) {
            return ((DateTimeProvider) m.createdAt).toDate().getTime();
        } else if (m.createdAt instanceof Date) {
            return ((Date) m.createdAt).getTime();
        } else if (m.createdAt instanceof Number) {
            return ((Number) m.createdAt).longValue();
        }
        return 0;
    }

    public void bindDateAndTime(View view, int position) {
        ChatMessage message = messages.get(position);
        long timestamp = timestampOf(message);

        TextView dateSeparator = (TextView) view.findViewById(R.id.textDateSeparator);
        // A separator shows on the first row and wherever the previous message falls on another
        // day. A previous timestamp of 0 never matches, so the row after it also gets one.
        // Example: messages at 23:50 and at 00:10 the next day put a separator above the second.
        boolean showDate = timestamp > 0 && (
                position == 0 || !isSameDay(timestampOf(messages.get(position - 1)), timestamp)
        );
        dateSeparator.setVisibility(showDate ? View.VISIBLE : View.GONE);

        if (showDate) {
            java.util.Calendar msgCal = java.util.Calendar.getInstance();
            msgCal.setTimeInMillis(timestamp);
            java.util.Calendar today = java.util.Calendar.getInstance();
            java.util.Calendar yesterday = java.util.Calendar.getInstance();
            yesterday.add(java.util.Calendar.DAY_OF_YEAR, -1);

            String dateStr;
            // Today and yesterday are taken from the clock at bind time, so these labels are only
            // current until the row is rebound after midnight.
            if (isSameDay(msgCal.getTimeInMillis(), today.getTimeInMillis())) {
                dateStr = "Hari ini";
            } else if (isSameDay(msgCal.getTimeInMillis(), yesterday.getTimeInMillis())) {
                dateStr = "Kemarin";
            } else {
                SimpleDateFormat fullDateFormat = new SimpleDateFormat("dd MMMM yyyy", new Locale("id", "ID"));
                dateStr = fullDateFormat.format(new Date(timestamp));
            }
            dateSeparator.setText(dateStr);
        }

        TextView textTime = (TextView) view.findViewById(R.id.textTime);
        // Kept when the timestamp is 0, so a message without a time reads as still sending.
        String timeStr = "Mengirim...";
        if (timestamp > 0) {
            java.util.Calendar today = java.util.Calendar.getInstance();
            java.util.Calendar yesterday = java.util.Calendar.getInstance();
            yesterday.add(java.util.Calendar.DAY_OF_YEAR, -1);
            
            java.util.Calendar msgCal = java.util.Calendar.getInstance();
            msgCal.setTimeInMillis(timestamp);

            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", new Locale("id", "ID"));
            timeStr = timeFormat.format(new Date(timestamp));

            // Today shows only HH:mm, yesterday adds a prefix, earlier days of this year add day
            // and short month, and other years add the year too.
            if (isSameDay(timestamp, today.getTimeInMillis())) {
                // Today: show just time
            } else if (isSameDay(timestamp, yesterday.getTimeInMillis())) {
                timeStr = "Kemarin, " + timeStr;
            } else {
                if (msgCal.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR)) {
                    SimpleDateFormat fullFormat = new SimpleDateFormat("dd MMM, HH:mm", new Locale("id", "ID"));
                    timeStr = fullFormat.format(new Date(timestamp));
                } else {
                    SimpleDateFormat fullFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm", new Locale("id", "ID"));
                    timeStr = fullFormat.format(new Date(timestamp));
                }
            }
        }
        textTime.setText(timeStr);
    }

    public int indexOfMessageId(String uiId) {
        // Linear scan that returns the first matching position, or -1; ids are compared with
        // null-safe equality.
        int index = 0;
        for (ChatMessage msg : messages) {
            if (Intrinsics.areEqual(msg.id, uiId)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public void scheduleMidnightRefresh() {
        // Removing first keeps at most one refresh pending.
        handler.removeCallbacks(dateRefreshTask);
        java.util.Calendar now = java.util.Calendar.getInstance();
        java.util.Calendar midnight = java.util.Calendar.getInstance();
        // The target is 00:00:01 of the next day, one second past midnight, so the day has changed
        // when the task runs. Example: at 23:59:30.500 the delay is 30,500 ms.
        midnight.add(java.util.Calendar.DAY_OF_YEAR, 1);
        midnight.set(java.util.Calendar.HOUR_OF_DAY, 0);
        midnight.set(java.util.Calendar.MINUTE, 0);
        midnight.set(java.util.Calendar.SECOND, 1);
        midnight.set(java.util.Calendar.MILLISECOND, 0);
        long delayMillis = midnight.getTimeInMillis() - now.getTimeInMillis();
        // A one-second floor keeps the delay from being zero or negative.
        if (delayMillis < 1000) delayMillis = 1000;
        handler.postDelayed(dateRefreshTask, delayMillis);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
