/*
 * Holds the processor count, read once when the class is first initialized.
 */
package unnamed;

public abstract class ProcessorCount {
    public static final int processorCount;

    static {
        processorCount = Runtime.getRuntime().availableProcessors();
    }
}
