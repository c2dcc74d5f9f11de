// Renamed kotlin.Unit: the value a Function returns when it has nothing to return.
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
