/*
 * Builds, parses, validates and stores the app control snapshot: feature flags, maintenance
 * message, support contact templates, links, promo flags and banners. Remote data comes in as a
 * Map through fromMap, which turns it into a JSONObject with toJsonValue, stamps serverNow if it
 * is missing, parses it with parseSnapshot and checks it with AppControlValidator. saveSnapshot
 * writes a validated snapshot to the "vip_app_control" SharedPreferences using the same keys
 * parseSnapshot reads, so loadLastValidSnapshot can read it back, and it stores the support
 * contact again under its own key so it can be recovered alone. Embedded defaults fill in any part
 * the stored or remote data lacks. The class also holds unrelated helpers: a cached instant-app
 * check, a colour-mode bit merge and a file move.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppControlConfig {
    /**
     * Application context that isInstantAppCache was computed for; the cached answer is reused
     * only while callers pass a context whose application context is this same object. The Context
     * parameters of the load and save methods shadow this field and do not touch it.
     */
    public static Context appContext;

    /**
     * Cached instant-app answer; null means it must be recomputed. It is read and written only
     * inside the synchronized isInstantApp2.
     */
    public static Boolean isInstantAppCache;

    /**
     * Embedded fallback config with revision "EMBEDDED_DEFAULT". In FeatureFlags order
     * (bannerSlider, liveChat, liveScore, rtp, promo, maintenance) the banner slider and
     * maintenance mode are off and the rest are on. All four promo flags are on, there are no
     * banners, and publishedAt and serverNow are null. The links are the same fallbacks
     * parseSnapshot uses.
     */
    public static AppConfig defaultConfig() {
        return new AppConfig(
                "EMBEDDED_DEFAULT",
                new FeatureFlags(false, true, true, true, true, false),
                "Aplikasi sedang dalam pemeliharaan singkat. Silakan coba kembali nanti.",
                defaultSupportContact(),
                new AppLinks(
                        "https://main.example/",
                        "https://promo.example/",
                        "https://promo.example/",
                        "https://promo.example/",
                        "https://promo.example/"
                ),
                new PromoFlags(true, true, true, true),
                CollectionsKt.emptyList(),
                null,
                null
        );
    }

    /**
     * Default support contact. The templates carry the placeholders {phone}, {username} and
     * {memberId}. parseSupportContact also takes single templates from here when a stored one is
     * blank.
     */
    public static MemberSupportContact defaultSupportContact() {
        return new MemberSupportContact(
                "6280000000000",
                "Halo Admin EXAMPLEAPP, saya lupa data akun EXAMPLEAPP. Nomor WhatsApp saya: {phone}. Mohon bantu cek akun saya.",
                "Halo Admin EXAMPLEAPP, saya lupa PIN akun EXAMPLEAPP. Username: {username}. Mohon bantu reset PIN saya.",
                "Halo Admin EXAMPLEAPP, saya ingin meminta pengecekan akun EXAMPLEAPP yang berstatus BANNED. Username: {username}. ID Member: {memberId}. Mohon bantu informasikan langkah berikutnya.",
                "Halo Admin EXAMPLEAPP, saya ingin menanyakan pembatasan Live Chat akun {username} ({memberId})."
        );
    }

    /**
     * Recursively converts a loosely typed value tree into org.json values: null becomes
     * JSONObject.NULL, a DateTimeProvider becomes its instant as an ISO-8601 UTC string, a Map
     * becomes a JSONObject, a List becomes a JSONArray, and anything else (numbers, booleans,
     * strings) is returned unchanged. Example: a map {"a": [1, null]} becomes {"a":[1,null]}.
     */
    public static Object toJsonValue(Object value) throws JSONException {
        if (value == null) {
            Object obj = JSONObject.NULL;
            // The getClass() calls here and throughout the class only force a NullPointerException
            // if the value is null.
            obj.getClass();
            return obj;
        }
        if (value instanceof DateTimeProvider) {
            String abc = ((DateTimeProvider) value).toDate().toInstant().toString();
            abc.getClass();
            return abc;
        }
        if (value instanceof Map) {
            JSONObject jSONObject = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                Object key = entry.getKey();
                Object value2 = entry.getValue();
                // Nested entries whose key is not a String are dropped silently instead of failing
                // the whole conversion.
                if (key instanceof String) {
                    jSONObject.put((String) key, toJsonValue(value2));
                }
            }
            return jSONObject;
        }
        if (!(value instanceof List)) {
            return value;
        }
        JSONArray jSONArray = new JSONArray();
        Iterator it = ((Iterable) value).iterator();
        while (it.hasNext()) {
            jSONArray.put(toJsonValue(it.next()));
        }
        return jSONArray;
    }

    /**
     * Every top-level key is cast to String, so a non-string key at this level throws
     * ClassCastException, unlike nested maps, where such keys are skipped. Parse or validation
     * failures propagate to the caller.
     */
    public static AppConfig fromMap(Map map) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            jSONObject.put((String) entry.getKey(), toJsonValue(entry.getValue()));
        }
        // serverNow falls back to the device clock only when it is absent, null or blank; a value
        // supplied by the source is kept as is.
        if (optNonBlankString(jSONObject, "serverNow") == null) {
            jSONObject.put("serverNow", Instant.now().toString());
        }
        return AppControlValidator.validateAppControl(parseSnapshot(jSONObject));
    }

    /**
     * Required keys are the features object with its six booleans, revision and
     * maintenanceMessage, plus bannerId, title, subtitle, imageUrl and displayOrder on each
     * banner; a missing one throws JSONException. banners, supportContact, links, promoLiveChat,
     * publishedAt and serverNow are optional. Nothing is validated here, so callers run the result
     * through AppControlValidator.
     */
    public static AppConfig parseSnapshot(JSONObject json) throws JSONException {
        JSONObject features = json.getJSONObject("features");
        // A missing banners array gives an empty banner list rather than an error.
        JSONArray banners = json.optJSONArray("banners");
        if (banners == null) {
            banners = new JSONArray();
        }
        List bannersBuilder = CollectionsKt.createListBuilder();
        int arrayLength = banners.length();
        // Banners keep their source order; displayOrder is stored but not used to sort here.
        for (int i = 0; i < arrayLength; i++) {
            JSONObject value = banners.getJSONObject(i);
            String rawBannerId = value.getString("bannerId");
            rawBannerId.getClass();
            String bannerId = StringUtils.trim(rawBannerId).toString();
            String rawTitle = value.getString("title");
            rawTitle.getClass();
            String title = StringUtils.trim(rawTitle).toString();
            String rawSubtitle = value.getString("subtitle");
            rawSubtitle.getClass();
            String subtitle = StringUtils.trim(rawSubtitle).toString();
            String rawImageUrl = value.getString("imageUrl");
            rawImageUrl.getClass();
            String imageUrl = StringUtils.trim(rawImageUrl).toString();
            // Optional banner strings become null when the key is absent, JSON null or blank.
            String actionUrl = optNonBlankString(value, "actionUrl");
            String actionDestination = optNonBlankString(value, "actionDestination");
            if (actionDestination != null) {
                // Locale.ROOT makes the upper-casing independent of the device locale, so "promo"
                // always becomes "PROMO".
                String upperCase = actionDestination.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                actionDestination = upperCase;
            }
            int displayOrder = value.getInt("displayOrder");
            // A banner without an enabled key counts as enabled.
            boolean enabled = value.optBoolean("enabled", true);
            String startsAt = optNonBlankString(value, "startsAt");
            String endsAt = optNonBlankString(value, "endsAt");
            bannersBuilder.add(new Banner(bannerId, title, subtitle, imageUrl, actionUrl, actionDestination, displayOrder, enabled, startsAt, endsAt));
        }
        List bannerList = CollectionsKt.build(bannersBuilder);
        boolean bannerSliderEnabled = features.getBoolean("bannerSliderEnabled");
        boolean liveChatEnabled = features.getBoolean("liveChatEnabled");
        boolean liveScoreEnabled = features.getBoolean("liveScoreEnabled");
        boolean rtpEnabled = features.getBoolean("rtpEnabled");
        boolean promoEnabled = features.getBoolean("promoEnabled");
        FeatureFlags featureFlags = new FeatureFlags(bannerSliderEnabled, liveChatEnabled, liveScoreEnabled, rtpEnabled, promoEnabled, features.getBoolean("maintenanceMode"));
        JSONObject promoObj = json.optJSONObject("promoLiveChat");
        String rawRevision = json.getString("revision");
        rawRevision.getClass();
        String revision = StringUtils.trim(rawRevision).toString();
        String message = json.getString("maintenanceMessage");
        message.getClass();
        String maintenanceMessage = StringUtils.trim(message).toString();
        JSONObject jsonContact = json.optJSONObject("supportContact");
        // The whole default contact is used only when supportContact is absent. A present object
        // is parsed field by field, and each blank template is filled from the defaults.
        MemberSupportContact contact = jsonContact != null ? parseSupportContact(jsonContact) : defaultSupportContact();
        JSONObject linksObj = json.optJSONObject("links");
        AppLinks links;
        // Each link falls back on its own when blank. When the links object is absent, all five
        // defaults are used, matching defaultConfig.
        if (linksObj != null) {
            String mainUrl = HashUtils.optString(linksObj, "mainWebsiteUrl");
            if (StringUtils.isBlank(mainUrl)) {
                mainUrl = "https://main.example/";
            }
            String spinVal = HashUtils.optString(linksObj, "spinwheelUrl");
            if (StringUtils.isBlank(spinVal)) {
                spinVal = "https://promo.example/";
            }
            String luckyVal = HashUtils.optString(linksObj, "luckyBoxUrl");
            if (StringUtils.isBlank(luckyVal)) {
                luckyVal = "https://promo.example/";
            }
            String newVal = HashUtils.optString(linksObj, "newMemberUrl");
            if (StringUtils.isBlank(newVal)) {
                newVal = "https://promo.example/";
            }
            String dailyVal = HashUtils.optString(linksObj, "dailyBonusUrl");
            if (StringUtils.isBlank(dailyVal)) {
                dailyVal = "https://promo.example/";
            }
            links = new AppLinks(mainUrl, spinVal, luckyVal, newVal, dailyVal);
        } else {
            links = new AppLinks("https://main.example/", "https://promo.example/", "https://promo.example/", "https://promo.example/", "https://promo.example/");
        }
        
        // Each promo flag defaults to the liveChatEnabled feature flag rather than to true.
        // Example: with liveChatEnabled false and promoLiveChat {"spinwheel": true}, spinwheel is
        // true and the other three are false.
        boolean spinwheel = promoObj != null ? promoObj.optBoolean("spinwheel", liveChatEnabled) : liveChatEnabled;
        boolean luckyBox = promoObj != null ? promoObj.optBoolean("luckyBox", liveChatEnabled) : liveChatEnabled;
        boolean newMember = promoObj != null ? promoObj.optBoolean("newMember", liveChatEnabled) : liveChatEnabled;
        boolean dailyBonus = promoObj != null ? promoObj.optBoolean("dailyBonus", liveChatEnabled) : liveChatEnabled;
        
        PromoFlags promoFlags = new PromoFlags(spinwheel, luckyBox, newMember, dailyBonus);

        String publishedAt = optNonBlankString(json, "publishedAt");
        String serverNow = optNonBlankString(json, "serverNow");

        // The argument order matches the AppConfig constructor call in defaultConfig.
        return new AppConfig(revision, featureFlags, maintenanceMessage, contact, links, promoFlags, bannerList, publishedAt, serverNow);
    }

    /**
     * This works on two bit fields: the wide colour gamut mask and the HDR mask. When src and before
     * differ in a field, before's bits are ORed into dest. Bits already set in dest are never
     * cleared.
     */
    public static void copyColorModeBits(Configuration src, Configuration before, Configuration dest) {
        // Each mask isolates one field of colorMode, so a change in the HDR field does not trigger
        // the wide-gamut copy, and the reverse.
        int wideGamutSrc = src.colorMode & Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK;
        int wideGamutBefore = before.colorMode & Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK;
        if (wideGamutSrc != wideGamutBefore) {
            dest.colorMode |= wideGamutBefore;
        }
        int hdrSrc = src.colorMode & Configuration.COLOR_MODE_HDR_MASK;
        int hdrBefore = before.colorMode & Configuration.COLOR_MODE_HDR_MASK;
        if (hdrSrc != hdrBefore) {
            dest.colorMode |= hdrBefore;
        }
    }

    /**
     * Synchronized because it reads and replaces the two static cache fields together. The answer
     * is recomputed when nothing is cached or when the application context differs by reference
     * from the cached one.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        if (cachedContext == null || isInstantAppCache == null || cachedContext != applicationContext) {
            isInstantAppCache = null;
            // On the newer path PackageManager.isInstantApp answers directly. Otherwise the
            // instant-apps runtime class is probed through the caller's class loader, and its
            // presence counts as an instant app.
            if (AuthStateHelper.isAtLeastO()) {
                boolean isInstant = applicationContext.getPackageManager().isInstantApp();
                isInstantAppCache = isInstant;
            } else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    isInstantAppCache = Boolean.TRUE;
                } catch (ClassNotFoundException e) {
                    isInstantAppCache = Boolean.FALSE;
                }
            }
            // The application context is cached, not the context passed in, so different contexts
            // of one app share the cached answer.
            appContext = applicationContext;
        }
        // Every branch above sets the cache, so unboxing here cannot meet null.
        return isInstantAppCache;
    }

    /**
     * Returns null when nothing is stored, or when parsing or validation throws anything; the
     * error is swallowed and the stored string is left in place. The Failure wrapper only
     * separates the two outcomes of the try block.
     */
    public static AppConfig loadLastValidSnapshot(Context appContext) {
        appContext.getClass();
        String existing = appContext.getSharedPreferences("vip_app_control", Context.MODE_PRIVATE).getString("last_valid_snapshot", null);
        if (existing == null) {
            return null;
        }

        Object obj;
        try {
            obj = AppControlValidator.validateAppControl(parseSnapshot(new JSONObject(existing)));
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        if (obj instanceof Failure) {
            return null;
        }
        return (AppConfig) obj;
    }

    /**
     * Tries three sources in order: the separately stored contact if it parses and validates, then
     * the contact inside the last valid snapshot, then the embedded default. Any error in the
     * first step is ignored, so the result is never null.
     */
    public static MemberSupportContact loadLastValidSupportContact(Context appContext) {
        appContext.getClass();
        String existing = appContext.getSharedPreferences("vip_app_control", Context.MODE_PRIVATE).getString("last_valid_support_contact", null);
        if (existing != null) {
            try {
                MemberSupportContact contact = parseSupportContact(new JSONObject(existing));
                AppControlValidator.validateSupportContact(contact);
                return contact;
            } catch (Throwable ignore) {
            }
        }
        AppConfig lastValidSnapshot = loadLastValidSnapshot(appContext);
        
        return lastValidSnapshot != null ? lastValidSnapshot.supportContact : defaultSupportContact();
    }

    /**
     * Replaces an existing target and reports an IOException as false. Unchecked exceptions still
     * propagate.
     */
    public static boolean moveFile(File src, File dst) {
        try {
            Files.move(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns null when the key is missing or mapped to JSON null (isNull covers both) or when the
     * value is blank. Example: {"a":"  "} gives null for "a".
     */
    public static String optNonBlankString(JSONObject json, String key) {
        if (!json.isNull(key)) {
            String value = HashUtils.optString(json, key);
            if (!StringUtils.isBlank(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * The config is validated before anything is written, so an invalid config never reaches
     * storage, and any exception is rethrown unchanged through sneakyThrow. The snapshot and the
     * separate support contact are written by two edits, each with apply(), in that order.
     */
    public static void saveSnapshot(Context appContext, AppConfig additional) {
        try {
            additional.getClass();
            AppConfig validAppConfig = AppControlValidator.validateAppControl(additional);
            MemberSupportContact supportContact = validAppConfig.supportContact;
            SharedPreferences.Editor edit = appContext.getSharedPreferences("vip_app_control", Context.MODE_PRIVATE).edit();
            JSONArray jSONArray = new JSONArray();
            Iterator it = validAppConfig.banners.iterator();
            while (it.hasNext()) {
                Banner bannerFromJson = (Banner) it.next();
                JSONObject jSONObject = new JSONObject();
                JSONObject jSONObjectPut = jSONObject.put("bannerId", bannerFromJson.bannerId);
                JSONObject jSONObjectPut2 = jSONObjectPut.put("title", bannerFromJson.title);
                JSONObject jSONObjectPut3 = jSONObjectPut2.put("subtitle", bannerFromJson.subtitle);
                JSONObject jSONObjectPut4 = jSONObjectPut3.put("imageUrl", bannerFromJson.imageUrl);
                // Absent optional values are written as JSONObject.NULL because put with a Java
                // null removes the key. optNonBlankString reads NULL back as null, so these fields
                // round-trip.
                Object obj = bannerFromJson.actionUrl;
                if (obj == null) {
                    obj = JSONObject.NULL;
                }
                JSONObject jSONObjectPut5 = jSONObjectPut4.put("actionUrl", obj);
                Object obj2 = bannerFromJson.actionDestination;
                if (obj2 == null) {
                    obj2 = JSONObject.NULL;
                }
                JSONObject jSONObjectPut6 = jSONObjectPut5.put("actionDestination", obj2).put("displayOrder", bannerFromJson.displayOrder).put("enabled", bannerFromJson.enabled);
                Object obj3 = bannerFromJson.startsAt;
                if (obj3 == null) {
                    obj3 = JSONObject.NULL;
                }
                JSONObject jSONObjectPut7 = jSONObjectPut6.put("startsAt", obj3);
                Object obj4 = bannerFromJson.endsAt;
                if (obj4 == null) {
                    obj4 = JSONObject.NULL;
                }
                jSONArray.put(jSONObjectPut7.put("endsAt", obj4));
            }
            
            // Keys and nesting mirror what parseSnapshot requires (features with six booleans,
            // revision, maintenanceMessage, supportContact), so a saved snapshot parses back.
            JSONObject jSONObjectPut8 = new JSONObject().put("revision", validAppConfig.revision).put("features", new JSONObject().put("bannerSliderEnabled", validAppConfig.features.bannerSliderEnabled).put("liveChatEnabled", validAppConfig.features.liveChatEnabled).put("liveScoreEnabled", validAppConfig.features.liveScoreEnabled).put("rtpEnabled", validAppConfig.features.rtpEnabled).put("promoEnabled", validAppConfig.features.promoEnabled).put("maintenanceMode", validAppConfig.features.maintenanceMode)).put("maintenanceMessage", validAppConfig.maintenanceMessage).put("supportContact", supportContactToJson(supportContact));
            
            JSONObject jSONObjectPut9 = new JSONObject().put("mainWebsiteUrl", validAppConfig.links.mainWebsiteUrl).put("spinwheelUrl", validAppConfig.links.spinwheelUrl).put("luckyBoxUrl", validAppConfig.links.luckyBoxUrl).put("newMemberUrl", validAppConfig.links.newMemberUrl).put("dailyBonusUrl", validAppConfig.links.dailyBonusUrl);
            jSONObjectPut9.getClass();
            
            JSONObject jSONObject2 = new JSONObject().put("spinwheel", validAppConfig.promoLiveChat.spinwheel).put("luckyBox", validAppConfig.promoLiveChat.luckyBox).put("newMember", validAppConfig.promoLiveChat.newMember).put("dailyBonus", validAppConfig.promoLiveChat.dailyBonus);

            JSONObject jSONObjPub = jSONObjectPut8.put("links", jSONObjectPut9).put("promoLiveChat", jSONObject2).put("banners", jSONArray);
            Object obj5 = validAppConfig.publishedAt;
            JSONObject publishedAt = jSONObjPub.put("publishedAt", obj5 == null ? JSONObject.NULL : obj5);
            Object obj6 = validAppConfig.serverNow;
            JSONObject serverNow = publishedAt.put("serverNow", obj6 == null ? JSONObject.NULL : obj6);
            
            serverNow.getClass();
            // apply() commits to memory at once and writes to disk asynchronously.
            edit.putString("last_valid_snapshot", serverNow.toString()).apply();
            saveSupportContact(appContext, supportContact);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Validation runs first, so an invalid contact throws and nothing is written.
     */
    public static void saveSupportContact(Context appContext, MemberSupportContact contact) {
        contact.getClass();
        AppControlValidator.validateSupportContact(contact);
        appContext.getSharedPreferences("vip_app_control", Context.MODE_PRIVATE).edit().putString("last_valid_support_contact", supportContactToJson(contact).toString()).apply();
    }

    /**
     * whatsappNumber is taken as stored, with no fallback here. Each of the four templates falls
     * back on its own to the default when blank. Validation is left to callers.
     */
    public static MemberSupportContact parseSupportContact(JSONObject json) {
        String number = HashUtils.optString(json, "whatsappNumber");
        String account = HashUtils.optString(json, "forgotAccountTemplate");
        if (StringUtils.isBlank(account)) {
            account = defaultSupportContact().forgotAccountTemplate;
        }
        String pin = HashUtils.optString(json, "forgotPinTemplate");
        if (StringUtils.isBlank(pin)) {
            pin = defaultSupportContact().forgotPinTemplate;
        }
        String banned = HashUtils.optString(json, "bannedAccountTemplate");
        if (StringUtils.isBlank(banned)) {
            banned = defaultSupportContact().bannedAccountTemplate;
        }
        String chat = HashUtils.optString(json, "chatRestrictionTemplate");
        if (StringUtils.isBlank(chat)) {
            chat = defaultSupportContact().chatRestrictionTemplate;
        }
        return new MemberSupportContact(number, account, pin, banned, chat);
    }

    /**
     * Key names match parseSupportContact so the JSON round-trips. The checked JSONException that
     * put declares is rethrown unchecked.
     */
    public static JSONObject supportContactToJson(MemberSupportContact contact) {
        try {
            JSONObject json = new JSONObject().put("whatsappNumber", contact.whatsappNumber)
                    .put("forgotAccountTemplate", contact.forgotAccountTemplate)
                    .put("forgotPinTemplate", contact.forgotPinTemplate)
                    .put("bannedAccountTemplate", contact.bannedAccountTemplate)
                    .put("chatRestrictionTemplate", contact.chatRestrictionTemplate);
            json.getClass();
            return json;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows the given throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
