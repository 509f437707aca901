package app.callback2;

/**
 * Single-method task; implementations supply all the work that run() performs.
 */
public interface Task2 { 
    /** Runs the task. */
    void run(); 
}
