/*
 * Callback whose kind picks one of two actions on a ChatArchiveActivity, each ending with
 * refreshMessages. Kind 0 takes a query snapshot and rebuilds the activity's messages list from
 * every document, filling gaps with defaults, then sorts it with MessageOrdering. Any other kind
 * stores a ResultHolder's value as the activity's lastResult.
 */
package unnamed;

import com.drabelix.app.ChatArchiveActivity;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessagesCallback implements Invocable {
    public final int kind;
    public final ChatArchiveActivity activity;

    public ChatMessagesCallback(ChatArchiveActivity chatArchiveActivity, int i) {
        this.kind = i;
        this.activity = chatArchiveActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        final ChatArchiveActivity chatArchiveActivity = this.activity;
        switch (this.kind) {
            case 0: {
                QuerySnapshot queryResult = (QuerySnapshot) obj;
                ArrayList arrayList = chatArchiveActivity.messages;
                // The list is rebuilt from scratch on each snapshot, so documents removed from the
                // query also disappear from the list.
                arrayList.clear();
                ArrayList documents = queryResult.getDocuments();
                ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documents, 10));
                int size = documents.size();
                int index = 0;
                while (index < size) {
                    DocumentSnapshot document = (DocumentSnapshot) documents.get(index);
                    index++;
                    // The sentAt time wins when it converts to a positive value; otherwise
                    // createdAt is used. For example, sentAt 1500 gives 1500, while sentAt 0 falls
                    // back to createdAt's millis.
                    long sentAtMillis = ChatArchiveActivity.toMillis(document.get("sentAt"));
                    Long sentAt = sentAtMillis;
                    if (sentAtMillis <= 0L) {
                        sentAt = null;
                    }
                    long timestamp = sentAt != null ? sentAt.longValue() : ChatArchiveActivity.toMillis(document.get("createdAt"));
                    // A missing or blank stored id falls back to the document's own id.
                    String id = orEmpty(document.getString("id"));
                    if (StringUtils.isBlank(id)) {
                        id = document.getId();
                    }
                    // A missing or blank type is treated as plain text.
                    String type = orEmpty(document.getString("type"));
                    if (StringUtils.isBlank(type)) {
                        type = "text";
                    }
                    long readAtMillis = ChatArchiveActivity.toMillis(document.get("readAt"));
                    // A readAt that converts to zero or less means unread and becomes null.
                    Long readAt = readAtMillis > 0L ? Long.valueOf(readAtMillis) : null;
                    // Missing strings become "". Each flag is true only when the stored value is
                    // exactly Boolean.TRUE, so null counts as false. Both the raw createdAt and
                    // the chosen timestamp are passed.
                    arrayList2.add(new ChatMessage(id, orEmpty(document.getString("senderType")), orEmpty(document.getString("senderUid")), type, orEmpty(document.getString("message")), orEmpty(document.getString("imageUrl")), orEmpty(document.getString("storagePath")), document.get("createdAt"), timestamp, Intrinsics.areEqual(document.getBoolean("readByAdmin"), Boolean.TRUE), Intrinsics.areEqual(document.getBoolean("readByMember"), Boolean.TRUE), readAt, orEmpty(document.getString("replyToMessageId")), orEmpty(document.getString("replyToType")), orEmpty(document.getString("replyToText")), orEmpty(document.getString("replyToImageUrl")), orEmpty(document.getString("replyToSenderType")), Intrinsics.areEqual(document.getBoolean("isBroadcast"), Boolean.TRUE), orEmpty(document.getString("broadcastAudience")), orEmpty(document.getString("textFormatVersion")), orEmpty(document.getString("actionButtonLabel")), orEmpty(document.getString("actionButtonUrl")), Intrinsics.areEqual(document.getBoolean("textBold"), Boolean.TRUE), Intrinsics.areEqual(document.getBoolean("textItalic"), Boolean.TRUE), Intrinsics.areEqual(document.getBoolean("textUnderline"), Boolean.TRUE), Intrinsics.areEqual(document.getBoolean("textStrikethrough"), Boolean.TRUE), null, null, 201326592));
                }
                // Messages are sorted before they enter the activity's list, so refreshMessages
                // sees them already in order.
                arrayList.addAll(CollectionsKt.sortedWith(arrayList2, new MessageOrdering(chatArchiveActivity)));
                chatArchiveActivity.refreshMessages();
                return unitValue;
            }
            default: {
                ResultHolder resultHolder = (ResultHolder) obj;
                int i = ChatArchiveActivity.DEFAULT_MODE;
                // Nothing else in the list changes here; the view is only redrawn with the new
                // result.
                chatArchiveActivity.lastResult = resultHolder.value;
                chatArchiveActivity.refreshMessages();
                return unitValue;
            }
        }
    }

    /**
     * Turns a null string into "" so that ChatMessage never receives a null text field.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
