/*
 * Callback interface with one no-argument onDone method that returns nothing.
 */
package unnamed;

public interface SimpleCallback {
    void onDone();
}
