package clock;

/**
 * Stand-in for the transport library's clock.
 */
public interface Clock {
    long now();
}
