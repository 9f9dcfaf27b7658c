package scheduling;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for the transport library's scheduler: the executor it runs on and the events it has
 * scheduled.
 */
public final class DefaultScheduler {
    public final Executor executor;
    public final List<ScheduleTask> scheduled = new CopyOnWriteArrayList<>();

    public DefaultScheduler(Executor executor) {
        this.executor = executor;
    }
}
