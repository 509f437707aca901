/*
 * A Runnable that appends one batch of keyed values to its owner BatchBuffer's pending map, where
 * they wait until the flush tick consumes the map and clears it.
 */
package throttle.batch;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public final class MergeTask<T> implements Runnable {
    public final BatchBuffer<T> owner;
    public final Map<String, T> source;

    public MergeTask(
            BatchBuffer<T> owner,
            LinkedHashMap<String, T> source
    ) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void run() {
        for (Map.Entry<String, T> entri : source.entrySet()) {
            String en = entri.getKey();
            T io = entri.getValue();
            // A new key gets an empty list first, so repeated merges for the same key queue its
            // values in arrival order.
            if (owner.buffer.containsKey(en) == false) {
                owner.buffer.put(en, new LinkedList<T>());
            }
            LinkedList<T> list = owner.buffer.get(en);
            list.add(io);
        }
    }
}
