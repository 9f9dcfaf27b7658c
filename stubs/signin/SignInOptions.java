package signin;

/**
 * Stand-in for the sign-in options.
 */
public final class SignInOptions {
    public static final SignInOptions DEFAULT = new SignInOptions();
}
