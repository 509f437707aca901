package app.lookup;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The mall info service under the holder name the game bridge reads it by: the one that
 * {@link MallServiceLocator} looks up, resolved on first use.
 */
public final class BzServiceHolder {
    public static final Lazy<MallInfoService> provider = LazyKt.lazy(() -> MallServiceLocator.INSTANCE.getProvider());

    private BzServiceHolder() {
    }
}
