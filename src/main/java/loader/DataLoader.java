package loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Loads the tips document off the main thread and reports on the main thread. The document is one
 * JSON object; appKey names the app's list of tips in it. onLoadFinished gets "done" with the tips,
 * or "failed" with the error and no data.
 */
public abstract class DataLoader {

    public final Context context;
    public final String url;
    public final String appKey;

    public DataLoader(Context context, String url, String appKey) {
        this.context = context;
        this.url = url;
        this.appKey = appKey;
    }

    public abstract void onLoadStarted();

    public abstract void onLoadFinished(String msg, List<Object> data, String value);

    public void execute() {
        onLoadStarted();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String msg = "ok", status = "done";
                List<Object> data = new ArrayList<>();
                try (InputStream in = new URL(url).openStream()) {
                    JSONArray tips = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                            .getJSONArray(appKey);
                    for (int i = 0; i < tips.length(); i++) data.add(tips.getJSONObject(i));
                } catch (Exception e) {
                    msg = e.toString();
                    status = "failed";
                    data = null;
                }
                final String finalMsg = msg, finalStatus = status;
                final List<Object> finalData = data;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        onLoadFinished(finalMsg, finalData, finalStatus);
                    }
                });
            }
        }).start();
    }
}
