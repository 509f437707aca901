/*
 * Keeps a FIFO queue of strings in a private SharedPreferences file, each item stored under its
 * decimal slot number. Five long-valued bookkeeping keys sit alongside the items: the next write
 * slot, the head slot, and the last add, update and remove times. Items are written at the write
 * slot and read or dropped at the head slot. Both slot counters go back to 0 once the queue
 * empties. Add, remove, update, clear and transformAll stamp a time through notifyChange, which
 * also posts a task to the notifier when the items list has entries.
 */
package app.queue;

import android.content.Context;
import android.content.SharedPreferences;

import app.click.ClickDispatchListener;
import app.dispatch.TaskManager;
import app.dispatch.TaskSystem;
import app.text.StringDecoder;

import com.facebook.login.lO_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ChatHelperUtils;

public final class PrefsQueue {

    public final TaskSystem notifier;
    public final List items = Collections.synchronizedList(new ArrayList<>());
    public final SharedPreferences prefs;
    /**
     * Zero or less means the queue is unbounded; see isFull.
     */
    public final int capacity;

    /**
     * The bookkeeping keys are created before the queue is used.
     */
    public PrefsQueue(Context context, TaskSystem notifier, String fileName, int capacity) {
        this.prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        this.notifier = notifier;
        this.capacity = capacity;
        // Must run before any read so that the counters exist.
        ensureIndexes();
    }

    public void ensureIndexes() {
        int queueSize = size3();
        // Example: with only the five bookkeeping keys present, size3 is 0, so both slot counters
        // are removed here and recreated at 0 below, which restarts the numbering.
        if (queueSize <= 0) {
            prefs.edit()
                    .remove(StringDecoder.decode("wri$te_%ind&ex"))
                    .remove(StringDecoder.decode("rea$d_i%nde&x"))
                    .apply();
        }
        // Each key is created at 0 only when absent, so existing counters and times survive a
        // restart.
        if (prefs.getLong(StringDecoder.decode("wri$te_%ind&ex"), -1) == -1)
            prefs.edit().putLong(StringDecoder.decode("wri$te_%ind&ex"), 0).apply();
        if (prefs.getLong(StringDecoder.decode("rea$d_i%nde&x"), -1) == -1)
            prefs.edit().putLong(StringDecoder.decode("rea$d_i%nde&x"), 0).apply();
        if (prefs.getLong(StringDecoder.decode("las$t_a%dd_&tim'e_m(ill)is"), -1) == -1)
            prefs.edit().putLong(StringDecoder.decode("las$t_a%dd_&tim'e_m(ill)is"), 0).apply();
        if (prefs.getLong(StringDecoder.decode("las$t_u%pda&te_'tim(e_m)ill*is"), -1) == -1)
            prefs.edit().putLong(StringDecoder.decode("las$t_u%pda&te_'tim(e_m)ill*is"), 0).apply();
        if (prefs.getLong(StringDecoder.decode("las$t_r%emo&ve_'tim(e_m)ill*is"), -1) == -1)
            prefs.edit().putLong(StringDecoder.decode("las$t_r%emo&ve_'tim(e_m)ill*is"), 0).apply();
    }

    // 队列是否已满
    public synchronized boolean isFull() {
        // Example: with capacity 3 and three stored items, the queue is full and add returns
        // false.
        if (capacity <= 0) return false;
        return size3() >= capacity;
    }

    // 除去 5 个记录索引与时间的键
    public synchronized int size3() {
        // Example: five bookkeeping keys plus three items give 8 entries and a size of 3. A fresh
        // file with no entries reports 0 rather than a negative number.
        return Math.max(0, prefs.getAll().size() - 5);
    }

    /**
     * Deletes the item at the head slot and advances the head by one. It returns false when the
     * queue is empty or nothing is stored at the head slot. Example: head 4 with items at 4, 5 and
     * 6 removes item 4 and moves the head to 5. apply updates the in-memory prefs at once, so the
     * size3 check that follows sees the removal and resets the counters after the last item.
     */
    public boolean discardHead() {
        int queueSize = size3();
        if (queueSize <= 0) return false;
        long readIndex = prefs.getLong(StringDecoder.decode("rea$d_i%nde&x"), 0);
        if (!prefs.contains(Long.toString(readIndex))) return false;
        prefs.edit()
                .remove(Long.toString(readIndex))
                .putLong(StringDecoder.decode("rea$d_i%nde&x"), readIndex + 1)
                .apply();
        if (size3() <= 0) ensureIndexes();
        return true;
    }

