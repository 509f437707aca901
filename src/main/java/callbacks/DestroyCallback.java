package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The work a lifecycle observer runs once its lifecycle is destroyed (LifecycleUtil's doWhenDestroy). */
public interface DestroyCallback extends Function0<Unit> {
}
