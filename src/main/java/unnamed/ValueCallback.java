/*
 * Callback interface with one method, onValue, which is handed an InitCallback.
 */
package unnamed;

public interface ValueCallback
{
    void onValue(final InitCallback value);
}
