package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import velvoto.VelvoToFragment;

/**
 * Base of TabVelvoToBinding: the views its layout maps, and its variables. It is the fake-match
 * page's header include (VelvoToHeaderBinding, as VelvoToBaseBinding reads it: the list, the
 * number text as its title, GUESS, and the tab bar include's text as its subtitle).
 */
public abstract class ListTabBinding extends VelvoToHeaderBinding {

    public final ConstraintLayout container;
    public final BaseIncludeBinding includeBinding;
    public final RecyclerView listView;
    public final TextView tvDesc;
    public final TextView tvNumber;
    public final TabBarItemBinding tabBarItemBinding;

    /** Set through setItem. */
    protected VelvoToFragment item;

    protected ListTabBinding(Object bindingComponent, View root, ConstraintLayout container, BaseIncludeBinding includeBinding, RecyclerView listView, TextView tvDesc, TextView tvNumber, TabBarItemBinding tabBarItemBinding) {
        super(bindingComponent, root, 2, container, listView, tvNumber, tabBarItemBinding);
        this.container = container;
        this.includeBinding = includeBinding;
        this.listView = listView;
        this.tvDesc = tvDesc;
        this.tvNumber = tvNumber;
        this.tabBarItemBinding = tabBarItemBinding;
    }

    public abstract void setItem(VelvoToFragment item);

    /** The model the fake-match page binding hands its header include (VelvoToHeaderBinding). */
    @Override
    public void setItem(Object model) {
        setItem((VelvoToFragment) model);
    }
}
