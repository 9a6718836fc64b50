/*
 * Reacts to a choice in GifMainActivity's item list. It looks up the item at the chosen position,
 * plays its asset in the alpha movie view and marks that position as selected.
 */
package animals.livmage.photo_editor.activities;

import animals.livmage.photo_editor.model.GifPageItem;
import animals.livmage.photo_editor.util.AppPaths;
import animals.livmage.photo_editor.util.PositionCallback;

final class GifPageSelectListener implements PositionCallback {
    private GifMainActivity activity;

    GifPageSelectListener(GifMainActivity gifMainActivity) {
        this.activity = gifMainActivity;
    }

    public final void onPositionSelected(int i) {
        // Any exception, such as an out-of-range index or a failed asset load, is swallowed and
        // the later steps are skipped, so selectedPath can change while the selection does not.
        try {
            this.activity.selectedPath = ((GifPageItem) this.activity.items.get(i)).getPath();
            this.activity.alphaMovieView.setVideoFromAssets(this.activity.selectedPath);
            this.activity.selectedPosition = i;
            this.activity.selectItem(i);
            if (!this.activity.isUnlocked()) {
                if (i >= AppPaths.thumbnailSize) {
                    this.activity.selectedPosition = i;
                    this.activity.selectItem(i);
                    return;
                }
                this.activity.selectedPosition = i;
                this.activity.selectItem(i);
            }
        } catch (Exception e) {
        }
    }
}
