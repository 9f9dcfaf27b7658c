package listeners;

/**
 * Stand-in for the ad SDK's ad listener: run() is called when the ad is clicked.
 */
public abstract class AdEventListener {
    public abstract void run();
}
