/*
 * Tracker host that can also be started through start().
 */
package tracker.core;

public
interface StartableHost
		extends TrackerHost
{
	void start();
}
