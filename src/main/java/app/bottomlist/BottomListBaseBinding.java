/*
 * Base binding for an included bottom-list item that holds a checked value; an owning binding
 * drives it through resetState and setChecked.
 */
package app.bottomlist;

import android.view.View;

import androidx.databinding.e8_2;

public abstract class BottomListBaseBinding extends e8_2 {

    public Boolean checked;

    public BottomListBaseBinding(View view, int rootId, Object component) {
        super(view, rootId, component);
    }

    public abstract void resetState();

    public abstract void setChecked(Boolean value);
}
