/*
 * Abstract data binding for a list layout with a search input. The constructor stores the
 * root-level views and four child include bindings, then copies the icon and title views out of
 * the header and item children. searchInput is the same EditText as editText, and textActionView
 * the same ImageView as icon, so either name reaches one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBaseBinding2 extends ViewDataBinding {

    public static final int includeId;
    public final EditText editText;
    public final Group group;
    public final LinearLayout container;
    public final SearchInputBinding headerBinding;
    public final QueryListBinding footerBinding;
    public final RecyclerView recyclerView;
    public final View divider;
    public final QueryTitleBinding itemBinding;
    public final QueryFooterBinding emptyBinding;
    public final ImageView icon;
    public final TextView title;

    // The search box and its clear icon under the names the user query's clear click and input
    // watcher (app.click.ContactClickListener 0, app.click.InputTextWatcher) use.
    public final EditText searchInput;
    public final ImageView textActionView;
    static {
        includeId = 0;
    }

    public ContentListBaseBinding2(final Object bindingComponent, final View root, final EditText editText, final Group group, final LinearLayout container, final SearchInputBinding headerBinding, final QueryListBinding footerBinding, final RecyclerView recyclerView, final View divider, final QueryTitleBinding itemBinding, final QueryFooterBinding emptyBinding) {
        // 4 local observable field slots are reserved with the base class.
        super(bindingComponent, root, 4);
        this.editText = editText;
        this.group = group;
        this.container = container;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.itemBinding = itemBinding;
        this.emptyBinding = emptyBinding;
        // icon comes from headerBinding and title from itemBinding, so each of those children must
        // be non-null or these reads throw. textActionView below copies icon, so it has to be
        // assigned after this line.
        this.icon = this.headerBinding.imageView;
        ImageView footerImage = this.footerBinding.imageView;
        this.title = this.itemBinding.textView;
        this.searchInput = editText;
        this.textActionView = this.icon;
        TextView emptyText = this.emptyBinding.textView;
    }
}
