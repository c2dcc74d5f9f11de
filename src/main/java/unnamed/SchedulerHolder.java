/*
 * Holds one shared CharSequenceInput, built once at class load.
 */
package unnamed;

public abstract class SchedulerHolder {
  public static final CharSequenceInput scheduler;

  // Initializer for scheduler
  static {
    scheduler = new CharSequenceInput(16);
  }

}
