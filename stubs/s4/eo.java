package s4;

import android.content.Context;

/**
 * Ad SDK stand-in: turns an ad request into what the loader is sent.
 */
public class eo {

    public static final eo a = new eo();

    public pr a(Context context, pr request) {
        return request;
    }
}
