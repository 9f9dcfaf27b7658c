package k2;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the HTTP library's request queue: a gives sequence numbers, b holds the requests
 * in flight, c and d are the cache and network queues; a() starts one dispatcher on each.
 */
public final class m_2 {
    public final Context context;
    public final AtomicInteger a = new AtomicInteger();
    public final Set<l_2> b = new HashSet<>();
    public final PriorityBlockingQueue<l_2> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<l_2> d = new PriorityBlockingQueue<>();
    private boolean started;

    public m_2(Context context) {
        this.context = context;
    }

    /**
     * Repeat calls do nothing here; the library's start() stops and restarts its dispatchers.
     */
    public synchronized void a() {
        if (started) {
            return;
        }
        started = true;
        dispatch(c, "cache-dispatcher");
        // One network dispatcher only; the library starts four by default.
        dispatch(d, "network-dispatcher");
    }

    private void dispatch(PriorityBlockingQueue<l_2> queue, String name) {
        Thread thread = new Thread(() -> {
            while (true) {
                l_2 request;
                try {
                    request = queue.take();
                } catch (InterruptedException e) {
                    return;
                }
                request.perform(context);
                synchronized (b) {
                    b.remove(request);
                }
            }
        }, name);
        thread.setDaemon(true);
        thread.start();
    }
}
