package adapters;

import android.content.Context;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

import java.util.List;

/**
 * The tips list with the manager's native ads among it, once they are loaded: one ad row after
 * every AD_INTERVAL tips.
 */
public class NativeTipsAdapter extends TipsAdapter {

    public static final int AD_INTERVAL = 3;

    public final NativeAdsManager manager;

    public NativeTipsAdapter(Context context, List<Object> items, NativeAdsManager manager) {
        super(context, items);
        this.manager = manager;
    }

    @Override
    public int getItemCount() {
        return items.size() + (manager.isLoaded() ? items.size() / AD_INTERVAL : 0);
    }

    @Override
    public Object getItem(int position) {
        if (!manager.isLoaded()) return items.get(position);
        if (position % (AD_INTERVAL + 1) == AD_INTERVAL) return manager.nextNativeAd();
        return items.get(position - position / (AD_INTERVAL + 1));
    }

    @Override
    public String label(Object item) {
        return "Ad · " + ((NativeAd) item).getAdHeadline();
    }
}
