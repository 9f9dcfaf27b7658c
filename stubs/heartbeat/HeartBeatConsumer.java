package heartbeat;

/**
 * Stand-in for the heartbeat consumer marker.
 */
public interface HeartBeatConsumer {
}
