/*
 * Maps each ArrayUtils2 ordinal to a switch case number from 1 to 7; entries never set stay 0.
 * Example: ordinal 3 maps to case 1 and ordinal 0 to case 6.
 */
package unnamed;

// Case numbers for a switch over the values of ArrayUtils2.
public abstract class SwitchMapping {
   public static final int[] ordinalMap = new int[ArrayUtils2.values().length];

   static {
      // Each entry sits in its own try, so one failure leaves the others set.
      try {
         ordinalMap[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[4] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[5] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[6] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[0] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[1] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
