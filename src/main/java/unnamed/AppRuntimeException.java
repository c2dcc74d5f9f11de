/*
 * Unchecked Android runtime exception that carries only a message, handed straight to its
 * superclass.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class AppRuntimeException extends AndroidRuntimeException {
    public AppRuntimeException(String str) {
        super(str);
    }
}
