/*
 * Describes how a decoded image is scaled to a target size, with kind choosing fit, fit without
 * upscaling, fill or original size. scaleFactor computes the ratio from source to destination
 * dimensions, and sampleSize returns a small code for the chosen kind. OPTION is a memory-only
 * Glide option under the downsample strategy key, with FILL as its default.
 */
package unnamed;

import com.bumptech.glide.load.Option;

public final class ScaleStrategy {
    public static final ScaleStrategy FIT = new ScaleStrategy(2);
    public static final ScaleStrategy FIT_NO_UPSCALE = new ScaleStrategy(0);
    public static final ScaleStrategy FILL = new ScaleStrategy(1);
    public static final ScaleStrategy ORIGINAL = new ScaleStrategy(3);
    public static final ScaleStrategy DEFAULT = FILL;
    public static final Option OPTION = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);
    /**
     * Because this is true, FIT returns exact ratios.
     */
    public static final boolean EXACT_SCALING = true;
    public final int kind;

    public ScaleStrategy(int i) {
        this.kind = i;
    }

    public final float scaleFactor(int sourceWidth, int sourceHeight, int destinationWidth, int destinationHeight) {
        int kind = this.kind;
        float scaleFactor = 1.0f;
        switch (kind) {
            case 0: {
                // Caps FIT at 1 so small images are never enlarged: a 100x50 source into 400x400
                // gives FIT min(4, 8) = 4, clamped to 1.
                return Math.min(1.0f, FIT.scaleFactor(sourceWidth, sourceHeight, destinationWidth, destinationHeight));
            }
            case 1: {
                // FILL takes the larger ratio so the image covers the destination: 200x100 into
                // 100x100 gives max(0.5, 1.0) = 1.0.
                return Math.max(((float) destinationWidth) / ((float) sourceWidth), ((float) destinationHeight) / ((float) sourceHeight));
            }
            case 2: {
                if (EXACT_SCALING) {
                    // FIT takes the smaller ratio so the whole image fits: 200x100 into 100x100
                    // gives min(0.5, 1.0) = 0.5.
                    return Math.min(((float) destinationWidth) / ((float) sourceWidth), ((float) destinationHeight) / ((float) sourceHeight));
                }
                // Power-of-two downscaling when exact scaling is not available.
                int maxIntegerFactor = Math.max(sourceHeight / destinationHeight, sourceWidth / destinationWidth);
                if (maxIntegerFactor != 0) {
                    scaleFactor = 1.0f / ((float) Integer.highestOneBit(maxIntegerFactor));
                }
                break;
            }
        }

        // ORIGINAL (kind 3) arrives here with 1.0, keeping the source size.
        return scaleFactor;
    }

    public final int sampleSize(int sourceWidth, int sourceHeight, int destinationWidth, int destinationHeight) {
        int i = this.kind;
        switch (i) {
            case 0: {
                // Uses FIT's code unless the capped factor is exactly 1.
                if (scaleFactor(sourceWidth, sourceHeight, destinationWidth, destinationHeight) != 1.0f) {
                    return FIT.sampleSize(sourceWidth, sourceHeight, destinationWidth, destinationHeight);
                }
                return 2;
            }
            case 1: {
                return 2;
            }
            case 2: {
                return EXACT_SCALING ? 2 : 1;
            }
            default: {
                return 2;
            }
        }

    }
}
