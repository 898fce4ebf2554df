/*
 * Solid-color stroke content. The base class receives the cap, join, miter, opacity, width and
 * dash settings, while this class animates the paint color and, optionally, a color filter. The
 * constructor registers the color animation with the layer and listens to it. addValueCallback may
 * swap in a callback-driven color or filter, and draw applies both right before delegating.
 */
package content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import app.core.ActionCallback;

import drawing.DrawableHost;
import drawing.PropertyKeys;

import keyframe.ColorKeyframeAnimation;
import keyframe.ValueCallbackKeyframeAnimation;

import layer.BaseLayer;

import model.StrokeData;

import util.EnumOrdinals;

public final class StrokeContent extends BaseStrokeContent {
    public final ColorKeyframeAnimation colorAnimation;
    public ValueCallbackKeyframeAnimation colorFilterAnimation;
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;

    public StrokeContent(DrawableHost drawable, BaseLayer baseLayer, StrokeData strokeData) {
        super(drawable, baseLayer, toCap(strokeData.capType), toJoin(strokeData.joinType), strokeData.miterLimit, strokeData.opacity, strokeData.width, strokeData.dashes, strokeData.offset);
        this.layer = baseLayer;
        this.name = strokeData.name;
        this.hidden = strokeData.hidden;
        ColorKeyframeAnimation colorKeyframeAnimation = (ColorKeyframeAnimation) strokeData.color.createAnimation();
        this.colorAnimation = colorKeyframeAnimation;
        colorKeyframeAnimation.addUpdateListener(this);
        baseLayer.addAnimation(colorKeyframeAnimation);
    }

    // Maps the stored cap type to a paint cap.
    private static Paint.Cap toCap(int capType) {
        // Ordinal 0 gives BUTT, 1 gives ROUND and every other ordinal gives SQUARE.
        int ordinal = EnumOrdinals.ordinal(capType);
        return ordinal != 0 ? ordinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    // Maps the stored join type to a paint join; unknown types give null.
    private static Paint.Join toJoin(int joinType) {
        int ordinal = EnumOrdinals.ordinal(joinType);
        // Ordinal 0 gives MITER, 1 gives ROUND and 2 gives BEVEL.
        return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
    }

    @Override
    public final void addValueCallback(Object obj, ActionCallback actionCallback) {
        super.addValueCallback(obj, actionCallback);
        ColorKeyframeAnimation colorKeyframeAnimation = this.colorAnimation;
        PointF pointF = PropertyKeys.point;
        // The key is compared by identity. An autoboxed 2 comes from Integer's shared cache, so a
        // caller passing the literal 2 matches, while a separately created Integer would not.
        Integer colorKey = 2;
        if (obj == colorKey) {
            colorKeyframeAnimation.setValueCallback(actionCallback);
            return;
        }
        // A new filter callback replaces the old animation, which is removed from the layer first,
        // so only the newest one stays registered.
        if (obj == PropertyKeys.colorFilter) {
            ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorFilterAnimation;
            BaseLayer baseLayer = this.layer;
            if (valueCallbackKeyframeAnimation != null) {
                baseLayer.removeAnimation(valueCallbackKeyframeAnimation);
            }
            ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation2 = new ValueCallbackKeyframeAnimation(actionCallback, null);
            this.colorFilterAnimation = valueCallbackKeyframeAnimation2;
            valueCallbackKeyframeAnimation2.addUpdateListener(this);
            baseLayer.addAnimation(valueCallbackKeyframeAnimation2);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        ColorKeyframeAnimation colorKeyframeAnimation = this.colorAnimation;
        // The color is read from the current keyframe and progress on every draw, and set before
        // super.draw so the stroke uses it.
        int value = colorKeyframeAnimation.getValue(colorKeyframeAnimation.keyframes.getCurrentKeyframe(), colorKeyframeAnimation.getProgress());
        Paint paint = this.paint;
        paint.setColor(value);
        ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorFilterAnimation;
        // Without a filter callback, the paint's color filter is left unchanged.
        if (valueCallbackKeyframeAnimation != null) {
            paint.setColorFilter((ColorFilter) valueCallbackKeyframeAnimation.getValue());
        }
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
