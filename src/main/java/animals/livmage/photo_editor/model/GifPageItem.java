/*
 * Holds a title plus either a raw resource id or an asset path. The constructor not used leaves
 * the other field at 0 or null, so readers must know which kind of item they have.
 */
package animals.livmage.photo_editor.model;

/**
 * One page of the intro pager (a title and the raw resource id of its clip) or one animation clip
 * of the editor (a title and the clip's asset name).
 */
public class GifPageItem {
    private String title;
    private int videoResId;
    private String path;

    public GifPageItem(String title, int videoResId) {
        this.title = title;
        this.videoResId = videoResId;
    }

    public GifPageItem(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return this.title;
    }

    public int getVideoResId() {
        return this.videoResId;
    }

    public String getPath() {
        return this.path;
    }
}
