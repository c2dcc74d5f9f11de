/*
 * Decodes one serialized document on a worker thread, stamps it with a read time built from
 * seconds and nanos, optionally stores it in a shared cache, and adds it to a shared result map if
 * it passes the filter. Each task carries all its inputs as final fields. Several tasks can write
 * into one results map, which is why every write locks it.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class DocumentParseTask implements Runnable {
  public final ListenerRegistry decoder;
  public final byte[] rawBytes;
  public final int nanos;
  public final int seconds;
  public final boolean cacheable;
  public final String databaseId;
  public final DocumentFilter filter;
  public final HashMap results;

  public DocumentParseTask(
    ListenerRegistry decoder,
    byte[] rawBytes,
    int nanos,
    int seconds,
    boolean cacheable,
    String databaseId,
    DocumentFilter filter,
    HashMap results
  ) {
    this.decoder = decoder;
    this.rawBytes = rawBytes;
    this.nanos = nanos;
    this.seconds = seconds;
    this.cacheable = cacheable;
    this.databaseId = databaseId;
    this.filter = filter;
    this.results = results;
  }

  @Override
  public final void run() {
    ListenerRegistry registry = this.decoder;
    byte[] bytes = this.rawBytes;
    int nanos = this.nanos;
    int seconds = this.seconds;
    boolean cacheable = this.cacheable;
    String databaseId = this.databaseId;
    DocumentFilter filter = this.filter;
    HashMap results = this.results;

    n31 document;
    try {
      document = ((DocumentSerializer) registry.serializer).decode(ByteStrings.copyFrom(bytes));
      // The read time is set before caching and filtering, so both see it.
      document.d = new ReadTime(new DateTimeProvider(seconds, nanos));
    } catch (ParseFailure parseFailure) {
      // fail() never returns normally
      StateChecks.fail("MaybeDocument failed to parse: %s", parseFailure);
      // Unreachable; the throw satisfies Java's definite-assignment rule for document.
      throw null;
    }

    if (cacheable) {
      CharSequenceInput cacheStore = (CharSequenceInput) registry.cache;
      DocumentCacheKey cacheKey = new DocumentCacheKey(databaseId, nanos, seconds);
      // putIfAbsent keeps the first value stored under a key built from databaseId, nanos and
      // seconds; a later task with the same key leaves it unchanged.
      CacheValue cacheValue = CacheValue.of(document);
      ((ConcurrentHashMap) cacheStore.entries).putIfAbsent(cacheKey, cacheValue);
    }

    // A null filter accepts every document; a later accepted document with the same document.a
    // replaces the earlier one in results.
    if (filter == null || (Boolean) filter.apply(document)) {
      synchronized (results) {
        results.put(document.a, document);
      }
    }

  }
}
