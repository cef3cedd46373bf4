package s4;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import q3.l_2;

/**
 * Ad SDK stand-in: the native ad loader. It touches no network: C2 hands over as many placeholder
 * ads as asked, one main-looper message each, and a() stays true until the last is handed over. An
 * empty ad unit fails the load instead.
 */
public class zr {

    public final as a;
    public int b;

    public zr(as built) {
        a = built;
    }

    public boolean a() {
        return b > 0;
    }

    public void C2(pr request, int count) throws RemoteException {
        Handler main = new Handler(Looper.getMainLooper());
        if (a.a == null || a.a.isEmpty()) {
            if (a.c != null) main.post(() -> a.c.a.c(new l_2("Invalid ad unit")));
            return;
        }
        b = count;
        for (int i = 1; i <= count; i++) {
            r60 ad = new r60("Sponsored tip " + i, "An ad from " + a.a);
            main.post(() -> {
                b--;
                if (a.b != null) a.b.a.a(ad);
            });
        }
    }
}
