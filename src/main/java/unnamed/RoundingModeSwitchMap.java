/*
 * Maps each RoundingMode ordinal to a fixed case number from 1 to 8, for switch statements that
 * index this array by ordinal. Each store sits in its own try that ignores NoSuchFieldError, so a
 * constant missing from the runtime enum leaves the others filled, and any unassigned slot stays
 * 0.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class RoundingModeSwitchMap {

    public static final int[] $SwitchMap$java$math$RoundingMode;

    static {
        // Sized from the runtime enum, so every ordinal is a valid index. Example: HALF_EVEN's
        // slot holds 6.
        int[] arr = new int[RoundingMode.values().length];
        $SwitchMap$java$math$RoundingMode = arr;
        try {
            arr[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            arr[RoundingMode.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError2) {
        }
        try {
            arr[RoundingMode.UP.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError3) {
        }
        try {
            arr[RoundingMode.CEILING.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError4) {
        }
        try {
            arr[RoundingMode.FLOOR.ordinal()] = 5;
        } catch (NoSuchFieldError noSuchFieldError5) {
        }
        try {
            arr[RoundingMode.HALF_EVEN.ordinal()] = 6;
        } catch (NoSuchFieldError noSuchFieldError6) {
        }
        try {
            arr[RoundingMode.HALF_DOWN.ordinal()] = 7;
        } catch (NoSuchFieldError noSuchFieldError7) {
        }
        try {
            arr[RoundingMode.HALF_UP.ordinal()] = 8;
        } catch (NoSuchFieldError noSuchFieldError8) {
        }
    }
}
