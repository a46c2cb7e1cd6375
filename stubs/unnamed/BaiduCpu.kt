// Stand-in for the Baidu content (CPU) list helper of the app maker's ad SDK (package unnamed in this
// tree), written from its one caller: there is no content network, so the container stays empty.
package unnamed

import android.app.Activity
import android.view.ViewGroup

fun Activity.loadBaiduCpuList(container: ViewGroup?) {
    container?.removeAllViews()
}
