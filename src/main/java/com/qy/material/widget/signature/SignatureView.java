/*
 * Turns touch strokes into ink on an offscreen ARGB bitmap. onTouchEvent feeds each point to
 * addPoint, which keeps a short window of points, fits a cubic curve between the middle two once
 * four exist, and draws it with a width taken from the smoothed pen speed; finishStroke then draws
 * the tail that is left when the finger lifts. onDraw only copies that bitmap to the screen, so
 * all drawing goes through signatureCanvas, which ensureBitmap creates once the view has a size.
 * Ink, and a bitmap set before layout, survive a resize by being copied or deferred in
 * onSizeChanged.
 */
package com.qy.material.widget.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Signature board: records the strokes drawn on it as smooth Bezier curves whose width follows
 * the pen speed (slower is thicker), keeps them in a bitmap, and hands that bitmap out on a white
 * background. A signature bitmap given back to it is drawn scaled into the board.
 */
public class SignatureView extends View {

    /**
     * Weight of the newest speed in a low-pass filter; e.g. a new 2 px/ms after 1 px/ms gives
     * 0.9*2 + 0.1*1 = 1.9.
     */
    private static final float VELOCITY_FILTER_WEIGHT = 0.9f;

    /**
     * Points of the current stroke; addPoint drops the oldest after each curve, so between calls
     * it holds at most three.
     */
    private final List<TimedPoint> points = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float minWidth;
    private final float maxWidth;
    /**
     * Carry the previous curve's smoothed speed and end width, so each curve starts at the width
     * the last one ended with and the line shows no steps.
     */
    private float lastVelocity;
    private float lastWidth;

    /**
     * Holds all ink on a transparent background; null until the view has a size.
     */
    private Bitmap signatureBitmap;
    private Canvas signatureCanvas;
    /**
     * Bitmap given to setSignatureBitmap before layout, drawn by onSizeChanged once the size is
     * known.
     */
    private Bitmap pendingBitmap;
    /**
     * Set false by any move, lift or set bitmap and true only by clear, so a tap (down then up)
     * counts as ink.
     */
    private boolean isEmpty = true;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converted through display density; e.g. at density 2 the width ranges from 4 to 12 px.
        minWidth = dp(2);
        maxWidth = dp(6);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The middle width is the thickness for the first straight segments, before any speed is
        // known.
        lastWidth = (minWidth + maxWidth) / 2;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void clear() {
        points.clear();
        lastVelocity = 0;
        lastWidth = (minWidth + maxWidth) / 2;
        pendingBitmap = null;
        if (signatureBitmap != null) {
            // Erases rather than dropping the bitmap, so the next stroke reuses the allocation.
            signatureBitmap.eraseColor(Color.TRANSPARENT);
        }
        isEmpty = true;
        invalidate();
    }

    /** The signature on a white background, as large as the board; null before the board is laid out. */
    public Bitmap getSignatureBitmap() {
        // Without a size, createBitmap would be asked for a zero width or height.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The ink bitmap is transparent, so the white fill makes the result opaque; with no ink
        // yet the result is plain white.
        canvas.drawColor(Color.WHITE);
        if (signatureBitmap != null) {
            canvas.drawBitmap(signatureBitmap, 0, 0, null);
        }
        return result;
    }

    /** Replaces the board's content with bitmap, scaled to fit and centred; null just clears it. */
    public void setSignatureBitmap(Bitmap bitmap) {
        // clear also drops any pending bitmap and erases the ink, so the new bitmap replaces the
        // content instead of overlaying it.
        clear();
        if (bitmap == null) {
            return;
        }
        if (getWidth() <= 0 || getHeight() <= 0) {
            pendingBitmap = bitmap;
            // Reports content at once, although it is drawn only after layout.
            isEmpty = false;
            return;
        }
        ensureBitmap();
        RectF src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        Matrix matrix = new Matrix();
        // CENTER keeps the aspect ratio; e.g. a 400x100 bitmap in an 800x400 board is scaled by 2
        // to 800x200 and sits 100 px down.
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        signatureCanvas.drawBitmap(bitmap, matrix, null);
        isEmpty = false;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        // The old ink is copied unscaled at the top-left, so growing keeps it and shrinking crops
        // its right and bottom.
        Bitmap old = signatureBitmap;
        // Nulling first makes ensureBitmap allocate at the new size.
        signatureBitmap = null;
        ensureBitmap();
        if (old != null) {
            signatureCanvas.drawBitmap(old, 0, 0, null);
        }
        if (pendingBitmap != null) {
            Bitmap b = pendingBitmap;
            // Cleared before the call so setSignatureBitmap, now finding a size, draws it instead
            // of deferring again.
            pendingBitmap = null;
            setSignatureBitmap(b);
        }
    }

