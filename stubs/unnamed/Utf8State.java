// Stand-in for protobuf (Utf8.partialIsValidUtf8) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/**
 * UTF-8 checking that can stop and go on across pieces. The state is 0 between characters, -1 once
 * malformed, or the open character's bytes so far (up to three) in the low bytes with their count on top.
 */
public final class Utf8State {
    public static int scan(int state, byte[] bytes, int index, int limit) {
        if (state == -1) {
            return -1;
        }
        int count = state >>> 24;
        int[] pending = new int[4];
        for (int i = 0; i < count; i++) {
            pending[i] = (state >>> (8 * i)) & 0xFF;
        }
        for (int i = index; i < limit; i++) {
            pending[count++] = bytes[i] & 0xFF;
            int needed = sequenceLength(pending[0]);
            if (needed < 0 || !validSoFar(pending, count)) {
                return -1;
            }
            if (count == needed) {
                count = 0;
            }
        }
        int packed = count << 24;
        for (int i = 0; i < count; i++) {
            packed |= pending[i] << (8 * i);
        }
        return packed;
    }

    private static int sequenceLength(int lead) {
        if (lead < 0x80) {
            return 1;
        }
        if (lead >= 0xC2 && lead <= 0xDF) {
            return 2;
        }
        if (lead >= 0xE0 && lead <= 0xEF) {
            return 3;
        }
        if (lead >= 0xF0 && lead <= 0xF4) {
            return 4;
        }
        return -1;
    }

    /** The second byte's range depends on the lead (no overlongs, surrogates or past U+10FFFF). */
    private static boolean validSoFar(int[] pending, int count) {
        if (count < 2) {
            return true;
        }
        int lead = pending[0];
        int second = pending[1];
        int low = lead == 0xE0 ? 0xA0 : lead == 0xF0 ? 0x90 : 0x80;
        int high = lead == 0xED ? 0x9F : lead == 0xF4 ? 0x8F : 0xBF;
        if (count == 2) {
            return second >= low && second <= high;
        }
        return (pending[count - 1] & 0xC0) == 0x80;
    }
}
