/*
 * Holds the paints, path and gradient stops used to draw a shadow. setShadowColor derives three
 * colours from one base colour and applies the first one to shadowPaint.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import app.color.ColorUtil;

public final class ShadowRenderer {
    /**
     * Colour arrays sized to match the stop-position arrays beside them.
     */
    public static final int[] shadowColors3 = new int[3];
    public static final float[] shadowPositions3 = {0.0f, 0.5f, 1.0f};
    public static final int[] shadowColors4 = new int[4];
    public static final float[] shadowPositions4 = {0.0f, 0.0f, 0.5f, 1.0f};
    public int shadowAlpha;
    public int shadowRed;
    public int shadowGreen;
    public final Path shadowPath;
    public final Paint fillPaint;
    public final Paint shadowPaint;
    public final Paint blurPaint;
    public final Paint cornerPaint;

    public ShadowRenderer() {
        Paint shadow = new Paint();
        this.shadowPaint = shadow;
        Paint paint = new Paint();
        this.fillPaint = paint;
        Path path = new Path();
        this.shadowPath = path;
        setShadowColor(-16777216);
        paint.setColor(0);

        Paint blur = new Paint(4);
        this.blurPaint = blur;
        blur.setStyle(Paint.Style.FILL);
        // cornerPaint starts as a copy of blurPaint's settings.
        this.cornerPaint = new Paint(blur);
    }

    /**
     * Each field holds the colour passed through ColorUtil.withAlpha with 68, 20 and 0 in turn;
     * only the first is set on shadowPaint.
     */
    public final void setShadowColor(int color) {
        this.shadowAlpha = ColorUtil.withAlpha(color, 68);
        this.shadowRed = ColorUtil.withAlpha(color, 20);
        this.shadowGreen = ColorUtil.withAlpha(color, 0);
        this.shadowPaint.setColor(this.shadowAlpha);
    }

}
