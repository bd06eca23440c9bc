package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the image-edit library, which no registry serves: finger strokes drawn into
 * paintBit, a bitmap of the view's size, with the pen or the eraser, until reset drops them.
 */
public class PaintView extends View {
    private final Paint penPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap paintBit;
    private Canvas paintCanvas;
    private boolean eraser;
    private float lastX;
    private float lastY;

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Paint paint : new Paint[]{penPaint, eraserPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }
        // The first swatch of the colour list is white.
        penPaint.setColor(Color.WHITE);
        penPaint.setStrokeWidth(20);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraserPaint.setStrokeWidth(40);
    }

    public Bitmap getPaintBit() {
        return paintBit;
    }

    public void setColor(int color) {
        penPaint.setColor(color);
    }

    public boolean isEraser() {
        return eraser;
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    public float getPaintWidth() {
        return penPaint.getStrokeWidth();
    }

    public void setPaintWidth(float width) {
        penPaint.setStrokeWidth(width);
    }

    public float getEraserWidth() {
        return eraserPaint.getStrokeWidth();
    }

    public void setEraserWidth(float width) {
        eraserPaint.setStrokeWidth(width);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (paintBit == null) {
                    paintBit = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    paintCanvas = new Canvas(paintBit);
                }
                paintCanvas.drawPoint(x, y, eraser ? eraserPaint : penPaint);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                paintCanvas.drawLine(lastX, lastY, x, y, eraser ? eraserPaint : penPaint);
                break;
            default:
                return true;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paintBit != null) {
            canvas.drawBitmap(paintBit, 0, 0, null);
        }
    }

    public void reset() {
        paintBit = null;
        paintCanvas = null;
        invalidate();
    }
}
