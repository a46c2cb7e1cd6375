/*
 * Checks that RichTextBuilder's builder blocks and the top-level clickable function put each span
 * only over the text it was given. The Kotlin lambdas are written as Java lambdas that return
 * Unit.INSTANCE. A plain Application is configured so that no app setup runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RichTextTest {

    @Test
    public void spansCoverTheirTextOnly() {
        // A one-element array lets the click lambda set a flag, since Java lambdas can capture
        // only effectively final locals.
        boolean[] clicked = {false};
        CharSequence text = RichTextBuilder.INSTANCE.build(root -> {
            root.append("请阅读");
            root.span("《协议》", s -> {
                s.color(Color.BLUE);
                s.onClick(() -> {
                    clicked[0] = true;
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            // The assertions below find no span over this text, so it is appended plain, between
            // the two styled parts.
            RichTextBuilder.INSTANCE.appendText(root, "和");
            root.span("26", s -> {
                s.setTextSize(78);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }).create();
        assertEquals("请阅读《协议》和26", text.toString());
        Spanned spanned = (Spanned) text;

        ForegroundColorSpan[] colors = spanned.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, colors.length);
        assertEquals(Color.BLUE, colors[0].getForegroundColor());
        // 请阅读 is 3 characters, so the coloured 《协议》 covers offsets 3 to 7.
        assertEquals(3, spanned.getSpanStart(colors[0]));
        assertEquals(7, spanned.getSpanEnd(colors[0]));

        ClickableSpan[] links = spanned.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals(3, spanned.getSpanStart(links[0]));
        // Calling onClick directly runs the lambda given to s.onClick; a fresh View is enough as
        // the argument.
        links[0].onClick(new View(RuntimeEnvironment.getApplication()));
        assertTrue(clicked[0]);

        AbsoluteSizeSpan[] sizes = spanned.getSpans(0, text.length(), AbsoluteSizeSpan.class);
        assertEquals(1, sizes.length);
        assertEquals(78, sizes[0].getSize());
        // 3 + 4 + 1 characters come before 26, so its size span starts at 8. setTextSize(78) shows
        // up as an AbsoluteSizeSpan of 78.
        assertEquals(8, spanned.getSpanStart(sizes[0]));
    }

    @Test
    public void clickableAppendsColouredText() {
        SpannableStringBuilder builder = new SpannableStringBuilder("当前定位：");
        RichTextKt.clickable(builder, "郑州", s -> {
            s.color(Color.RED);
            return Unit.INSTANCE;
        });
        assertEquals("当前定位：郑州", builder.toString());
        ForegroundColorSpan[] colors = builder.getSpans(0, builder.length(), ForegroundColorSpan.class);
        assertEquals(1, colors.length);
        assertEquals(Color.RED, colors[0].getForegroundColor());
        // 当前定位： is 5 characters, so the appended 郑州 and its colour start at offset 5, and the
        // existing text gets no colour span.
        assertEquals(5, builder.getSpanStart(colors[0]));
    }
}
