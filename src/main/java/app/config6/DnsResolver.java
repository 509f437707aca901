/*
 * Declares a lookup from a host name to its resolved InetAddress list.
 */
package app.config6;

import java.net.InetAddress;
import java.util.List;

public interface DnsResolver {
    List<InetAddress> lookup(String host);
}
