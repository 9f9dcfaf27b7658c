package events;

/**
 * Stand-in for the transport library's priorities.
 */
public enum EventPriority {
    /**
     * Only DEFAULT exists here, while the transport library also has VERY_LOW and HIGHEST.
     */
    DEFAULT
}
