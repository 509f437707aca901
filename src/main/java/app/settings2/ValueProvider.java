/*
 * Supplies one string on demand; ServerConfig takes one as its id source.
 */
package app.settings2;

public interface ValueProvider {

    String getValue();
}
