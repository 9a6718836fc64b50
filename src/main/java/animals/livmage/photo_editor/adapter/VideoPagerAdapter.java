/*
 * Pager adapter that builds one page per entry of videos, each a GifPageItem. instantiateItem
 * inflates imgsilder_item, plays the item's raw video resource in its VideoView, set to loop and
 * to restart on completion, and shows the item's title in a font from assets. The inflated view is
 * both added to the container and returned as the page key.
 */
package animals.livmage.photo_editor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import animals.livmage.photo_editor.R;
import animals.livmage.photo_editor.model.GifPageItem;

import java.util.List;

public class VideoPagerAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List videos;

    public VideoPagerAdapter(Context context, List videos) {
        this.context = context;
        this.videos = videos;
        this.inflater = LayoutInflater.from(context);

    }


    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view instantiateItem returned as the key object.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return this.videos.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, final int position) {
        View itemView = this.inflater.inflate(R.layout.imgsilder_item, container, false);
        // The font is loaded from assets again for every page that is instantiated.
        final Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/GOTHIC.TTF");
        assert itemView != null;

        final TextView titleView = (TextView) itemView.findViewById(R.id.txtString);
        final VideoView videoView = (VideoView) itemView.findViewById(R.id.videoView);
        videoView.setOnCompletionListener(new VideoReplayListener(this,videoView));

        Uri video = Uri.parse("android.resource://" + context.getPackageName() + "/" + ((GifPageItem) videos.get(position)).getVideoResId());
        System.out.println(video);
        videoView.setVideoURI(video);
        videoView.requestFocus();
        videoView.start();
        videoView.setOnPreparedListener(new VideoLoopingListener(this));

        titleView.setText(((GifPageItem) this.videos.get(position)).getTitle());
        titleView.setTypeface(typeface);

        // Added at index 0; the returned view is the key later handed to isViewFromObject and
        // destroyItem.
        container.addView(itemView, 0);
        return itemView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Pages match only their own key view, since the key is the view itself.
        return view.equals(object);
    }
}
