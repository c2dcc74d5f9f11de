package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceStreamFetcher implements ModelLoaderFactory, ResourceFetcher {
    public final int variant;
    public Context context;

    public ResourceStreamFetcher(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    public ResourceStreamFetcher() {
        this.variant = 0;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void closeData(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public Object loadResource(Resources resources, int i, Resources.Theme theme) {
        return resources.openRawResource(i);
    }

    public ComponentType createComponent() {
        final Context context = this.context;
        if (context != null) {
            final ComponentType componentType = new ComponentType();
            componentType.rootProvider = ScopedProviders.cached(ColorAndProtoUtils.DEFAULT_SOURCE);
            ContextInstance contextHolder = new ContextInstance(context);
            componentType.contextInstance = contextHolder;
            IndexedFactory contextFactory = new IndexedFactory(contextHolder, 10);
            InstanceProvider dpProvider = ScopedProviders.cached(new CombinedFactory(contextHolder, contextFactory, 5, false));
            componentType.dependencyProvider = dpProvider;
            HelperFactory entryHelper = new HelperFactory(componentType.contextInstance, 2);
            componentType.entryHelper = entryHelper;
            InstanceProvider keyHandlerProvider = ScopedProviders.cached(new IndexedFactory(componentType.contextInstance, 16));
            InstanceProvider thingsKeyProvider = ScopedProviders.cached(new CombinedFactory(componentType.entryHelper, keyHandlerProvider, 21, false));
            componentType.sharedProvider = thingsKeyProvider;
            TaggedSupplier supplier = new TaggedSupplier(3);
            ValueTriple keyTemplateFactory = new ValueTriple(componentType.contextInstance, thingsKeyProvider, supplier, 6);
            InstanceProvider rubyKeyProvider = componentType.rootProvider;
            ComponentPart componentPart = new ComponentPart(rubyKeyProvider, dpProvider, keyTemplateFactory, thingsKeyProvider, thingsKeyProvider);
            ComponentEntity entity = new ComponentEntity(contextHolder, dpProvider, thingsKeyProvider, keyTemplateFactory, rubyKeyProvider, thingsKeyProvider, thingsKeyProvider);
            ProviderSet keyProviderFactory = new ProviderSet(rubyKeyProvider, thingsKeyProvider, keyTemplateFactory, thingsKeyProvider, 21);
            InstanceProvider populator = ScopedProviders.cached(new ValueTriple(componentPart, entity, keyProviderFactory, 12));
            componentType.populator = populator;
            return componentType;
        }
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        switch (this.variant) {
            case 1:
                return new StreamModelLoader(this.context, this);
            case 2:
                return new ResourceModelLoader(this.context, 0);
            default:
                return new StreamModelLoader(this.context, multiModelLoaderFactory.build(Integer.class, AssetFileDescriptor.class));
        }
    }
}
