/*
 * A ViewModel that keeps, for each integer key, a bounded queue of pending holders, and it
 * outlives configuration changes.
 */
package app.pk.errorlog;

import androidx.lifecycle.ViewModel;

import app.live.model2.PendingHolder;

import app.misc.BoundedQueue;

import java.util.HashMap;

public final class CallbackViewModel extends ViewModel {
    public final HashMap<Integer, BoundedQueue<PendingHolder>> callbacks = new HashMap<>();
}
