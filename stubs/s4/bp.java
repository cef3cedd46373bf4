package s4;

/**
 * Ad SDK stand-in: the SDK's entry point, holding its client API.
 */
public class bp {

    public static final bp f = new bp();

    public final zo b = new zo();
}
