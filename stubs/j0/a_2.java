package j0;

/**
 * Stand-in for the splash screen's keep-on-screen condition (kind 21); this stand-in never holds
 * the splash on screen.
 */
public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
