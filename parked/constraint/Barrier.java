/*
 * Wraps an app.constraint.Barrier held in container: init creates and registers it, and setType
 * turns a requested type into the orientation stored on it.
 */
package constraint;

import android.content.Context;

import java.util.ArrayList;

import app.constraint.Widget;

public final class Barrier extends ConstraintHelper {
	public int type;
	public int resolvedType;
	public app.constraint.Barrier container;

	public int getType() {
		return this.type;
	}

	public void setAllowsGoneWidget(boolean allowGoneWidgets) {
		this.container.includeGone = allowGoneWidgets;
	}

	/**
	 * Needs init to have run first; in right-to-left direction (1) type 5 resolves to 1 and 6 to
	 * 0, otherwise 5 gives 0 and 6 gives 1, and any other type passes through unchanged.
	 */
	public void setType(int type) {
		this.type = type;
		this.resolvedType = type;
		if (1 == getResources().getConfiguration().getLayoutDirection()) {
			if (this.type == 5) {
				this.resolvedType = 1;
			} else if (this.type == 6) {
				this.resolvedType = 0;
			}
		} else if (this.type == 5) {
			this.resolvedType = 0;
		} else if (this.type == 6) {
			this.resolvedType = 1;
		}

		this.container.orientation = this.resolvedType;
	}

	public Barrier(Context context) {
		super(context);
	}

	/**
	 * Gone widgets are included until setAllowsGoneWidget says otherwise.
	 */
	public final void init() {
		app.constraint.Barrier barrier = new app.constraint.Barrier();
		barrier.widgets = new Widget[4];
		barrier.widgetsCount = 0;
		barrier.orientation = 0;
		barrier.widgetList = new ArrayList<>(4);
		barrier.includeGone = true;
		this.container = barrier;
		this.helperWidget = barrier;
		this.updateHelper();
	}
}
