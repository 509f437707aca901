package klG;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx's main-dispatcher holder under its short name: b5_5 is Dispatchers.Main. */
public final class kV {
    public static final MainCoroutineDispatcher b5_5 = Dispatchers.getMain();

    private kV() {
    }
}
