package events;

/**
 * Stand-in for the transport library's event: its payload.
 */
public final class TransportEvent {
    public final Object payload;

    public TransportEvent(Object payload) {
        this.payload = payload;
    }
}
