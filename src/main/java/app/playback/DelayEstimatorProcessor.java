/*
 * Estimates the delay between two mono PCM audio inputs by feeding buffers from both into one
 * shared DelayEstimator. Each ChannelInput places its buffers in pooled ProcessTasks and submits
 * them to the worker. A task passes the buffer as the first or second argument of process under
 * processLock, then tells every connected FrameConsumer how far both inputs have progressed.
 * openSession returns an InitTask that creates the estimator the first time it runs; on later runs
 * it records the current delay and swaps in a fresh estimator. Once both inputs report started,
 * the latest delay is appended to delayHistory and end of stream is queued for the consumers.
 */
package app.playback;

import app.codec.api.CallBizInfo;
import app.codec.api.CallHangupCallback;
import app.codec.api.ConnectResult;
import app.codec.api.MediaSample;
import app.codec.api.NamedTask;
import app.codec.api.Port;
import app.codec.api.SessionHost;
import app.codec.api.Status;
import app.filter2.BufferFilter;
import app.lifecycle3.CodecResult;
import app.lifecycle3.FormatMatcher;
import app.lifecycle3.PinFormat;
import app.lifecycle3.TaskWorker;
import app.media.api.Connector;
import app.media.api.FrameConsumer;
import app.media.status.StatusCode;
import app.task2.ActionGroup;
import app.task2.ActionPool;
import app.task2.BlockingAction;
import app.task2.NotifyAction;
import app.text.StringDecoder;
import app.time.CountDownGate;
import app.time.Timestamp;
import app.audio.AudioConfig;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.DelayEstimator;
import pay.api.PayMarker;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Vector;

public final class DelayEstimatorProcessor extends BaseNode implements Connector, SessionHost {
  public final ChannelInput channel0;
  public final ChannelInput channel1;

  /**
   * Guards every call on delayEstimator, including replacing it. ProcessTasks run on the worker,
   * while onStarted reads the delay on the caller's thread.
   */
  public final Object processLock;
  /**
   * Null until the first InitTask runs. After that it is replaced only under processLock, by
   * ChangeEstimatorTask.
   */
  public DelayEstimator delayEstimator;

  /**
   * Runs the process, flush, stop, estimator-swap and end-of-stream tasks for this node.
   */
  public final TaskWorker worker;
  /**
   * Pool of ProcessTasks built by ProcessTaskFactory. flushAll is called before each stop, each
   * re-initialisation and each flush.
   */
  public final ActionPool tasks;

  /**
   * The two Ready flags are set by onStart and tested together in onAllReady, under stateLock.
   */
  public volatile boolean channel0Ready;
  public volatile boolean channel1Ready;
  /**
   * The two Started flags are set by onStarted and cleared by doPrepare, so end of stream is
   * queued once both inputs have started again.
   */
  public volatile boolean channel0Started;
  public volatile boolean channel1Started;
  public final Object stateLock;
  /**
   * End time of the latest channel 0 buffer, written by sumTo from that buffer's timestamp and
   * duration.
   */
  public final Timestamp inputPeriod;
  /**
   * End time of the latest buffer from any channel other than 0.
   */
  public final Timestamp outputPeriod;
  /**
   * FrameConsumers added by connect. Each one receives the progress time after every processed
   * buffer, and end of stream.
   */
  public final ArrayList listeners;

  /**
   * A single instance, resubmitted each time both inputs have started.
   */
  public final EndOfStreamTask endOfStreamTask;

  /**
   * Guards delayHistory, which gains one Timestamp per session re-initialisation and per
   * both-started event.
   */
  public final Object delayLock;
  public final ArrayList delayHistory;

  public DelayEstimatorProcessor(String name) {
    super(name);
    // The index passed here picks the argument slot of process: 0 is the first, 1 the second.
    channel0 = new ChannelInput(this, 0);
    channel1 = new ChannelInput(this, 1);
    processLock = new Object();
    delayEstimator = null;
    worker = new TaskWorker(StringDecoder.decode("Del$ayE%sti&mat'e"));
    tasks = new ActionPool(new ProcessTaskFactory(this));
    channel0Ready = false;
    channel1Ready = false;
    stateLock = new Object();
    inputPeriod = new Timestamp(0L);
    outputPeriod = new Timestamp(0L);
    listeners = new ArrayList(2);
    endOfStreamTask = new EndOfStreamTask(this);
    delayLock = new Object();
    delayHistory = new ArrayList();
  }

  @Override
  public final void close() {
  }

  @Override
  public final Status doPrepare() {
    // Reset on every prepare so the both-started check in onStarted starts over.
    channel0Started = false;
    channel1Started = false;
    // The worker is started only if it is not already running, so repeated prepares reuse it.
    if (!worker.isRunning()) {
      worker.start();
    }
    return StatusCode.SUCCESS;
  }

