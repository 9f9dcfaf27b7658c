/*
 * Attaches a suppressed exception to its cause. It uses Throwable.addSuppressed when the recorded
 * SDK level is 19 or higher or is unknown (null), and the base-class behaviour otherwise.
 */
package app.exceptions;

import runtime.BaseSuppressor;

public class SuppressingStrategy extends BaseSuppressor {

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Integer sdkVersion = ApiVersion.sdkInt;
        if (sdkVersion == null || sdkVersion >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }

    }
}
