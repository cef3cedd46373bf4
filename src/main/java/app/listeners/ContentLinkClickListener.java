/*
 * Opens a content record's link when its button is tapped. The dialog is closed first, and only an
 * enabled link goes further. A link that is not a web address is checked with the PackageManager.
 * An installed game gets an intent carrying the market details URI, with the store web page as
 * fallback; a missing one gets an interstitial and a toast. A web address opens only when some
 * activity can handle the VIEW intent.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivityContent;

import model.LinkInfo;

/**
 * Opens the linked web page or installed game
 */
public class ContentLinkClickListener implements View.OnClickListener {

    public final ActivityContent content;
    public final LinkInfo linkInfo;

    public ContentLinkClickListener(ActivityContent content, LinkInfo linkInfo) {
        this.content = content;
        this.linkInfo = linkInfo;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.closeDialog(content);
        // Only the exact lowercase string "true" counts as enabled; any other value makes the
        // click just close the dialog.
        if (linkInfo.linkEnabled.equals("true")) {
            String link = linkInfo.link;
            if (!link.startsWith("http") && !link.startsWith("www")) {
                // not a web address: the link is a package name
                PackageManager packageManager = content.getPackageManager();
                boolean installed = true;
                try {
                    packageManager.getPackageInfo(link, PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if (installed) {
                    Intent i = content.getPackageManager().getLaunchIntentForPackage(link);
                    // A game without a launcher activity gets its store page instead.
                    if (i == null) i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("market://details?id=" + link));
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    try {
                        content.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        content.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + link)));
                    }
                } else {
                    content.showInterstitialAd();
                    Toast.makeText(content.getApplicationContext(), "The Game not installed", Toast.LENGTH_SHORT).show();
                }
            } else {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                // Checking for a handler first keeps startActivity from failing here, since this
                // branch has no catch.
                if (content.getPackageManager().queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    content.startActivity(i);
                } else {
                    content.showInterstitialAd();
                    Toast.makeText(content.getApplicationContext(), "Failed to open the link", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
