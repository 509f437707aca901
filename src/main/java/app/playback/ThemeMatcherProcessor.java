/*
 * Runs two audio inputs through one ThemeMatcher, using the same pooled-task and worker pipeline
 * as the delay estimator node. The matcher is created with the node and configured when the second
 * input connects: channel 0's format becomes the reference and channel 1's format is passed to
 * init, together with thresholds. Those thresholds are copied from the remote processor
 * configuration on each prepare. Inputs accept only mono float PCM at 4000 Hz. After every buffer,
 * consumers get the smaller of the two inputs' end times; once both inputs have started, end of
 * stream is queued for them.
 */
package app.playback;

import app.codec.api.CallBizInfo;
import app.codec.api.CallHangupCallback;
import app.codec.api.ConnectResult;
import app.codec.api.MediaSample;
import app.codec.api.NamedTask;
import app.codec.api.Port;
import app.codec.api.Status;
import app.filter2.BufferFilter;
import app.lifecycle3.CodecResult;
import app.lifecycle3.FormatMatcher;
import app.lifecycle3.PinFormat;
import app.lifecycle3.TaskWorker;
import app.media.api.Connector;
import app.media.api.FrameConsumer;
import app.media.status.StatusCode;
import app.task2.ActionPool;
import app.task2.NotifyAction;
import app.text.StringDecoder;
import app.time.CountDownGate;
import app.time.Timestamp;
import app.audio.AudioConfig;
import com.sydatro.Infrastructure.media.core.engine.config.RemoteConfigHolder;
import com.sydatro.Infrastructure.media.core.engine.config.entity.processor.ThemeMatcherConfig;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.ThemeMatcher;
import pay.api.PayMarker;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Vector;

public final class ThemeMatcherProcessor extends BaseNode implements Connector {
  public final ChannelInput channel0;
  public final ChannelInput channel1;

  public final Object processLock;
  /**
   * Filled in doPrepare. matcher.init receives this same object when the inputs connect.
   */
  public final ThemeMatcher.Thresholds config;
  public final ThemeMatcher matcher;

  public final TaskWorker worker;
  public final ActionPool tasks;
  public volatile boolean channel0Ready;
  public volatile boolean channel1Ready;
  public final Object stateLock;
  public final Timestamp inputPeriod;
  public final Timestamp outputPeriod;
  public final ArrayList listeners;

  public final EndOfStreamTask endOfStreamTask;
  public volatile boolean channel0Started;
  public volatile boolean channel1Started;

  public ThemeMatcherProcessor(String name) {
    super(name);
    channel0 = new ChannelInput(this, 0);
    channel1 = new ChannelInput(this, 1);
    processLock = new Object();
    config = new ThemeMatcher.Thresholds();
    matcher = new ThemeMatcher();
    worker = new TaskWorker(StringDecoder.decode("Del$ayE%sti&mat'eWi(thT)hem*eMa+tch"));
    tasks = new ActionPool(new ProcessTaskFactory(this));
    channel0Ready = false;
    channel1Ready = false;
    stateLock = new Object();
    inputPeriod = new Timestamp(0L);
    outputPeriod = new Timestamp(0L);
    listeners = new ArrayList(2);
    endOfStreamTask = new EndOfStreamTask(this);
  }

  @Override
  public final Status doPrepare() {

    // Follows the remote configuration chain from the singleton. A null at any step throws
    // NullPointerException here.
    ThemeMatcherConfig themeConfig = RemoteConfigHolder.getInstance().getRemoteConfig().getProcessorConfig().getThemeMatcherConfig();

    config.stdThreshold = themeConfig.getStdThreshold();
    config.meanHighThreshold = themeConfig.getMeanHighThreshold();
    config.meanLowThreshold = themeConfig.getMeanLowThreshold();
    config.mediumHighThreshold = themeConfig.getMediumHighThreshold();
    config.mediumLowThreshold = themeConfig.getMediumLowThreshold();
    config.existThreshold = themeConfig.getExistThreshold();

    // Reset on every prepare so end of stream is queued again only after both inputs start anew.
    channel0Started = false;
    channel1Started = false;
    if (!worker.isRunning()) {
      worker.start();
    }
    return StatusCode.SUCCESS;
  }

