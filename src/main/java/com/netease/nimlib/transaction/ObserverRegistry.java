/*
 * Keeps a list of subscribed observers for each event key and hands dispatched events to them.
 * updateSubscription reads an (Observer, Boolean) argument pair from a transaction on a
 * Subscribe-annotated method or class, then adds or removes that observer under the transaction's
 * key. dispatchEvent later looks up the same key and passes the transaction's first argument to
 * each listed observer. The map and each list are locked separately, as the steps below show.
 */
package com.netease.nimlib.transaction;

import app.text.AppUtils;

import android.os.Handler;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ObserverRegistry {

    private final HandlerDispatcher handlerDispatcher;
    // 事件订阅者集合
    private final Map<String, List<Observer>> observersByEvent = new ConcurrentHashMap<>();

    public ObserverRegistry(Handler handler) {
        handlerDispatcher = new HandlerDispatcher(handler);
    }

    /**
     * Returns true only when the transaction was a subscription call and was applied, and false
     * otherwise. Example: args {observer, true} on an annotated method adds the observer and
     * returns true. Args {observer} of length 1 return false.
     */
    public boolean updateSubscription(Transaction transaction) {

        Class klass = transaction.getMethod().getDeclaringClass();
        if (klass.getAnnotation(Subscribe.class) != null || transaction.getMethod().getAnnotation(Subscribe.class) != null) {

            Object[] args = transaction.getArgs();
            if (args != null && args.length == 2 && args[0] instanceof Observer && args[1] instanceof Boolean) {
                Observer observer = (Observer) args[0];
                boolean enable = (Boolean) args[1];

                if (enable) {
                    addObserver(transaction.getKey(), observer);
                    // Runs after every enable, even when addObserver found a duplicate and
                    // returned early.
                    handlerDispatcher.onObserverAdded(transaction.getKey(), observer);
                } else {
                    removeObserver(transaction.getKey(), observer);
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Returns false only for a key nobody ever subscribed to. Lists are never taken out of the
     * map, so a key whose observers were all removed returns true and calls nobody.
     */
    public boolean dispatchEvent(final Transaction transaction) {
        String key = transaction.getKey();
        List<Observer> observers = observersByEvent.get(key);
        if (observers == null) {
            return false;
        }

        List<Observer> targets;
        // Copies the list under its lock, so callbacks run without holding it and may subscribe or
        // unsubscribe while the loop runs.
        synchronized (observers) {
            targets = new ArrayList<>(observers);
        }

        for (Observer target : targets) {
            // Each observer gets only the first argument, so a dispatched transaction needs at
            // least one.
            target.onEvent(transaction.getArgs()[0]);
        }

        return true;
    }

    private void removeObserver(String key, Observer observer) {
        List<Observer> observers = observersByEvent.get(key);
        if (observers != null) {
            synchronized (observers) {
                observers.remove(observer);
            }

            // Logged even when the observer was not in the list.
            logObserverChange(false, key);
        }
    }

    private void addObserver(String key, Observer observer) {
        List<Observer> observers;
        // The lookup and the put share one lock, so two first subscribers to a key cannot each
        // install a list and lose one of them.
        synchronized (observersByEvent) {
            observers = observersByEvent.get(key);
            if (observers == null) {
                observers = new ArrayList<>();
                observersByEvent.put(key, observers);
            }
        }
        synchronized (observers) {
            // A repeated add of an equal observer keeps a single entry and logs nothing.
            if (observers.contains(observer)) {
                return;
            }
            observers.add(observer);
        }

        logObserverChange(true, key);
    }

    private void logObserverChange(boolean addEvent, String key) {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("Obs$erv%erM&ana'ger( "));
        if (addEvent) {
            sb.append(AppUtils.stripNoiseChars("add$ "));
        } else {
            sb.append(AppUtils.stripNoiseChars("rem$ove% "));
        }

        sb.append(key);

        LogProxy.log(sb.toString());
    }
}
