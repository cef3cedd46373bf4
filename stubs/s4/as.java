package s4;

/**
 * Ad SDK stand-in: what a loader was built with (its ad unit and the listeners it reports to).
 */
public class as {

    public String a;
    public s60 b;
    public wn c;
}
