// Stand-in for the app maker's SDK class com.hncj.android.extrainfo.ExtraInfoLoader, written from its
// callers only. The real loader fetches extra About-page entries from the maker's server; that server
// cannot be had, so there are no entries: the layout stays empty and the click listener is never called.
package com.hncj.android.extrainfo

import kotlinx.coroutines.CoroutineScope

/** One extra entry: its title and the page it links to. */
class ExtraInfo(val title: String?, val link: String?)

class ExtraInfoLoader(private val layout: ExtraInfoLayout) {
    fun load(scope: CoroutineScope, projectId: String?, appClient: String?, onClick: (ExtraInfo) -> Unit) {
        layout.removeAllViews()
    }
}
