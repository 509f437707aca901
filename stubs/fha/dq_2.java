/*
 * Stand-in for the list-adapter library's view holder under the shrunk names the app's adapters
 * use (the library is BaseRecyclerViewAdapterHelper, whose 2.x API the registry does not serve; its
 * plain names are in stubs/com/chad/library/adapter/base). Only the members the app calls.
 */
package fha;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

public class dq_2 extends BaseViewHolder {

    public dq_2(@NonNull View view) {
        super(view);
    }

    /** Sets the text of the TextView with this id. */
    public dq_2 a7(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /** Visible when [visible], else gone. */
    public dq_2 n(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Sets the drawable of the ImageView with this id. */
    public dq_2 aM(@IdRes int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /** Clicks on these child views go to the adapter's item-child click listener. */
    public dq_2 b5(@IdRes int... viewIds) {
        addOnClickListener(viewIds);
        return this;
    }
}
