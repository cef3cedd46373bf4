package s4;

import q3.c_2;

/**
 * Ad SDK stand-in: carries the app's ad listener to the loader.
 */
public class wn {

    public final c_2 a;

    public wn(c_2 listener) {
        a = listener;
    }
}
