package app.gartatia

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Names the lifecycle pool's workers after [threadNames], in turn. */
public class LifecycleThreadFactory : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(r: Runnable): Thread =
        Thread(r, threadNames[count.getAndIncrement() % threadNames.size])
}
