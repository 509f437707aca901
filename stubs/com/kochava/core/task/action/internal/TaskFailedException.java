package com.kochava.core.task.action.internal;

/**
 * Stand-in for the attribution SDK's task failure (the SDK is not served by the registry): the
 * checked exception a task's load step (app.task.loader.Loadable, DataLoader) throws to end the task
 * as failed without reporting an error.
 */
public final class TaskFailedException extends Exception {
}
