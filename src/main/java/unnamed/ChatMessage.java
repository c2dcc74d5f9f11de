/*
 * Builds chat messages from 28 values plus a bitmask that chooses which arguments fall back to
 * defaults, then derives a second set of alias fields from the settled values. copy rebuilds a
 * message with only its image, storage path or send status changed, and the predicates classify a
 * message by sender and type.
 */
package unnamed;

/**
 * One live chat message as the screens show it: the fields of a chats/{memberId}/messages document,
 * plus the local send status ("pending", "failed", "sent") and the local photo URI of an upload.
 * Immutable; {@link #copy} makes a changed copy.
 */
public final class ChatMessage {
    public final String id;
    public final String senderType;
    public final String senderUid;
    public final String type;
    public final String message;
    public final String imageUrl;
    public final String storagePath;
    /**
     * Kept as the raw value given; createdAtMillis is the numeric time that the alias fields copy.
     */
    public final Object createdAt;
    public final long createdAtMillis;
    public final boolean readByAdmin;
    public final boolean readByMember;
    /**
     * Boxed so it can stay null; setting bit 11 of the argument mask also forces null.
     */
    public final Long readAt;
    public final String replyToMessageId;
    public final String replyToType;
    public final String replyToText;
    public final String replyToImageUrl;
    public final String replyToSenderType;
    public final boolean isBroadcast;
    public final String broadcastAudience;
    public final String textFormatVersion;
    public final String actionButtonLabel;
    public final String actionButtonUrl;
    public final boolean textBold;
    public final boolean textItalic;
    public final boolean textUnderline;
    public final boolean textStrikethrough;
    public final String status;
    public final String localUri;

    // Other names the chat screens read the same values by.
    public final String text;
    public final String messageType;
    public final String format;
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final boolean strikethrough;
    public final boolean broadcast;
    public final long timestampMillis;
    public final long timestamp;
    public final long sentAt;
    public final String sendStatus;
    public final String deliveryStatus;
    public final String attachmentUrl;
    public final String localImagePath;
    public final String replyToId;
    public final String replyType;
    public final String replyPreview;
    public final String replyImageUrl;
    public final String replySender;
    public final String replyFormat;
    public final String actionLabel;
    public final String actionUrl;
    /** Delivery ticks of the member's own message: read by the admin. */
    public final boolean read;

