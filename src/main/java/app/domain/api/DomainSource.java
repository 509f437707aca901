/*
 * Exposes a DomainMap through getConfig and a start call that takes no arguments.
 */
package app.domain.api;

import app.backup.domain.DomainMap;

public interface DomainSource {
    DomainMap getConfig();
    void start();
}
