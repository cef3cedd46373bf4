package s4;

/**
 * Ad SDK stand-in: a built ad request.
 */
public class pr {

    public final or a;

    public pr(or builder) {
        a = builder;
    }
}
