package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LifecycleNotifierTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun ownedObserversStopAtDestroyWhileOwnerlessOnesGoOn() {
        val notifier = LifecycleNotifier<Int>()
        val owner = Owner().apply { registry.currentState = Lifecycle.State.CREATED }
        val owned = mutableListOf<Int>()
        val free = mutableListOf<Int>()
        notifier.observe(owner) { owned.add(it) }
        notifier.observe(null) { free.add(it) }
        notifier.dispatch(1)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertEquals(0, owner.registry.observerCount)
        notifier.observe(owner) { owned.add(-it) }
        notifier.dispatch(2)
        assertEquals(listOf(1), owned)
        assertEquals(listOf(1, 2), free)
    }

    @Test
    fun anObserverThatObservesDuringDispatchDoesNotStopTheLaterOnes() {
        val notifier = LifecycleNotifier<Int>()
        var got = 0
        notifier.observe(null) { notifier.observe(null) {} }
        notifier.observe(null) { got = it }
        notifier.dispatch(5)
        assertEquals(5, got)
    }
}
