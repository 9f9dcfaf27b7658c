package transport;

import androidx.activity.result.c_2;

import events.EventPriority;

/**
 * Stand-in for the transport library's destination: backend name, extras and priority.
 */
public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public TransportContext(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static c_2 builder() {
        return new c_2();
    }
}