    /**
     * Bit i of defaults set means argument i is ignored and its default used: "" for text, null
     * for createdAt and readAt, 0 and false, and "sent" for status.
     */
    public ChatMessage(String id, String senderType, String senderUid, String type, String message, String imageUrl,
            String storagePath, Object createdAt, long createdAtMillis, boolean readByAdmin, boolean readByMember,
            Long readAt, String replyToMessageId, String replyToType, String replyToText, String replyToImageUrl,
            String replyToSenderType, boolean isBroadcast, String broadcastAudience, String textFormatVersion,
            String actionButtonLabel, String actionButtonUrl, boolean textBold, boolean textItalic,
            boolean textUnderline, boolean textStrikethrough, String status, String localUri, int defaults) {
        // String fields go through text, so none of them ends up null: each is "" when its bit is
        // set or its argument is null.
        this.id = text(defaults, 0, id);
        this.senderType = text(defaults, 1, senderType);
        this.senderUid = text(defaults, 2, senderUid);
        this.type = text(defaults, 3, type);
        this.message = text(defaults, 4, message);
        this.imageUrl = text(defaults, 5, imageUrl);
        this.storagePath = text(defaults, 6, storagePath);
        // Non-string values fall back to null, 0 or false when their bit is set. For booleans,
        // given(...) && value is false whenever the bit is set.
        this.createdAt = given(defaults, 7) ? createdAt : null;
        this.createdAtMillis = given(defaults, 8) ? createdAtMillis : 0L;
        this.readByAdmin = given(defaults, 9) && readByAdmin;
        this.readByMember = given(defaults, 10) && readByMember;
        this.readAt = given(defaults, 11) ? readAt : null;
        this.replyToMessageId = text(defaults, 12, replyToMessageId);
        this.replyToType = text(defaults, 13, replyToType);
        this.replyToText = text(defaults, 14, replyToText);
        this.replyToImageUrl = text(defaults, 15, replyToImageUrl);
        this.replyToSenderType = text(defaults, 16, replyToSenderType);
        this.isBroadcast = given(defaults, 17) && isBroadcast;
        this.broadcastAudience = text(defaults, 18, broadcastAudience);
        this.textFormatVersion = text(defaults, 19, textFormatVersion);
        this.actionButtonLabel = text(defaults, 20, actionButtonLabel);
        this.actionButtonUrl = text(defaults, 21, actionButtonUrl);
        this.textBold = given(defaults, 22) && textBold;
        this.textItalic = given(defaults, 23) && textItalic;
        this.textUnderline = given(defaults, 24) && textUnderline;
        this.textStrikethrough = given(defaults, 25) && textStrikethrough;
        // Example: with defaults = 1 << 26 (67108864), sendState is "" but status becomes "sent".
        // With the bit clear and status null, status is "" rather than "sent".
        String sendState = text(defaults, 26, status);
        this.status = given(defaults, 26) ? sendState : "sent";
        this.localUri = text(defaults, 27, localUri);

        // Aliases are filled last from the already-settled fields, so each carries the same "" and
        // "sent" fallbacks as its source. format and replyFormat both mirror textFormatVersion,
        // and timestampMillis, timestamp and sentAt all mirror createdAtMillis.
        this.text = this.message;
        this.messageType = this.type;
        this.format = this.textFormatVersion;
        this.bold = this.textBold;
        this.italic = this.textItalic;
        this.underline = this.textUnderline;
        this.strikethrough = this.textStrikethrough;
        this.broadcast = this.isBroadcast;
        this.timestampMillis = this.createdAtMillis;
        this.timestamp = this.createdAtMillis;
        this.sentAt = this.createdAtMillis;
        this.sendStatus = this.status;
        this.deliveryStatus = this.status;
        this.attachmentUrl = this.imageUrl;
        this.localImagePath = this.localUri;
        this.replyToId = this.replyToMessageId;
        this.replyType = this.replyToType;
        this.replyPreview = this.replyToText;
        this.replyImageUrl = this.replyToImageUrl;
        this.replySender = this.replyToSenderType;
        this.replyFormat = this.textFormatVersion;
        this.actionLabel = this.actionButtonLabel;
        this.actionUrl = this.actionButtonUrl;
        // read follows readByAdmin only; readByMember has no alias.
        this.read = this.readByAdmin;
    }

    private static boolean given(int defaults, int index) {
        // A clear bit means the argument is used. Index 4 tests the value 16, so defaults = 16
        // drops message.
        return (defaults & (1 << index)) == 0;
    }

    private static String text(int defaults, int index, String value) {
        return given(defaults, index) && value != null ? value : "";
    }

    /**
     * A copy with imageUrl, storagePath and status replaced where their bit (5, 6, 26) of keep is
     * clear; every other value is kept.
     */
    public static ChatMessage copy(ChatMessage m, String imageUrl, String storagePath, String status, int keep) {
        // Example: keep = 96 (bits 5 and 6) keeps m's imageUrl and storagePath and takes the new
        // status, while keep = 0 replaces all three. The rebuild uses defaults 0, so a null
        // imageUrl passed in becomes "", and a null status becomes "" rather than "sent".
        return new ChatMessage(m.id, m.senderType, m.senderUid, m.type, m.message,
                given(keep, 5) ? imageUrl : m.imageUrl, given(keep, 6) ? storagePath : m.storagePath,
                m.createdAt, m.createdAtMillis, m.readByAdmin, m.readByMember, m.readAt, m.replyToMessageId,
                m.replyToType, m.replyToText, m.replyToImageUrl, m.replyToSenderType, m.isBroadcast,
                m.broadcastAudience, m.textFormatVersion, m.actionButtonLabel, m.actionButtonUrl, m.textBold,
                m.textItalic, m.textUnderline, m.textStrikethrough, given(keep, 26) ? status : m.status,
                m.localUri, 0);
    }

    public boolean isAdminMessage() {
        // An exact, case-sensitive match on senderType; any other value, including "", returns
        // false.
        return "admin".equals(senderType);
    }

    public boolean isFromAdmin() {
        // isFromAdmin and isFromOperator are the same test under other names.
        return isAdminMessage();
    }

    public boolean isFromOperator() {
        return isAdminMessage();
    }

    public boolean isImage() {
        // Decided by type alone: a message with an imageUrl but another type is not an image.
        // hasImage, hasAttachment and isPhoto give the same answer.
        return "image".equals(type);
    }

    public boolean hasImage() {
        return isImage();
    }

    public boolean hasAttachment() {
        return isImage();
    }

    public boolean isPhoto() {
        return isImage();
    }
}
