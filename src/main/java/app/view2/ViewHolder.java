/*
 * Keeps a reference to one view in a final field, set once by the constructor.
 */
package app.view2;

import android.util.SparseArray;
import android.view.View;

public final class ViewHolder {

    public final View view;

    public ViewHolder(View view) {
        this.view = view;
        new SparseArray<>();
    }
}
