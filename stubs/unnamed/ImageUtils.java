// Stand-in for image helpers of the ByteDance content SDK (package unnamed in this tree), written
// from its caller ImageStatsRecorder.
package unnamed;

import android.graphics.Bitmap;
import android.os.Looper;

public final class ImageUtils {
    private ImageUtils() {
    }

    /** Nothing to prepare on this host: the looper runs as it is. */
    public static void prepareLooper(Looper looper) {
    }

    public static int getBitmapBytes(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