  @Override
  public final Status doStop(CountDownGate latch) {
    // Queued process actions are flushed first. The caller's latch then travels on the StopTask
    // submitted to the worker.
    tasks.flushAll();
    StopTask stopTask = new StopTask();
    stopTask.stopped = Boolean.TRUE;
    stopTask.gate = latch;
    worker.submit(stopTask);
    return StatusCode.SUCCESS;
  }

  @Override
  public final Status doRelease() {
    // The worker is shut down before the matcher is released.
    worker.shutdown();
    if (matcher != null) {
      matcher.release();
    }
    return StatusCode.SUCCESS;
  }

  @Override
  public final int getChildCount() {
    return 2;
  }

  @Override
  public final Port getChild(int index) {

    // Any index other than 0 or 1 yields null.
    switch (index) {
    case 0: return channel0;
    case 1: return channel1;
    }
    return null;
  }

  @Override
  public final void connect(FrameConsumer consumer) {
    // Consumers are appended without a duplicate check.
    listeners.add(consumer);
  }

  public static final class ProcessTaskFactory implements ActionPool.Factory, PayMarker {
    public final ThemeMatcherProcessor processor;

    public ProcessTaskFactory(ThemeMatcherProcessor owner) {
      processor = owner;
    }

    @Override
    public final ActionPool.PooledAction create() {
      return new ProcessTask(processor);
    }
  }

  public static final class ProcessTask extends ActionPool.PooledAction {
    public final ThemeMatcherProcessor processor;
    public MediaSample buffer;
    public int channel;

    public ProcessTask(ThemeMatcherProcessor owner) {
      channel = 0;
      processor = owner;
    }

