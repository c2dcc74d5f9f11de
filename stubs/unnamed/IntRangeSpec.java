// Renamed kotlin.ranges.IntRange: a closed int range whose ends are read as fields.
package unnamed;

public final class IntRangeSpec {
    public static final IntRangeSpec EMPTY = new IntRangeSpec(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;

    public IntRangeSpec(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public String toString() {
        return step == 1 ? first + ".." + last : first + ".." + last + " step " + step;
    }
}
