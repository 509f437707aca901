/*
 * A bounded pool of MediaPackage objects. get creates packages lazily up to capacity and then
 * recycles them through an ArrayBlockingQueue. Callers size the pool with isReady, raise the
 * package size with hasRoomFor and fix the format with offer before calling get. A released
 * package goes back into the queue and wakes one waiter on lock. running controls both creation
 * and waiting: flushAll stops them and rewind2 resumes them. release wakes a waiter, empties the
 * queue and marks the pool released.
 */
package app.media3;

import app.codec.api.MediaSample;
import app.codec.api.SampleQueue;
import app.lifecycle3.CodecResult;
import app.text.StringDecoder;

import io.agora.base.internal.Logging;

import pay.api.PayMarker;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 媒体池
 */
public abstract class MediaPool implements SampleQueue, PayMarker {

    /**
     * 媒体包
     */
    public abstract static class MediaPackage implements MediaSample, PayMarker {

        /**
         * 媒体池
         */
        public final MediaPool pool;

        /**
         * 编解码结果
         */
        public final CodecResult format;

        /**
         * 容量
         */
        public final int size;

        /**
         * 创建媒体包
         *
         * @param pool   媒体池
         * @param format 编解码结果
         * @param size   容量
         */
        public MediaPackage(final MediaPool pool, final CodecResult format, final int size) {
            // The pool reference lets release return the package to the queue it came from.
            this.pool = pool;
            this.format = format;
            this.size = size;
        }

        /**
         * 获取编解码结果
         *
         * @return 编解码结果
         */
        @Override
        public CodecResult getCallback() {
            return format;
        }

        /**
         * 获取容量
         *
         * @return 容量
         */
        @Override
        public int getSize() {
            return size;
        }

        /**
         * 分配
         *
         * @return 分配结果
         */
        public abstract boolean allocate();

        /**
         * 释放媒体包
         */
        @Override
        public void release() {
            // The frame type is reset so a reused package does not report the previous sample's
            // type.
            setFrameType(frame.FrameType.NONE);

            // Rejects a second release of a package that is still queued; otherwise two get calls
            // could hand the same package to two holders.
            if (pool.queue.contains(this)) {
                throw new RuntimeException(
                        StringDecoder.stripNoiseChars("con$tai%ns &med'iaP(ack)age")
                );
            }

            // offer never blocks, and its result is ignored.
            pool.queue.offer(this);

            synchronized (pool.lock) {
                // notify wakes just one thread blocked in get, matching the single package
                // returned; other waiters continue their 10 ms polling.
                pool.lock.notify();
            }
        }
    }

    /**
     * 媒体包队列
     */
    public ArrayBlockingQueue<MediaPackage> queue;

    /**
     * 锁对象
     */
    public final Object lock = new Object();

    /**
     * 格式
     */
    public CodecResult format;

    /**
     * 容量
     */
    public int capacity = 0;

    /**
     * 最大缓冲数
     */
    public int maxBuffered = 0;

    /**
     * 运行指示符
     */
    public final AtomicBoolean running = new AtomicBoolean(true);

    /**
     * 已释放指示符
     */
    public final AtomicBoolean released = new AtomicBoolean(false);

    /**
     * 已分配计数
     */
    public int allocatedCount = 0;

    /**
     * 检查是否准备就绪
     *
     * @param capacity 指定容量
     * @return 检查结果
     */
    @Override
    public final boolean isReady(final int capacity) {
        // A capacity of 0 passes this check, but the ArrayBlockingQueue constructor then throws
        // IllegalArgumentException.
        if (capacity < 0) {
            return false;
        }

        // Only a strictly smaller request keeps the current queue. Example: with capacity 4,
        // isReady(2) changes nothing, but isReady(4) or isReady(8) installs a new empty queue,
        // discarding queued packages while allocatedCount stays the same.
        if (this.capacity > capacity) {
            return true;
        }

        this.capacity = capacity;
        this.queue = new ArrayBlockingQueue<>(capacity);

        return true;
    }

    /**
     * 回倒
     */
    @Override
    public final void rewind2() {
        // Allows get to create and wait for packages again after flushAll.
        running.set(true);
    }

    /**
     * 刷新所有
     */
    @Override
    public final void flushAll() {
        // While this is false, get neither creates packages nor waits; it returns a queued package
        // or null.
        running.set(false);
    }

    /**
     * 预留
     */
    @Override
    public void prime() {

    }

