package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * A small builder of styled text. A scope appends text to one SpannableStringBuilder; the text
 * given to [span] gets the colour, size and click action that its style block sets.
 * Clicks need LinkMovementMethod on the TextView.
 */
class SpanScope internal constructor(private val out: SpannableStringBuilder) {
    /** Text colour (ARGB); null keeps the view's colour. */
    var color: Int? = null

    /** Text size in pixels; null keeps the view's size. */
    var textSize: Number? = null

    /** Same as [textSize]. */
    var size: Number?
        get() = textSize
        set(value) {
            textSize = value
        }

    /** Runs when the text is tapped. */
    var clickListener: (() -> Unit)? = null

    fun color(color: Int) {
        this.color = color
    }

    fun setColor(color: Int) = color(color)

    fun onClick(action: () -> Unit) {
        clickListener = action
    }

    fun handleClick(action: () -> Unit) = onClick(action)

    /** Appends plain text. */
    fun append(text: CharSequence) {
        out.append(text)
    }

    /** Appends [text] styled by [style] (which may also append more text inside the styled range). */
    fun span(text: CharSequence, style: SpanScope.() -> Unit = {}) {
        // start is taken before appending, so the range begins at this text.
        val start = out.length
        out.append(text)
        // A fresh scope per span keeps colour, size and click from leaking into sibling spans.
        val scope = SpanScope(out)
        scope.style()
        // The end is read after style(), so text the block appended is covered too.
        scope.applyTo(start, out.length)
    }

    fun appendStyled(text: CharSequence, style: SpanScope.() -> Unit) = span(text, style)

    fun appendSpan(text: CharSequence, style: SpanScope.() -> Unit) = span(text, style)

    private fun applyTo(start: Int, end: Int) {
        // Empty text gets no span; a zero-length SPAN_EXCLUSIVE_EXCLUSIVE span is rejected.
        if (start >= end) return
        // Exclusive on both ends, so text later inserted at either edge does not take the style.
        val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        color?.let { out.setSpan(ForegroundColorSpan(it), start, end, flags) }
        // The size is truncated to whole pixels: 14.7 becomes 14.
        textSize?.let { out.setSpan(AbsoluteSizeSpan(it.toInt()), start, end, flags) }
        // Without a click action no ClickableSpan is added, so plain styled text stays
        // un-underlined.
        val action = clickListener ?: return
        // ClickableSpan's default drawing uses the link colour and an underline. Only the colour
        // is replaced, and only when one was set.
        val linkColor = color
        out.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                if (linkColor != null) ds.color = linkColor
            }
        }, start, end, flags)
    }
}

/** The built text; [build] and [create] hand it over as it is. */
class RichText : SpannableStringBuilder() {
    /**
     * This returns the builder itself, not a copy, so later appends change the returned text.
     */
    fun build(): CharSequence = this
    fun create(): CharSequence = this
}

object RichTextBuilder {
    fun build(block: SpanScope.() -> Unit): RichText = RichText().also { SpanScope(it).block() }

    fun appendText(span: SpanScope, text: CharSequence) = span.append(text)

    fun appendLink(span: SpanScope, text: CharSequence, style: SpanScope.() -> Unit) = span.span(text, style)
}

fun span(block: SpanScope.() -> Unit): RichText = RichTextBuilder.build(block)

fun richText(block: SpanScope.() -> Unit): RichText = RichTextBuilder.build(block)

fun SpanScope.text(text: CharSequence) = append(text)

fun SpanScope.addText(text: CharSequence) = append(text)

fun SpanScope.link(text: CharSequence, style: SpanScope.() -> Unit) = span(text, style)

/** Appends [text] with the colour / click action that [style] sets. */
fun SpannableStringBuilder.clickable(text: CharSequence, style: SpanScope.() -> Unit): SpannableStringBuilder {
    // Text appended inside the block is styled too, as with span().
    SpanScope(this).span(text, style)
    return this
}
