/*
 * A SampleQueue that passes rewind, flush, get, isRunning and release on to the allocator of the
 * LinkPin behind delegate. isReady and hasRoomFor only record the number they are given and return
 * true. When that allocator is null, the forwarded calls do nothing, get returns null and
 * isRunning returns false. delegate must be set to a LinkPin before any forwarded call, or the
 * cast fails.
 */
package app.media3;

import app.codec.api.MediaSample;
import app.codec.api.PinRef;
import app.codec.api.SampleQueue;
import app.filter2.LinkPin;
import app.lifecycle3.CodecResult;

import pay.api.PayMarker;

/**
 * 转发媒体池
 */
public final class ForwardingMediaPool implements SampleQueue, PayMarker {

    /**
     * 委托口
     */
    public PinRef.Slot delegate;

    /**
     * 容量
     */
    public int capacity = 0;

    /**
     * 队列计数
     */
    public int count = 0;

    /**
     * 检查是否准备就绪
     *
     * @param capacity 指定容量
     * @return 检查结果
     */
    @Override
    public boolean isReady(int capacity) {
        // Only records the requested capacity, which getCapacity reports back; no queue is
        // created.
        this.capacity = capacity;

        return true;
    }

    /**
     * 回倒
     */
    @Override
    public void rewind2() {
        // The allocator is read again on every call, so a later change of the pin's allocator
        // takes effect at once.
        final SampleQueue allocator = ((LinkPin) delegate).allocator;

        if (null == allocator) {
            return;
        }

        allocator.rewind2();
    }

    /**
     * 刷新所有
     */
    @Override
    public void flushAll() {
        final SampleQueue allocator = ((LinkPin) delegate).allocator;

        if (null == allocator) {
            return;
        }

        allocator.flushAll();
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
    public boolean hasRoomFor(int size) {
        // Stores the last requested size, not a count of queued samples; getCount returns that
        // value.
        this.count = size;

        return true;
    }

    /**
     * 获取队列计数
     *
     * @return 队列计数
     */
    @Override
    public int getCount() {
        return count;
    }

    /**
     * 获取容量
     *
     * @return 容量
     */
    @Override
    public int getCapacity() {
        return capacity;
    }

    /**
     * 获取媒体包
     *
     * @return 媒体包
     */
    @Override
    public MediaSample get() {
        final SampleQueue allocator = ((LinkPin) delegate).allocator;

        // 检查委托的媒体池是否存在
        if (null == allocator) {
            return null;
        }

        // 获取媒体包
        return allocator.get();
    }

    @Override
    public boolean isRunning() {
        final SampleQueue allocator = ((LinkPin) delegate).allocator;

        return null != allocator && allocator.isRunning();
    }

    /**
     * 提供编解码结果
     *
     * @param format 编解码结果
     * @return 提供结果
     */
    @Override
    public boolean offer(final CodecResult format) {
        // Accepts any format without storing or comparing it.
        return true;
    }

    /**
     * 释放媒体队列
     */
    @Override
    public void release() {
        final SampleQueue allocator = ((LinkPin) delegate).allocator;

        // 检查委托的媒体池是否存在
        if (null == allocator) {
            return;
        }

        // 释放媒体池
        allocator.release();
    }
}
