/*
 * Takes an ordered set of camera entries and returns a filtered ordered set.
 */
package app.camera2;

import java.util.LinkedHashSet;

public interface CameraFilter {
   LinkedHashSet<DnsProviderEntry> filter(LinkedHashSet<DnsProviderEntry> cameras);
}
