package s4;

import android.os.RemoteException;
import android.util.Log;

import d4.c_2;

/**
 * Ad SDK stand-in: a loaded native ad. a is the ad's internal side, here the ad itself; n() records
 * an impression.
 */
public class r60 extends c_2 {

    public final r60 a = this;
    public final String headline, body;

    public r60(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }

    public void n() throws RemoteException {
        Log.i("AdSdk", "Impression: " + headline);
    }

    @Override
    public String d() {
        return headline;
    }

    @Override
    public String c() {
        return body;
    }
}
