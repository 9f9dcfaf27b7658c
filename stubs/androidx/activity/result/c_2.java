package androidx.activity.result;

import events.EventPriority;

import transport.TransportContext;

/**
 * Stand-in for the transport context builder: B the backend name, C the priority, t the extras.
 */
public final class c_2 {
    public String backendName;
    public EventPriority priority;
    public byte[] t;

    public c_2 B(String name) {
        backendName = name;
        return this;
    }

    public c_2 C(EventPriority eventPriority) {
        priority = eventPriority;
        return this;
    }

    public TransportContext e() {
        return new TransportContext(backendName, t, priority);
    }
}
