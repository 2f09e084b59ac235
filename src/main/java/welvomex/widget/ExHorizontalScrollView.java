/*
 * Tells one ScrollStateListener whether the first child sits at its start or end edge: a full
 * check after each layout using screen position and right edge, and a check per scroll event from
 * old and new offsets.
 */
package welvomex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class ExHorizontalScrollView extends HorizontalScrollView {

	public ScrollStateListener listener;

	public ExHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void checkScrollState() {
		if (listener == null || getChildCount() == 0) {
			return;
		}

		View child = getChildAt(0);
		int[] childLoc = {0,0};

		child.getLocationOnScreen(childLoc);
		// Start and end checks are independent, so a child narrower than the view can report both
		// onAtStart and onAtEnd.
		if (childLoc[0] >= 0) {
			listener.onAtStart();
		}
		if (childLoc[0] < 0) {
			listener.onLeaveStart();
		}
		if (child.getRight() <= getWidth()) {
			listener.onAtEnd();
		}
		if (child.getRight() - getScrollX() > getWidth()) {
			listener.onLeaveEnd();
		}
	}

	// Re-check the scroll state after every layout pass
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		checkScrollState();
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

		if (listener == null || getChildCount() == 0) {
			return;
		}

		if (l == 0) {
			listener.onAtStart();
		} else if (oldl == 0) {
			listener.onLeaveStart();
		}

		// Largest offset: a 1000 px child in a 400 px view gives 600; onAtEnd fires on every event
		// at or past it, onLeaveEnd only when crossing back below.
		int endVal = getChildAt(0).getWidth() - getWidth();

		if (l >= endVal) {
			listener.onAtEnd();
		}
		if (oldl >= endVal && l < endVal) {
			listener.onLeaveEnd();
		}
	}

	public void setScrollStateListener(ScrollStateListener listener) {
		this.listener = listener;
	}

	public interface ScrollStateListener {

		void onAtStart();

		void onLeaveStart();

		void onAtEnd();

		void onLeaveEnd();

	}
}
