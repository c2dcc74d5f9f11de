// Stand-in for Glide (LocalUriFetcher) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Opens a content URI's stream for the callback; kind 1 is a thumbnail. */
public final class UriDataFetcher implements ScheduledJob {
    public final int kind;
    public final Uri uri;
    public final ContentResolver resolver;
    private InputStream stream;

    public UriDataFetcher(int kind, Uri uri, ContentResolver resolver) {
        this.kind = kind;
        this.uri = uri;
        this.resolver = resolver;
    }

    @Override
    public void enqueue(JobContext context, JobCallback callback) {
        try {
            stream = resolver.openInputStream(uri);
            if (stream == null) {
                throw new FileNotFoundException("InputStream is null for " + uri);
            }
            callback.onDataReady(stream);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void execute() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // Closing only frees the stream.
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class getTaskClass() {
        return InputStream.class;
    }

    /** Glide's DataSource.LOCAL. */
    @Override
    public int getPriority() {
        return 0;
    }
}
