package app.util3;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleDestroyObserverTest {

    @Test
    public void runsTheCallbackOnceOnDestroyAndUnregisters() {
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = new LifecycleOwner() {
            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry[0];
            }
        };
        registry[0] = new LifecycleRegistry(owner);
        int[] calls = {0};
        registry[0].addObserver(new LifecycleDestroyObserver(registry[0], () -> {
            calls[0]++;
            return Unit.INSTANCE;
        }));
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertEquals(0, calls[0]);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertEquals(1, calls[0]);
        assertEquals(0, registry[0].getObserverCount());
    }
}
