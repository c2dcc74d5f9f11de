// Renamed kotlin.Lazy (lazy { }): the value is made once, on first use, by kotlin's synchronized lazy.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PrefsHolder implements Lazy<Object> {
    public final Lazy<Object> lazy;

    public PrefsHolder(kotlin.jvm.functions.Function0<Object> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    public Object get() {
        return lazy.getValue();
    }
}
