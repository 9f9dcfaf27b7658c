package androidx.appcompat.widget;

import java.util.Map;

import transport.EncodedPayload;
import transport.EventInternal;

/**
 * Stand-in for the transport event builder: w metadata, u event time, v uptime, s code.
 */
public final class v_2 {
    public final int kind;
    public Map<String, String> w;
    public long u;
    public long v;
    public Integer s;
    public String name;
    public EncodedPayload payload;

    public v_2(int kind) {
        this.kind = kind;
    }

    public v_2 l(String transportName) {
        name = transportName;
        return this;
    }

    public v_2 j(EncodedPayload encodedPayload) {
        payload = encodedPayload;
        return this;
    }

    public EventInternal c() {
        return new EventInternal(name, s, payload, u, v, w);
    }
}
