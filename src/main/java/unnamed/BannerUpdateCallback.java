/*
 * Firestore snapshot listener whose kind picks the handler. Kind 0 turns the newest message of a
 * query into styled banner text on a ChatBannerController. Kind 1 shows that stored text when a
 * conversation document reports unread admin messages. Other kinds load game recommendations into
 * RtpActivity and save them as JSON in shared preferences. Kinds 0 and 1 share bannerText, so kind
 * 1 shows the banner only after kind 0 has stored some text. Any throwable, checked ones included,
 * is passed on unchanged.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.drabelix.app.R;
import com.drabelix.app.RtpActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public final class BannerUpdateCallback implements EventListener {
    /**
     * Picks the handler in onEvent: 0 for message text, 1 for the unread state, and any other
     * value for recommendations.
     */
    public final int kind;
    /**
     * Cast to ChatBannerController for kinds 0 and 1 and to RtpActivity otherwise.
     */
    public final Object target;

    public BannerUpdateCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException firestoreException) {
        try {
            int i = this.kind;
            List list = null;
            Object obj2 = null;
            Object obj3 = this.target;
            switch (i) {
                case 0:
                    ChatBannerController chatBannerController = (ChatBannerController) obj3;
                    QuerySnapshot querySnapshot = (QuerySnapshot) obj;
                    // Errors and null snapshots are ignored. Only the first document is read, and
                    // only when its senderType is "admin".
                    if (firestoreException == null && querySnapshot != null) {
                        ArrayList documents = querySnapshot.getDocuments();
                        DocumentSnapshot documentSnapshot = documents.isEmpty() ? null : (DocumentSnapshot) documents.get(0);
                        if (documentSnapshot != null && Intrinsics.areEqual(documentSnapshot.getString("senderType"), "admin")) {
                            String string = documentSnapshot.getString("type");
                            if (string == null) {
                                string = "";
                            }
                            String string2 = documentSnapshot.getString("message");
                            if (string2 == null) {
                                string2 = "";
                            }
                            // A boolean field counts as true only when it is present and true, so
                            // a missing field reads as false.
                            boolean areEqual = Intrinsics.areEqual(documentSnapshot.getBoolean("isBroadcast"), Boolean.TRUE);
                            String string3 = documentSnapshot.getString("textFormatVersion");
                            if (string3 == null) {
                                string3 = "";
                            }
                            // The message is styled by TextStyler using the format version and the
                            // four style flags.
                            CharSequence parseTextStyles = TextStyler.renderText(string2, string3, Intrinsics.areEqual(documentSnapshot.getBoolean("textBold"), Boolean.TRUE), Intrinsics.areEqual(documentSnapshot.getBoolean("textItalic"), Boolean.TRUE), Intrinsics.areEqual(documentSnapshot.getBoolean("textUnderline"), Boolean.TRUE), Intrinsics.areEqual(documentSnapshot.getBoolean("textStrikethrough"), Boolean.TRUE));
                            SpannableStringBuilder sb = new SpannableStringBuilder();
                            if (areEqual) {
                                sb.append("📢 BROADCAST · ");
                            }
                            // When the message text is blank, an image message falls back to a
                            // photo label and any other type to a new-message label, and the label
                            // replaces the styled text.
                            if (string.equals("image")) {
                                sb.append("");
                                if (StringsKt.isBlank(string2)) {
                                    parseTextStyles = "Foto";
                                }
                                sb.append(parseTextStyles);
                            } else {
                                if (StringsKt.isBlank(string2)) {
                                    parseTextStyles = "Pesan baru";
                                }
                                sb.append(parseTextStyles);
                            }
                            // Stored even when the view is not found, so kind 1 can still show it
                            // later.
                            chatBannerController.bannerText = sb;
                            if (sb.length() != 0) {
                                TextView textView = (TextView) chatBannerController.activity.findViewById(R.id.textChatBannerMessage);
                                if (textView != null) {
                                    textView.setText(chatBannerController.bannerText);
                                }
                            }
                        }
                    }
                    return;
                case 1:
                    ChatBannerController chatBannerController2 = (ChatBannerController) obj3;
                    DocumentSnapshot documentSnapshot2 = (DocumentSnapshot) obj;
                    if (firestoreException == null && documentSnapshot2 != null && Intrinsics.areEqual(documentSnapshot2.getString("lastSenderType"), "admin")) {
                        Long l = documentSnapshot2.getLong("unreadByMember");
                        // A missing unreadByMember counts as 0. The banner opens only for a
                        // positive count and only when non-empty text has already been stored.
                        if ((l != null ? l.longValue() : 0L) > 0 && chatBannerController2.bannerText.length() != 0) {
                            TextView textView2 = (TextView) chatBannerController2.activity.findViewById(R.id.textChatBannerMessage);
                            if (textView2 != null) {
                                textView2.setText(chatBannerController2.bannerText);
                            }
                            chatBannerController2.activity.showChatBanner();
                        }
                    }
                    return;
                default:
                    RtpActivity rtpActivity = (RtpActivity) obj3;
                    DocumentSnapshot documentSnapshot3 = (DocumentSnapshot) obj;
                    // Errors, null snapshots and documents that do not exist leave the list
                    // untouched.
                    if (firestoreException == null && documentSnapshot3 != null && documentSnapshot3.exists()) {
                        Object obj4 = documentSnapshot3.get("games");
                        // A games field that is not a List leaves list null, so nothing is shown
                        // or saved.
                        List list2 = obj4 instanceof List ? (List) obj4 : null;
                        Map map = rtpActivity.getServerNames();
                        if (list2 != null) {
                            list = GameRecommendationParser.parseRecommendations(list2, map);
                            obj2 = list;
                        }
                        if (obj2 != null) {
                            map.getClass();
                            // Each parsed game is turned back into a map with the same keys and
                            // parsed a second time, and that second result is what gets saved.
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                RecommendedGame rtpInfo = (RecommendedGame) it.next();
                                arrayList.add(MapsKt.mapOf(new Pair("gameId", rtpInfo.gameId), new Pair("rank", rtpInfo.rank), new Pair("provider", rtpInfo.provider), new Pair("name", rtpInfo.gameName), new Pair("", rtpInfo.rtpPercent), new Pair("imageUrl", rtpInfo.imageUrl), new Pair("recommendedServerId", rtpInfo.serverId), new Pair("recommendedServerName", rtpInfo.serverName), new Pair("patterns", rtpInfo.patterns)));
                            }
                            Iterable parseRecommendations = GameRecommendationParser.parseRecommendations(arrayList, map);
                            if (parseRecommendations != null) {
                                // Each game becomes a JSON object, with its patterns stored as a
                                // nested JSON array.
                                JSONArray jSONArray = new JSONArray();
                                Iterator it2 = parseRecommendations.iterator();
                                while (it2.hasNext()) {
                                    RecommendedGame rtpInfo2 = (RecommendedGame) it2.next();
                                    jSONArray.put(new JSONObject().put("gameId", rtpInfo2.gameId).put("rank", rtpInfo2.rank).put("provider", rtpInfo2.provider).put("name", rtpInfo2.gameName).put("", rtpInfo2.rtpPercent).put("imageUrl", rtpInfo2.imageUrl).put("recommendedServerId", rtpInfo2.serverId).put("recommendedServerName", rtpInfo2.serverName).put("patterns", new JSONArray(rtpInfo2.patterns)));
                                }
                                // Written under last_valid_games in the vip_rtp_snapshot
                                // preferences; apply commits in the background.
                                rtpActivity.getSharedPreferences("vip_rtp_snapshot", Context.MODE_PRIVATE).edit().putString("last_valid_games", jSONArray.toString()).apply();
                            }
                            // The adapter always receives the first parse, whether or not the
                            // snapshot was saved.
                            rtpActivity.gamesAdapter.setItems(list);
                        }
                    }
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through unchanged; the
        // RuntimeException return type exists only so that callers can write throw.
        throw (T) thrown;
    }
}
