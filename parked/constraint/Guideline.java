/*
 * An invisible, zero-sized view whose job is to carry guide positions in its layout params: it
 * draws nothing, measures to 0 by 0 and starts GONE.
 */
package constraint;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public final class Guideline extends View {

	public Guideline(Context context) {
		super(context);
		super.setVisibility(8);
	}

	@Override
	public final void draw(Canvas canvas) {
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		this.setMeasuredDimension(0, 0);
	}

	/**
	 * Each setter casts to LayoutParams, which throws if the view holds other params, and sets
	 * them again so the change is applied.
	 */
	public void setGuidelineBegin(int margin) {
		LayoutParams params = (LayoutParams) this.getLayoutParams();
		params.guideBegin = margin;
		this.setLayoutParams(params);
	}

	public void setGuidelineEnd(int margin) {
		LayoutParams params = (LayoutParams) this.getLayoutParams();
		params.guideEnd = margin;
		this.setLayoutParams(params);
	}

	public void setGuidelinePercent(float ratio) {
		LayoutParams params = (LayoutParams) this.getLayoutParams();
		params.guidePercent = ratio;
		this.setLayoutParams(params);
	}

	/**
	 * Left empty so the GONE state set in the constructor cannot be changed.
	 */
	@Override
	public void setVisibility(int visibility) {
	}
}
