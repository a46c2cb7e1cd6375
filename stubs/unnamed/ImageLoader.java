// Stand-in for the image loader of the ByteDance content SDK (package unnamed in this tree), written
// from its caller ImageStatsRecorder: the handler of the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ImageLoader {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }
}
