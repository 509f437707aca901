/*
 * Work a DataLoader runs; fetch may fail with TaskFailedException.
 */
package app.task.loader;

import com.kochava.core.task.action.internal.TaskFailedException;

public interface Loadable {
    void fetch() throws TaskFailedException;
}
