/*
 * Resolves a host name to a list of addresses, throwing UnknownHostException.
 */
package app.network8;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface DnsResolver {
    List<InetAddress> lookup(String str) throws UnknownHostException;
}
