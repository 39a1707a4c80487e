package com.welvanex.gomart.view.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Hashtable;

/**
 * Lays children left to right and wraps to a new row when a child would pass the right padding. A
 * new row starts below the lowest child above it. Bounds are computed in onMeasure and applied in
 * onLayout.
 */
public class AutoNextLineLinearlayout extends LinearLayout {

	public AutoNextLineLinearlayout(Context context) {
		super(context);
	}

	public AutoNextLineLinearlayout(Context context, int defStyleAttr, int defStyleRes) {
		super(context);
	}

	public AutoNextLineLinearlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Maps each child view to the bounds from the last onMeasure pass. onLayout only reads this
	 * table.
	 */
	Hashtable childBounds = new Hashtable();

	private class ChildBounds {
		int left;
		int top;
		int right;
		int bottom;
	}

	/**
	 * Left offset of the child at {@code index}: padding plus the widths of the
	 * {@code precedingCount} preceding children in the same row, each followed by a gap of 8.
	 */
	public int childLeft(int precedingCount, int index) {
		int ret = 0;
		// Recursion depth equals precedingCount, so index - precedingCount must not be negative.
		if (precedingCount > 0) {
			ret = getChildAt(index - 1).getMeasuredWidth() + 8 +
				childLeft(precedingCount - 1, index - 1);
		} else {
			ret = getPaddingLeft();
		}
		return ret;
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int count = getChildCount();
		int i;
		View child = null;
		for (i = 0; i < count; i++) {
			child = getChildAt(i);
			// A child with no entry from the last measure pass is not positioned and is only
			// logged.
			ChildBounds chb = (ChildBounds) childBounds.get(child);
			if (chb != null) {
				child.layout(chb.left, chb.top, chb.right, chb.bottom);
			} else {
				Log.i("MyLayout", "error");
			}
		}
	}

	int curLeft;
	int curRight;
	int curTop;
	int curBottom;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int mWidth = MeasureSpec.getSize(widthMeasureSpec);
		int mHeight = getMeasuredHeight();
		int mCount = getChildCount();
		Log.w("liwen", "mWidth:" + mWidth + " mHeight:" + mHeight + " mCount:" + mCount);
		View childView = null;
		int preRowInitWidth = 0;
		int preInitHeight = 0;
		int preLeft = 0;
		int rowBottom = 0;
		curLeft = curRight = curTop = curBottom = 0;
		int childw = 0, childh = 0;
		for (int i = 0; i < mCount; ++i) {
			childView = getChildAt(i);
			// A spec of 0 is UNSPECIFIED with size 0, so each child reports its own preferred size
			// whatever this layout's width is.
			childView.measure(0, 0);
			childw = childView.getMeasuredWidth();
			childh = childView.getMeasuredHeight();
			Log.w("liwen", "childw:" + childw + " childh:" + childh);
			preRowInitWidth += childw;
			ChildBounds chb = new ChildBounds();
			// i - preLeft is the count of earlier children in this row. For example, the third
			// child in a row gets padding plus two widths plus 2 × 8.
			curLeft = childLeft(i - preLeft, i);
			curRight = curLeft + childView.getMeasuredWidth();
			if (curRight + getPaddingRight() > mWidth) {
				// Row is full: start a new row with this child
				curLeft = getPaddingLeft();
				curRight = curLeft + childView.getMeasuredWidth();
				curTop = rowBottom;
				preLeft = i;
				preRowInitWidth = childw;
			}
			curBottom = curTop + childView.getMeasuredHeight();
			rowBottom = Math.max(rowBottom, curBottom);
			preInitHeight = curTop;
			chb.left = curLeft;
			chb.top = preInitHeight;
			chb.right = curRight;
			chb.bottom = curBottom;
			Log.w("liwen", "mLeft:" + curLeft + " mTop:" + curTop + " mRight:" + curRight + " mBottom:" + curBottom);
			childBounds.put(childView, chb);
		}
		// Height is the lowest child bottom, so it is 0 with no children.
		setMeasuredDimension(mWidth, rowBottom);
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		// Children added without params get 0 by 0, but their size still comes from the
		// unspecified measure.
		return new LayoutParams(0, 0);
	}

}