  @Override
  public final Status doStop(CountDownGate latch) {
    // Queued process actions are flushed first. The caller's latch is then attached to a StopTask,
    // which is handed to the worker rather than acted on here.
    tasks.flushAll();
    StopTask stopTask = new StopTask();
    stopTask.stopped = Boolean.TRUE;
    stopTask.gate = latch;
    worker.submit(stopTask);
    return StatusCode.SUCCESS;
  }

  @Override
  public final Status doRelease() {
    // The worker is shut down before the estimator is released. The estimator is still null if no
    // session was ever opened, hence the check.
    worker.shutdown();
    if (delayEstimator != null) {
      delayEstimator.release();
    }
    return StatusCode.SUCCESS;
  }

  @Override
  public final ActionGroup.ChildAction openSession(Timestamp timestamp) {
    // The timestamp is not used. The InitTask does all the work when its group runs it.
    final InitTask initTask = new InitTask(this);
    return initTask;
  }

  @Override
  public final int getChildCount() {
    return 2;
  }

  @Override
  public final Port getChild(int index) {
    // Indices 0 and 1 map to the two inputs; any other index yields null.
    switch (index) {
    case 0: return channel0;
    case 1: return channel1;
    }
    return null;
  }

  @Override
  public final void connect(FrameConsumer consumer) {
    // Consumers are appended without a duplicate check, so a consumer connected twice is notified
    // twice.
    listeners.add(consumer);
  }

  public static final class ProcessTaskFactory implements ActionPool.Factory, PayMarker {
    public final DelayEstimatorProcessor processor;

    public ProcessTaskFactory(DelayEstimatorProcessor owner) {
      processor = owner;
    }

    @Override
    public final ActionPool.PooledAction create() {
      return new ProcessTask(processor);
    }
  }

  public static final class ProcessTask extends ActionPool.PooledAction {
    public final DelayEstimatorProcessor processor;
    /**
     * Set by processBuffer just before submission. This task owns the buffer from then on and
     * releases it in execute or reset.
     */
    public MediaSample buffer;
    /**
     * 0 routes the buffer to the first process argument. Any other value updates outputPeriod, and
     * only 1 reaches the estimator.
     */
    public int channel;

    public ProcessTask(DelayEstimatorProcessor owner) {
      channel = 0;
      processor = owner;
    }

    /** The pooled work (the pool's execute hook: run is the pool's own, final). */
    @Override
    public final void execute() {
      try {
        ByteBuffer bbuf = buffer.getBuffer();
        // Rewinding and limiting to the sample's capacity makes the estimator read the sample's
        // data from position zero.
        bbuf.rewind();
        bbuf.limit(buffer.getCapacity());
        // Held while calling process so a concurrent ChangeEstimatorTask cannot release or replace
        // the estimator mid-call.
        synchronized (processor.processLock) {
          if (channel == 0)
            processor.delayEstimator.process(bbuf, null);
          else if (channel == 1)
            processor.delayEstimator.process(null, bbuf);
        }
        // The limit is restored to the full ByteBuffer capacity before the sample is released.
        bbuf.limit(bbuf.capacity());
        if (channel == 0)
          buffer.getTimestamp().sumTo(buffer.getDuration(), processor.inputPeriod);
        else
          buffer.getTimestamp().sumTo(buffer.getDuration(), processor.outputPeriod);
        // The smaller end time is the point up to which both inputs have arrived. For example,
        // input at 120 ms and output at 100 ms reports 100 ms.
        Timestamp period = processor.inputPeriod.isAtMost(processor.outputPeriod) ? processor.inputPeriod : processor.outputPeriod;
        for (int idx = 0; idx < processor.listeners.size(); ++idx) {
          FrameConsumer consumer = (FrameConsumer)processor.listeners.get(idx);
          consumer.consumeFrame(period);
        }
      } finally {
        // Runs even if process throws, so the buffer is always released and the pooled task's
        // channel goes back to 0.
        buffer.release();
        channel = 0;
      }
    }

    @Override
    public final String getName() {
      return StringDecoder.decode("Del$ayE%sti&mat'eAc(tio)n");
    }

    /** The pool's hook for an action it skips: the handed-over buffer is released unprocessed. */
    @Override
    public final void onSkipped() {
      reset();
    }

    /**
     * Releases and clears any buffer still held; the null check makes repeated calls harmless.
     */
    public final void reset() {
      if (buffer != null) {
        buffer.release();
        buffer = null;
      }
      channel = 0;
    }
  }

  public static final class InitTask extends ActionGroup.SingleAction {
    public final DelayEstimatorProcessor processor;
    /**
     * Becomes true on either path of computeResult and is returned boxed by getResult.
     */
    public boolean initialized;