    public void putItem(String json_value) {
        // Writes at the current write slot and advances it, with no capacity check; add calls
        // isFull first.
        long writeIndex = prefs.getLong(StringDecoder.decode("wri$te_%ind&ex"), 0);
        prefs.edit()
                .putString(Long.toString(writeIndex), json_value)
                .putLong(StringDecoder.decode("wri$te_%ind&ex"), writeIndex + 1)
                .apply();
    }

    //向队尾添加一个元素
    public synchronized boolean add(String json_value) {
        // Returns false without storing when the queue is full, and the add time is stamped only
        // on success.
        boolean canAdd = !isFull();
        if (!canAdd) return false;
        putItem(json_value);
        notifyChange(ChangeType.Add);
        return true;
    }

    // 删除队头元素
    public synchronized void remove3() {
        // The result is ignored, so the remove time is stamped even when nothing was removed.
        discardHead();
        notifyChange(ChangeType.Remove);
    }

    //获取但不删除队头元素
    public synchronized String peek() {
        int queueSize = size3();
        if (queueSize <= 0) return null;
        long readIndex = prefs.getLong(StringDecoder.decode("rea$d_i%nde&x"), 0);
        // Returns null when the queue is empty or nothing is stored at the head slot.
        return prefs.getString(Long.toString(readIndex), null);
    }

    // 修改队头元素
    public synchronized void update(String json_object_new) {
        int queueSize = size3();
        if (queueSize <= 0) return;
        long readIndex = prefs.getLong(StringDecoder.decode("rea$d_i%nde&x"), 0);
        boolean hasValue = prefs.contains(Long.toString(readIndex));
        // Only an existing head item is replaced. Otherwise nothing is written and no update time
        // is stamped.
        if (!hasValue) return;
        prefs.edit().putString(Long.toString(readIndex), json_object_new).apply();
        notifyChange(ChangeType.Update);
    }
    //清空队列
    public synchronized void clear() {
        while (size3() > 0) {
            // Stops when the head slot holds no item, since size3 would not drop and the loop
            // would never end.
            if (!discardHead()) break;
        }
        notifyChange(ChangeType.RemoveAll);
    }

    /** transformAll under the name the queue push job (app.events3.BackfillJob) runs a queue's items through its click dispatcher by. */
    public void process(ClickDispatchListener transformer) {
        transformAll(transformer);
    }

    //进行转换
    public synchronized void transformAll(ClickDispatchListener transformer) {
        // Drains the items in head order and passes each through transformer.removePayload. The
        // non-null results are appended again in the same order. After a full drain the counters
        // are back at 0, so items at slots 4, 5 and 6 whose middle one maps to null end up at
        // slots 0 and 1.
        int size3 = size3();
        if (size3 <= 0) return;
        List<String> list = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        while (size3() > 0) {
            list.add(peek());
            boolean ok = discardHead();
            if (!ok) break;
        }
        for (String json_object : list) {
            String result = transformer.removePayload(json_object);
            if (result != null) list2.add(result);
        }
        for (String json_object : list2) {
            // putItem skips the capacity check, but no more items come back than were drained.
            putItem(json_object);
        }
        notifyChange(ChangeType.UpdateAll);
    }

    public synchronized long getLastRemoveTime() {
        // Returns 0 until a removal has been stamped, because ensureIndexes creates the key at 0.
        return prefs.getLong(StringDecoder.decode("las$t_r%emo&ve_'tim(e_m)ill*is"), 0);
    }

    public void notifyChange(ChangeType type) {
        // Add stamps the add time, Remove and RemoveAll stamp the remove time, and Update and
        // UpdateAll stamp the update time.
        switch (type) {
            case Add:
                prefs.edit().putLong(StringDecoder.decode("las$t_a%dd_&tim'e_m(ill)is"), System.currentTimeMillis()).apply();
                break;
            case Remove:
            case RemoveAll:
                prefs.edit().putLong(StringDecoder.decode("las$t_r%emo&ve_'tim(e_m)ill*is"), System.currentTimeMillis()).apply();
                break;
            case Update:
            case UpdateAll:
                prefs.edit().putLong(StringDecoder.decode("las$t_u%pda&te_'tim(e_m)ill*is"), System.currentTimeMillis()).apply();
                break;
            default:
                break;
        }
        List items = ChatHelperUtils.copyListSynchronized(this.items);
        // The time is stamped before this check, so it is recorded even when no task is posted.
        if (items.isEmpty()) return;
        // The task is posted through notifier cast to TaskManager, so a notifier of another type
        // throws ClassCastException here.
        lO_2 task = new lO_2(this, 1, items, type);
        ((TaskManager) notifier).post(task);
    }

}
