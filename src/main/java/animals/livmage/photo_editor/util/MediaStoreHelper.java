/*
 * Keeps the system media index in step with image files the app removes or changes.
 * notifyMediaChanged asks for a rescan of one existing path and picks the method by the SDK level
 * passed in. deleteImagesRecursively walks a file or folder and, for each file with a listed image
 * suffix, removes the file and its MediaStore row through deleteImageFromStore. When no row
 * matches a path, deleteImageFromStore deletes the file itself and calls notifyMediaChanged.
 */
package animals.livmage.photo_editor.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

public final class MediaStoreHelper
{
    private Context context;
    private String rootPath = AppPaths.rootDir;

    public MediaStoreHelper(Context context)
    {
        this.context = context;
    }

    /**
     * Nothing happens when no file exists at path.
     */
    public final void notifyMediaChanged(String path, int sdkInt)
    {
        File file = new File(path);
        if (file.exists())
        {
            // Above 18, the single file gets both the scanner connection and the scan-file
            // broadcast. At 18 and below, a MEDIA_MOUNTED broadcast covers the whole external
            // storage root. Callers pass the level in, as deleteImageFromStore does with
            // Build.VERSION.SDK_INT.
            if (sdkInt > 18)
            {
                // Scanning path using media scanner
                String[] paths = {file.toString()};
                MediaScannerConnection.scanFile(this.context, paths, null, new ScanCompletionListener(this));
                // Scanning file by broadcast
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(file));
                context.sendBroadcast(intent);
            }
            if (sdkInt <= 18) {
                this.context.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            }
        }
    }

    public final void deleteImagesRecursively(File target)
    {
        if (target.isDirectory())
        {
            // Every entry is visited, so subfolders are descended into; only image files are deleted.
            File[] files = target.listFiles();
            int len = files.length;
            for (int i = 0; i<len ; i++)
            {
                File file = files[i];
                // An image file passes through the recursive call, which deletes it and its
                // store entry. The store lookup below then runs a second time for it.
                deleteImagesRecursively(file);
                if (isImageFile(file.getAbsolutePath()))
                {
                    deleteImageFromStore(file.getPath());
                }
            }
        }
        else
        {
            if (isImageFile(target.getAbsolutePath()))
            {
                // target is an image file. Delete it and its media store entry.
                target.delete();
                deleteImageFromStore(target.getPath());
            }
        }
    }

    private static boolean isImageFile(String path)
    {
        // Only all-lower or all-upper suffixes match: photo.jpg and photo.PNG match, while
        // photo.Jpg and photo.webp do not.
        return (path.endsWith(".jpeg")) || (path.endsWith(".jpg")) || path.endsWith(".JPEG") || path.endsWith(".JPG") || path.endsWith(".BMP") || path.endsWith(".bmp") || path.endsWith(".png") || path.endsWith(".PNG");
    }

    private void deleteImageFromStore(String s) {
        String[] columnsToSelect = { MediaStore.Images.Media._ID };
        String[] selectionArgs = { s };
        ContentResolver contentResolver = this.context.getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Looks up image rows whose _data column equals the path exactly.
        Cursor cursor = contentResolver.query(uri, columnsToSelect, "_data = ?", selectionArgs, null);
        // Only the first matching row is deleted, by its _ID in the external images table.
        if (cursor.moveToFirst())
        {
            int i = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            contentResolver.delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(i)), null, null);
        }
        else
        {
            // With no row, the file is deleted directly; notifyMediaChanged then rescans only if
            // the file still exists after that delete.
            new File(s).delete();
            notifyMediaChanged(s, Build.VERSION.SDK_INT);
        }
        cursor.close();
    }
}