    /**
     * 检查是否有空间给指定容量
     *
     * @param size 指定容量
     * @return 检查结果
     */
    @Override
    public final boolean hasRoomFor(final int size) {
        // maxBuffered only grows. Example: hasRoomFor(1024) then hasRoomFor(512) leaves it at
        // 1024. Only packages created later use the new size; existing packages keep their size.
        if (size < 0) {
            return false;
        }

        if (maxBuffered < size) {
            maxBuffered = size;
        }

        return true;
    }

    /**
     * 获取队列计数
     *
     * @return 队列计数
     */
    @Override
    public final int getCount() {
        return maxBuffered;
    }

    /**
     * 获取容量
     *
     * @return 容量
     */
    @Override
    public final int getCapacity() {
        return capacity;
    }

    /**
     * 创建媒体包
     *
     * @param size   指定容量
     * @param format 编解码结果
     * @return 媒体包
     */
    public abstract MediaPackage createPackage(int size, CodecResult format);

    /**
     * 获取媒体包
     *
     * @return 媒体包
     */
    @Override
    public MediaSample get() {
        // 运行中、尚未分配满且队列为空时新建媒体包
        if (running.get() && allocatedCount < capacity && queue.isEmpty()) {
            // 创建新包
            final MediaPackage sample = createPackage(maxBuffered, format);

            // 检查是否分配成功
            if (null != sample && sample.allocate()) {
                // Only successful allocations are counted, so a failed creation is tried again on
                // the next call.
                ++allocatedCount;

                return sample;
            }

            // 无分配
            if (allocatedCount <= 0) {
                // If no package exists yet and creation failed, get returns at once rather than
                // waiting on a queue that nothing can fill. Once some packages exist, it waits for
                // one of them to be released.
                return null;
            }
        }

        // 设置超时时间
        int timeout = Integer.MAX_VALUE;

        // Each empty poll waits up to 10 ms and takes 10 from timeout. Starting from
        // Integer.MAX_VALUE that allows about 214,748,364 rounds, roughly 24.8 days. An interrupt
        // restores the interrupt flag and returns null.
        do {
            // 从队列取出媒体包
            final MediaPackage mediaSample = queue.poll();

            // 检查样本
            if (null == mediaSample) {
                // 检查是否运行
                if (running.get() && !released.get()) {
                    // 自旋等待
                    synchronized (lock) {
                        try {
                            lock.wait(10);
                        } catch (InterruptedException ignore) {
                            Thread.currentThread().interrupt();

                            return null;
                        } finally {
                            timeout -= 10;
                        }
                    }
                } else {
                    // 记录日志
                    Logging.Logger.warn(
                            StringDecoder.stripNoiseChars("Abs$tra%ctA&llo'cat(or"),
                            StringDecoder.stripNoiseChars("get$ me%dia&Pac'kag(e r)etu*rn +nul,l, -mRu.nni/ng 0= ")
                                    + running
                                    + StringDecoder.stripNoiseChars(" mR$ele%asi&ng '= ")
                                    + released
                    );

                    // 返回结果
                    return null;
                }
            } else {
                // 分配失败时放回队列
                if (!mediaSample.allocate()) {
                    // The package goes back to the queue and null is returned; get does not try
                    // another package in the same call.
                    queue.offer(mediaSample);

                    return null;
                }

                return mediaSample;
            }
        } while (timeout > 0);

        // 返回结果
        return null;
    }

    @Override
    public final boolean isRunning() {
        return running.get();
    }

    /** {@link #offer} under the name the encoder's input pool calls it by. */
    public final boolean configure(final CodecResult result) {
        return offer(result);
    }

    /**
     * 提供编解码结果
     *
     * @param result 编解码结果
     * @return 提供结果
     */
    @Override
    public final boolean offer(final CodecResult result) {
        // 检查是否与之前一致
        if (null != format && !format.equals(result)) {
            // The first non-null format stays fixed. Example: after offer(A), offer(A) returns
            // true but offer(B) returns false when A.equals(B) is false. While format is still
            // null, any result is stored, including null.
            return false;
        }

        format = result;

        return true;
    }

    /**
     * 释放媒体队列
     */
    @Override
    public final void release() {
        // 唤醒等待中的获取者
        synchronized (lock) {
            // notify wakes at most one waiter; the others see released set after their current 10
            // ms wait and return null.
            lock.notify();
        }

        // 清空媒体池
        queue.clear();

        // 设置已释放
        released.set(true);
    }
}
