/*
 * Records a path as drawing operations, which appendTo replays into a Path, plus a parallel list
 * of segments that also holds zero-radius turns between pieces. angle tracks the current direction
 * in degrees, and lastX and lastY track the current point. addArc and lineTo call rotateTo before
 * adding their own segment, then update both.
 */
package app.path;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
    private static final float ANGLE_UP = 270.0f;
    protected static final float ANGLE_LEFT = 180.0f;
    public float startY;
    public float startX;
    public float lastY;
    public float lastX;
    public float angle;
    public float heading;
    public final ArrayList operations = new ArrayList();
    public final ArrayList segments = new ArrayList();

    public PathBuilder() {
        reset(0.0f, 0.0f, ANGLE_UP, 0.0f);
    }

    public final void addArc(float startX, float startY, float endX, float endY,
                             float startAngle, float sweepAngle) {
        ArcOperation arcOperation = new ArcOperation(startX, startY, endX, endY);
        arcOperation.startAngle = startAngle;
        arcOperation.sweepAngle = sweepAngle;
        operations.add(arcOperation);

        ArcSegment arcSegment = new ArcSegment(arcOperation);
        float endAngle = startAngle + sweepAngle;
        boolean reversed = sweepAngle < 0.0f;
        // A negative sweep runs backwards, so both directions are flipped by 180. For example,
        // startAngle 90 with sweep -90 turns to 270 and ends facing 180, while sweep 90 from 0
        // turns to 0 and ends facing 90.
        float newAngle = reversed ? (ANGLE_LEFT + endAngle) % 360.0f : endAngle;
        rotateTo(reversed ? (startAngle + ANGLE_LEFT) % 360.0f : startAngle);
        segments.add(arcSegment);
        angle = newAngle;
        // The end point is the oval's point at endAngle: for bounds 0,0 to 100,100 and endAngle
        // 90, lastX = 50 + 50*0 = 50 and lastY = 50 + 50*1 = 100.
        lastX = (startX + endX) * 0.5f + (endX - startX) / 2.0f * (float) Math.cos(Math.toRadians(endAngle));
        lastY = (startY + endY) * 0.5f + (endY - startY) / 2.0f * (float) Math.sin(Math.toRadians(endAngle));
    }

    // Adds a zero-radius arc segment turning to targetAngle; turns of more than 180 degrees are skipped.
    public final void rotateTo(float targetAngle) {
        // When the turn is skipped, angle is also left unchanged. Example: from 270 to 0 the delta
        // is 90, so a turn is added; from 0 to 270 it is 270, so nothing changes.
        if (angle == targetAngle) return;
        float rotationDelta = (360.0f - (angle - targetAngle)) % 360.0f;
        if (rotationDelta > 180.0f) return;
        ArcOperation rotateOperation = new ArcOperation(lastX, lastY, lastX, lastY);
        rotateOperation.startAngle = angle;
        rotateOperation.sweepAngle = rotationDelta;
        segments.add(new ArcSegment(rotateOperation));
        angle = targetAngle;
    }

    public final void appendTo(Matrix matrix, Path path) {
        ArrayList localOperations = operations;
        int n = localOperations.size();

        for (int i = 0; i < n; i++) {
            ((PathOperation) localOperations.get(i)).applyToPath(matrix, path);
        }
    }

    public final void lineTo(float startX, float startY) {
        LineOperation lineOperation = new LineOperation();
        lineOperation.x = startX;
        lineOperation.y = startY;
        operations.add(lineOperation);

        // Built from the previous point before lastX and lastY move to the new end point, so the
        // turn and the line start where the last piece ended.
        LineSegment lineSegment = new LineSegment(lineOperation, lastX, lastY);
        float newAngle = lineSegment.getAngle() + ANGLE_UP;
        float finalAngle = lineSegment.getAngle() + ANGLE_UP;

        rotateTo(newAngle);
        segments.add(lineSegment);
        angle = finalAngle;
        lastX = startX;
        lastY = startY;
    }

    public final void reset(float startX, float startY, float startAngle, float headingAngle) {
        this.startX = startX;
        this.startY = startY;
        lastX = startX;
        lastY = startY;

        angle = startAngle;
        // The constructor's reset(0, 0, 270, 0) gives angle 270 and heading 270.
        heading = (startAngle + headingAngle) % 360.0f;
        operations.clear();
        segments.clear();
    }
}