    /** The pooled work (the pool's execute hook: run is the pool's own, final). */
    @Override
    public final void execute() {
      try {
        ByteBuffer bbuf = buffer.getBuffer();
        // Rewinding and limiting to the sample's capacity makes the matcher read the sample from
        // position zero. The limit is restored before release.
        bbuf.rewind();
        bbuf.limit(buffer.getCapacity());
        // Held during process so matcher calls from the worker are serialised under one lock.
        synchronized (processor.processLock) {
          if (channel == 0)
            processor.matcher.process(bbuf, null);
          else
          if (channel == 1)
            processor.matcher.process(null, bbuf);
        }
        bbuf.limit(bbuf.capacity());
        // Channel 0 advances inputPeriod and channel 1 advances outputPeriod, each from the
        // buffer's timestamp and duration.
        if (channel == 0)
          buffer.getTimestamp().sumTo(buffer.getDuration(), processor.inputPeriod);
        else
        if (channel == 1)
          buffer.getTimestamp().sumTo(buffer.getDuration(), processor.outputPeriod);
        // Every listener gets the smaller end time. For example, input 80 ms and output 60 ms
        // reports 60 ms.
        for (int idx = 0; idx < processor.listeners.size(); ++idx) {
          if (processor.inputPeriod.isAtMost(processor.outputPeriod))
            ((FrameConsumer)processor.listeners.get(idx)).consumeFrame(processor.inputPeriod);
          else
            ((FrameConsumer)processor.listeners.get(idx)).consumeFrame(processor.outputPeriod);
        }
      } finally {
        // Runs even if process throws, so the buffer is always released and the task's channel is
        // reset.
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

  public static final class ChannelInput extends BufferFilter {
    public final ThemeMatcherProcessor processor;
    public final int channelIndex;
    /**
     * The only format offered before either input connects: mono float PCM at 4000 Hz.
     */
    public static final AudioConfig formats[];

    static {
      formats = (new AudioConfig[] {
        new AudioConfig(AudioConfig.SampleEncoding.PCM_FLOAT, 4000, 1)
      });
    }

    public ChannelInput(ThemeMatcherProcessor owner, int idx) {
      super(owner);
      processor = owner;
      channelIndex = idx;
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
     * Acts only once both inputs have called onStart. Until then it returns true without flushing.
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

    /**
     * Connection changes are routed to onConnectionChanged, which may configure the matcher.
     */
    @Override
    public final boolean onConnected(boolean connected, CallHangupCallback.BaseDialogFragment listener) {
      return onConnectionChanged(connected, listener);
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
     * Once either input is connected, only its format is offered, so the second input must match
     * the first.
     */
    public final Vector<PinFormat> supportedFormats() {
      Vector<PinFormat> result = new Vector<>();
      if (processor.channel0.isConnected())
        result.add(PinFormat.of(processor.channel0.format));
      else
      if (processor.channel1.isConnected())
        result.add(PinFormat.of(processor.channel1.format));
      else {
        for (int i = 0; i < formats.length; i++) {
          PinFormat sink = new PinFormat(PinFormat.MediaType.AUDIO, PinFormat.PayloadKind.PCM_DATA, formats[i], null);
          result.add(sink);
        }
      }
      return result;
    }

    /**
     * Success on the first matching candidate. Otherwise the last comparison's result is
     * converted; an empty list gives CONNECTED_FAILED.
     */
    public final ConnectResult acceptFormat(PinFormat format) {
      Vector<PinFormat> supportFormat = supportedFormats();
      if (supportFormat.isEmpty())
        return ConnectResult.CONNECTED_FAILED;
      FormatMatcher.MatchResult matchResult = FormatMatcher.MatchResult.MEDIA_FORMAT_MATCHED;
      for (int idx = 0; idx < supportFormat.size(); ++idx) {
        PinFormat sink = supportFormat.get(idx);
        matchResult = FormatMatcher.match(format, sink);
        if (matchResult == FormatMatcher.MatchResult.MEDIA_FORMAT_MATCHED)
          return ConnectResult.CONNECTED_SUCCESS;
      }
      return ConnectResult.fromMatch(matchResult);
    }

    public final boolean onConnectionChanged(boolean connected, Port.Callback listener) {
      if (connected) {
        ChannelInput channel0 = processor.channel0;
        ChannelInput channel1 = processor.channel1;
        // Configure the matcher once both inputs have a format
        if (channelIndex != 0 && !channel0.isConnected() || channelIndex != 1 && !channel1.isConnected());
        else {
          // Reached only when the other input is already connected, for example channel 1
          // connecting after channel 0. Channel 0's format becomes the reference and channel 1's
          // goes to init.
          PinFormat format0 = PinFormat.of(channel0.format);
          PinFormat format1 = PinFormat.of(channel1.format);
          // A setup failure returns false before super.onConnected, so the connection is not
          // passed on.
          if (!processor.matcher.setReferenceAudioFormat(format0.audioConfig))
            return false;
          if (!processor.matcher.init(format1.audioConfig, processor.config))
            return false;
        }
      }
      super.onConnected(connected, (CallHangupCallback.BaseDialogFragment) listener);
      // A disconnect is passed to super and returns false.
      return connected;
    }

    @Override
    public final Status processBuffer(MediaSample buffer) {
      // The buffer is handed to a pooled task, which releases it after processing. SUCCESS is
      // returned before any processing happens.
      ProcessTask task = (ProcessTask)processor.tasks.acquire();
      task.buffer = buffer;
      task.channel = channelIndex;
      processor.worker.submit(task);
      return StatusCode.SUCCESS;
    }

    public final boolean onStarted() {
      // The check and the end-of-stream submission happen inside one stateLock hold, so only the
      // call that completes both flags queues it.
      synchronized (processor.stateLock) {
        if (channelIndex == 0)
          processor.channel0Started = true;
        if (channelIndex == 1)
          processor.channel1Started = true;
        if (processor.channel0Started && processor.channel1Started)
          processor.worker.submit(processor.endOfStreamTask);
      }
      return true;
    }
  }

  public static final class EndOfStreamTask implements NamedTask, PayMarker {
    public final ThemeMatcherProcessor processor;
    public boolean finished;

    public EndOfStreamTask(ThemeMatcherProcessor owner) {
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
      // The matcher is queried before end of stream is signalled; the returned value is not kept
      // here.
      processor.matcher.getDelayPeriod();
      for (int i = 0; i < processor.listeners.size(); ++i)
        ((FrameConsumer)processor.listeners.get(i)).onEndOfStream();
      finished = true;
    }
  }

  public static final class FlushTask implements NamedTask, PayMarker {
    public final ThemeMatcherProcessor processor;

    public FlushTask(ThemeMatcherProcessor owner) {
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
      // The matcher is final and assigned in the constructor, so this reaches flush whenever the
      // task runs.
      if (processor.matcher != null)
        processor.matcher.flush();
    }
  }

  public static final class StopTask extends NotifyAction {
    public Boolean stopped;

    public StopTask() {
    }

    @Override
    public final void execute() {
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
