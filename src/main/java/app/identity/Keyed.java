/*
 * Declares a type that can report its own string key on request.
 */
package app.identity;

public interface Keyed {

    String getKey();

}
