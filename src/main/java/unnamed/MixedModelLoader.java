/*
 * Loads one of three model kinds chosen by kind: 0 handles byte arrays, 1 handles strings starting
 * with data:image, and any other value handles Files. buildLoadData keys the request on the model
 * and pairs it with a fetcher that gets the payload cast to the converter, decoder or opener that
 * kind needs.
 */
package unnamed;

import java.io.File;

public final class MixedModelLoader implements ModelSourceLoader {
    public final int kind;
    public final Object payload;

    /**
     * payload must be the type the kind expects, or buildLoadData fails with ClassCastException.
     */
    public MixedModelLoader(final Object o, final int kind) {
        this.kind = kind;
        this.payload = o;
    }

    @Override
    public final boolean handles(final Object model) {
        switch (this.kind) {
            default: {
                // A non-File model fails this cast instead of returning false.
                final File file = (File)model;
                return true;
            }
            case 1: {
                return model.toString().startsWith("data:image");
            }
            case 0: {
                final byte[] bytes = (byte[])model;
                return true;
            }
        }
    }

    @Override
    public final LoadRequest buildLoadData(final Object model, final int width, final int height, final LoadOptions options) {
        switch (this.kind) {
            case 0: {
                final byte[] array = (byte[])model;
                return new LoadRequest(new ModelKey(array), new ModelDataFetcher(1, array, (ByteArrayConverter)this.payload));
            }
            default: {
                final File file = (File)model;
                return new LoadRequest(new ModelKey(file), new FileDataFetcher(0, file, (FileOpener)this.payload));
            }
            case 1: {
                return new LoadRequest(new ModelKey(model), new ModelDataFetcher(model.toString(), (DataUrlDecoder)this.payload));
            }
        }
    }
}
