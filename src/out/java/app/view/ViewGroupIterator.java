/*
 * Walks a ViewGroup's children by position, re-reading the child count on each hasNext so the
 * bound follows the group as it changes.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

import app.markers.CollectionMarker;

import java.util.Iterator;

public final class ViewGroupIterator implements Iterator, CollectionMarker {
    public int index;
    public final ViewGroup viewGroup;

    public ViewGroupIterator(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.viewGroup.getChildCount();
    }

    @Override // java.util.Iterator
    public Object next() {
        ViewGroup viewGroup = this.viewGroup;
        int i = this.index;
        this.index = i + 1;
        // getChildAt gives null past the end, and that null becomes IndexOutOfBoundsException
        // rather than a null element.
        View childAt = viewGroup.getChildAt(i);
        if (childAt != null) {
            return childAt;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override // java.util.Iterator
    public void remove() {
        ViewGroup viewGroup = this.viewGroup;
        // Stepping back keeps the index on the slot the following child shifts into: after next
        // returns child 2 the index is 3, and removal sets it to 2.
        int i = this.index - 1;
        this.index = i;
        viewGroup.removeViewAt(i);
    }
}
