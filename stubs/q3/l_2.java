package q3;

/**
 * Ad SDK stand-in: the error of a failed ad load.
 */
public class l_2 {

    public final String a;

    public l_2(String message) {
        a = message;
    }
}
