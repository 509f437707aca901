package Lists;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin's Map.toList (a map's entries as pairs) under the class name the link events' Java code
 * (app.event3: ReceiveEvent, LinkConnectedEvent, LinkDisconnectEvent, LinkFailedEvent,
 * DomainReplaceEvent) calls it by, handing its pairs to MapUtils.plus.
 */
public final class PrivateRoomViewModel {
    private PrivateRoomViewModel() {
    }

    public static <K, V> List<Pair<K, V>> toList(Map<? extends K, ? extends V> map) {
        return MapsKt.toList(map);
    }
}
