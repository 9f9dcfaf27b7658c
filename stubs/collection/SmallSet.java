package collection;

import java.util.HashSet;

/**
 * Stand-in for AndroidX's small set.
 */
public final class SmallSet<E> extends HashSet<E> {
}