    public InitTask(DelayEstimatorProcessor owner) {
      processor = owner;
    }

    /** The single action's work (SingleAction's execute hook) is computeResult. */
    @Override
    public final void execute() {
      computeResult();
    }

    public final void computeResult() {
      // The first session creates the estimator. Every later session logs the current delay and
      // then replaces the estimator.
      if (processor.delayEstimator != null) {
        // Queued process actions are flushed before the old estimator's delay is read under
        // processLock.
        processor.tasks.flushAll();
        Timestamp delay;
        synchronized (processor.processLock) {
          delay = processor.delayEstimator.getDelayPeriod();
        }
        synchronized (processor.delayLock) {
          processor.delayHistory.add(delay);
        }
        (new BlockingAction(StringDecoder.decode("Cha$nge%Del&ayE'sti(mat)or"), processor.worker, new ChangeEstimatorTask(processor), false)).run();
        initialized = true;
      } else {
        processor.delayEstimator = new DelayEstimator();
        // Requires both inputs' negotiated formats: channel 0's is the first init argument,
        // channel 1's the second.
        processor.delayEstimator.init(processor.channel0.format.audioConfig, processor.channel1.format.audioConfig);
        processor.delayEstimator.reset();
        initialized = true;
      }
    }

    @Override
    public final Object getResult() {
      return initialized;
    }

    @Override
    public final String getName() {
      return StringDecoder.decode("See$kAc%tio&n");
    }

    public static final class ChangeEstimatorTask implements NamedTask, PayMarker {
      public final DelayEstimatorProcessor processor;
      public boolean done;

      public ChangeEstimatorTask(DelayEstimatorProcessor owner) {
        processor = owner;
      }

      @Override
      public final String getName() {
        return StringDecoder.decode("Cha$nge%Del&ayE'sti(mat)or");
      }

      @Override
      public final Object getResult() {
        return done;
      }

      @Override
      public final void run() {
        // Release, creation, init and reset all happen inside one lock hold, so a ProcessTask
        // never sees a released or uninitialised estimator.
        synchronized (processor.processLock) {
          if (processor.delayEstimator != null)
            processor.delayEstimator.release();
          processor.delayEstimator = new DelayEstimator();
          processor.delayEstimator.init(processor.channel0.format.audioConfig, processor.channel1.format.audioConfig);
          processor.delayEstimator.reset();
        }
        done = true;
      }
    }
  }

  public static final class ChannelInput extends BufferFilter {
    public final DelayEstimatorProcessor processor;
    public final int channelIndex;
    /**
     * Formats offered while neither input is connected: 16-bit mono PCM at 48000, 32000 and 16000
     * Hz.
     */
    public static final AudioConfig formats[];

    static {
      formats = (new AudioConfig[] {
        new AudioConfig(AudioConfig.SampleEncoding.PCM_16_BIT, 48000, 1), new AudioConfig(AudioConfig.SampleEncoding.PCM_16_BIT, 32000, 1), new AudioConfig(AudioConfig.SampleEncoding.PCM_16_BIT, 16000, 1)
      });
    }

    public ChannelInput(DelayEstimatorProcessor owner, int idx) {
      super(owner);
      processor = owner;
      channelIndex = idx;
    }

    @Override
    public final int getBufferCount() {
      return 4;
    }

    @Override
    public final int getBufferAlignment() {
      return 0;
    }

    /**
     * Once either input is connected, only its format is offered, with channel 0 checked first.
     * For example, if channel 0 connected at 16000 Hz, channel 1 is offered only 16000 Hz.
     */
    public final Vector<PinFormat> supportedFormats() {
      Vector<PinFormat> result = new Vector<>();
      if (processor.channel0.isConnected())
        result.add(PinFormat.of(processor.channel0.format));
      else if (processor.channel1.isConnected())
        result.add(PinFormat.of(processor.channel1.format));
      else {
        for (int i = 0; i < formats.length; ++i) {
          PinFormat sink = new PinFormat(PinFormat.MediaType.AUDIO, PinFormat.PayloadKind.PCM_DATA, formats[i], null);
          result.add(sink);
        }
      }
      return result;
    }

    /**
     * Returns success on the first candidate that matches. Otherwise the result of the last
     * candidate compared decides; with the three defaults, that is the 16000 Hz entry. An empty
     * list gives CONNECTED_FAILED.
     */
    public final ConnectResult acceptFormat(PinFormat format) {
      Vector<PinFormat> supportFormat = supportedFormats();
      if (supportFormat.isEmpty())
        return ConnectResult.CONNECTED_FAILED;
      FormatMatcher.MatchResult matchResult = FormatMatcher.MatchResult.MEDIA_FORMAT_MATCHED;
      for (int idx = 0; idx < supportFormat.size(); ++idx) {
        PinFormat sink = supportFormat.get(idx);
        matchResult = FormatMatcher.match(format, sink);
        if (matchResult == FormatMatcher.MatchResult.MEDIA_FORMAT_MATCHED) {
          return ConnectResult.CONNECTED_SUCCESS;
        }
      }
      return ConnectResult.fromMatch(matchResult);
    }

