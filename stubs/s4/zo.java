package s4;

/**
 * Ad SDK stand-in: the client API that builders are made from.
 */
public class zo {
}
