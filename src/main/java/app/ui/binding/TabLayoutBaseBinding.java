/*
 * Base for a binding that exposes one Material TabLayout, stored by the constructor in a public
 * final field.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.e8_2;

public abstract class TabLayoutBaseBinding extends e8_2
{

    public TabLayoutBaseBinding(Object obj, View view, TabLayout tablayout)
    {
        super(view, 0, obj);
        tabLayout = tablayout;
    }

    public final TabLayout tabLayout;
}
