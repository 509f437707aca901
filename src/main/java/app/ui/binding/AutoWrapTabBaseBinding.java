/*
 * Base that holds one included AutoWrapTabBinding in a final field. ViewDataBinding is told of one
 * observed local field, which ActivityInterestingInfoBinding uses for that include.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AutoWrapTabBaseBinding extends ViewDataBinding
{

    public AutoWrapTabBaseBinding(Object obj, View view, AutoWrapTabBinding autowraptabbinding)
    {
        super(obj, view, 1);
        autoWrapTabBinding = autowraptabbinding;
    }

    public final AutoWrapTabBinding autoWrapTabBinding;
}
