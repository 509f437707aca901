package items;

import java.util.Collection;
import java.util.LinkedHashSet;

/** A set of keys, in the order given (ChatHelperUtils.keySetOf builds the one-key set). */
public class KeySet extends LinkedHashSet<String> {
    public KeySet(Collection<String> keys) {
        super(keys);
    }
}
