// Stand-in for Glide's DiskLruCache journal (the journal internals are private in the served library), for a library fragment in unnamed/.
package unnamed;

import java.io.Writer;

/** A size-bounded cache whose journal is rebuilt after many operations. */
public abstract class CacheStore {
    public Writer writer;
    public int operationCount;

    public abstract void trimToSize();

    public abstract boolean needsRebuild();

    public abstract void rebuild();
}
