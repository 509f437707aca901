/*
 * Registers actions with a level, scope and interval, and looks up ErrorActions by action name.
 */
package app.registry3;

public interface Registry2 {
    void register(LogLevel2 level, String scope, int interval, String category, String action);
    
    ErrorAction getLoader(String action);
    
    ErrorAction getOrCreate(String action);
}
