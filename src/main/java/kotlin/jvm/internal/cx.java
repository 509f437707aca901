/*
 * Walks an array front to back, with eG as the index of the next element to return; removal is
 * refused.
 */
package kotlin.jvm.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterates over the elements of an array.
 */
public final class cx<T> implements Iterator<T>, KMappedMarker {

	public final T[] n;
	public int eG;

	public cx(T[] array) {
		this.n = array;
	}

	@Override
	public final boolean hasNext() {
		return eG < n.length;
	}

	@Override
	public final T next() {
		try {
			return n[eG++];
		} catch (ArrayIndexOutOfBoundsException e) {
			// The postfix increment advanced eG before the out-of-range access failed, so it is
			// undone, which keeps hasNext false on later calls.
			eG--;
			throw new NoSuchElementException(e.getMessage());
		}
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException(
				"Operation is not supported for read-only collection");
	}
}
