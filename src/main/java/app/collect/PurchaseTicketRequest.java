package app.collect;

import androidx.collection.MutableScatterSet;

/**
 * A mutable scatter set (androidx.collection's), with the reads that its set view and iterator
 * walk it by: the control bytes of its slot groups (8 per long, a byte below 128 marks a filled
 * slot), the keys by slot, and removal by slot.
 */
public final class PurchaseTicketRequest<E> {
    public final MutableScatterSet<E> set;

    public PurchaseTicketRequest(MutableScatterSet<E> set) {
        this.set = set;
    }

    public PurchaseTicketRequest() {
        this(new MutableScatterSet<>());
    }

    public int getSize() {
        return set.getSize();
    }

    public long[] getControlBytes() {
        return set.metadata;
    }

    public Object[] getKeys() {
        return set.elements;
    }

    public void removeAt(int index) {
        set.removeElementAt(index);
    }

    public boolean add(E element) {
        return set.add(element);
    }

    public void put(E element) {
        set.plusAssign(element);
    }

    public boolean remove(E element) {
        return set.remove(element);
    }

    public void discard(E element) {
        set.minusAssign(element);
    }

    public boolean contains(E element) {
        return set.contains(element);
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }

    public void clear() {
        set.clear();
    }
}
