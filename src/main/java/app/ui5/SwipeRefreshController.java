/*
 * Wires a SwipeRefreshLayout to the NestedScrollView inside it by installing a
 * SwipeRefreshTouchListener, which allows pull-to-refresh only for downward drags at the top.
 */
package app.ui5;

import android.annotation.SuppressLint;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

@SuppressLint("ClickableViewAccessibility")
public final class SwipeRefreshController {

	public final SwipeRefreshLayout refreshLayout;
	public final NestedScrollView scrollView;
	/**
	 * Y of the last ACTION_DOWN, written by the touch listener and read on each move.
	 */
	public float downY;

	public SwipeRefreshController(SwipeRefreshLayout refreshLayout, NestedScrollView scrollView) {
		this.refreshLayout = refreshLayout;
		this.scrollView = scrollView;
		scrollView.setOnTouchListener(new SwipeRefreshTouchListener(this));
	}

}
