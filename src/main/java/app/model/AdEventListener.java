package app.model;

import com.google.android.gms.internal.ads.o_2;

/**
 * Listener notified with an {@link o_2} ad event.
 */
public interface AdEventListener {

	/**
	 * Called when an ad-related event occurs.
	 *
	 * @param event the ad event
	 */
	void onEvent(o_2 event);
}
