/*
 * Holds elements through weak references, so being in the collection does not keep an element
 * reachable. Iteration skips references whose referents were collected, and reading size prunes
 * them. add wraps every element in a new reference without checking for duplicates. contains and
 * remove compare live referents with ==.
 */
package talrelor

import java.lang.ref.WeakReference

class WeakCollection<T>: java.util.AbstractCollection<T>() {
    private val refs = ArrayList<WeakReference<T>>()

    override fun add(element: T): Boolean {
        return refs.add(WeakReference<T>(element));
    }

    override fun clear() {
        return refs.clear();
    }

    override fun contains(element: T): Boolean {
        // A null element never matches. An element added as null is stored as an already-empty
        // reference, so iteration and size treat it like a collected one.
        if (element != null) {
            for (ref in refs) {
                if(element == ref.get()) {
                    return true;
                }
            }
        }
        return false;
    }

    override fun iterator(): MutableIterator<T> {
        return WeakIterator(refs.iterator());
    }

    override fun remove(element: T): Boolean {
        if (element != null) {
            // Only the first matching reference is removed. The immediate return means the loop
            // never continues over the list after removeAt has shifted it.
            refs.forEachIndexed { index, item ->
                if(element == item.get()) {
                    refs.removeAt(index);
                    return true;
                }
            }
        }
        return false;
    }

    override val size: Int
        get() {
            // Drop references whose referents have been collected.
            val itr = refs.iterator();
            while (itr.hasNext()) {
                val item = itr.next();
                if(item.get() == null) {
                    itr.remove();
                }
            }
            return refs.size;
        }

    class WeakIterator<T>(private val refIterator: MutableIterator<WeakReference<T>>): MutableIterator<T> {

        private var nextValue: T? = null;

        /**
         * Caches the next live referent in nextValue, so repeated hasNext calls do not advance
         * further and next() can return the cached value.
         */
        override fun hasNext(): Boolean {
            if(nextValue != null) return true;
            while (refIterator.hasNext()) {
                val item = refIterator.next();
                nextValue = item.get();
                if(nextValue != null)
                    return true;
            }
            return false;
        }

        override fun next(): T {
            var value = nextValue;
            nextValue = null;
            // When next() is called without a prior hasNext, it scans forward itself. It throws
            // from refIterator.next() once the references run out.
            while (value == null) {
                value = refIterator.next().get();
            }
            return value;
        }

        override fun remove() {
            refIterator.remove();
        }
    }
}
