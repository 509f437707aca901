/*
 * Subtype of TrackerHost that ModuleRegistry passes to event modules.
 */
package tracker.core;

public
interface EventsHost
		extends TrackerHost
{
}
