// Replacement for com.allen.library.shape.ShapeRelativeLayout (lygttpod SuperTextView 2.4.x, not served by any registry
// here): a RelativeLayout whose background is drawn by its ShapeBuilder from the shape* XML attributes.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.allen.library.helper.ShapeBuilder

open class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder().init(this, attrs)
}
