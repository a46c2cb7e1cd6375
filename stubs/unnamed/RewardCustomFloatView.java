// Stand-in for an interface of the app maker's ad SDK (package unnamed in this tree), written from its
// callers: the app's own view floated over a reward video. With no reward video it is never shown.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

public interface RewardCustomFloatView {
    View onCreateView(LayoutInflater layoutInflater);

    void onViewCreated(View view);
}
