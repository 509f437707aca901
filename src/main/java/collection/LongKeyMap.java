package collection;

import androidx.collection.LongSparseArray;

/** A map from long keys to values: androidx's LongSparseArray, under the name its callers use. */
public class LongKeyMap<E> extends LongSparseArray<E> {
    public LongKeyMap() {
        super(10);
    }
}
