/*
 * Adds lock-guarded acquire and release over the inherited list, so concurrent callers see one
 * consistent list. acquire takes the oldest cached object or asks the factory for a new one, and
 * release appends an object for later reuse.
 */
package app.pool;

import java.util.concurrent.locks.ReentrantLock;

/**
 * 线程安全的对象池
 */
public final class SynchronizedPool extends Pool {

    public final ReentrantLock lock = new ReentrantLock();

    public SynchronizedPool(final Pool.Factory<Object> objectPool) {
        super(objectPool);
    }

    /**
     * 获取一个对象
     *
     * @return 池中的对象，池为空时为新建对象
     */
    public Object acquire() {
        // 获取锁对象
        final ReentrantLock currentLock = lock;

        try {
            // 加锁
            currentLock.lock();

            // 检查是否为空
            if (items.isEmpty()) {
                // The new object is not added to the list here; it joins the pool only when a
                // caller later passes it to release.
                return factory.create();
            }

            // 移除对象
            return items.remove(0);
        } finally {
            // 解锁
            currentLock.unlock();
        }
    }

    /**
     * 释放指定对象
     *
     * @param instance 指定对象
     */
    public void release(final Object instance) {
        // 获取锁对象
        final ReentrantLock currentLock = lock;

        try {
            // 加锁
            currentLock.lock();

            // 缓存对象
            items.add(instance);
        } finally {
            // 解锁
            currentLock.unlock();
        }
    }
}
