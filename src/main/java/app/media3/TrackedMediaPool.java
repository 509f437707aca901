/*
 * Makes pooled packages reference-counted. get marks the sample in use and retains it, retain adds
 * more holders, and release returns the package to the pool only when the count falls to zero.
 */
package app.media3;

import app.codec.api.MediaSample;
import app.lifecycle3.CodecResult;
import app.media.gl.TransformState;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 跟踪对象池
 */
public class TrackedMediaPool extends DefaultMediaPool {

    /**
     * inUse is true from get until the last release; refCount is the number of current holders.
     */
    public static final class TrackedPackage extends DefaultMediaPool.DefaultPackage {

        public final AtomicBoolean inUse = new AtomicBoolean(false);

        public final AtomicInteger refCount = new AtomicInteger();

        public final Object lock = new Object();

        public TrackedPackage(final MediaPool pool, final CodecResult format,
                              final int size, final TransformState listener) {
            super(pool, format, size, listener);
        }

        /**
         * Each retain needs a matching release before the package returns to the pool.
         */
        public void retain() {
            synchronized (lock) {
                refCount.incrementAndGet();
            }
        }

        @Override
        public void release() {
            // Example: get sets the count to 1 and retain raises it to 2. The first release leaves
            // 1 and returns early; the second leaves 0, clears inUse and requeues the package. A
            // release at 0 goes to -1 and still reaches super.release, which throws if the package
            // is already queued.
            synchronized (lock) {
                refCount.decrementAndGet();

                if (refCount.get() > 0) {
                    return;
                }

                inUse.set(false);

                // The package lock is held while super.release takes pool.lock, so the lock order
                // here is package lock first, then pool lock.
                super.release();
            }
        }
    }

    /**
     * 创建跟踪媒体包, 无回调监听器
     *
     * @param inSize   容量
     * @param inFormat 编解码结果
     * @return 跟踪媒体包
     */
    @Override
    public MediaPackage createPackage(final int inSize, final CodecResult inFormat) {
        // Uses a null listener, so these packages drop every event passed to setErrorHandler.
        return new TrackedPackage(this, inFormat, inSize, null);
    }

    /**
     * 获取媒体样本
     *
     * @return 样本
     */
    @Override
    public final MediaSample get() {
        // The cast holds because the pool's packages come either from this createPackage or from
        // its queue, which these packages refill on release.
        final TrackedPackage sample = (TrackedPackage) super.get();

        if (null == sample) {
            return null;
        }

        // A package reused from the queue has a count of 0. Setting inUse and retaining under the
        // package lock means a concurrent release sees both changes or neither.
        synchronized (sample.lock) {
            sample.inUse.set(true);

            sample.retain();
        }

        return sample;
    }
}
