// Stand-in for the start flow of the app maker's ad SDK (package unnamed in this tree), written from its
// callers (BaseTaskChainActivity). The steps run in order: the privacy agreement when it is not yet
// accepted, then the membership offer when it has not been shown, then onFlowComplete().
package unnamed

import android.app.Activity
import com.hncj.android.ad.repository.localcache.AdLocalCache

object TaskChain {
    interface Callback {
        fun showPrivacyDialog(chain: PrivacyChain, forceShow: Boolean)

        fun showVipDialog(chain: VipChain)

        fun onFlowComplete() {
        }
    }

    @JvmStatic
    fun startFlow(activity: Activity, callback: Callback) = run(activity, callback)

    /** The flow of the brand apps; its steps are the same here. */
    @JvmStatic
    fun startBrandFlow(activity: Activity, callback: Callback) = run(activity, callback)

    private fun run(activity: Activity, callback: Callback) {
        val vipStep = {
            if (AdLocalCache.isVipDialogShowed()) {
                callback.onFlowComplete()
            } else {
                callback.showVipDialog(VipChain {
                    AdLocalCache.setVipDialogShowed(true)
                    callback.onFlowComplete()
                })
            }
        }
        if (AdLocalCache.isPrivacyAccepted(activity)) {
            vipStep()
        } else {
            callback.showPrivacyDialog(PrivacyChain {
                AdLocalCache.setPrivacyAccepted(activity, true)
                vipStep()
            }, false)
        }
    }
}
