package s4;

import android.os.RemoteException;

/**
 * Ad SDK stand-in: the loader builder; K4 sets the native ad listener, x1 the ad listener, b()
 * builds the loader.
 */
public class sp {

    public final as a = new as();

    public sp(String unitId) {
        a.a = unitId;
    }

    public void K4(s60 listener) throws RemoteException {
        a.b = listener;
    }

    public void x1(wn listener) throws RemoteException {
        a.c = listener;
    }

    public zr b() throws RemoteException {
        return new zr(a);
    }
}
