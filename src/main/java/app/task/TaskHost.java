/*
 * Marker type with no methods, implemented by TaskManager and held by each ScheduledTask.
 */
package app.task;

public interface TaskHost {
}
