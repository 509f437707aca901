/*
 * Drives a MediaCodec in asynchronous callback mode on behalf of a renderer, which the error, end
 * of stream, input and lifecycle paths all cast to AsyncVideoDecoder. Input callbacks queue free
 * buffer indexes and post InputFeeder, which fills the head index from the video decoder's pending
 * requests. Output callbacks ask the renderer to render, drop or hold each buffer; held buffers
 * wait in outputBuffers until OutputDrainer releases them at their own timestamp. Lifecycle steps
 * run as BlockingTask subclasses whose latch lets a caller wait for them. The volatile flags
 * flushing, released and errored, plus endOfStream, are shared between the codec callbacks and
 * those tasks.
 */
package app.decoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import app.audio.mix.AsyncVideoDecoder;
import app.lifecycle3.CallBizInfo;
import app.lifecycle3.TaskQueue;
import app.task2.BlockingAction;
import app.text.StringDecoder;
import app.time.CountDownGate;
import app.time.Timestamp;
import logging.Logger;
import pay.api.PayMarker;
import androidx.core.util.Pools;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncMediaDecoder extends MediaCodec.Callback implements PayMarker {

  /**
   * Decides the fate of each output buffer and answers FrameCheckTask; it must be an
   * AsyncVideoDecoder, since several paths cast it without a check.
   */
  public final Renderer renderer;
  /**
   * Started at the end of the constructor; InputFeeder runs are posted here, and onError quits it.
   */
  public final TaskQueue taskQueue;

  /**
   * Null until a ConfigureTask creates it; ShutdownTask and ReleaseTask set it back to null, and
   * InputFeeder does nothing while it is null.
   */
  public MediaCodec codec;
  public MediaFormat outputFormat;
  public MediaFormat inputFormat;
  public Surface surface;

  /**
   * Free input indexes in arrival order. InputFeeder peeks at the head and pops it only after
   * queueing, so an index whose request is not ready stays first for the next run.
   */
  public final LinkedBlockingDeque<Integer> inputIndexes;
  /**
   * Output buffers the renderer chose to hold, waiting for OutputDrainer to release them.
   */
  public final LinkedBlockingDeque<OutputBuffer> outputBuffers;

  public final InputFeeder inputFeeder;
  public final OutputDrainer outputDrainer;

  /**
   * Recycles OutputBuffer holders and keeps at most 50; when it is empty the output callback
   * allocates a new holder.
   */
  public final Pools.SimplePool<OutputBuffer> bufferPool;
  /**
   * One Timestamp reused for every output callback and passed to the renderer, so a renderer that
   * kept the reference would see it change with the next buffer.
   */
  public final Timestamp presentationClock;
  /**
   * Set by ShutdownTask and cleared by ConfigureTask; while it is set, both buffer callbacks
   * return without queueing anything.
   */
  public volatile boolean flushing;
  /**
   * Set by ReleaseTask and StopBlockingTask and cleared by a successful configure; while it is
   * set, InputFeeder answers pending requests with no buffer.
   */
  public volatile boolean released;
  public volatile boolean formatChanged;
  /**
   * Set by onError; while it is set, stop paths skip codec.stop() and OutputDrainer does nothing.
   * ConfigureTask clears it after start.
   */
  public volatile boolean errored;
  /**
   * Rewritten on every output callback from that buffer's flags, and reset to false by
   * ConfigureTask.
   */
  public final AtomicBoolean endOfStream;
  /** The codec once the last ConfigureTask has started it, else null (the video decoder's prepare checks it). */
  public volatile MediaCodec configuredCodec;

  public AsyncMediaDecoder(Renderer renderer) {
    this.taskQueue = new TaskQueue(StringDecoder.decode("Asy$ncM%edi&aCo'dec(Vid)eoD*eco+der"));
    this.codec = null;
    this.outputFormat = null;
    this.inputFormat = null;
    this.surface = null;
    this.inputIndexes = new LinkedBlockingDeque<>();
    this.outputBuffers = new LinkedBlockingDeque<>();
    this.inputFeeder = new InputFeeder(this);
    this.outputDrainer = new OutputDrainer(this);
    this.bufferPool = new Pools.SimplePool<>(50);
    this.presentationClock = new Timestamp(0);
    this.flushing = false;
    this.released = false;
    this.formatChanged = false;
    this.errored = false;
    this.endOfStream = new AtomicBoolean(false);
    this.renderer = renderer;
    // The queue starts last, so every field a posted task reads has already been assigned.
    this.taskQueue.start();
  }

  /**
   * Marks errored first so later stop and shutdown tasks skip codec.stop(), puts the video decoder
   * in CODEC_ERROR, then quits the task queue.
   */
  @Override
  public void onError(MediaCodec codec, MediaCodec.CodecException e) {
    errored = true;
    e.printStackTrace();
    Logger.error(StringDecoder.decode("Asy$ncM%edi&aCo'dec(Vid)eoD*eco+der"), e.toString());
    e.getErrorCode();
    AsyncVideoDecoder videoDecoder = (AsyncVideoDecoder) renderer;
    videoDecoder.setState(AsyncVideoDecoder.DecoderError.CODEC_ERROR);
    taskQueue.quit();
  }

  /**
   * While flushing, the index is dropped; the shutdown clears the index queue anyway.
   */
  @Override
  public void onInputBufferAvailable(MediaCodec codec, int index) {
    if (flushing) {
      return;
    }
    inputIndexes.offer(index);
    // The index is kept even without a codec, but the feeder is posted only once a codec is set.
    // Each run handles one index, so each callback posts one run.
    if (this.codec != null) {
      taskQueue.post(inputFeeder);
    }
  }

  @Override
  public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
    if (flushing) {
      return;
    }

    ByteBuffer buffer = codec.getOutputBuffer(index);
    // Masks the flags with BUFFER_FLAG_END_OF_STREAM (4): flags 4 or 5 set the flag to true, while
    // flags 1 (key frame only) set it to false.
    endOfStream.set((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    presentationClock.setMicros(info.presentationTimeUs);
    if (!endOfStream.get()) {
      OutputBuffer outBuf = bufferPool.acquire();
      if (outBuf == null) outBuf = new OutputBuffer();
      outBuf.index = index;
      // Copies the nanos into the holder so a held buffer keeps its own time after
      // presentationClock is reused for the next buffer.
      outBuf.timestamp.nanos = presentationClock.nanos;
      // RENDER sends the buffer to the surface now and DROP discards it. Any other result keeps
      // the holder in outputBuffers so OutputDrainer can release it at its timestamp.
      Renderer.RenderResult result = renderer.onOutputBuffer(buffer, info.offset, info.size, info.flags, presentationClock);

      if (result == Renderer.RenderResult.RENDER) {
        this.codec.releaseOutputBuffer(outBuf.index, true);
      } else if (result == Renderer.RenderResult.DROP) {
        this.codec.releaseOutputBuffer(outBuf.index, false);
      } else {
        outputBuffers.offer(outBuf);
      }
    } else {
      // The end of stream buffer is not released here. The code logs how many buffers are still
      // held and hands end of stream handling to the video decoder's decodeQueue as an
      // EndOfStreamAction.
      Logger.info(StringDecoder.decode("Asy$ncM%edi&aCo'dec(Vid)eoD*eco+der"),
          StringDecoder.decode("out$put% En&dOf'Str(eam) an*d r+ema,in:- ") + outputBuffers.size());
      AsyncVideoDecoder videoDecoder = (AsyncVideoDecoder) renderer;
      Logger.info(StringDecoder.decode("Asy$ncV%ide&oDe'cod(ePr)oce*sso+r"),
          StringDecoder.decode("onE$ndO%fSt&rea'm: (wai)tin*g ") + videoDecoder.renderQueue.size());
      AsyncVideoDecoder.EndOfStreamAction endOfStreamTask = new AsyncVideoDecoder.EndOfStreamAction(videoDecoder);
      videoDecoder.decodeQueue.post(endOfStreamTask);
    }
  }

  @Override
  public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
    outputFormat = format;
    formatChanged = true;
  }

  /**
   * Pooled holder for a held output index and its presentation time; both fields are overwritten
   * each time the holder is reused.
   */
  public static final class OutputBuffer implements PayMarker {

    public int index;
    public final Timestamp timestamp;

    public OutputBuffer() {
      this.timestamp = new Timestamp(0);
    }
  }

  /**
   * Each run queues at most one input buffer, the one at the head of inputIndexes.
   */
  public static final class InputFeeder implements Runnable, PayMarker {

    public final AsyncMediaDecoder decoder;

    public InputFeeder(AsyncMediaDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public void run() {
      if (decoder.codec == null || decoder.inputIndexes.isEmpty()) return;
      if (decoder.released) {
        // A stopped decoder completes pending input requests without a buffer.
        AsyncVideoDecoder videoDecoder = (AsyncVideoDecoder) decoder.renderer;
        AsyncVideoDecoder.InputBuffer request = videoDecoder.pendingInputs.poll();
        if (request != null) {
          // The video decoder's input pool is flushed and one pending request runs with a null
          // buffer. The index stays queued, and each run answers only one request.
          videoDecoder.inputBufferPool.flushAll();
          request.buffer = null;
          request.run();
        }
        return;
      }
      // Peeks rather than pops, so if the request below does not fill the buffer, the same index
      // is tried again on the next run.
      Integer index = decoder.inputIndexes.peekFirst();
      if (index == null) throw new NullPointerException(StringDecoder.decode("ind$ex %is &nul'l"));
      ByteBuffer inputBuffer = decoder.codec.getInputBuffer(index);
      AsyncVideoDecoder videoDecoder = (AsyncVideoDecoder) decoder.renderer;
      // A pending request writes into the codec's buffer itself and reports through its
      // renderState; with no request, the decoder's shared inputState decides.
      AsyncVideoDecoder.InputBuffer request = videoDecoder.pendingInputs.poll();
      Renderer.AudioProfile state;
      if (request == null) {
        state = videoDecoder.inputState;
      } else {
        request.buffer = inputBuffer;
        request.run();
        state = request.renderState;
      }
      // Neither filled nor at end of stream: return without queueing, leaving the index at the
      // head.
      if (!state.filled && !state.endOfStream) return;
      // A negative size is sent as 0. For example, an end of stream state with size -1 queues an
      // empty buffer that carries only BUFFER_FLAG_END_OF_STREAM.
      int size = Math.max(state.size, 0);
      int flags = state.endOfStream ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0;
      decoder.codec.queueInputBuffer(index, 0, size, state.timestamp.toMicros(), flags);
      // Popped only after queueInputBuffer returns, so a throw there leaves the index queued.
      decoder.inputIndexes.pop();
    }
  }

  /**
   * Each run releases at most one held buffer, passing its stored nanos as the render time, and
   * then returns the holder to the pool.
   */
  public static final class OutputDrainer implements Runnable, PayMarker {

    public final AsyncMediaDecoder decoder;

    public OutputDrainer(AsyncMediaDecoder decoder) {this.decoder = decoder;}

    @Override
    public void run() {
      if (decoder.flushing || decoder.errored) return;
      if (decoder.flushing) return;
      OutputBuffer buffer = decoder.outputBuffers.poll();
      if (buffer != null) {
        decoder.codec.releaseOutputBuffer(buffer.index, buffer.timestamp.nanos);
        decoder.bufferPool.release(buffer);
      }
    }
  }

  /**
   * Asks the renderer whether a copy of the given timestamp is due, on the thread that runs the
   * task; the copy lets the caller reuse its Timestamp.
   */
  public static final class FrameCheckTask extends BlockingTask {

    public final AsyncMediaDecoder decoder;
    public final Timestamp timestamp;
    public boolean ready;

    public FrameCheckTask(AsyncMediaDecoder decoder, Timestamp timestamp) {
      this.timestamp = new Timestamp(0);
      this.ready = false;
      this.decoder = decoder;
      this.timestamp.nanos = timestamp.nanos;
    }

    @Override
    public void execute() {
      ready = decoder.renderer.isDue(timestamp);
    }
  }

  /** FrameCheckTask under the name the video decoder's queueInput makes it by; accepted is its answer. */
  public static final class TestFrameTask extends BlockingTask {

    public final FrameCheckTask check;
    public boolean accepted;

    public TestFrameTask(AsyncMediaDecoder decoder, Timestamp timestamp) {
      this.check = new FrameCheckTask(decoder, timestamp);
    }

    /**
     * Runs the check inline, so accepted is set before this task's latch is released.
     */
    @Override
    public void execute() {
      check.execute();
      accepted = check.ready;
    }
  }

  public static final class ShutdownTask extends BlockingTask {

    public final AsyncMediaDecoder decoder;

    public ShutdownTask(AsyncMediaDecoder decoder) {this.decoder = decoder;}

    @Override
    public void execute() {
      Logger.info(StringDecoder.decode("Asy$ncM%edi&aCo'dec(Vid)eoD*eco+der"), StringDecoder.decode("sta$rt %flu&shi'ng"));
      // Flushing is set first so callbacks that arrive during stop and release drop their indexes.
      // It stays set until the next ConfigureTask clears it.
      decoder.flushing = true;
      if (!decoder.errored) decoder.codec.stop();
      decoder.codec.release();
      // A null codec makes the next ConfigureTask create a fresh codec and makes InputFeeder
      // return early.
      decoder.codec = null;
      decoder.inputIndexes.clear();
      decoder.outputBuffers.clear();
    }
  }

  public static final class ReleaseTask extends BlockingTask {

    public final AsyncMediaDecoder decoder;

    public ReleaseTask(AsyncMediaDecoder decoder) {this.decoder = decoder;}

    @Override
    public void execute() {
      Logger.error(StringDecoder.decode("Asy$ncM%edi&aCo'dec(Vid)eoD*eco+der"), StringDecoder.decode("Rel$eas%eRu&nna'ble"));
      // Expects a codec to be set, since it calls release without a null check; it skips stop and
      // only marks the decoder released.
      decoder.codec.release();
      decoder.codec = null;
      decoder.released = true;
    }
  }

  public static final class ConfigureTask extends BlockingTask {

    public final AsyncMediaDecoder decoder;
    public final MediaFormat format;
    public final boolean flush;
    public boolean success;

    public ConfigureTask(AsyncMediaDecoder decoder, MediaFormat format, boolean flush) {
      this.success = false;
      this.decoder = decoder;
      this.format = format;
      this.flush = flush;
    }

    @Override
    public void execute() {
      // Cleared first, so it is non-null only once this run has got past start.
      decoder.configuredCodec = null;
      try {
        // An existing codec is reused; a new one is created only when none exists, from the type
        // string read out of the format.
        if (decoder.codec == null) {
          decoder.codec = MediaCodec.createDecoderByType(format.getString(StringDecoder.decode("mim$e")));
        }

        // Indexes and held buffers from the previous configuration are cleared before the new
        // callback is registered.
        decoder.inputIndexes.clear();
        decoder.outputBuffers.clear();
        // MediaCodec needs the callback set before configure for asynchronous mode.
        decoder.codec.setCallback(decoder);
        decoder.codec.configure(format, decoder.surface, null, 0);

        // The flush path runs RenderSurfaceAction on the video decoder's decodeQueue and waits for
        // it, so it must not run on that queue's thread. If the video decoder's state is not a
        // success, it returns before start.
        if (flush) {
          AsyncVideoDecoder videoDecoder = (AsyncVideoDecoder) decoder.renderer;
          String actionName = StringDecoder.decode("Flu$shA%cti&on");
          AsyncVideoDecoder.RenderSurfaceAction flushTask = new AsyncVideoDecoder.RenderSurfaceAction(videoDecoder);
          new BlockingAction(actionName, videoDecoder.decodeQueue, flushTask, false).run();
          success = videoDecoder.state.isSuccess();
          decoder.flushing = false;
          Logger.info(StringDecoder.decode("Asy$ncM%edi&aCo'dec(Vid)eoD*eco+der"), StringDecoder.decode("end$ fl%ush&ing': ") + success);
          if (!success) return;
        }
        // A shutdown leaves flushing set, and the new configuration's callbacks must not be
        // ignored, also when no flush was asked for.
        decoder.flushing = false;

        // Flags are reset only after start succeeds, and the output format is read from the
        // started codec.
        decoder.codec.start();
        decoder.released = false;
        decoder.errored = false;

        decoder.endOfStream.set(false);
        decoder.outputFormat = decoder.codec.getOutputFormat();
        success = true;
        decoder.configuredCodec = decoder.codec;
      } catch (Exception e) {
        e.printStackTrace();
        success = false;
      }
    }
  }

  /**
   * Stops the codec without releasing it and clears both queues. It marks the decoder released, so
   * the feeder answers requests without buffers, and then waits for ResetSurfaceAction on
   * decodeQueue.
   */
  public static final class StopBlockingTask implements Runnable, PayMarker {

    public final AsyncMediaDecoder decoder;
    public final CountDownGate gate;

    public StopBlockingTask(AsyncMediaDecoder decoder, CountDownGate gate) {
      this.decoder = decoder;
      this.gate = gate;
    }

    @Override
    public void run() {
      try {
        Logger.error(StringDecoder.decode("Asy$ncM%edi&aCo'dec(Vid)eoD*eco+der"), StringDecoder.decode("Sto$pRu%nna&ble"));

        if (!decoder.errored) decoder.codec.stop();
        decoder.inputIndexes.clear();
        decoder.outputBuffers.clear();
        decoder.released = true;
        AsyncVideoDecoder videoDecoder = (AsyncVideoDecoder) decoder.renderer;
        String actionName = StringDecoder.decode("Sto$pAc%tio&n");
        AsyncVideoDecoder.ResetSurfaceAction stopTask = new AsyncVideoDecoder.ResetSurfaceAction(videoDecoder);
        new BlockingAction(actionName, videoDecoder.decodeQueue, stopTask, false).run();
      } finally {
        // The gate arrival is in finally, so whoever waits on the gate is reached even when the
        // stop throws.
        gate.arrive(this);
      }
    }
  }

  /** StopBlockingTask under the name the video decoder's drain posts it by. */
  public static final class DrainTask implements Runnable, PayMarker {

    public final StopBlockingTask stop;

    public DrainTask(AsyncMediaDecoder decoder, CountDownGate gate) {
      this.stop = new StopBlockingTask(decoder, gate);
    }

    @Override
    public void run() {
      stop.run();
    }
  }

  /** A task posted to the codec queue that the caller then waits for (the video decoder's name for BlockingTask). */
  public interface CodecTask extends Runnable {

    void waitForCompletion();
  }

  /**
   * One-shot task: its latch of count 1 is released in finally after execute, even when execute
   * throws. Once released, await returns at once for any later call.
   */
  public abstract static class BlockingTask implements CodecTask, PayMarker {

    public final CountDownLatch latch;

    public BlockingTask() {
      this.latch = new CountDownLatch(1);
    }

    public abstract void execute();

    @Override
    public final void run() {
      CountDownLatch latch = this.latch;
      try {
        execute();
      } finally {
        latch.countDown();
      }
    }

    /**
     * An interrupt ends the wait early; the exception is printed and not rethrown.
     */
    public final void await() {
      try {
        latch.await();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public final void waitForCompletion() {
      await();
    }
  }
}
