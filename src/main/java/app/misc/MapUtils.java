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
    public static final void forEachEntry(AbstractMap map, Function2 action) {
        // Raw types mean keys and values reach action untyped, so action must accept whatever the
        // map holds.
        Iterator<Map.Entry> it = ((Set<Map.Entry>) map.entrySet())
                .iterator();
        while (it.hasNext()) {
            // Removing entries from inside action makes the next call here throw on fail-fast maps
            // such as HashMap.
            Map.Entry entry = it.next();

            Object key = entry.getKey();
            Object value = entry.getValue();

            action.invoke(key, value);
        }
    }
}
