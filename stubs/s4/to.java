package s4;

import android.content.Context;

/**
 * Ad SDK stand-in: makes the loader builder for an ad unit.
 */
public class to {

    public final String c;

    public to(zo api, Context context, String unitId, n30 adapters) {
        c = unitId;
    }

    public Object d(Context context, boolean remote) {
        return new sp(c);
    }
}
