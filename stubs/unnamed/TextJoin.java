// Renamed R8-outlined string join the app calls, written out in plain Java.
package unnamed;

public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
