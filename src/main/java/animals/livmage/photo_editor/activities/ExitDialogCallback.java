package animals.livmage.photo_editor.activities;

final class ExitDialogCallback implements com.afollestad.materialdialogs.s {
    private GifMainActivity activity;

    ExitDialogCallback(GifMainActivity gifMainActivity) {
        this.activity = gifMainActivity;
    }

    public final void a() {
        // Closes GifMainActivity when the dialog reports this callback.
        this.activity.finish();
    }
}
