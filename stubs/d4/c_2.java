package d4;

/**
 * Ad SDK stand-in: a native ad, with the listener that receives each loaded one.
 */
public abstract class c_2 {

    public interface b_2 {
        void a(c_2 ad);
    }

    /** The headline. */
    public abstract String d();

    /** The body text. */
    public abstract String c();
}
