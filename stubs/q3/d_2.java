package q3;

import android.content.Context;

import s4.eo;
import s4.zr;

/**
 * Ad SDK stand-in: the native ad loader that the app holds; a() tells whether it is still loading.
 */
public class d_2 {

    public final eo a;
    public final Context b;
    public final zr c;

    public d_2(Context context, zr loader, eo requests) {
        a = requests;
        b = context;
        c = loader;
    }

    public boolean a() {
        return c.a();
    }
}
