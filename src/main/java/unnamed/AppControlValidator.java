/*
 * Checks a parsed app-control configuration: revision, maintenance message, banner count, support
 * contact, links, each banner's shape and schedule, and banners pointing at disabled features. It
 * returns a rebuilt config whose banner list is sorted. Checks run in a fixed order and stop at
 * the first failure, which throws `AuthException` with code 0 and the reason
 * "INVALID_SUPPORT_CONTACT", "INVALID_APP_CONTROL_LINKS" or "INVALID_APP_CONTROL".
 * `isValidHttpsUrl` is the shared URL test, and parse failures are captured as `Failure` markers
 * instead of propagating.
 */
package unnamed;

import java.net.URI;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/** App-control config validation. Every failed rule throws an {@link AuthException}. */
public abstract class AppControlValidator {
    /**
     * Lowercase letters and digits in groups joined by single underscores: "promo_2" passes, while
     * "Promo", "_a" and "a__b" fail.
     */
    public static final Regex SLUG_PATTERN = new Regex("^[a-z0-9]+(?:_[a-z0-9]+)*$");
    /**
     * Allowed banner destinations. Step 9 has a flag for only three of them, so "SERVER" is never
     * blocked by a disabled feature.
     */
    public static final Set FEATURE_KEYS = CommonUtils.setOf(new String[]{"LIVE_CHAT", "SERVER", "RTP", "LIVE_SCORE"});

