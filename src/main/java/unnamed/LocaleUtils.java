/*
 * Parses BCP 47 tags into Locales and decides whether two locales count as the same, using ICU
 * likely-subtag data to compare scripts.
 */
package unnamed;

import android.icu.util.ULocale;

import java.util.Locale;

public abstract class LocaleUtils {
    public static final Locale[] EXCLUDED_LOCALES = {new Locale("", ""), new Locale("", "")};

    public static Locale parseLocale(String locale) {
        return Locale.forLanguageTag(locale);
    }

    public static boolean areSameLocale(Locale locale1, Locale locale2) {
        if (locale1.getLanguage().equals(locale2.getLanguage()) && !locale1.equals(locale2)) {
            for (Locale locale : EXCLUDED_LOCALES) {
                if (locale.equals(locale1) || locale.equals(locale2)) {
                    return false;
                }
            }

            // For same-language pairs where neither is in EXCLUDED_LOCALES, addLikelySubtags fills
            // in the script, so en-US and en-GB both become Latn and match, while zh-CN (Hans) and
            // zh-TW (Hant) do not.
            String likelyScript1 = ULocale.addLikelySubtags(ULocale.forLocale(locale1)).getScript();
            if (likelyScript1.isEmpty()) {
                String country1 = locale1.getCountry();
                return country1.isEmpty() || country1.equals(locale2.getCountry());
            }
            return likelyScript1.equals(ULocale.addLikelySubtags(ULocale.forLocale(locale2)).getScript());
        }
        return locale1.equals(locale2);
    }
}
