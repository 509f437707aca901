/*
 * Stand-in for the obfuscated form of BaseRecyclerViewAdapterHelper's BaseViewHolder (2.x) that
 * the app calls as fha.dq_2. It is the replacement holder in com.chad.library.adapter.base under
 * the short member names the callers use.
 */
package fha;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

public class dq_2 extends BaseViewHolder {

    public dq_2(@NonNull View view) {
        super(view);
    }

    /** Sets the text of the TextView with this id. */
    public dq_2 a7(@IdRes int viewId, CharSequence value) {
        setText(viewId, value);
        return this;
    }

    /** Clicks on these child views go to the adapter's child click listener. */
    public dq_2 b5(@IdRes int... viewIds) {
        addOnClickListener(viewIds);
        return this;
    }

    /** Shows the view, or takes it out of the layout (GONE). */
    public dq_2 bs(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Shows the view, or hides it keeping its space (INVISIBLE). */
    public dq_2 n(@IdRes int viewId, boolean visible) {
        setVisible(viewId, visible);
        return this;
    }

    /** Sets the image resource of the ImageView with this id. */
    public dq_2 aM(@IdRes int viewId, @DrawableRes int imageResId) {
        setImageResource(viewId, imageResId);
        return this;
    }

    /** Sets the image drawable of the ImageView with this id. */
    public dq_2 aM(@IdRes int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }
}
