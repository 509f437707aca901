/*
 * An empty abstract class that declares nothing for its subclasses.
 */
package app.videoplayer;

public abstract class BasePlayerConfig {
}
