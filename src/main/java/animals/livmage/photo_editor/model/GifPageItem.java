package animals.livmage.photo_editor.model;

/**
 * One page of the intro pager (a title and the raw resource id of its clip) or one animation clip
 * of the editor (a title and the clip's asset name).
 */
public class GifPageItem {
    private String title;
    private int videoPath;
    private String path;

    public GifPageItem(String title, int videoPath) {
        this.title = title;
        this.videoPath = videoPath;
    }

    public GifPageItem(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return this.title;
    }

    public int getVideoPath() {
        return this.videoPath;
    }

    public String getPath() {
        return this.path;
    }
}
