/*
 * Decodes an image file into a bitmap whose longer side equals a requested size, turned upright
 * from its EXIF orientation. decodeScaled reads only the file's bounds to work out a target width
 * and height and stores them, with the rotation, in fields. decodeScaledRotated then relies on
 * those fields: it reads the bounds again, decodes at a power-of-two sample size and applies a
 * matrix that scales and rotates. It must therefore run only after decodeScaled has set them.
 */
package animals.livmage.photo_editor.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileInputStream;
import java.io.IOException;

public final class BitmapLoader {
    private float rotation;
    private int targetHeight;
    private int targetWidth;
    private int maxSize;
    private Bitmap bitmap = null;

    public final Bitmap decodeScaled(String path, int size) {
        this.maxSize = size;
        // Rotation is read first but applied last, after scaling.
        this.rotation = readExifRotation(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        float width = options.outWidth;
        float height = options.outHeight;
        // Example: 4000x3000 gives ratio 1.333; with size 1000 the width becomes 1000 and the
        // height 1000 / 1.333 = 750. 3000x4000 gives ratio 0.75, so the height is 1000 and the
        // width 750.
        float ratio = (width / height);
        // A square image, with ratio exactly 1, takes the else branch, so both sides become size.
        if (ratio > 1.0F) {
            width = this.maxSize;
            height = width / ratio;
        } else {
            height = this.maxSize;
            width = ratio * height;
        }
        // The casts truncate, so 1000 / 1.5 = 666.67 becomes 666.
        this.targetWidth = ((int) width);
        this.targetHeight = ((int) height);
        this.bitmap = decodeScaledRotated(path);
        return this.bitmap;
    }

    /**
     * Maps the three rotate orientations to 90, 180 or 270 degrees. Any other orientation, flips
     * included, and an unreadable file give 0.
     */
    private static float readExifRotation(String imagePath) {
        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90.0F;
            }

            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180.0F;
            }
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270.0F;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return (float) rotation;
	}

    private Bitmap decodeScaledRotated(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds are read again here, not taken from decodeScaled's options.
            options.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(path)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            int width = this.targetWidth;
            int height = this.targetHeight;
            int inSampleSize = 1;
            // Halves until one more halving would reach the target width or less. Example: width
            // 4000, target 1000: 2000 > 1000 gives sample 2 and width 2000; 1000 is not above
            // 1000, so it stops at 2. Only the width is tested.
            while (outWidth / 2 > width ) {
                outWidth /= 2;
                outHeight /= 2;
                inSampleSize <<= 1;
            }
            options.inJustDecodeBounds = false;
            options.inDither = false;
            // The shift keeps the sample size a power of two, which is the form the decoder uses.
            options.inSampleSize = inSampleSize;
            options.inScaled = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap;
            try (FileInputStream in = new FileInputStream(path)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // decodeStream returns null when the data cannot be decoded.
            if (bitmap == null) {
                return null;
            }
            Matrix matrix = new Matrix();
            // Scales from the halved bounds to the target; in the example 1000/2000 and 750/1500
            // are both 0.5, giving 1000x750.
            matrix.postScale((float) width / outWidth, (float) height / outHeight);
            // Applied after the scale, so at 90 degrees the 1000x750 result comes out 750x1000.
            matrix.postRotate(this.rotation);
            // createBitmap is static; the filter flag smooths the scaled pixels.
            return bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException e) {
        }
        // A missing or unreadable file gives null, and so does one that is not an image.
        return null;
    }
}
