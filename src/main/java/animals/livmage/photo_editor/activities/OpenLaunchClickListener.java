/*
 * Click listener on SecondViewpagerScreen that opens LaunchActivity; the pager screen is left
 * running and no extras go with the intent.
 */
package animals.livmage.photo_editor.activities;

import android.content.Intent;
import android.view.View;

final class OpenLaunchClickListener implements View.OnClickListener {
    private SecondViewpagerScreen screen;

    OpenLaunchClickListener(SecondViewpagerScreen secondViewpagerScreen) {
        this.screen = secondViewpagerScreen;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.screen, LaunchActivity.class);
        this.screen.startActivity(intent);
    }
}
