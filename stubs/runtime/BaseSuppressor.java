package runtime;

import java.lang.reflect.Method;

/**
 * Stand-in for the Kotlin runtime's base platform: it adds a suppressed exception through
 * Throwable.addSuppressed when the platform has it.
 */
public class BaseSuppressor {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method method = Throwable.class.getMethod("addSuppressed", Throwable.class);
            method.invoke(cause, exception);
        } catch (ReflectiveOperationException e) {
            // the platform has no suppressed exceptions
        }
    }
}
