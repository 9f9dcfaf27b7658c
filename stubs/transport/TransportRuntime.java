package transport;

import clock.Clock;

import scheduling.DefaultScheduler;

/**
 * Stand-in for the transport runtime: its wall clock, uptime clock and scheduler.
 */
public final class TransportRuntime implements TransportInternal {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final DefaultScheduler scheduler;

    public TransportRuntime(Clock eventClock, Clock uptimeClock, DefaultScheduler scheduler) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }
}
