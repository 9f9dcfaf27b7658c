/*
 * Supplies the calling thread's ThreadLocalRandom as the Random that impl returns, passing it
 * through n4_2.g with the label "current()" before returning it.
 */
package app.random;

import com.google.android.gms.internal.measurement.n4_2;

import org.jetbrains.annotations.NotNull;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends randombase.RandomSource {
	@Override
	@NotNull
	public Random impl() {
		final Random current = ThreadLocalRandom.current();
		n4_2.g(current, "current()");
		return current;
	}
}
