package q3;

/**
 * Ad SDK stand-in (obfuscated names kept): the ad listener, with its failed-load callback.
 */
public abstract class c_2 {

    public void c(l_2 error) {
    }
}
