// Replacement for com.allen.library.shape.ShapeTextView (lygttpod SuperTextView 2.4.x, not served by any registry
// here): a TextView whose background is drawn by its ShapeBuilder from the shape* XML attributes.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.allen.library.helper.ShapeBuilder

open class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder().init(this, attrs)
}
