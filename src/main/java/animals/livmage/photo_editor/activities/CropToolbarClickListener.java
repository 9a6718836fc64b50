/*
 * Routes taps on the crop screen's toolbar to CropActivity's crop view. Three buttons pick the
 * crop shape, two rotate the image by a quarter turn, and Done starts the crop. The tapped view's
 * id chooses the action, and any other id does nothing.
 */
package animals.livmage.photo_editor.activities;

import android.view.View;

import animals.livmage.photo_editor.R;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.CropRequest;

final class CropToolbarClickListener implements View.OnClickListener {
    private CropActivity activity;

    CropToolbarClickListener(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    public final void onClick(View view) {
        switch (view.getId()) {
            // Each shape button only changes the crop mode; the image and its rotation stay as
            // they are.
            case R.id.btncirclesquare:
                this.activity.cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
                return;
            case R.id.btncirclesquarenew:
                this.activity.cropImageView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
                return;
            case R.id.btnsquare:
                this.activity.cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                return;
            // Done starts from cropImageView and sourceUri with cropCallback. Cropping and saving
            // continue in callbacks, not in this method.
            case R.id.buttonDone:
                new CropRequest(this.activity.cropImageView, this.activity.sourceUri).execute(this.activity.cropCallback);
                return;
            case R.id.buttonRotateLeft:
                // ROTATE_M90D turns by minus 90 degrees and ROTATE_90D by plus 90, so one tap of
                // each brings the image back to where it was.
                this.activity.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                return;
            case R.id.buttonRotateRight:
                this.activity.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                return;
            // Views whose ids are not listed fall through here with no effect.
            default:
                return;
        }
    }
}
