/*
 * Contract for a component that exposes a name, label, id and header map, with start and stop
 * hooks.
 */
package app.settings5;

import java.util.HashMap;

public interface ConfigObserver {

    String getName();

    String getLabel();

    void onStop();

    HashMap<String, String> getHeaders();

    String getId();

    void onStart();
}
