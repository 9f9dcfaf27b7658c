package compat;

/**
 * Stand-in for the component runtime's preferences lock.
 */
public final class ContextLock {
    public static final Object LOCK = new Object();

    private ContextLock() {
    }
}
