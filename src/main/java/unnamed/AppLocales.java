/*
 * Immutable holder of an ordered locale list. DEFAULT is built once from the platform's adjusted
 * default locales, forLanguageTags parses a comma-separated tag string into a new instance, and
 * equality, hash and text all come from the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocales {

    public static final AppLocales DEFAULT;
    public final LocaleWrapper localeWrapper;

    static {
        LocaleList platformLocales = LocaleList.getAdjustedDefault();
        DEFAULT = new AppLocales(new LocaleWrapper(platformLocales));
    }

    public AppLocales(LocaleWrapper localeWrapper) {
        this.localeWrapper = localeWrapper;
    }

    public static AppLocales forLanguageTags(String str) {
        // Null or empty input returns the shared DEFAULT instead of an empty list.
        if (str == null || str.isEmpty()) {
            return DEFAULT;
        }
        // A limit of -1 keeps trailing empty entries, so "en,fr," yields three elements, and each
        // one goes through LocaleUtils.parseLocale.
        String[] split = str.split(",", -1);
        int i = 0;
        Locale[] localeArr = new Locale[split.length];
        while (true) {
            int length = split.length;
            if (i >= length) {
                return new AppLocales(new LocaleWrapper(new LocaleList(localeArr)));
            }
            localeArr[i] = LocaleUtils.parseLocale(split[i]);
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AppLocales) {
            LocaleWrapper localeWrapper = ((AppLocales) obj).localeWrapper;
            return this.localeWrapper.equals(localeWrapper);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the inner list, while equals compares the wrappers themselves.
        return this.localeWrapper.list.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeWrapper.list.toString();
    }
}
