package kotlin.jvm.internal;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import common.PublicApi;

public final class bQ {
	/**
	 * Shared zero-length result returned for every empty collection.
	 */
	public static final Object[] b5 = new Object[0];

	/**
	 * Copies the elements of a collection into a new Object array.
	 */
	@PublicApi
	public static final Object[] b5(Collection<?> collection) {
		Object[] result;
		int size = collection.size();
		// An empty size or an iterator with no first element both yield the shared empty array.
		if (size == 0) {
			result = b5;
		} else {
			Iterator<?> it = collection.iterator();
			if (!it.hasNext()) {
				result = b5;
			} else {
				Object[] objArray = new Object[size];

				int fillersCount = 0;
				while (true) {
					objArray[fillersCount++] = it.next();
					if (fillersCount >= objArray.length) {
						if (!it.hasNext()) {
							result = objArray;
							break;
						}
						// the collection has more elements than its size reported: grow by half
						int newSize = fillersCount * 3 + 1 >>> 1;
						// Growth past int range is capped at 2147483645, and growing from that cap
						// throws OutOfMemoryError. E.g. 10 filled slots grow to (31) >>> 1 = 15.
						if (newSize <= fillersCount) {
							if (fillersCount >= 2147483645) throw new OutOfMemoryError();
							newSize = 2147483645;
						}
						objArray = Arrays.copyOf(objArray, newSize);
					} else if (!it.hasNext()) {
						// The collection yielded fewer elements than size() reported, so the copy
						// is trimmed to the count read.
						result = Arrays.copyOf(objArray, fillersCount);
						break;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Copies the elements of a collection into the given array when it is big enough,
	 * otherwise into a new array of the same component type.
	 */
	@PublicApi
	public static final Object[] n(Collection<?> collection, Object[] array) {
		int capacity = collection.size();
		int size = 0;
		if (capacity == 0) {
			// As with Collection.toArray(T[]), the slot after the last element of a reused array
			// is set to null.
			if (array.length > 0) array[0] = null;
			return array;				//collection is empty => return array
		}

		Iterator<?> it = collection.iterator();
		if (!it.hasNext()) {
			if (array.length > 0) array[0] = null;
			return array;				//collection is empty => return array
		}

		// reuse the given array when it is large enough
		Object[] objArray =
			capacity <= array.length ?
			array :
			(Object[]) Array.newInstance((array.getClass()).getComponentType(), capacity);

		while (true) {
			objArray[size++] = it.next();
			if (size >= objArray.length) {
				if (!it.hasNext()) {
					array = objArray;
					break;
				} else {
					int newSize = size * 3 + 1 >>> 1;
					if (newSize <= size) {
						if (size >= 2147483645) throw new OutOfMemoryError();
						newSize = 2147483645;
					}
					objArray = Arrays.copyOf(objArray, newSize);
				}
			} else if (!it.hasNext()) {
				// Only the caller's array comes back at its own length; an allocated array is
				// trimmed to the count read.
				if (objArray == array) {
					array[size] = null; // null-terminate
					break;
				} else {
					array = Arrays.copyOf(objArray, size);
					break;
				}
			}
		}
		return array;
	}
}
