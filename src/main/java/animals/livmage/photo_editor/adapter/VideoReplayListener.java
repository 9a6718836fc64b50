/*
 * Restarts its VideoView from the completion callback, so a clip plays again when it ends. It is
 * paired in VideoPagerAdapter with VideoLoopingListener.
 */
package animals.livmage.photo_editor.adapter;

import android.media.MediaPlayer;
import android.widget.VideoView;

final class VideoReplayListener implements MediaPlayer.OnCompletionListener {
    private VideoView videoView;
    private VideoPagerAdapter adapter;

    VideoReplayListener(VideoPagerAdapter videoPagerAdapter, VideoView videoView) {
        adapter=videoPagerAdapter;
        this.videoView=videoView;

    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.videoView.start();
    }
}
