/*
 * Button handler of Videosharekit that asks the activity's isNetworkConnected before leaving the
 * app for AppPaths.storeUrl; an offline tap only shows a short toast.
 */
package animals.livmage.photo_editor.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import animals.livmage.photo_editor.util.AppPaths;

/**
 * Opens the developer's store page when a network is connected, else says there is none.
 */
final class MoreAppsClickListener implements View.OnClickListener {
    private Videosharekit activity;

    MoreAppsClickListener(Videosharekit videosharekit) {
        this.activity = videosharekit;
    }

    public final void onClick(View view) {
        if (this.activity.isNetworkConnected()) {
            // The Uri is parsed on every click; the clicked view is not used.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppPaths.storeUrl)));
        } else {
            Toast.makeText(this.activity, "No internet connection.", Toast.LENGTH_SHORT).show();
        }
    }
}
