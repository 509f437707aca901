package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.lang.reflect.Field;

/**
 * Stand-in for the critical section of the transport runtime's WorkInitializer.ensureContextsScheduled
 * (the private lambda the app's merged listener class app.call.ui.CallbackDispatcher holds, under
 * the shrunk name b5): every active transport context of the initializer's event store is
 * scheduled with its work scheduler (attempt 1). The store and scheduler are private fields of the
 * served class, read by reflection.
 */
public final class WorkInitializerAccess {
    private WorkInitializerAccess() {
    }

    public static Object b5(WorkInitializer initializer) {
        try {
            Field storeField = WorkInitializer.class.getDeclaredField("store");
            Field schedulerField = WorkInitializer.class.getDeclaredField("scheduler");
            storeField.setAccessible(true);
            schedulerField.setAccessible(true);
            EventStore store = (EventStore) storeField.get(initializer);
            WorkScheduler scheduler = (WorkScheduler) schedulerField.get(initializer);
            for (TransportContext context : store.loadActiveContexts()) {
                scheduler.schedule(context, 1);
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