    @Override
    public final Status processBuffer(MediaSample buffer) {
      // Ownership of the buffer passes to the task. SUCCESS is returned at once and processing
      // happens later on the worker.
      ProcessTask task = (ProcessTask)processor.tasks.acquire();
      task.buffer = buffer;
      task.channel = channelIndex;
      processor.worker.submit(task);
      return StatusCode.SUCCESS;
    }

    public final boolean onStart(Timestamp timestamp) {
      synchronized (processor.stateLock) {
        if (channelIndex == 0)
          processor.channel0Ready = true;
        else
        if (channelIndex == 1)
          processor.channel1Ready = true;
      }
      return true;
    }

    /**
     * Flags are set and tested under stateLock. Only the call that finds both inputs started
     * records the delay and queues end of stream.
     */
    public final boolean onStarted() {
      boolean bothStarted;
      synchronized (processor.stateLock) {
        if (channelIndex == 0)
          processor.channel0Started = true;
        if (channelIndex == 1)
          processor.channel1Started = true;
        bothStarted = processor.channel0Started && processor.channel1Started;
      }
      if (bothStarted) {
        Timestamp delay = null;
        // The delay is read on the calling thread under processLock. It is skipped while no
        // estimator exists.
        synchronized (processor.processLock) {
          if (processor.delayEstimator != null)
            delay = processor.delayEstimator.getDelayPeriod();
        }
        if (delay != null) {
          synchronized (processor.delayLock) {
            processor.delayHistory.add(delay);
          }
        }
        // Queued again on any later call while both flags remain set.
        processor.worker.submit(processor.endOfStreamTask);
      }
      return true;
    }

    /**
     * Flushes and queues a FlushTask only when both inputs have called onStart; until then it does
     * nothing and still returns true.
     */
    public final boolean onAllReady() {
      synchronized (processor.stateLock) {
        if (processor.channel1Ready && processor.channel0Ready) {
          processor.tasks.flushAll();
          processor.worker.submit(new FlushTask(processor));
        }
      }
      return true;
    }

    @Override
    public final Vector getInputFormats() {
      return supportedFormats();
    }

    @Override
    public final CallBizInfo acceptFormat(CodecResult format) {
      return CallBizInfo.fromMatch(acceptFormat(PinFormat.of(format)));
    }

    /**
     * The framework hooks below map onto this class's methods: accepts to onStart, isDone to
     * onStarted, isReady to onAllReady.
     */
    @Override
    public final boolean accepts(Timestamp timestamp) {
      return onStart(timestamp);
    }

    @Override
    public final boolean isDone() {
      return onStarted();
    }

    @Override
    public final boolean isReady() {
      return onAllReady();
    }
  }

  public static final class FlushTask implements NamedTask, PayMarker {
    public final DelayEstimatorProcessor processor;

    public FlushTask(DelayEstimatorProcessor owner) {
      processor = owner;
    }

    @Override
    public final String getName() {
      return StringDecoder.decode("Flu$shA%cti&on");
    }

    @Override
    public final Object getResult() {
      return null;
    }

    @Override
    public final void run() {
      // Does nothing if no session has created an estimator yet.
      if (processor.delayEstimator != null)
        processor.delayEstimator.flush();
    }
  }

  public static final class EndOfStreamTask implements NamedTask, PayMarker {
    public final DelayEstimatorProcessor processor;
    public boolean finished;

    public EndOfStreamTask(DelayEstimatorProcessor owner) {
      // Starts as true and is set to true again after each run, so getResult is always true.
      finished = true;
      processor = owner;
    }

    @Override
    public final String getName() {
      return StringDecoder.decode("End$OfS%tre&amA'cti(on");
    }

    @Override
    public final Object getResult() {
      return finished;
    }

    @Override
    public final void run() {
      // Runs on the worker, after the tasks submitted ahead of it.
      for (int i = 0; i < processor.listeners.size(); ++i)
        ((FrameConsumer)processor.listeners.get(i)).onEndOfStream();
      finished = true;
    }
  }

  public static final class StopTask extends NotifyAction {
    public Boolean stopped;

    public StopTask() {
    }

    @Override
    public final void execute() {
      // Sets the same value doStop already assigned, so the result stays TRUE.
      stopped = Boolean.TRUE;
    }

    @Override
    public final String getName() {
      return StringDecoder.decode("Sto$pAc%tio&n");
    }

    @Override
    public final Object getResult() {
      return stopped;
    }
  }

}
