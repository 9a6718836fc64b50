package animals.livmage.photo_editor.activities;

final class CropFailureListener implements com.isseiaoki.simplecropview.b.c {
    private CropActivity activity;

    CropFailureListener(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    /**
     * Failures reported here are dropped with no log and no user feedback.
     */
    public final void a(Throwable th) {
    }
}
