/*
 * Click listener for a thumbnail image that only prints its bound adapter position to standard
 * output. The adapter reference it stores is never read.
 */
package animals.livmage.photo_editor.adapter;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

    private final int position;
    private ThumbnailAdapter adapter;

    ItemClickListener(ThumbnailAdapter thumbnailAdapter, int position) {
        this.adapter = thumbnailAdapter;
        this.position=position;
    }

    @Override
    public final void onClick(View view) {
        System.out.println("I_ADPOSTION"+position);
    }
}
