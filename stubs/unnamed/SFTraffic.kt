// Stand-in for a traffic-statistics SDK (package unnamed in this tree), written from its one caller
// (App): initialising it records and sends nothing.
package unnamed

import android.app.Application

class SFTraffic private constructor() {
    fun init(application: Application, enabled: Boolean) {
    }

    companion object {
        private val instance = SFTraffic()

        @JvmStatic
        fun getInstance(): SFTraffic = instance
    }
}
