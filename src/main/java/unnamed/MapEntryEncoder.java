/*
 * Encodes a Map.Entry by adding its key and value under two fixed descriptors to the encoder
 * context; type picks the behavior, and every type except 1 throws EncodingException naming the
 * object's class.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
  public final int type;

  public MapEntryEncoder(int type) {
    this.type = type;
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    switch (type) {
      case 0:
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
      case 1: {
        // Input not shaped as an entry and context fails here with ClassCastException.
        Map.Entry<Object, Object> entry = (Map.Entry) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(MapEntryDescriptors.KEY, entry.getKey());
        context.add(MapEntryDescriptors.VALUE, entry.getValue());
        return;
      }
      default:
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
  }
}
