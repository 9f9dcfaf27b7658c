package platform;

/**
 * Stand-in for the user agent publisher.
 */
public interface UserAgentSource {
}
