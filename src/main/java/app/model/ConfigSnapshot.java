package app.model;

import com.google.android.gms.internal.ads.k0_2;

/**
 * Copy of another snapshot's flag, label and {@link k0_2} config.
 */
public final class ConfigSnapshot {
	public boolean enabled;

	public final String label;
	public final k0_2 config;

	/**
	 * Copies every field from other, sharing its label and config references; other must not be
	 * null.
	 */
	public ConfigSnapshot(ConfigSnapshot other) {
		this.enabled = other.enabled;
		this.label = other.label;
		this.config = other.config;
	}
}
