package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

public abstract class AutoWrapTabBaseBinding extends e8_2
{

    /**
     * Passes 1 to the superclass for the one included tab binding it holds.
     */
    public AutoWrapTabBaseBinding(Object obj, View view, AutoWrapTabBinding autowraptabbinding)
    {
        super(view, 1, obj);
        autoWrapTabBinding = autowraptabbinding;
    }

    public final AutoWrapTabBinding autoWrapTabBinding;
}
