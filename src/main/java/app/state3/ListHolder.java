/*
 * Observable list value whose add appends to the held list in place and then sets that same list
 * reference again.
 */
package app.state3;

import java.util.List;

public final class ListHolder<T> extends ObservableValue<List<T>> {

    public final void add(T item) {
        List<T> list = getValue();
        if (list != null) {
            list.add(item);
        }
        // Setting the same list again passes the in-place change through setValue; with a null
        // list the item is dropped and null is set again.
        setValue(getValue());
    }

    @SuppressWarnings("unchecked")
    public ListHolder(Object value) {
        super((List<T>) value);
    }
}
