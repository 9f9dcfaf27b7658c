package k2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the HTTP library's request: x its sequence number, y its queue, z whether it goes
 * through the cache queue; requests are taken in sequence order.
 */
public abstract class l_2 implements Comparable<l_2> {
    public int x;
    public m_2 y;
    public boolean z;
    public final List<String> markers = new ArrayList<>();

    public void a(String marker) {
        markers.add(marker);
    }

    /** Performs the request on a dispatcher thread. */
    public abstract void perform(Context context);

    @Override
    public int compareTo(l_2 other) {
        // Orders by sequence only; the library's request orders by priority first.
        return Integer.compare(x, other.x);
    }
}
