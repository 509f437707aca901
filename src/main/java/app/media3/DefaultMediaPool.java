/*
 * Supplies MediaPool with packages that carry per-sample metadata and a direct byte buffer created
 * on first allocate. createPackage builds packages with no callback; MediaPool.get calls allocate
 * on both new and reused packages, and events passed to setErrorHandler go to the optional
 * EventSink.
 */
package app.media3;

import app.codec.api.EventSink;
import app.lifecycle3.CodecResult;
import app.media.gl.MediaFormatState;
import app.time.Timestamp;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 默认媒体池
 */
public class DefaultMediaPool extends MediaPool {

    /**
     * A pooled package; its buffer survives release and reuse because allocate never replaces an
     * existing buffer.
     */
    public static class DefaultPackage extends MediaPackage {

        /**
         * 轨道索引
         */
        public int flags = 0;

        /**
         * 回调监听器
         */
        public final EventSink callback;

        /**
         * 帧类型
         */
        public frame.FrameType state = frame.FrameType.NONE;

        /**
         * 位置
         */
        public final Timestamp position = new Timestamp(0L);

        /**
         * 时长
         */
        public final Timestamp duration = new Timestamp(0L);

        /**
         * 缓冲区
         */
        public ByteBuffer buffer;

        /**
         * 创建无回调的媒体包
         *
         * @param pool   媒体池
         * @param format 编解码结果
         * @param size   容量
         */
        public DefaultPackage(final MediaPool pool, final CodecResult format, final int size) {
            // Leaves callback null, so setErrorHandler drops every event for packages built this
            // way, which includes every package from createPackage.
            super(pool, format, size);

            callback = null;
        }

        /**
         * 创建媒体包
         *
         * @param pool      媒体池
         * @param format    编解码结果
         * @param size      容量
         * @param listener  回调监听器
         */
        public DefaultPackage(final MediaPool pool, final CodecResult format,
                              final int size, final EventSink listener) {
            // callback is final, so a package keeps its listener across every reuse from the pool.
            super(pool, format, size);

            // 设置回调
            callback = listener;
        }

        /**
         * 获取回调监听器
         *
         * @return 回调监听器
         */
        @Override
        public final EventSink getListener() {
            return callback;
        }

        /**
         * 设置轨道索引
         *
         * @param trackIndex 轨道索引
         */
        @Override
        public final void setTrackIndex(final int trackIndex) {
            flags = trackIndex;
        }

        /**
         * 设置帧类型
         *
         * @param type 帧类型
         */
        @Override
        public final void setFrameType(final frame.FrameType type) {
            state = type;
        }

        /**
         * 获取时间戳
         *
         * @return 时间戳
         */
        @Override
        public final Timestamp getTimestamp() {
            return position;
        }

        /**
         * 获取帧类型
         *
         * @return 帧类型
         */
        @Override
        public final frame.FrameType getFrameType() {
            return state;
        }

        /**
         * 设置时间戳
         *
         * @param timestamp 引擎时间戳
         */
        @Override
        public final void setTimestamp(final Timestamp timestamp) {
            duration.nanos = timestamp.nanos;
        }

        /**
         * 将状态转发给回调监听器
         *
         * @param error 状态
         */
        @Override
        public final void setErrorHandler(final MediaFormatState error) {
            // A null callback drops the event without error.
            if (null == callback) {
                return;
            }

            callback.onEvent(error);
        }

        /**
         * 分配
         *
         * @return 分配结果
         */
        @Override
        public final boolean allocate() {
            // Calling allocate again returns true without reallocating, so a package taken back
            // from the queue keeps its buffer and the old bytes in it.
            if (null != buffer) {
                return true;
            }

            // size was fixed at construction from the pool's maxBuffered at that time. Example:
            // size 4096 gives a 4096-byte direct buffer; size 0 gives an empty buffer and true.
            final int bufSize = size;

            // A negative size is rejected here because ByteBuffer.allocateDirect would throw
            // IllegalArgumentException for it.
            if (bufSize < 0) {
                return false;
            }

            // The direct buffer uses the platform's native byte order, not ByteBuffer's default
            // big-endian order.
            buffer = ByteBuffer.allocateDirect(bufSize).order(ByteOrder.nativeOrder());

            return true;
        }

        /**
         * 获取字节数据缓冲区
         *
         * @return 缓冲区
         */
        @Override
        public final ByteBuffer getBuffer() {
            return buffer;
        }

        /**
         * 获取持续时间
         *
         * @return 持续时间
         */
        @Override
        public final Timestamp getDuration() {
            return duration;
        }

        /**
         * 获取容量
         *
         * @return 轨道索引
         */
        @Override
        public final int getCapacity() {
            return flags;
        }

        /**
         * 设置持续时间
         *
         * @param duration 持续时间
         */
        @Override
        public final void setDuration(final Timestamp duration) {
            position.nanos = duration.nanos;
        }
    }

    /**
     * 创建默认媒体包
     *
     * @param inSize 容量
     * @param inFormat  编解码结果
     * @return 默认媒体包
     */
    @Override
    public MediaPackage createPackage(final int inSize, final CodecResult inFormat) {
        // Takes size first and format second, but the constructor takes them in the opposite
        // order.
        return new DefaultPackage(this, inFormat, inSize);
    }
}
