/*
 * Base that holds one material TabLayout in a final field, with zero observed local fields
 * reported to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TabLayoutBaseBinding extends ViewDataBinding
{

    public TabLayoutBaseBinding(Object obj, View view, TabLayout tablayout)
    {
        super(obj, view, 0);
        tabLayout = tablayout;
    }

    public final TabLayout tabLayout;
}
