/*
 * Base for a binding that exposes one TextView, stored by the constructor in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class TextBaseBinding2 extends e8_2
{
	public TextBaseBinding2(Object obj, View view, TextView textview)
	{
		super(view, 0, obj);
		textView = textview;
	}

	public final TextView textView;
}
