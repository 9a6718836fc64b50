/*
 * Shared static settings: folders under the external storage directory, computed once when the
 * class loads, a store URL and a thumbnail size of 50. Every field is public and can be
 * reassigned.
 */
package animals.livmage.photo_editor.util;

import android.os.Environment;

public final class AppPaths
{
    public static String rootDir = Environment.getExternalStorageDirectory() + "/LIVMAGE/";
    public static String tempDir = Environment.getExternalStorageDirectory().toString() + "/.temp/";
    public static String storeUrl = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID";
    public static String tempPath = rootDir + "/.temp/";
    public static int thumbnailSize = 50;
    public static String serverVideoDir = rootDir + "/Server/video";
}
