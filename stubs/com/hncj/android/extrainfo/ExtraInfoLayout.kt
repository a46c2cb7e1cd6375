// Stand-in for the app maker's SDK view com.hncj.android.extrainfo.ExtraInfoLayout, written from its
// callers only: the box on the About page that lists the extra entries ExtraInfoLoader fetched.
package com.hncj.android.extrainfo

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ExtraInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
    }
}
