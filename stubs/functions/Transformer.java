package functions;

/**
 * Stand-in for the transport library's transformer and schedule callback: apply() gives back its
 * input unless a caller overrides it.
 */
public class Transformer {
    public final int kind;

    public Transformer(int kind) {
        this.kind = kind;
    }

    public Object apply(Object input) {
        return input;
    }
}
