package transport;

/**
 * Stand-in for the transport library's internal transport.
 */
public interface TransportInternal {
}
