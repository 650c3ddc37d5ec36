// Stand-in for the SetWallpaper library (not served): sets the wallpaper through android.app.WallpaperManager.
package cc.shinichi.wallpaperlib;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SetWallpaper {

    private static final String TAG = "SetWallpaper";

    private SetWallpaper() {
    }

    /**
     * Opens the system's crop-and-set screen for the image file, shared through the FileProvider
     * with the given authority. Without such a screen the image is set directly.
     */
    public static void setWallpaper(Context context, String filePath, String authority) {
        File file = new File(filePath);
        if (!file.isFile()) {
            Log.e(TAG, "no image file at " + filePath);
            return;
        }
        WallpaperManager manager = WallpaperManager.getInstance(context);
        try {
            Uri uri = FileProvider.getUriForFile(context, authority, file);
            Intent intent = manager.getCropAndSetWallpaperIntent(uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return;
        } catch (RuntimeException e) {
            // No crop activity, or the file is outside the provider's paths: set it directly.
            Log.w(TAG, "crop screen unavailable, setting directly: " + e.getMessage());
        }
        try (InputStream in = new FileInputStream(file)) {
            manager.setStream(in);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "setting wallpaper failed", e);
        }
    }

    /**
     * Saves the bitmap as a PNG in the cache directory and sets it like an image file. A null
     * bitmap is ignored.
     */
    public static void setWallpaper(Context context, Bitmap bitmap, String authority) {
        if (bitmap == null) {
            Log.e(TAG, "no bitmap to set");
            return;
        }
        File file = new File(context.getCacheDir(), "wallpaper.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "saving bitmap failed", e);
            return;
        }
        setWallpaper(context, file.getAbsolutePath(), authority);
    }
}
