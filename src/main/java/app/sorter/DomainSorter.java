/*
 * A JointService whose run does nothing; the constructor decodes a string and builds a HostList,
 * and both results are thrown away.
 */
package app.sorter;

import app.join.JointService;
import app.text.StringDecoder;

public final class DomainSorter implements JointService {

    public DomainSorter() {
        StringDecoder.decode("Ech$oDo%mai&nSo'rte(r");
        new HostList();
    }

    @Override
    public final void run() {}
}
