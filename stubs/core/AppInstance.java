package core;

/**
 * Stand-in for the app instance of the component runtime.
 */
public final class AppInstance {
    public final String persistenceKey;

    public AppInstance(String persistenceKey) {
        this.persistenceKey = persistenceKey;
    }

    public String getPersistenceKey() {
        return persistenceKey;
    }
}
