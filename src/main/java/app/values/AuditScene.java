package app.values;

/**
 * A one-value callback under the name the merged media dispatcher (app.media2.MediaDispatcher)
 * implements it by: b5 is handed the value (its kind reads the Facebook login button's flag).
 * GUESS: the first commit shows only that one implementer's b5(Object).
 */
public interface AuditScene {
    void b5(Object value);
}
