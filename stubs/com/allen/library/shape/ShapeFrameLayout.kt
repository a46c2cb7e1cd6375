// Replacement for com.allen.library.shape.ShapeFrameLayout (lygttpod SuperTextView 2.4.x, not served by any registry
// here): a FrameLayout whose background is drawn by its ShapeBuilder from the shape* XML attributes.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.allen.library.helper.ShapeBuilder

open class ShapeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder().init(this, attrs)
}
