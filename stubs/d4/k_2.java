package d4;

import g4.j0_2;

/**
 * Stand-in for the ad SDK's singletons: A.g.b() gives the settings store.
 */
public final class k_2 {
    public static final k_2 A = new k_2();
    public final Stores g = new Stores();

    public static final class Stores {
        public final j0_2 store = new j0_2();

        public j0_2 b() {
            return store;
        }
    }
}
