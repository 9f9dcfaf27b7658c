package scheduling;

import functions.Transformer;

import transport.EventInternal;
import transport.TransportContext;

/**
 * Stand-in for the transport library's schedule task: it records the event on its scheduler and
 * tells the callback.
 */
public final class ScheduleTask implements Runnable {
    public final DefaultScheduler scheduler;
    public final TransportContext context;
    public final Transformer callback;
    public final EventInternal event;

    public ScheduleTask(DefaultScheduler scheduler, TransportContext context, Transformer callback, EventInternal event) {
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.scheduled.add(this);
        // Always reports success; the library's task can pass a storage error.
        callback.apply(null);
    }
}
