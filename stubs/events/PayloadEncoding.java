package events;

/**
 * Stand-in for the transport library's payload encoding: its name.
 */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