    /** Returns true for well-formed https:// URLs with a host. */
    public static boolean isValidHttpsUrl(String url) {
        // Any throwable from parsing, including a null `url`, is caught and yields false. The
        // scheme comparison is case-sensitive, so an uppercase "HTTPS" fails, and a URL with no
        // host also fails.
        Object result;
        try {
            URI uri = new URI(url);
            String host;
            boolean valid;
            if (Intrinsics.areEqual(uri.getScheme(), "https") && (host = uri.getHost()) != null && !StringUtils.isBlank(host)) {
                valid = true;
            } else {
                valid = false;
            }
            result = valid;
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
    }

    public static AppConfig validateAppControl(AppConfig config) {
        try {
            AppLinks appLinks = config.links;
            MemberSupportContact supportContact = config.supportContact;
            FeatureFlags features = config.features;
            List banners = config.banners;

            // 1. Revision: required, at most 100 chars.
            String name = config.revision;
            // A blank revision or one of 101 or more characters is rejected.
            if (StringUtils.isBlank(name) || name.length() > 100) {
                throw new AuthException(0, "INVALID_APP_CONTROL");
            }

            // 2. Maintenance message length must lie in [10, 180].
            String announcement = config.maintenanceMessage;
            // The accepted length is 10 through 180: 9 fails, 180 passes, 181 fails.
            int length = announcement.length();
            if (10 > length || length >= 181) {
                throw new AuthException(0, "INVALID_APP_CONTROL");
            }

            // 3. At most 5 banners.
            if (banners.size() > 5) {
                throw new AuthException(0, "INVALID_APP_CONTROL");
            }

            // 4. Support contact.
            validateSupportContact(supportContact);

            // 5. Each app link must be an https:// URL with a host.
            List urlsToCheck = ArraysKt.toList(new String[]{
                    appLinks.mainWebsiteUrl,
                    appLinks.spinwheelUrl,
                    appLinks.luckyBoxUrl,
                    appLinks.newMemberUrl,
                    appLinks.dailyBonusUrl,
            });
            // Each of the five link fields must pass; a null field makes `new URI` throw, which
            // counts as invalid and reports the links error.
            if (!urlsToCheck.isEmpty()) {
                Iterator iterator = urlsToCheck.iterator();
                while (iterator.hasNext()) {
                    if (!isValidHttpsUrl((String) iterator.next())) {
                        throw new AuthException(0, "INVALID_APP_CONTROL_LINKS");
                    }
                }
            }

            // 6. Banner ids must be unique.
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banners, 10));
            // Duplicates shrink the set: ids a, b, a give a set of size 2, which does not match
            // the 3 banners.
            Iterator idIterator = banners.iterator();
            while (idIterator.hasNext()) {
                ids.add(((Banner) idIterator.next()).bannerId);
            }
            if (CollectionsKt.toSet(ids).size() != banners.size()) {
                throw new AuthException(0, "INVALID_APP_CONTROL");
            }

            // 7. Banner priorities must be unique.
            ArrayList priorities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banners, 10));
            // Same size comparison applied to `displayOrder`, so two banners sharing priority 1
            // are rejected.
            Iterator priorityIterator = banners.iterator();
            while (priorityIterator.hasNext()) {
                priorities.add(Integer.valueOf(((Banner) priorityIterator.next()).displayOrder));
            }
            if (CollectionsKt.toSet(priorities).size() != banners.size()) {
                throw new AuthException(0, "INVALID_APP_CONTROL");
            }

            // 8. Per-banner shape: id slug, lengths, URL validity, feature key,
            // priority bounds and schedule ordering.
            for (Banner banner : (List<Banner>) banners) {
                String startsAt = banner.startsAt;
                String endsAt = banner.endsAt;
                String featureKey = banner.actionDestination;
                String linkUrl = banner.actionUrl;
                // Any condition that fails, or any `break`, falls out of this block to the throw
                // after it. Only a fully valid banner reaches `continue`.
                invalidBanner: {
                    // Rules: the id is a slug of at most 40 characters; title 3 to 80 characters;
                    // subtitle 3 to 160; order 1 to 20; the image URL must be valid https; a link,
                    // if present, must be valid https; a destination, if present, must be a known
                    // key; link and destination may not both be set.
                    if (SLUG_PATTERN.toPattern().matcher(banner.bannerId).matches() && banner.bannerId.length() <= 40) {
                        int titleLength = banner.title.length();
                        if (3 <= titleLength && titleLength < 81) {
                            int descriptionLength = banner.subtitle.length();
                            if (3 <= descriptionLength && descriptionLength < 161) {
                                int priority = banner.displayOrder;
                                if (1 <= priority && priority < 21 && isValidHttpsUrl(banner.imageUrl)
                                        && (linkUrl == null || isValidHttpsUrl(linkUrl))
                                        && (featureKey == null || FEATURE_KEYS.contains(featureKey))
                                        && (linkUrl == null || featureKey == null)) {
                                    // Each present timestamp is first parsed only to test it as an
                                    // ISO-8601 instant; a parse failure sends the banner to the
                                    // invalid path.
                                    if (startsAt != null) {
                                        Object parsed;
                                        try {
                                            parsed = Instant.parse(startsAt);
                                        } catch (Throwable e) {
                                            parsed = new Failure(e);
                                        }
                                        if (parsed instanceof Failure) {
                                            break invalidBanner;
                                        }
                                    }
                                    if (endsAt != null) {
                                        Object parsed;
                                        try {
                                            parsed = Instant.parse(endsAt);
                                        } catch (Throwable e) {
                                            parsed = new Failure(e);
                                        }
                                        if (parsed instanceof Failure) {
                                            break invalidBanner;
                                        }
                                    }
                                    Instant end = null;
                                    Instant start;
                                    if (startsAt != null) {
                                        start = Instant.parse(startsAt);
                                    } else {
                                        start = null;
                                    }
                                    if (endsAt != null) {
                                        end = Instant.parse(endsAt);
                                    }
                                    // The end must be strictly after the start, so equal instants
                                    // are rejected. A banner with only one bound skips this check.
                                    if (start != null && end != null && !end.isAfter(start)) {
                                        throw new AuthException(0, "INVALID_APP_CONTROL");
                                    }
                                    continue;
                                }
                            }
                        }
                    }
                }
                throw new AuthException(0, "INVALID_APP_CONTROL");
            }

            // 9. A banner may not target a feature that is turned off.
            Map featureMap = MapsKt.mapOf(new Pair[]{
                    new Pair("LIVE_CHAT", features.liveChatEnabled),
                    new Pair("RTP", features.rtpEnabled),
                    new Pair("LIVE_SCORE", features.liveScoreEnabled),
            });
            // A destination whose flag is false is rejected. Keys missing from the map, such as
            // "SERVER", are not compared and pass.
            if (!banners.isEmpty()) {
                Iterator featureIterator = banners.iterator();
                while (featureIterator.hasNext()) {
                    String featureKey = ((Banner) featureIterator.next()).actionDestination;
                    if (featureKey != null && Intrinsics.areEqual(featureMap.get(featureKey), Boolean.FALSE)) {
                        throw new AuthException(0, "INVALID_APP_CONTROL");
                    }
                }
            }

            // `sortedWith` returns a new list, so the caller's banner list keeps its order.
            List sortedBanners = CollectionsKt.sortedWith(banners, new ComparatorSwitch(7));
            return new AppConfig(
                    name,
                    features,
                    announcement,
                    supportContact,
                    appLinks,
                    config.promoLiveChat,
                    sortedBanners,
                    config.publishedAt,
                    config.serverNow);
        } catch (Throwable e) {
            // Rethrows everything unchanged, including the `AuthException` values thrown above.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The conditions are nested, so any failing one falls through to the single throw. For
     * example, "62" followed by 7 digits fails, and a number not starting with 62 fails.
     */
    public static void validateSupportContact(MemberSupportContact contact) {
        try {
            // WhatsApp number: "62" followed by 8 to 13 digits; the four texts are 10 to 500 chars.
            Pattern whatsappRegex = Pattern.compile("^62[0-9]{8,13}$");
            String whatsappNumber = contact.whatsappNumber;
            if (whatsappRegex.matcher(whatsappNumber).matches()) {
                int firstLength = contact.forgotAccountTemplate.length();
                // Each template length must be 10 through 500: 500 passes and 501 fails.
                if (10 <= firstLength && firstLength < 501) {
                    int secondLength = contact.forgotPinTemplate.length();
                    if (10 <= secondLength && secondLength < 501) {
                        int thirdLength = contact.bannedAccountTemplate.length();
                        if (10 <= thirdLength && thirdLength < 501) {
                            int fourthLength = contact.chatRestrictionTemplate.length();
                            if (10 <= fourthLength && fourthLength < 501) {
                                return;
                            }
                        }
                    }
                }
            }
            throw new AuthException(0, "INVALID_SUPPORT_CONTACT");
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so checked throwables escape without a `throws`
        // clause.
        throw (T) thrown;
    }
}
