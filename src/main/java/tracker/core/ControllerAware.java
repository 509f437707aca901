/*
 * Lets a loaded module receive the host it reports to.
 */
package tracker.core;

public
interface ControllerAware<T extends TrackerHost>
{
	void setController(final T to);
}
