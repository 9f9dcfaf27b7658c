package androidx.appcompat.widget;

import components.QualifiedKey;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Stand-in for the component container: components by key, sets of components by key.
 */
public final class d4_2 {
    public final Map<QualifiedKey, Object> components = new HashMap<>();
    public final Map<QualifiedKey, Set<Object>> sets = new HashMap<>();

    public Object a(Class<?> type) {
        return c(QualifiedKey.of(type));
    }

    public Object c(QualifiedKey key) {
        return components.get(key);
    }

    public Supplier<Object> d(Class<?> type) {
        return () -> a(type);
    }

    public Set<Object> e(QualifiedKey key) {
        return sets.getOrDefault(key, Collections.emptySet());
    }
}
