package app.model;

import adloading.LoadResult;

/**
 * Callback that receives a {@link LoadResult} when loading has finished.
 */
public interface LoadListener {

	/**
	 * Called when loading has completed.
	 *
	 * @param result the load result
	 */
	void onFinished(LoadResult result);

}
