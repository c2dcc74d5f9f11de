/*
 * Fetches one member API resource chosen by kind, parses the JSON reply into a typed object and
 * checks it before returning. Every case except 0 passes argument to ApiClient.getJson. Case 0
 * instead uses argument as a fixture id and fetches a Firebase ID token itself. Malformed replies
 * throw AuthException or BaseStringException. Those and any other throwable leave invoke() through
 * sneakyThrow, so callers see the original exception without it being declared.
 */
package unnamed;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiRequestTask implements ResultCallable {
    /**
     * Selects the request in invoke(): 0 to 4 pick the matching case, and every other value falls
     * through to the notifications request.
     */
    public final int kind;
    /**
     * Passed as the second argument of ApiClient.getJson in every case except 0, where it is the
     * fixture id appended to the URL path instead.
     */
    public final String argument;

    public ApiRequestTask(int i, String str) {
        this.kind = i;
        this.argument = str;
    }

    /**
     * Runs synchronously and waits on network replies; case 0 also uses Tasks.await, which refuses
     * to run on the main thread. Each case either returns a fully parsed object or throws.
     */
    @Override // unnamed.ResultCallable
    public final Object invoke() {
        try {
            int i = this.kind;
            String str2 = this.argument;
            switch (i) {
                case 0:
                    // The fixture id must match the whole pattern (matches(), not find()) before
                    // it is appended to the path; otherwise no request is made.
                    Pattern patternCompile = Pattern.compile("");
                    patternCompile.getClass();
                    if (!patternCompile.matcher(str2).matches()) {
                        throw new BaseStringException("INVALID_FIXTURE_ID");
                    }
                    String str3 = "/api/v1/live-score/matches/" + str2;
                    // Waits for the signed-in Firebase user's ID token without forcing a refresh;
                    // getCurrentUser() is null when nobody is signed in, so a user is a
                    // precondition here.
                    return LiveScoreParser.parseMatchDetail(ApiClient.getJson(str3, Tasks.await(FirebaseAuth.getInstance().getCurrentUser().getIdToken(false)).token));
                case 1:
                    ExecutorService executorService5 = ApiClient.executor;
                    JSONObject json = ApiClient.getJson("/api/v1/member/server-access", str2);
                    // The whole reply is rejected when access is missing or is not a JSON object.
                    JSONObject jSONObjectOptJSONObject3 = json.optJSONObject("access");
                    if (jSONObjectOptJSONObject3 == null) {
                        throw new AuthException(0, "INVALID_SERVER_ACCESS_RESPONSE");
                    }
                    String version = HashUtils.requireString(jSONObjectOptJSONObject3, "version");
                    // Upper-casing with Locale.ROOT turns "active" into "ACTIVE" on any device
                    // locale, so it can pass the set check below.
                    String status = HashUtils.requireString(jSONObjectOptJSONObject3, "status").toUpperCase(Locale.ROOT);
                    status.getClass();
                    Pattern patternCompile2 = Pattern.compile("");
                    patternCompile2.getClass();
                    version.getClass();
                    // Both checks must pass: version must match the whole pattern and status must
                    // be one of the six listed states; a status such as "PENDING" throws.
                    if (!patternCompile2.matcher(version).matches() || !CommonUtils.setOf((Object[]) new String[]{"INACTIVE", "CONNECTING", "STALE", "ACTIVE", "EXPIRED", "INVALID"}).contains(status)) {
                        throw new AuthException(0, "INVALID_SERVER_ACCESS_RESPONSE");
                    }
                    // serverNow is required, while the five optional access fields are read with
                    // optNonBlankString and may be absent.
                    return new ServerInfo(HashUtils.requireString(json, "serverNow"), new ServerAccess(version, status, ApiClient.optNonBlankString(jSONObjectOptJSONObject3, "serverId"), ApiClient.optNonBlankString(jSONObjectOptJSONObject3, "serverName"), ApiClient.optNonBlankString(jSONObjectOptJSONObject3, "activatedAt"), ApiClient.optNonBlankString(jSONObjectOptJSONObject3, "expiresAt"), ApiClient.optNonBlankString(jSONObjectOptJSONObject3, "retryAt")));
                case 2:
                    // The app-control JSON is parsed into a snapshot first and validated second;
                    // the result of validation is what callers get.
                    return AppControlValidator.validateAppControl(AppControlConfig.parseSnapshot(ApiClient.getJson("/api/v1/member/app-control", str2)));
                case 3:
                    JSONObject json2 = ApiClient.getJson("/api/v1/member/servers", str2);
                    // A missing items array fails the catalog instead of producing an empty one.
                    JSONArray jSONArrayOptJSONArray = json2.optJSONArray("items");
                    if (jSONArrayOptJSONArray == null) {
                        throw new AuthException(0, "INVALID_SERVER_CATALOG");
                    }
                    List catalogBuilder = CollectionsKt.createListBuilder();
                    int length = jSONArrayOptJSONArray.length();
                    for (int i2 = 0; i2 < length; i2++) {
                        JSONObject jSONObjectOptJSONObject4 = jSONArrayOptJSONArray.optJSONObject(i2);
                        // One non-object entry anywhere in the array fails the whole catalog, so
                        // this path returns no partial list.
                        if (jSONObjectOptJSONObject4 == null) {
                            throw new AuthException(0, "INVALID_SERVER_CATALOG");
                        }
                        // serverId, name, flag and demoIp are required; displayOrder falls back to
                        // 0 when absent or not a number.
                        catalogBuilder.add(new MemberServerCatalogItem(HashUtils.requireString(jSONObjectOptJSONObject4, "serverId"), HashUtils.requireString(jSONObjectOptJSONObject4, "name"), HashUtils.requireString(jSONObjectOptJSONObject4, "flag"), HashUtils.requireString(jSONObjectOptJSONObject4, "demoIp"), jSONObjectOptJSONObject4.optInt("displayOrder", 0)));
                    }
                    // The built list is passed through ServerCatalogFilter.validItems before it is
                    // wrapped in the result.
                    List<MemberServerCatalogItem> items = ServerCatalogFilter.validItems(CollectionsKt.build(catalogBuilder));
                    // optString yields an empty string for a missing revision, so that field never
                    // fails the request.
                    String strOptString = json2.optString("revision");
                    strOptString.getClass();
                    return new UserSession(strOptString, items);
                case 4:
                    JSONObject json3 = ApiClient.getJson("/api/v1/member/statuses", str2);
                    // As with the catalog, a missing items array or any non-object entry rejects
                    // the whole feed.
                    JSONArray jSONArrayOptJSONArray2 = json3.optJSONArray("items");
                    if (jSONArrayOptJSONArray2 == null) {
                        throw new AuthException(0, "INVALID_ADMIN_STORY_FEED");
                    }
                    List storyBuilder = CollectionsKt.createListBuilder();
                    int length2 = jSONArrayOptJSONArray2.length();
                    for (int i3 = 0; i3 < length2; i3++) {
                        JSONObject jSONObjectOptJSONObject5 = jSONArrayOptJSONArray2.optJSONObject(i3);
                        if (jSONObjectOptJSONObject5 == null) {
                            throw new AuthException(0, "INVALID_ADMIN_STORY_FEED");
                        }
                        String mediaUrl = HashUtils.requireString(jSONObjectOptJSONObject5, "mediaUrl");
                        String storyId = HashUtils.requireString(jSONObjectOptJSONObject5, "storyId");
                        String publicActorId = HashUtils.requireString(jSONObjectOptJSONObject5, "publicActorId");
                        String publicActorName = HashUtils.requireString(jSONObjectOptJSONObject5, "publicActorName");
                        // caption and mediaType read as empty strings when absent; an empty media
                        // type is then rejected by the IMAGE/VIDEO check further down.
                        String strOptString2 = jSONObjectOptJSONObject5.optString("caption");
                        strOptString2.getClass();
                        String strOptString3 = jSONObjectOptJSONObject5.optString("mediaType");
                        strOptString3.getClass();
                        // Trimming and upper-casing turn " video " into "VIDEO".
                        String upperCase2 = StringUtils.trim(strOptString3).toString().toUpperCase(Locale.ROOT);
                        upperCase2.getClass();
                        // Duration stays null when the key is missing or holds JSON null, since
                        // isNull reports both.
                        Double dValueOf = jSONObjectOptJSONObject5.isNull("mediaDurationSeconds") ? null : Double.valueOf(jSONObjectOptJSONObject5.optDouble("mediaDurationSeconds"));
                        String publishedAt = HashUtils.requireString(jSONObjectOptJSONObject5, "publishedAt");
                        String expiresAt = HashUtils.requireString(jSONObjectOptJSONObject5, "expiresAt");
                        // Negative view counts are clamped, so -3 is stored as 0.
                        int iOptInt = jSONObjectOptJSONObject5.optInt("uniqueViewCount", 0);
                        if (iOptInt < 0) {
                            iOptInt = 0;
                        }
                        storyBuilder.add(new AdminStory(storyId, publicActorId, publicActorName, strOptString2, upperCase2, mediaUrl, dValueOf, publishedAt, expiresAt, iOptInt));
                    }
                    List stories = CollectionsKt.build(storyBuilder);
                    String strOptString4 = json3.optString("serverNow");
                    strOptString4.getClass();
                    String string = StringUtils.trim(strOptString4).toString();
                    string.getClass();
                    stories.getClass();
                    // A feed needs a serverNow that is non-blank after trimming and at most 50
                    // stories; 51 stories fail even when each is valid.
                    if (StringUtils.isBlank(string) || stories.size() > 50) {
                        throw new AuthException(0, "INVALID_ADMIN_STORY_FEED");
                    }
                    // Gathers every story id in feed order so the uniqueness check can compare
                    // counts.
                    int capacity = CollectionsKt.collectionSizeOrDefault(stories, 10);
                    ArrayList arrayList = new ArrayList(capacity);
                    ListIterator it = stories.listIterator(0);
                    while (true) {
                        ListIterator iterator = it;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        arrayList.add(((AdminStory) iterator.next()).storyId);
                    }
                    // Story ids must be unique.
                    if (CollectionsKt.toSet(arrayList).size() != stories.size()) {
                        // For ids a, b, a the set holds 2 entries against 3 stories, so the feed
                        // is rejected.
                        throw new AuthException(0, "INVALID_ADMIN_STORY_FEED");
                    }
                    // A story passes only by reaching one of the continue statements; every other
                    // path drops to the throw at the end of the loop body.
                    ListIterator it2 = stories.listIterator(0);
                    while (true) {
                        ListIterator iterator2 = it2;
                        if (!iterator2.hasNext()) {
                            // Reached only once every story has passed; the feed is then returned
                            // sorted with IndexedComparator(6).
                            return new AdminStoryFeed(string, CollectionsKt.sortedWith(stories, new IndexedComparator(6)));
                        }
                        AdminStory story = (AdminStory) iterator2.next();
                        String str = story.mediaUrl;
                        String str4 = story.mediaType;
                        boolean secureUrl = str.startsWith("https://");
                        Regex storyIdRegex = AdminStoryRules.storyIdRegex;
                        if (storyIdRegex.toPattern().matcher(story.storyId).matches()) {
                            Pattern patternCompile3 = Pattern.compile("");
                            patternCompile3.getClass();
                            if (patternCompile3.matcher(story.publicActorId).matches()) {
                                int nameLength = story.publicActorName.length();
                                // Actor names must be 2 to 80 characters (nameLength < 81),
                                // captions at most 500, the type IMAGE or VIDEO, and both
                                // timestamps non-blank.
                                if (2 <= nameLength && nameLength < 81 && story.caption.length() <= 500 && CommonUtils.setOf((Object[]) new String[]{"IMAGE", "VIDEO"}).contains(str4) && secureUrl && !StringUtils.isBlank(story.publishedAt) && !StringUtils.isBlank(story.expiresAt)) {
                                    // Images are accepted at this point; only videos go on to the
                                    // duration check.
                                    if (!str4.equals("VIDEO")) {
                                        continue;
                                    }
                                    // Videos need a duration between 0.1 and 30 seconds.
                                    Number number = story.mediaDurationSeconds;
                                    if (number != null) {
                                        double dDoubleValue = number.doubleValue();
                                        // Both bounds are inclusive: 0.1 and 30.0 pass, while
                                        // 0.05, 30.5 or a missing duration reach the throw.
                                        if (dDoubleValue >= 0.1d && dDoubleValue <= 30.0d) {
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                        throw new AuthException(0, "INVALID_ADMIN_STORY_FEED");
                    }
                default:
                    // Unlike the other member endpoints, a missing items array here yields an
                    // empty list rather than an error.
                    JSONArray jSONArrayOptJSONArray3 = ApiClient.getJson("/api/v1/member/notifications?limit=50", str2).optJSONArray("items");
                    if (jSONArrayOptJSONArray3 != null) {
                        List notificationBuilder = CollectionsKt.createListBuilder();
                        int length3 = jSONArrayOptJSONArray3.length();
                        for (int i4 = 0; i4 < length3; i4++) {
                            JSONObject jSONObjectOptJSONObject6 = jSONArrayOptJSONArray3.optJSONObject(i4);
                            // Non-object entries are skipped instead of failing the response.
                            if (jSONObjectOptJSONObject6 != null) {
                                JSONObject jSONObjectOptJSONObject7 = jSONObjectOptJSONObject6.optJSONObject("appUpdate");
                                // appUpdate is optional; inside it, minimumVersionCode stays null
                                // when missing or JSON null, and mandatory defaults to false.
                                AppUpdateInfo appUpdate = jSONObjectOptJSONObject7 != null ? new AppUpdateInfo(jSONObjectOptJSONObject7.optString("versionName"), jSONObjectOptJSONObject7.optInt("versionCode"), jSONObjectOptJSONObject7.isNull("minimumVersionCode") ? null : Integer.valueOf(jSONObjectOptJSONObject7.optInt("minimumVersionCode")), jSONObjectOptJSONObject7.optString("downloadUrl"), jSONObjectOptJSONObject7.optString("sha256"), jSONObjectOptJSONObject7.optBoolean("mandatory", false)) : null;
                                String strOptString5 = jSONObjectOptJSONObject6.optString("notificationId");
                                strOptString5.getClass();
                                String strOptString6 = jSONObjectOptJSONObject6.optString("type");
                                strOptString6.getClass();
                                String strOptString7 = jSONObjectOptJSONObject6.optString("title");
                                strOptString7.getClass();
                                String strOptString8 = jSONObjectOptJSONObject6.optString("body");
                                strOptString8.getClass();
                                String strOptString9 = jSONObjectOptJSONObject6.optString("deepLink");
                                strOptString9.getClass();
                                String strOptNonBlankString = ApiClient.optNonBlankString(jSONObjectOptJSONObject6, "bannerUrl");
                                String strOptNonBlankString2 = ApiClient.optNonBlankString(jSONObjectOptJSONObject6, "publishedAt");
                                notificationBuilder.add(new MemberNotification(strOptString5, strOptString6, strOptString7, strOptString8, strOptString9, strOptNonBlankString, strOptNonBlankString2, appUpdate));
                            }
                        }
                        List<MemberNotification> notifications = CollectionsKt.build(notificationBuilder);
                        ArrayList arrayList2 = new ArrayList();
                        for (MemberNotification notification : notifications) {
                            // Notifications with a blank id or blank title are dropped without
                            // error.
                            if (!StringUtils.isBlank(notification.notificationId) && !StringUtils.isBlank(notification.title)) {
                                arrayList2.add(notification);
                            }
                        }
                        return arrayList2;
                    }
                    return CollectionsKt.emptyList();
            }
        } catch (Throwable thrown) {
            // Every failure, including the AuthException and BaseStringException thrown above, is
            // rethrown as the same object without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on invoke().
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
