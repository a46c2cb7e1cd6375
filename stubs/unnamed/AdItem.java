// Stand-in for the ad item type of the app maker's ad SDK (package unnamed in this tree), written
// from its implementer InsertAdWrapper.
package unnamed;

import android.view.View;

public interface AdItem {
    View getAdView();

    String getAdType();

    void destroy();
}
