/*
 * Serves several loader roles from one Context. It opens raw resources as AssetFileDescriptors and
 * returns the connectivity system service. It starts emoji initialization on a background thread
 * and builds model loaders. The variant field selects which loader createLoader returns. It is 1
 * from the one-argument constructor and caller-chosen from the two-argument one.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextLoaderFactory implements LoaderFactory, ResourceFetcher, ValueCallback, FdLoader {
    public final int variant;
    public final Context appContext;

    public ContextLoaderFactory(Context context) {
        this.variant = 1;
        // The one-argument constructor keeps the application context rather than the one passed
        // in, so a short-lived context such as an Activity is not held.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public void closeResource(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public Object loadResource(Resources resources, int i, Resources.Theme theme) {
        return resources.openRawResourceFd(i);
    }

    @Override
    public void onValue(InitCallback callback) {
        // Single background thread that may time out when idle
        ThreadNamePrefix factory = new ThreadNamePrefix("EmojiCompatInitializer");
        // Core size 0, maximum 1 and an unbounded deque mean queued tasks run one at a time on at
        // most one thread. With core timeout enabled, that thread ends after 15 idle seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), factory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new EmojiInitRunnable(this, callback, executor, 2));
    }

    @Override
    public Object get() {
        return (ConnectivityManager) this.appContext.getSystemService("connectivity");
    }

    @Override
    public DataLoader createLoader(LoaderRegistry loaderRegistry) {
        // Variant 0 passes this factory itself to the stream loader, and 3 builds a resource
        // loader. Every other value, including the default 1, wraps the registry's
        // Integer-to-InputStream loader.
        switch (this.variant) {
            case 0:
                return new StreamModelLoader(this.appContext, this);
            case 3:
                return new ResourceModelLoader(this.appContext, 1);
            default:
                return new StreamModelLoader(this.appContext, loaderRegistry.build(Integer.class, InputStream.class));
        }
    }

    /**
     * Stores the context exactly as given, unlike the one-argument constructor.
     */
    public ContextLoaderFactory(Context context, int i) {
        this.variant = i;
        this.appContext = context;
    }
}
