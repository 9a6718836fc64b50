/*
 * Holds the views of one inflated adapter_view row. The title text and the linround container stay
 * in the holder, while the image view is stored in the adapter's shared imageView field.
 */
package animals.livmage.photo_editor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import animals.livmage.photo_editor.R;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder
{
    private TextView titleView;

    private LinearLayout container;


    private ThumbnailAdapter adapter;

    public ThumbnailViewHolder(ThumbnailAdapter thumbnailAdapter, View view)
    {
        super(view);
        this.adapter = thumbnailAdapter;
        // Writes into the adapter rather than the holder, replacing whatever the previous holder
        // left there.
        this.adapter.imageView = ((ImageView)view.findViewById(R.id.adapter_image));
        this.titleView = ((TextView)view.findViewById(R.id.adapter_text));
        this.container = ((LinearLayout)view.findViewById(R.id.linround));
    }
}
