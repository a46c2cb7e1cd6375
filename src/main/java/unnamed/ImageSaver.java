/*
 * Renders a drawable resource into a bitmap, creates a PNG entry in MediaStore's external images
 * collection and streams the bitmap into it. The entry exists before any byte is written, so every
 * failure after the insert deletes it again and the method returns null.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves an app drawable (a QR code, say) as a PNG picture into the device's image gallery.
 */
public class ImageSaver {
    private final Activity activity;

    public ImageSaver(Activity activity) {
        this.activity = activity;
    }

    /** Returns the saved picture's uri, or null when it could not be saved. */
    public Uri saveDrawable(@DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(activity, resId);
        // An unknown resource id gives null here, and no gallery entry is made.
        if (drawable == null) return null;
        Bitmap bitmap;
        // A BitmapDrawable's own bitmap is reused as it is; other drawables are drawn onto a new
        // one.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Shape drawables and some others report -1 as intrinsic size; clamping to 1 keeps
            // createBitmap from throwing on a zero or negative size.
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        ContentResolver resolver = activity.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Null when the provider refuses the insert; nothing was created, so there is nothing to
        // delete.
        if (uri == null) return null;
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return uri;
        } catch (IOException ignored) {
            // falls through: the half-written entry is removed
        }
        // Reached on a null stream, a false from compress or an IOException.
        resolver.delete(uri, null, null);
        return null;
    }
}
