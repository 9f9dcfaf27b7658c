package heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Stand-in for the heartbeat controller: it keeps what it is built from.
 */
public final class HeartBeatController {
    public final Context context;
    public final String persistenceKey;
    public final Set consumers;
    public final Object userAgentProvider;
    public final Executor executor;

    /**
     * Only stores these; Firebase's controller also builds heartbeat storage from them.
     */
    public HeartBeatController(Context context, String persistenceKey, Set consumers, Object userAgentProvider, Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
        this.executor = executor;
    }
}
