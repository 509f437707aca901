/*
 * Checks that NetworkCallbackDispatcher drops the first report it receives and then forwards
 * availability and loss to each listener in its callbacks list, in the order they were added. All
 * listeners append to one shared list, so the order across listeners can be asserted.
 */
package app.network2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkCallbackDispatcherTest {

    private final List<String> heard = new ArrayList<>();

    private NetworkStateListener listener(String name) {
        return new NetworkStateListener() {
            @Override
            public void onNetworkAvailable() {
                heard.add(name + " up");
            }

            @Override
            public void onNetworkChanged() {}

            @Override
            public void onNetworkLost() {
                heard.add(name + " down");
            }
        };
    }

    @SuppressWarnings("unchecked")
    @Test
    public void dropsTheFirstReportThenTellsEveryListenerInOrder() {
        NetworkCallbackDispatcher dispatcher = new NetworkCallbackDispatcher();
        dispatcher.callbacks.add(listener("a"));
        dispatcher.callbacks.add(listener("b"));
        // This first report is dropped, so no listener hears this loss.
        dispatcher.onLost(null);
        dispatcher.onAvailable(null);
        // These listeners record nothing from onNetworkChanged, so the expected list holds only
        // "up" and "down" events.
        dispatcher.onCapabilitiesChanged(null, null);
        // Unlike the first loss, this second one reaches "a" and then "b".
        dispatcher.onLost(null);
        assertEquals(List.of("a up", "b up", "a down", "b down"), heard);
    }
}
