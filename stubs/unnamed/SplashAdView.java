// Stand-in for an interface of the app maker's ad SDK (package unnamed in this tree), written from its
// implementer SplashAdViewImpl: the app's own splash screen, shown by SplashAdLauncherActivity.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public interface SplashAdView {
    View createContentView(Context context);

    /** The container a splash ad would be put in. */
    FrameLayout findSplashContainer();

    void removeAllViewsInContainer();

    void cancelProgressAnimation();

    void startProgressAnimation();
}
