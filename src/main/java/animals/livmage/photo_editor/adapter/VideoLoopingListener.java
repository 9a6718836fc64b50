/*
 * Sets looping on a VideoView's MediaPlayer once it is prepared, so the page's clip repeats. The
 * adapter reference is stored but never read.
 */
package animals.livmage.photo_editor.adapter;

import android.media.MediaPlayer;

final class VideoLoopingListener implements MediaPlayer.OnPreparedListener {
    private VideoPagerAdapter adapter;

    VideoLoopingListener(VideoPagerAdapter videoPagerAdapter) {
        adapter = videoPagerAdapter;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
    }
}
