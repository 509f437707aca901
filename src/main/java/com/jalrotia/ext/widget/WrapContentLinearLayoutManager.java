/*
 * A LinearLayoutManager whose layout pass swallows IndexOutOfBoundsException. When the adapter's
 * data and the RecyclerView's state disagree during onLayoutChildren, the pass ends without an
 * error instead of crashing. The constructors only forward to the superclass.
 */
package com.jalrotia.ext.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager
{
	@Override
	public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state)
	{
		try
		{
			// Any IndexOutOfBoundsException thrown here is caught and dropped, so no error reaches
			// the caller. Other exceptions still propagate.
			super.onLayoutChildren(recycler, state);
		}
		catch (IndexOutOfBoundsException ignored)
		{
		}
	}

	public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public WrapContentLinearLayoutManager(Context context)
	{
		super(context);
	}

	public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout)
	{
		super(context, orientation, reverseLayout);
	}

}
