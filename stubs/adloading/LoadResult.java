package adloading;

/**
 * Stand-in for an ad load result type.
 */
public final class LoadResult {
}
