package app.misc;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * Classe responsável por executar ações em um Map.
 */
public final class MapUtils {

    /**
     * Executa uma ação para cada entrada do Map (chave -> valor).
     *
     * @param map Map que será percorrido.
     * @param action ação chamada para cada item do Map.
     */
    public static final <K, V> void forEachEntry(AbstractMap<K, V> map, Function2<? super K, ? super V, ?> action) {
        // Typed so that a Kotlin lambda passed here gets the map's key and value types.
        Iterator<Map.Entry<K, V>> it = (map.entrySet())
                .iterator();
        while (it.hasNext()) {
            // Removing entries from inside action makes the next call here throw on fail-fast maps
            // such as HashMap.
            Map.Entry<K, V> entry = it.next();

            K key = entry.getKey();
            V value = entry.getValue();

            action.invoke(key, value);
        }
    }
}
