// Stand-in for the member API's admin status routes (not to be had here): stories kept in the Firestore stand-in's adminStatuses/{storyId}.
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StoryRoutes {
    public static final String STATUSES_PATH = "/api/v1/member/statuses";

    /** GET statuses: the live stories (published, not expired), newest 50, oldest first, with the server's clock. */
    public static void install(MemberApiServer server) {
        server.route("GET", STATUSES_PATH, true, (uid, body) -> statuses());
    }

    public static CollectionRef stories() {
        return FirebaseFirestore.getInstance().collection("adminStatuses");
    }

    private static JSONObject statuses() throws Exception {
        Instant now = Instant.now();
        List<DocumentSnapshot> live = new ArrayList<>();
        for (DocumentSnapshot story : stories().get().getResult().getDocuments()) {
            if (isLive(story, now)) live.add(story);
        }
        live.sort((a, b) -> Instant.parse(a.getString("publishedAt")).compareTo(Instant.parse(b.getString("publishedAt"))));
        JSONArray items = new JSONArray();
        for (DocumentSnapshot story : live.subList(Math.max(0, live.size() - 50), live.size())) {
            Object duration = story.get("mediaDurationSeconds");
            items.put(new JSONObject()
                    .put("storyId", story.getId())
                    .put("publicActorId", story.getString("publicActorId"))
                    .put("publicActorName", story.getString("publicActorName"))
                    .put("caption", story.getString("caption") == null ? "" : story.getString("caption"))
                    .put("mediaType", story.getString("mediaType"))
                    .put("mediaUrl", story.getString("mediaUrl"))
                    .put("mediaDurationSeconds", duration == null ? JSONObject.NULL : duration)
                    .put("publishedAt", iso(story.getString("publishedAt")))
                    .put("expiresAt", iso(story.getString("expiresAt")))
                    .put("uniqueViewCount", story.get("uniqueViewCount") instanceof Number ? story.get("uniqueViewCount") : 0));
        }
        return new JSONObject().put("items", items).put("serverNow", iso(now.toString()));
    }

    /** ISO-8601 UTC to the millisecond, as the app parses it. */
    private static String iso(String time) {
        return Instant.parse(time).truncatedTo(ChronoUnit.MILLIS).toString();
    }

    private static boolean isLive(DocumentSnapshot story, Instant now) {
        try {
            return !Instant.parse(story.getString("publishedAt")).isAfter(now) && Instant.parse(story.getString("expiresAt")).isAfter(now);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
