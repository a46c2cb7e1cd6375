// Replacement for com.allen.library.shape.ShapeConstraintLayout (lygttpod SuperTextView 2.4.x, not served by any registry
// here): a ConstraintLayout whose background is drawn by its ShapeBuilder from the shape* XML attributes.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.allen.library.helper.ShapeBuilder

open class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder().init(this, attrs)
}
