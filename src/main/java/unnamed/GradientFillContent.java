/*
 * Draws a gradient-painted stroke. Three keyframe animations, for colors, start point and end
 * point, are registered with the owning layer and report updates to this object. On each draw
 * their current values build a linear or radial shader, which is set on the inherited paint before
 * the base class strokes the path. Built shaders are cached per gradient kind under an integer key
 * derived from the three animation progresses, so frames whose progress rounds to the same step
 * reuse one shader. An optional value callback on the gradient-color property replaces the
 * animated colors when a shader is built.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

public class GradientFillContent extends BaseStrokeContent {
    /**
     * Holds LinearGradient objects keyed by computeCacheKey widened to long; this class adds
     * entries and never removes them.
     */
    private final LongSparseArray linearGradientCache = new LongSparseArray();
    /**
     * Separate from the linear cache, so a linear and a radial shader with equal keys never
     * overwrite each other.
     */
    private final LongSparseArray radialGradientCache = new LongSparseArray();
    private final KeyframeAnimation colorAnimation;
    private final RectF bounds = new RectF();
    private final int gradientSteps;
    private final GradientType gradientType;
    private final KeyframeAnimation endPointAnimation;
    private final String name;
    private final KeyframeAnimation startPointAnimation;
    private final boolean hidden;
    /**
     * Set only through addValueCallback for the gradient-color property; when non-null, its colors
     * override the animated ones.
     */
    private ValueCallbackAnimation valueCallback;

    public GradientFillContent(com.airbnb.lottie.a_2 lottieDrawable, BaseLayer baseLayer, GradientStroke fill) {
        super(lottieDrawable, baseLayer, fill.getCapType().toPaintCap(), fill.getJoinType().toPaintJoin(), fill.getMiterLimit(), fill.getOpacity(), fill.getWidth(), fill.getLineDashPattern(), fill.getDashOffset());
        this.name = fill.getName();
        this.gradientType = fill.getGradientType();
        this.hidden = fill.isHidden();
        // number of cache buckets used for the gradient keys
        this.gradientSteps = (int) (lottieDrawable.q().d() / 32.0F);
        // Each of the three animations gets this object as update listener and is registered on
        // baseLayer, in the order color, start, end.
        this.colorAnimation = fill.getGradientColor().createAnimation();
        this.colorAnimation.addUpdateListener(this);
        baseLayer.addAnimation(this.colorAnimation);
        this.startPointAnimation = fill.getStartPoint().createAnimation();
        this.startPointAnimation.addUpdateListener(this);
        baseLayer.addAnimation(this.startPointAnimation);
        this.endPointAnimation = fill.getEndPoint().createAnimation();
        this.endPointAnimation.addUpdateListener(this);
        baseLayer.addAnimation(this.endPointAnimation);
    }

    /**
     * Returns the callback's colors when a value callback is set, otherwise the input unchanged.
     * With equal lengths the input array is overwritten in place and returned; with different
     * lengths a new array is allocated. Example: 3 animated colors and a 5-color callback give a
     * new 5-element array.
     */
    private int[] copyColors(int[] gradientColors) {
        ValueCallbackAnimation dynamicColors = this.valueCallback;
        if (dynamicColors != null) {
            Integer[] dynamicColorsArray = (Integer[]) dynamicColors.getValue();
            if (gradientColors.length == dynamicColorsArray.length) {
                for (int i = 0; i < gradientColors.length; ++i) {
                    gradientColors[i] = dynamicColorsArray[i];
                }
            } else {
                gradientColors = new int[dynamicColorsArray.length];

                for (int i = 0; i < dynamicColorsArray.length; ++i) {
                    gradientColors[i] = dynamicColorsArray[i];
                }
            }
        }

        return gradientColors;
    }

    private int computeCacheKey() {
        // Each progress is quantized into gradientSteps buckets; e.g. gradientSteps 10 and
        // progress 0.46 round to 5.
        int startPoint = Math.round(this.startPointAnimation.getProgress() * (float) this.gradientSteps);
        int endPoint = Math.round(this.endPointAnimation.getProgress() * (float) this.gradientSteps);
        int color = Math.round(this.colorAnimation.getProgress() * (float) this.gradientSteps);
        // Starts at 17 and multiplies in only the non-zero buckets, so a zero bucket leaves the
        // key unchanged instead of zeroing it. Example: start 5, end 10, color 0 gives 17*5*31 =
        // 2635, then 2635*31*10 = 816850, and color is skipped. When gradientSteps is 0, every
        // bucket is 0 and the key is always 17.
        int result = 17;
        if (startPoint != 0) {
            result = 17 * startPoint * 31;
        }

        if (endPoint != 0) {
            result = result * 31 * endPoint;
        }

        if (color != 0) {
            result = result * 31 * color;
        }

        return result;
    }

    private LinearGradient createLinearGradient() {
        int key = this.computeCacheKey();
        // A cache hit returns the stored shader without reading the animations' current values.
        LinearGradient gradient = (LinearGradient) this.linearGradientCache.get((long) key);
        if (gradient != null) {
            return gradient;
        } else {
            PointF startPoint = (PointF) this.startPointAnimation.getValue();
            PointF endPoint = (PointF) this.endPointAnimation.getValue();
            GradientColor gradientColor = (GradientColor) this.colorAnimation.getValue();
            // Dynamic colors are applied before the shader is built, so a cached shader keeps the
            // colors that were current when it was created.
            int[] colors = this.copyColors(gradientColor.getColors());
            float[] positions = gradientColor.getPositions();
            gradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
            this.linearGradientCache.put((long) key, gradient);
            return gradient;
        }
    }

    private RadialGradient createRadialGradient() {
        int key = this.computeCacheKey();
        RadialGradient gradient = (RadialGradient) this.radialGradientCache.get((long) key);
        if (gradient != null) {
            return gradient;
        } else {
            PointF startPoint = (PointF) this.startPointAnimation.getValue();
            PointF endPoint = (PointF) this.endPointAnimation.getValue();
            GradientColor gradientColor = (GradientColor) this.colorAnimation.getValue();
            int[] colors = this.copyColors(gradientColor.getColors());
            float[] positions = gradientColor.getPositions();
            // Centered on the start point, with the start-to-end distance as radius; start (0,0)
            // and end (3,4) give 5.
            float r = (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
            gradient = new RadialGradient(startPoint.x, startPoint.y, r, colors, positions, Shader.TileMode.CLAMP);
            this.radialGradientCache.put((long) key, gradient);
            return gradient;
        }
    }

    @Override
    public void addValueCallback(Object property, PropertyValueCallback callback) {
        // Super runs first so the base properties are still handled. For the gradient-color key,
        // any previous callback animation is removed from the layer before a new one is added, and
        // a null callback only clears it.
        super.addValueCallback(property, callback);
        if (property == PropertyKeys.GRADIENT_COLOR) {
            if (this.valueCallback != null) {
                layer.removeAnimation(this.valueCallback);
            }

            if (callback == null) {
                this.valueCallback = null;
            } else {
                this.valueCallback = new ValueCallbackAnimation(callback);
                this.valueCallback.addUpdateListener(this);
                layer.addAnimation(this.valueCallback);
            }
        }

    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden content skips both shader creation and the base draw.
        if (!this.hidden) {
            // Fills bounds with the false flag; the rest of this method does not read bounds.
            this.getBounds(this.bounds, parentMatrix, false);
            // Any gradient type other than LINEAR gets the radial shader.
            Shader shader = gradientType == GradientType.LINEAR ? createLinearGradient() : createRadialGradient();
            // Gives the shader the parent matrix, so gradient coordinates follow the same
            // transform as the drawn path.
            shader.setLocalMatrix(parentMatrix);
            // Must come before super.draw, which paints with this paint.
            this.paint.setShader(shader);
            super.draw(canvas, parentMatrix, parentAlpha);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }
}
