/*
 * Back button handler on GifMainActivity that opens LaunchActivity with no extras; GifMainActivity
 * itself is not finished.
 */
package animals.livmage.photo_editor.activities;

import android.content.Intent;
import android.view.View;

final class GifBackClickListener implements View.OnClickListener {
    private GifMainActivity activity;

    GifBackClickListener(GifMainActivity gifMainActivity) {
        this.activity = gifMainActivity;
    }

    public final void onClick(View view) {
        Intent i = new Intent(this.activity, LaunchActivity.class);
        this.activity.startActivity(i);
    }
}
