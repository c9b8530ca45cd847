// Stands in for uCrop's GestureCropImageView (com.yalantis.ucrop.view, com.yalantis:ucrop), whose served build
// needs the old Support Library: shows the image turned by its angle and scaled to cover a crop frame of the
// target aspect ratio in the middle of the view (outside the frame dimmed), and cuts out that frame. This
// stand-in has no pinch or drag gestures: the image always sits centred at its smallest covering scale.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class GestureCropImageView extends View {

    private static final float MIN_SCALE = 1f;

    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix drawMatrix = new Matrix();
    private final RectF frame = new RectF();
    private final float frameMargin;

    private Bitmap bitmap;
    private float currentAngle;
    private float targetAspectRatio;
    private boolean showCropGrid = true;

    public GestureCropImageView(Context context) {
        super(context);
        frameMargin = 16 * context.getResources().getDisplayMetrics().density;
        dimPaint.setColor(0x8C000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /** Width divided by height of the crop frame; 0 or less keeps the (turned) image's own ratio. */
    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        invalidate();
    }

    public void setShowCropGrid(boolean showCropGrid) {
        this.showCropGrid = showCropGrid;
        invalidate();
    }

    /** Turns the image by deltaAngle degrees (clockwise) on top of its current angle. */
    public void postRotate(float deltaAngle) {
        currentAngle = (currentAngle + deltaAngle) % 360;
        invalidate();
    }

    public float getCurrentAngle() {
        return currentAngle;
    }

    public float getMinScale() {
        return MIN_SCALE;
    }

    /** The image is never zoomed in here, so it is already at the smallest scale. */
    public void zoomOutImage(float scale) {
        invalidate();
    }

    /** Fits the image to cover the crop frame again (after a turn); drawing always does that here. */
    public void setImageToWrapCropBounds() {
        invalidate();
    }

    /** The part of the turned image that the crop frame shows, at the image's own resolution. */
    public Bitmap cropImage() {
        Matrix rotation = new Matrix();
        rotation.setRotate(currentAngle);
        Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
        int width = turned.getWidth();
        int height = turned.getHeight();
        float ratio = frameRatio(width, height);
        int cropWidth = width;
        int cropHeight = height;
        if ((float) width / height > ratio) {
            cropWidth = Math.max(1, Math.min(width, Math.round(height * ratio)));
        } else {
            cropHeight = Math.max(1, Math.min(height, Math.round(width / ratio)));
        }
        return Bitmap.createBitmap(turned, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private float frameRatio(float imageWidth, float imageHeight) {
        return targetAspectRatio > 0 ? targetAspectRatio : imageWidth / imageHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF turned = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Matrix rotation = new Matrix();
        rotation.setRotate(currentAngle);
        rotation.mapRect(turned);

        float areaWidth = getWidth() - 2 * frameMargin;
        float areaHeight = getHeight() - 2 * frameMargin;
        if (areaWidth <= 0 || areaHeight <= 0) {
            return;
        }
        float ratio = frameRatio(turned.width(), turned.height());
        float frameWidth = areaWidth;
        float frameHeight = areaWidth / ratio;
        if (frameHeight > areaHeight) {
            frameHeight = areaHeight;
            frameWidth = areaHeight * ratio;
        }
        frame.set((getWidth() - frameWidth) / 2, (getHeight() - frameHeight) / 2,
                (getWidth() + frameWidth) / 2, (getHeight() + frameHeight) / 2);

        float scale = MIN_SCALE * Math.max(frameWidth / turned.width(), frameHeight / turned.height());
        drawMatrix.reset();
        drawMatrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        drawMatrix.postRotate(currentAngle);
        drawMatrix.postScale(scale, scale);
        drawMatrix.postTranslate(frame.centerX(), frame.centerY());
        canvas.drawBitmap(bitmap, drawMatrix, imagePaint);

        canvas.drawRect(0, 0, getWidth(), frame.top, dimPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, dimPaint);
        canvas.drawRect(frame, framePaint);
        if (showCropGrid) {
            for (int i = 1; i < 3; i++) {
                float x = frame.left + frame.width() * i / 3;
                float y = frame.top + frame.height() * i / 3;
                canvas.drawLine(x, frame.top, x, frame.bottom, framePaint);
                canvas.drawLine(frame.left, y, frame.right, y, framePaint);
            }
        }
    }
}
