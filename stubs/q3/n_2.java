package q3;

/**
 * Ad SDK stand-in: argument checks.
 */
public final class n_2 {

    public static <T> T e(T reference, String message) {
        if (reference == null) throw new NullPointerException(message);
        return reference;
    }
}
