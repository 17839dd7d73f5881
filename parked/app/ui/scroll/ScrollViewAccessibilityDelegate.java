/*
 * Supplies accessibility data whose behavior is picked by the kind value given at construction.
 * Kind 0 treats the host as a NestedScrollView: it reports the host as a ScrollView with its
 * scroll position and range, offers scroll actions only where it can move, and pages the view on
 * scroll actions. Kind 1 detaches hidden hosts from their parent node. During node setup, other
 * kinds clear collection info; everything else falls through to the base class, and each method
 * runs the inherited or platform behavior before its own changes.
 */
package app.ui.scroll;

import J.q_2;

import K.d_2;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.WeakHashMap;

public final class ScrollViewAccessibilityDelegate extends J.b_2 {
	public final int kind;

	public ScrollViewAccessibilityDelegate(int kind) {
		super();
		this.kind = kind;
	}

	@Override
	public void c(View host, AccessibilityEvent event) {
		switch (kind) {
			case 0: {
				super.c(host, event);
				final NestedScrollView nestedScrollView = (NestedScrollView) host;
				event.setClassName(ScrollView.class.getName());
				event.setScrollable(nestedScrollView.getScrollRange() > 0);
				event.setScrollX(nestedScrollView.getScrollX());
				event.setScrollY(nestedScrollView.getScrollY());
				event.setMaxScrollX(nestedScrollView.getScrollX());
				event.setMaxScrollY(nestedScrollView.getScrollRange());
				return;
			}
			default:
				super.c(host, event);
				return;
		}
	}

	@Override
	public final void d(View host, final d_2 info) {
		View.AccessibilityDelegate delegate = this.a;
		switch (kind) {
			case 0: {
				AccessibilityNodeInfo nodeInfo = info.a;
				delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
				final NestedScrollView nestedScrollView = (NestedScrollView) host;
				info.g(ScrollView.class.getName());
				// A disabled view, or one with a scroll range of 0, gets no scroll actions and is
				// not marked scrollable.
				if (nestedScrollView.isEnabled()) {
					final int scrollRange = nestedScrollView.getScrollRange();
					if (scrollRange > 0) {
						nodeInfo.setScrollable(true);
						// Actions are offered only in directions that can still move: the first
						// pair when scrolled past 0, the second pair when short of the range.
						if (nestedScrollView.getScrollY() > 0) {
							info.b(K.b_2.i);
							info.b(K.b_2.m);
						}
						if (nestedScrollView.getScrollY() < scrollRange) {
							info.b(K.b_2.h);
							info.b(K.b_2.n);
						}
					}
				}
				return;
			}
			case 1: {
				AccessibilityNodeInfo nodeInfo = info.a;
				delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
				int[] drawerAttrs = DrawerLayout.F;
				WeakHashMap viewMap = q_2.a;
				// Views hidden from accessibility are detached from their parent node.
				if (host.getImportantForAccessibility() == 4 || host.getImportantForAccessibility() == 2) {
					info.b = -1;
					nodeInfo.setParent(null);
				}
				return;
			}
			case 2: {
				AccessibilityNodeInfo nodeInfo = info.a;
				delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
				nodeInfo.setCollectionInfo(null);
				return;
			}
			default: {
				AccessibilityNodeInfo nodeInfo = info.a;
				delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
				nodeInfo.setCollectionInfo(null);
				return;
			}
		}
	}

	/**
	 * Kind 0 scrolls by one page, the height minus top and bottom padding, clamped to 0 through
	 * the scroll range, and returns true only if the position changed. Example: height 1000 with
	 * padding 50 on each side is a 900 page; at scrollY 2000 with range 2500, forward targets
	 * 2900, which is capped to 2500, a move of 500.
	 */
	@Override
	public boolean g(final View view, final int action, final Bundle args) {
		switch (kind) {
			case 0: {
				// Actions the base class handles win and are not handled again here.
				if (super.g(view, action, args)) {
					return true;
				}
				final NestedScrollView nestedScrollView = (NestedScrollView) view;
				if (!nestedScrollView.isEnabled()) {
					return false;
				}
				switch (action) {
					case 4096: // ACTION_SCROLL_FORWARD
					case android.R.id.accessibilityActionScrollDown: {
						int pageHeight = nestedScrollView.getHeight() - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
						int targetScrollY = nestedScrollView.getScrollY() + pageHeight;
						targetScrollY = Math.min(targetScrollY, nestedScrollView.getScrollRange());
						if (targetScrollY != nestedScrollView.getScrollY()) {
							nestedScrollView.t(0 - nestedScrollView.getScrollX(), true, targetScrollY - nestedScrollView.getScrollY());
							return true;
						}
						return false;
					}
					case 8192: // ACTION_SCROLL_BACKWARD
					case android.R.id.accessibilityActionScrollUp: {
						int pageHeight = nestedScrollView.getHeight() - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
						int targetScrollY = nestedScrollView.getScrollY() - pageHeight;
						targetScrollY = Math.max(targetScrollY, 0);
						if (targetScrollY != nestedScrollView.getScrollY()) {
							nestedScrollView.t(0 - nestedScrollView.getScrollX(), true, targetScrollY - nestedScrollView.getScrollY());
							return true;
						}
						return false;
					}
				}
				return false;
			}
			default:
				return super.g(view, action, args);
		}
	}
}
