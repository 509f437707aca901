package com.netease.nimlib.migration;

import com.netease.nimlib.transaction.Transaction;

import java.util.HashMap;
import java.util.Map;

/**
 * The message migrations running, by the API call (transaction) that started each: a migration
 * that ends takes itself off (remove).
 */
public final class TaskManager {

    private static final TaskManager INSTANCE = new TaskManager();

    private final Map<Transaction, Runnable> tasks = new HashMap<>();

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public synchronized void put(Transaction transaction, Runnable task) {
        tasks.put(transaction, task);
    }

    public synchronized Runnable remove(Transaction transaction) {
        return tasks.remove(transaction);
    }
}
