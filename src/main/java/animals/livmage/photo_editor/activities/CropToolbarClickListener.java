package animals.livmage.photo_editor.activities;

import android.support.design.d_2;
import android.view.View;

import animals.livmage.photo_editor.R;

import com.isseiaoki.simplecropview.CropImageView;

/**
 * One listener for all crop toolbar buttons, dispatched by view ID. Unknown IDs fall to default
 * and do nothing.
 */
final class CropToolbarClickListener implements View.OnClickListener {
    private CropActivity activity;

    CropToolbarClickListener(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    public final void onClick(View view) {
        switch (view.getId()) {
            // Each shape button replaces the crop mode, so the last shape tapped wins.
            case R.id.btncirclesquare:
                this.activity.cropImageView.a(com.isseiaoki.simplecropview.l.CIRCLE);
                return;
            case R.id.btncirclesquarenew:
                this.activity.cropImageView.a(com.isseiaoki.simplecropview.l.CIRCLE_SQUARE);
                return;
            case R.id.btnsquare:
                this.activity.cropImageView.a(com.isseiaoki.simplecropview.l.SQUARE);
                return;
            // Done starts from cropImageView and sourceUri with loadCallback. Cropping and saving
            // continue in callbacks, not in this method.
            case R.id.buttonDone:
                CropImageView cropImageView = this.activity.cropImageView;
                d_2 loadRequest = new d_2(cropImageView, this.activity.sourceUri);
                loadRequest.a(this.activity.loadCallback);
                return;
            // Each rotate tap applies one quarter turn, and repeated taps accumulate.
            case R.id.buttonRotateLeft:
                this.activity.cropImageView.a(com.isseiaoki.simplecropview.m.ROTATE_M90D);
                return;
            case R.id.buttonRotateRight:
                this.activity.cropImageView.a(com.isseiaoki.simplecropview.m.ROTATE_90D);
                return;
            default:
                return;
        }
    }
}
