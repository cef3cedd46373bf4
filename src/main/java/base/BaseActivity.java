/*
 * Gives the app's activities two helpers: a check for whether any installed activity can handle an
 * intent, and a one-button message dialog built from the dialog_action layout.
 */
package base;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.GarsaVel.Poppy.PlayGame.R;

import java.util.List;

/**
 * The app's activities' base: AppCompat's activity.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * True when the package manager lists at least one activity that matches the intent and
     * supports the default category; an empty list gives false.
     */
    public boolean isIntentResolvable(Intent intent) {
        final PackageManager packageManager = getPackageManager();
        List<ResolveInfo> list =
                packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Shows a dialog with a message and one button that runs the listener.
     */
    public Dialog showActionDialog(String text, String button, View.OnClickListener listener) {
        Dialog dialog = new Dialog(this);
        // The layout must be set before either findViewById call, since both views come from it.
        dialog.setContentView(R.layout.dialog_action);
        ((TextView) dialog.findViewById(R.id.dialog_text)).setText(text);
        Button actionButton = dialog.findViewById(R.id.dialog_button);
        actionButton.setText(button);
        actionButton.setOnClickListener(listener);
        dialog.show();
        return dialog;
    }
}
