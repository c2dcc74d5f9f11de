// Stand-in for androidx LocaleListCompat's platform wrapper, named by a library fragment in unnamed/: holds the LocaleList.
package unnamed;

import android.os.LocaleList;

public final class LocaleWrapper {
    public final LocaleList list;

    public LocaleWrapper(LocaleList list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleWrapper && list.equals(((LocaleWrapper) other).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }
}
