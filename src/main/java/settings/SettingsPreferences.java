package settings;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The settings screen's stored states, as its toggles write them; both are on until set.
 */
public final class SettingsPreferences {

    public static boolean isMusicEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("musicPref", true);
    }

    public static boolean isSoundEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("soundPref", true);
    }
}
