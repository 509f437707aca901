/*
 * Base that holds one TextView in a final field, with zero observed local fields reported to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding2 extends ViewDataBinding
{
	public TextBaseBinding2(Object obj, View view, TextView textview)
	{
		super(obj, view, 0);
		textView = textview;
	}

	public final TextView textView;
}
