/*
 * An EditText that reports taps on its compound drawables to a DrawableClickListener, naming the
 * side that was tapped, and turns off paste and cut in its text context menu. setCompoundDrawables
 * copies the four drawables into fields, and onTouchEvent reads them on each ACTION_DOWN. It first
 * records the touch point in touchX and touchY, then tests bottom, top, left and right in that
 * order. Top and bottom hits notify the listener and still pass the event to EditText. Left and
 * right hits count only when a listener is set; they mark the event cancelled and return false.
 */
package com.brimevia.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.brimevia.listener.DrawableClickListener;

public class CustomEditText extends EditText {

    /**
     * Copies of the drawables last passed to setCompoundDrawables; a null field means that side is
     * not hit-tested.
     */
    public Drawable rightDrawable;
    public Drawable leftDrawable;
    public Drawable topDrawable;
    public Drawable bottomDrawable;

    /**
     * Touch point of the latest ACTION_DOWN in view coordinates; hitsCentredDrawable reads these
     * fields, so they must be set before it is called.
     */
    public int touchX, touchY;
    /**
     * When null, top and bottom taps still reach EditText, and left and right taps are not
     * consumed.
     */
    public DrawableClickListener drawableClickListener;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears only the drawable references before the normal finalization; the listener is kept.
     */
    @Override
    public void finalize() throws Throwable {
        rightDrawable = null;
        bottomDrawable = null;
        leftDrawable = null;
        topDrawable = null;
        super.finalize();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Returns true for paste and cut without calling the superclass, so those two items do
     * nothing; every other item, copy included, is handled by EditText as usual.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        switch (id) {
            case android.R.id.paste: return true;
            case android.R.id.cut: return true;
            default: return super.onTextContextMenuItem(id);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is hit-tested; every other action goes straight to EditText.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = (int) event.getX();
            touchY = (int) event.getY();

            // Unlike the left and right checks, the bottom and top drawables are tested against
            // the area where they are drawn, with no extra tap area.
            if (bottomDrawable != null && hitsCentredDrawable(bottomDrawable,
                    getHeight() - getPaddingBottom() - bottomDrawable.getBounds().height())) {
                if (drawableClickListener != null) {
                    drawableClickListener.onClick(DrawableClickListener.DrawablePosition.BOTTOM);
                }
                // The listener has been told, but EditText still handles the press.
                return super.onTouchEvent(event);
            }
            if (topDrawable != null && hitsCentredDrawable(topDrawable, getPaddingTop())) {
                if (drawableClickListener != null) {
                    drawableClickListener.onClick(DrawableClickListener.DrawablePosition.TOP);
                }
                return super.onTouchEvent(event);
            }
            if (leftDrawable != null) {
                Rect bounds = leftDrawable.getBounds();

                int x, y;
                // 13dp converted to pixels and rounded; at density 2 this is (int)(26 + 0.5) = 26.
                int extraTapArea = (int) (13 * getResources().getDisplayMetrics().density + 0.5);

                x = touchX;
                y = touchY;

                // A touch inside the bounds is used as is; otherwise the point is moved up and
                // left, and each coordinate that would reach zero or below keeps its original
                // value.
                if (!bounds.contains(touchX, touchY)) {
                    x = touchX - extraTapArea;
                    y = touchY - extraTapArea;

                    if (x <= 0) {
                        x = touchX;
                    }
                    if (y <= 0) {
                        y = touchY;
                    }

                    // widen the tap area by shifting the touch point back by 13dp
                    if (x < y) {
                        y = x;
                    }
                }

                // Example at density 2 with bounds (0,0,48,48): touch (60,20) is outside and
                // shifts to (34,-6), y falls back to 20, 34 is not below 20, so (34,20) is tested
                // and hits. A shifted point of (10,30) would become (10,10).
                if (bounds.contains(x, y) && drawableClickListener != null) {
                    drawableClickListener.onClick(DrawableClickListener.DrawablePosition.LEFT);
                    // Cancelling the event and returning false keeps EditText from handling the
                    // press, and a view that returns false for ACTION_DOWN is not sent the rest of
                    // the gesture.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
            }
            if (rightDrawable != null) {
                Rect bounds = rightDrawable.getBounds();

                int x, y;
                // Unlike the left check, this is 13 raw pixels and is not scaled by density.
                int extraTapArea = 13;

                // shift the touch point by 13 px so taps just outside the drawable still count
                x = touchX + extraTapArea;
                y = touchY - extraTapArea;

                // Example with width 500 and bounds (0,0,48,48): touch (480,30) gives x = 500 -
                // 493 = 7 and y = 17, which is a hit. Touch (495,30) gives x = -8, and the next
                // step raises that to 5.
                x = getWidth() - x;

                if (x <= 0) {
                    x += extraTapArea;
                }
                // Touches within 13 px of the top keep their own y.
                if (y <= 0) {
                    y = touchY;
                }

                if (bounds.contains(x, y) && drawableClickListener != null) {
                    drawableClickListener.onClick(DrawableClickListener.DrawablePosition.RIGHT);
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }

                // A right drawable that is present but missed still hands the event to EditText.
                return super.onTouchEvent(event);
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Tests whether the stored touch falls on a drawable drawn centred horizontally between the
     * compound paddings, with its top edge at top, by converting the touch to drawable-local
     * coordinates. Example: width 400, compound paddings of 20 each and a bounds width of 40 give
     * left = 20 + (400 - 20 - 20 - 40) / 2 = 180, so touch x 195 maps to 15, which is inside
     * 0..40.
     */
    private boolean hitsCentredDrawable(Drawable drawable, int top) {
        Rect bounds = drawable.getBounds();
        int left = getCompoundPaddingLeft() + (getWidth() - getCompoundPaddingLeft()
                - getCompoundPaddingRight() - bounds.width()) / 2;
        return bounds.contains(touchX - left, touchY - top);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // The stored drawables always match the ones given to the view, so a removed drawable
        // is no longer hit-tested.
        leftDrawable = left;
        rightDrawable = right;
        topDrawable = top;
        bottomDrawable = bottom;

        super.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Replaces any earlier listener; null stops all callbacks.
     */
    public void setDrawableClickListener(DrawableClickListener listener) {
        this.drawableClickListener = listener;
    }
}
