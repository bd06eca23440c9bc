package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Stand-in for the image-edit library, which no registry serves: a text centred at layout_x,
 * layout_y, scaled by mScale and turned by mRotateAngle degrees; a drag moves it, and a tap puts
 * the focus on the edit text that feeds it.
 */
public class TextStickerView extends View {
    public float layout_x;
    public float layout_y;
    public float mScale = 1;
    public float mRotateAngle;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private EditText editText;
    private float lastX;
    private float lastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32 * getResources().getDisplayMetrics().density);
        // The first swatch of the text colour list is black.
        textPaint.setColor(Color.BLACK);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void clearTextContent() {
        setText("");
    }

    /**
     * Back to the centre of the view, unscaled and unturned.
     */
    public void resetView() {
        layout_x = getWidth() / 2f;
        layout_y = getHeight() / 2f;
        mScale = 1;
        mRotateAngle = 0;
        invalidate();
    }

    /**
     * Draws the text onto canvas, centred at x, y.
     */
    public void drawText(Canvas canvas, float x, float y, float scale, float rotate) {
        canvas.save();
        canvas.translate(x, y);
        canvas.rotate(rotate);
        canvas.scale(scale, scale);
        canvas.drawText(text, 0, -(textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetView();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas, layout_x, layout_y, mScale, mRotateAngle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (editText != null) {
                    editText.requestFocus();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                layout_x += event.getX() - lastX;
                layout_y += event.getY() - lastY;
                invalidate();
                break;
            default:
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
