// Replacement for com.allen.library.shape.ShapeLinearLayout (lygttpod SuperTextView 2.4.x, not served by any registry
// here): a LinearLayout whose background is drawn by its ShapeBuilder from the shape* XML attributes.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.allen.library.helper.ShapeBuilder

open class ShapeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder().init(this, attrs)
}
