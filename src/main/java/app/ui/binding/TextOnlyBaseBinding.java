/*
 * Base that holds one TextView in a final field; ViewDataBinding is told of zero observed local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBaseBinding extends ViewDataBinding
{

    public TextOnlyBaseBinding(Object obj, View view, TextView textview)
    {
        super(obj, view, 0);
        textView = textview;
    }

    public final TextView textView;
}