    private void ensureBitmap() {
        if (signatureBitmap == null) {
            signatureBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            signatureCanvas = new Canvas(signatureBitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (signatureBitmap != null) {
            canvas.drawBitmap(signatureBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking the gesture mid-stroke; released again on
                // ACTION_UP.
                getParent().requestDisallowInterceptTouchEvent(true);
                points.clear();
                lastVelocity = 0;
                // Each stroke restarts speed and width, so it does not inherit the last stroke's
                // thickness.
                lastWidth = (minWidth + maxWidth) / 2;
                addPoint(new TimedPoint().set(x, y));
                // Returning true on down is what brings the move and up events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                addPoint(new TimedPoint().set(x, y));
                isEmpty = false;
                break;
            case MotionEvent.ACTION_UP:
                addPoint(new TimedPoint().set(x, y));
                finishStroke();
                isEmpty = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            // Other actions, such as cancel or extra pointers, are not handled and return false.
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private void addPoint(TimedPoint point) {
        points.add(point);
        int size = points.size();
        // With four points the curve runs from points[1] to points[2]; its control points come
        // from the triples around each end, so it meets its neighbouring curves smoothly.
        if (size > 3) {
            TimedPoint c2 = controlPoints(points.get(0), points.get(1), points.get(2))[1];
            TimedPoint c3 = controlPoints(points.get(1), points.get(2), points.get(3))[0];
            Bezier curve = new Bezier(points.get(1), c2, c3, points.get(2));
            float velocity = curve.endPoint.velocityFrom(curve.startPoint);
            velocity = VELOCITY_FILTER_WEIGHT * velocity + (1 - VELOCITY_FILTER_WEIGHT) * lastVelocity;
            // Faster pens draw thinner lines: with maxWidth 12 px and minWidth 4 px, speed 1 px/ms
            // gives 12/2 = 6 px, and speed 3 gives 3, raised to 4.
            float newWidth = Math.max(maxWidth / (velocity + 1), minWidth);
            drawCurve(curve, lastWidth, newWidth);
            lastVelocity = velocity;
            lastWidth = newWidth;
            // Dropping the oldest brings the list back to three, so the next point completes four
            // again.
            points.remove(0);
        } else if (size == 3) {
            // not enough points for a curve yet: join the first two with a straight line
            ensureBitmap();
            // This branch runs only on a stroke's third point, because afterwards the list returns
            // from four to three before each call ends.
            paint.setStrokeWidth(lastWidth);
            signatureCanvas.drawLine(points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y, paint);
        }
    }

    /**
     * Draws what the curves have not reached yet: the last segment of the stroke, or a dot for a
     * tap.
     */
    private void finishStroke() {
        ensureBitmap();
        int size = points.size();
        // After curves, the last two points are the segment no curve has covered; e.g. [p1, p2,
        // p3] after the curve p1 to p2 leaves p2 to p3.
        if (size >= 2) {
            TimedPoint a = points.get(size - 2);
            TimedPoint b = points.get(size - 1);
            if (a.distanceTo(b) > 0) {
                paint.setStrokeWidth(lastWidth);
                signatureCanvas.drawLine(a.x, a.y, b.x, b.y, paint);
                return;
            }
        }
        // Reached for a tap or when the last two points coincide: a filled circle of diameter
        // lastWidth marks the spot.
        if (size > 0) {
            TimedPoint p = points.get(size - 1);
            paint.setStyle(Paint.Style.FILL);
            signatureCanvas.drawCircle(p.x, p.y, lastWidth / 2, paint);
            // Restores the stroke style so later lines are not drawn as filled shapes.
            paint.setStyle(Paint.Style.STROKE);
        }
    }

    /** The two control points around s2 that keep the curve through s1, s2, s3 smooth. */
    private TimedPoint[] controlPoints(TimedPoint s1, TimedPoint s2, TimedPoint s3) {
        float dx1 = s1.x - s2.x;
        float dy1 = s1.y - s2.y;
        float dx2 = s2.x - s3.x;
        float dy2 = s2.y - s3.y;
        float m1x = (s1.x + s2.x) / 2f;
        float m1y = (s1.y + s2.y) / 2f;
        float m2x = (s2.x + s3.x) / 2f;
        float m2y = (s2.y + s3.y) / 2f;
        float l1 = (float) Math.sqrt(dx1 * dx1 + dy1 * dy1);
        float l2 = (float) Math.sqrt(dx2 * dx2 + dy2 * dy2);
        // k is the second segment's share of the total length; two zero lengths give 0 instead of
        // a division by zero.
        float k = (l1 + l2) == 0 ? 0 : l2 / (l1 + l2);
        // cm splits the line between the midpoints by the segment lengths, and shifting both
        // midpoints by s2 - cm puts that point on s2. E.g. s1 (0,0), s2 (10,0), s3 (10,10): m1
        // (5,0), m2 (10,5), k 0.5, cm (7.5,2.5), shift (2.5,-2.5), so c1 (7.5,-2.5) and c2
        // (12.5,2.5).
        float cmx = m2x + (m1x - m2x) * k;
        float cmy = m2y + (m1y - m2y) * k;
        float tx = s2.x - cmx;
        float ty = s2.y - cmy;
        TimedPoint c1 = new TimedPoint();
        c1.x = m1x + tx;
        c1.y = m1y + ty;
        TimedPoint c2 = new TimedPoint();
        c2.x = m2x + tx;
        c2.y = m2y + ty;
        return new TimedPoint[]{c1, c2};
    }

    private void drawCurve(Bezier curve, float startWidth, float endWidth) {
        ensureBitmap();
        float widthDelta = endWidth - startWidth;
        // About one segment per unit of curve.length(), and at least one, so very short curves
        // still draw.
        int steps = (int) Math.max(1, Math.ceil(curve.length()));
        float prevX = curve.startPoint.x;
        float prevY = curve.startPoint.y;
        for (int i = 1; i <= steps; i++) {
            float t = (float) i / steps;
            float x = (float) curve.point(t, curve.startPoint.x, curve.control1.x, curve.control2.x, curve.endPoint.x);
            float y = (float) curve.point(t, curve.startPoint.y, curve.control1.y, curve.control2.y, curve.endPoint.y);
            // The width moves linearly with t from startWidth to endWidth; round caps hide the
            // joins between segments.
            paint.setStrokeWidth(startWidth + t * widthDelta);
            signatureCanvas.drawLine(prevX, prevY, x, y, paint);
            prevX = x;
            prevY = y;
        }
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
