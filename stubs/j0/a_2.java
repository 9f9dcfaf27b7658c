package j0;

/**
 * Stand-in for the splash screen's keep-on-screen condition: kind 21 never holds the splash.
 */
public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public boolean a() {
        return false;
    }
}
