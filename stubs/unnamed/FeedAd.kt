// Stand-in for the feed-ad object of the app maker's ad SDK (package unnamed in this tree), written from
// its callers: they only read its view. With no ad network none is ever made.
package unnamed

import android.view.View

class FeedAd(val adView: View?)
