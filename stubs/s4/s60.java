package s4;

import d4.c_2;

/**
 * Ad SDK stand-in: carries the app's native ad listener to the loader.
 */
public class s60 {

    public final c_2.b_2 a;

    public s60(c_2.b_2 listener) {
        a = listener;
    }
}
