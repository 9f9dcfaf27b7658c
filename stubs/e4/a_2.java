package e4;

/**
 * Stand-in for an ad SDK listener interface (its methods stand in o20).
 */
public interface a_2 {
}
