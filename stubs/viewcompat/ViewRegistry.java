package viewcompat;

import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX's view compat registry.
 */
public final class ViewRegistry {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewRegistry() {
    }
}
