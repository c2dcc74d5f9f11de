/*
 * Holds one admin story as immutable public fields and turns its ISO-8601 UTC time strings into
 * epoch milliseconds. Being Serializable lets an ArrayList of stories travel in an Intent extra,
 * as AdminStoryActionHandler passes them to the story screen.
 */
package unnamed;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** One admin status from GET /api/v1/member/statuses; mediaType is IMAGE or VIDEO, times are ISO-8601 UTC. */
public final class AdminStory implements Serializable {
    public final String storyId;
    public final String publicActorId;
    public final String publicActorName;
    public final String caption;
    public final String mediaType;
    public final String mediaUrl;
    /**
     * Boxed, so the duration can be null.
     */
    public final Double mediaDurationSeconds;
    public final String publishedAt;
    public final String expiresAt;
    public final int uniqueViewCount;

    public AdminStory(String storyId, String publicActorId, String publicActorName, String caption, String mediaType, String mediaUrl, Double mediaDurationSeconds, String publishedAt, String expiresAt, int uniqueViewCount) {
        this.storyId = storyId;
        this.publicActorId = publicActorId;
        this.publicActorName = publicActorName;
        this.caption = caption;
        this.mediaType = mediaType;
        this.mediaUrl = mediaUrl;
        this.mediaDurationSeconds = mediaDurationSeconds;
        this.publishedAt = publishedAt;
        this.expiresAt = expiresAt;
        this.uniqueViewCount = uniqueViewCount;
    }

    /** An ISO-8601 UTC time with or without milliseconds, in epoch milliseconds; 0 when it does not parse. */
    public static long millis(String iso) {
        // The pattern with milliseconds is tried first: "T10:20:05.250Z" matches it, while
        // "T10:20:05Z" fails it and matches the second.
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'"}) {
            // A new formatter is made per pattern and per call, because SimpleDateFormat keeps
            // parsing state and is not thread-safe.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Strict parsing rejects out-of-range fields such as minute 61 instead of rolling them
            // over into the next hour.
            format.setLenient(false);
            try {
                return format.parse(iso).getTime();
            } catch (ParseException e) {
                // Tries the next pattern.
            }
        }
        return 0L;
    }
}
