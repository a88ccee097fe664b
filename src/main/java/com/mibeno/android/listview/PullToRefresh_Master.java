package com.mibeno.android.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.wc.brasil.fifa.app.R;

/**
 * A list that reloads when it is pulled down from its top. Its first row is a header of its own
 * that says what a pull will do, so the rows of the adapter start at position 1.
 */
public class PullToRefresh_Master extends ListView {

	public interface OnRefreshListener {
		public void onRefresh();
	}

	private OnRefreshListener onRefreshListener;
	private TextView header;
	// Where the pull started, or -1 when the touch did not start at the top of the list.
	private float pullStartY = -1;

	public PullToRefresh_Master(Context context, AttributeSet attrs) {
		super(context, attrs);
		header = new TextView(context);
		header.setPadding(0, 24, 0, 24);
		header.setGravity(android.view.Gravity.CENTER);
		header.setText(R.string.pull_to_refresh);
		addHeaderView(header, null, false);
	}

	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		this.onRefreshListener = onRefreshListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			pullStartY = isAtTop() ? event.getY() : -1;
			break;
		case MotionEvent.ACTION_MOVE:
			if (pullStartY >= 0) {
				header.setText(isPastHeader(event) ? R.string.release_to_refresh
						: R.string.pull_to_refresh);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (pullStartY >= 0 && isPastHeader(event)) {
				header.setText(R.string.loading);
				if (onRefreshListener != null) {
					onRefreshListener.onRefresh();
				}
			} else {
				header.setText(R.string.pull_to_refresh);
			}
			pullStartY = -1;
			break;
		default:
			break;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Puts the header back once the new data is shown.
	 */
	public void onRefreshComplete() {
		header.setText(R.string.pull_to_refresh);
	}

	private boolean isAtTop() {
		return getFirstVisiblePosition() == 0
				&& (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
	}

	private boolean isPastHeader(MotionEvent event) {
		return event.getY() - pullStartY > header.getHeight();
	}
}
