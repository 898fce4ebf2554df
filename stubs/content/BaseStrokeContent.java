// Stand-in for Lottie's BaseStrokeContent (bundled copy, renamed): the stroke paint, set up from the
// cap, join and miter limit; the stand-in layer has no paths to stroke, so drawing paints nothing.
package content;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.List;

import app.core.ActionCallback;
import drawing.DrawableHost;
import keyframe.AnimatableValue;
import keyframe.AnimationListener;
import layer.BaseLayer;

public abstract class BaseStrokeContent implements Content, AnimationListener {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final DrawableHost drawable;
    public final BaseLayer layer;

    public BaseStrokeContent(DrawableHost drawable, BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit,
            AnimatableValue opacity, AnimatableValue width, List dashes, AnimatableValue offset) {
        this.drawable = drawable;
        this.layer = layer;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
    }

    @Override
    public void onValueChanged() {
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
    }

    public void addValueCallback(Object property, ActionCallback callback) {
    }

    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }

    public abstract String getName();
}
