/*
 * RecyclerView adapter that shows one inflated adapter_view row per entry in items. Binding does
 * not read the entries; it only attaches an ItemClickListener carrying the row's position to the
 * row's image. Each holder created through onCreateViewHolder writes its image view into the
 * shared imageView field.
 */
package animals.livmage.photo_editor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import animals.livmage.photo_editor.R;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailAdapter extends RecyclerView.Adapter
{
    /**
     * Overwritten by every ThumbnailViewHolder constructor, so it points at the image of the most
     * recently created row, not at any bound one.
     */
    ImageView imageView;
    private List items = new ArrayList();
    private Context context;



    public ThumbnailAdapter(Context context, List items)
    {
        this.context = context;
        // The caller's list is held, not copied, so getItemCount follows later changes to it.
        this.items = items;
    }

    @Override
    public final int getItemCount()
    {
        return this.items.size();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        try
        {
            // The listener goes on the bound holder's own image along with the bound position. Any
            // exception is only logged, and binding carries on.
            holder.itemView.findViewById(R.id.adapter_image).setOnClickListener(new ItemClickListener(this,position));
        }
        catch (Exception exception)
        {
            Log.e("Error", exception.getMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated with a null parent, so the row root's layout_ attributes get no parent to apply
        // them.
        return new ThumbnailViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.adapter_view, null));
    }
}
