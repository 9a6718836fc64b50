/*
 * Posted by GifRenderHandler once rendering ends; hands the rendered file's path to
 * GifMainActivity.onRenderFinished on the handler's thread.
 */
package animals.livmage.photo_editor.activities;

final class GifFinishRunnable implements Runnable {
    private GifRenderHandler renderTask;

    GifFinishRunnable(GifRenderHandler gifRenderHandler) {
        this.renderTask = gifRenderHandler;
    }

    public final void run() {
        this.renderTask.gifActivity.onRenderFinished(this.renderTask.outputPath);
    }
}
