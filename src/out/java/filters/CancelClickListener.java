/*
 * Delivers media samples to a downstream receiver on its own worker thread by wrapping each sample
 * in a pooled action and posting that action there. After prepare, actions are held in a pending
 * list instead of posted, and the prepare callback is signalled once 23 samples have been counted.
 * onStarted2 then posts the held actions and wakes any finish call waiting on pendingLock. Flush,
 * finish and event requests run as blocking actions on the same thread. The discard action
 * returned by getAction and requestStop each set a flag that makes later deliveries release their
 * samples instead of queuing them.
 */
package filters;

import codec.Lifecycle;
import app.codec.api.MediaSample;
import app.codec.api.NamedTask;
import app.codec.api.SessionHost;
import app.codec.api.StateMachine;
import app.codec.api.StatusCode2;
import app.egl.SharedEglContext;
import pay.api.PayMarker;
import media.WorkerThread;
import app.media.status.ResultCode;
import app.task2.ActionGroup;
import app.task2.ActionPool;
import app.task2.BlockingAction;
import app.task2.NotifyAction;
import text.StringDecoder;
import app.time.CountDownGate;
import app.time.Timestamp;
import app.handlers.LogMessages;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CancelClickListener extends InsertUserInfosCallable implements SessionHost, Lifecycle.LifecycleListener
{
    /**
     * Returned by getAction for every timestamp. Running it sets the owner's flushing flag, so
     * deliver releases each new sample until queueEvent clears the flag, and it also flushes the
     * segment pool. Its result is always TRUE.
     */
    public static final class DiscardAction extends ActionGroup.SingleAction
    {
        public Boolean result;
        public final CancelClickListener owner;

        public DiscardAction(CancelClickListener owner) {
            this.result = Boolean.TRUE;
            this.owner = owner;
        }

        @Override
        public String getName() {
            return StringDecoder.stripNoiseChars("See$kAc%tio&n");
        }

        @Override
        public Object getResult() {
            return result;
        }

        @Override
        public void execute() {
            owner.flushing.set(true);
            owner.segmentPool.flushAll();
            result = Boolean.TRUE;
        }
    }

    /**
     * Sends an event for drainTime through the owner's output pin on the delivery thread.
     * queueEvent writes the time into drainTime before each run, so one instance serves every
     * event.
     */
    public static final class DrainRunnable implements NamedTask, PayMarker
    {
        public Boolean drainResult;
        public final Timestamp drainTime;
        public final CancelClickListener owner;

        public DrainRunnable(CancelClickListener owner) {
            this.drainTime = new Timestamp(0L);
            this.drainResult = Boolean.FALSE;
            this.owner = owner;
        }

        @Override
        public String getName() {
            return StringDecoder.stripNoiseChars("End$OfS%tre&amR'unn(abl)e");
        }

        @Override
        public Object getResult() {
            return drainResult;
        }

        @Override
        public void run() {
            drainResult = this.owner.outputPin.sendEvent(drainTime);
        }
    }

    /**
     * Calls finish on the owner's output pin; finish(int) reads this Boolean back from finishTask
     * right after run() returns.
     */
    public static final class FinishCall implements NamedTask, PayMarker
    {
        public Boolean endResult;
        public final CancelClickListener owner;

        public FinishCall(CancelClickListener owner) {
            this.endResult = Boolean.FALSE;
            this.owner = owner;
        }

        @Override
        public String getName() {
            return StringDecoder.stripNoiseChars("End$OfS%tre&amR'unn(abl)e");
        }

        @Override
        public Object getResult() {
            return endResult;
        }

        @Override
        public void run() {
            endResult = this.owner.outputPin.finish();
        }
    }

    /**
     * Calls flush on the owner's output pin; flush(int) reads this Boolean back from flushTask.
     */
    public static final class FlushCall implements NamedTask, PayMarker
    {
        public Boolean flushResult;
        public final CancelClickListener owner;

        public FlushCall(CancelClickListener owner) {
            this.flushResult = Boolean.FALSE;
            this.owner = owner;
        }

        @Override
        public String getName() {
            return StringDecoder.stripNoiseChars("Flu$shR%unn&abl'e");
        }

        @Override
        public Object getResult() {
            return flushResult;
        }

        @Override
        public void run() {
            flushResult = this.owner.outputPin.flush();
        }
    }

    /**
     * Posted by requestStop to the delivery thread, with the stop callback stored as the inherited
     * gate. Its own execute does nothing and its result is null.
     */
    public static final class StopNotice extends NotifyAction
    {
        public final CancelClickListener owner;

        public StopNotice(CancelClickListener owner, CountDownGate callback) {
            this.owner = owner;
            this.gate = callback;
        }

        @Override
        public String getName() {
            StringBuilder sb = new StringBuilder();
            return LogMessages.buildMessage(sb, this.owner.name, ":St$opA%cti&on");
        }

        @Override
        public void execute() {
        }

        @Override
        public Object getResult() {
            return null;
        }
    }

    /**
     * Carries one sample to the downstream receiver on the delivery thread; created by
     * SegmentPoolFactory and filled in by deliver.
     */
    public static final class SegmentAction extends ActionPool.PooledAction
    {
        public MediaSample buffer;
        public final CancelClickListener owner;

        public SegmentAction(CancelClickListener owner) {
            this.owner = owner;
        }

        @Override
        public String getName() {
            return StringDecoder.stripNoiseChars("Del$ive%rFr&ont'Med(iaP)ack*age");
        }

        @Override
        public Object getResult() {
            return null;
        }

        /**
         * The sample is released instead of delivered after an earlier failed delivery, while
         * flushing, or once the owner is in the stop state. These flags are checked again here
         * because other threads can change them between deliver posting the action and this thread
         * running it.
         */
        @Override
        public void execute() {
            CancelClickListener owner = this.owner;
            if (!owner.lastStatus.isSuccess()) {
                buffer.release();
            } else if (owner.flushing.get()) {
                buffer.release();
            } else if (owner.isInState(StateMachine.State.STATE_STOP)) {
                buffer.release();
            } else {
                // The receiver's status becomes lastStatus, so one failure makes every later
                // deliver release its sample and return that status.
                owner.lastStatus = owner.outputPin.peer.getReceiver().receive(buffer);
            }
        }

        /**
         * Releases the carried sample without delivering it.
         */
        @Override
        public void cancel() {
            buffer.release();
        }
    }

    /**
     * Lets the segment pool build a new SegmentAction bound to this listener whenever it needs
     * one.
     */
    public static final class SegmentPoolFactory implements ActionPool.Factory, PayMarker
    {
        public final CancelClickListener sourceRunnable;

        public SegmentPoolFactory(CancelClickListener sourceRunnable) {
            this.sourceRunnable = sourceRunnable;
        }

        @Override
        public ActionPool.PooledAction create() {
            return new SegmentAction(this.sourceRunnable);
        }
    }

    /**
     * Gate passed to prepare. checkPendingLimit signals it once when the pending limit is reached
     * and then sets it to null.
     */
    public CountDownGate callback;
    public final DiscardAction discardAction;
    public final ActionPool segmentPool;
    /**
     * Segment actions held back during priming. They are guarded by pendingLock and moved onto the
     * delivery thread by onStarted2.
     */
    public final ArrayList pendingActions;
    public final AtomicBoolean flushing;
    /**
     * True from prepare until checkPendingLimit reaches maxPending; while it is set, deliver holds
     * actions back.
     */
    public final AtomicBoolean draining;
    public final AtomicBoolean stopped;
    /**
     * Samples counted since prepare, compared against maxPending.
     */
    public final AtomicInteger pendingCount;
    public final Object pendingLock;
    public final Timestamp currentTime;
    public StatusCode2 lastStatus;
    public final int maxPending;
    public final WorkerThread deliveryThread;
    public final BlockingAction flushTask;
    public final BlockingAction finishTask;
    public final BlockingAction eventTask;

    public CancelClickListener(String name, int bufferSize, int bufferCount, SharedEglContext eglContext) {

        super(name, bufferSize, bufferCount, eglContext);
        this.discardAction = new DiscardAction(this);
        this.segmentPool = new ActionPool(new SegmentPoolFactory(this));
        this.pendingActions = new ArrayList<>();
        this.flushing = new AtomicBoolean(false);
        this.draining = new AtomicBoolean(false);
        this.stopped = new AtomicBoolean(false);
        this.pendingCount = new AtomicInteger(0);
        this.pendingLock = new Object();
        this.currentTime = new Timestamp(0L);
        this.lastStatus = ResultCode.SUCCESS;
        // Count of primed samples after which priming ends and the prepare callback is signalled.
        this.maxPending = 23;

        // The delivery thread starts in the constructor and is quit in shutdown. All three
        // blocking actions below run their tasks on it.
        this.deliveryThread = new WorkerThread(name.concat(StringDecoder.stripNoiseChars("_De$liv%er")));
        this.deliveryThread.start();
        this.flushTask = new BlockingAction(StringDecoder.stripNoiseChars("Flu$shA%cti&on"), deliveryThread, new FlushCall(this), false);
        this.finishTask = new BlockingAction(StringDecoder.stripNoiseChars("End$OfS%tre&amA'cti(on"), deliveryThread, new FinishCall(this), false);
        this.eventTask = new BlockingAction(StringDecoder.stripNoiseChars("New$Seg%men&tAc'tio(n"), deliveryThread, new DrainRunnable(this), false);

    }

    @Override
    public StatusCode2 deliver(MediaSample sample) {
        // An earlier failed delivery is reported again for each new sample, and that sample is
        // released unsent.
        if (!this.lastStatus.isSuccess()) {
            sample.release();
            return this.lastStatus;
        } else if (!this.flushing.get() && !this.stopped.get()) {
            this.currentTime.nanos = sample.getTimestamp().nanos;
            // The pooled action takes ownership of the sample and releases it if it is not
            // delivered.
            SegmentAction action = (SegmentAction)this.segmentPool.acquire();
            action.buffer = sample;
            // While priming, actions are held back until the listener has started.
            if (this.draining.get()) {
                synchronized(this.pendingLock) {
                    this.pendingActions.add(action);
                }
            } else {
                this.deliveryThread.post(action);
            }

            // The count is taken after queuing. With maxPending at 23, the 23rd sample delivered
            // during priming signals the callback.
            this.checkPendingLimit();
            return ResultCode.SUCCESS;
        } else {
            sample.release();
            return ResultCode.SUCCESS;
        }
    }

    /**
     * Counts only while draining. After prepare the count is 0; the 23rd call raises it to 23,
     * which is at least maxPending, so draining turns off, the callback arrives once and is
     * dropped, and later calls return early.
     */
    public void checkPendingLimit() {
        if (!this.draining.get()) {
            return;
        }
        this.pendingCount.incrementAndGet();
        if (this.pendingCount.get() >= this.maxPending) {
            this.draining.set(false);
            this.callback.arrive(this);
            this.callback = null;
        }
    }

    @Override
    public ActionGroup.ChildAction getAction(Timestamp timestamp) {
        return this.discardAction;
    }

    @Override
    public boolean flush(int index) {
        // Runs FlushCall on the delivery thread through flushTask and returns its Boolean.
        this.flushTask.run();
        return (Boolean) this.flushTask.getResult();
    }

    @Override
    public boolean finish(int index) {
        // If priming is still on, the loop calls checkPendingLimit until draining turns off, which
        // ends priming and signals the callback early. The thread then waits on pendingLock,
        // giving up the lock, until onStarted2 has posted the held actions and called notifyAll.
        synchronized(this.pendingLock) {
            if (this.draining.get()) {
                do {
                    if (!this.draining.get()) {
                        break;
                    }

                    this.checkPendingLimit();
                } while(true);

                try {
                    this.pendingLock.wait();
                } catch (Exception ignored) {

                }
            }
        }

        // End of stream is then sent from the delivery thread, and its Boolean is returned.
        this.finishTask.run();
        return (Boolean)this.finishTask.getResult();
    }

    @Override
    public boolean queueEvent(int index, Timestamp eventTime) {
        // A new event ends the flushing started by the discard action, so samples after it are
        // delivered again.
        this.flushing.set(false);
        // The event task's DrainRunnable is reused, and its time is overwritten before each run.
        DrainRunnable task = (DrainRunnable) this.eventTask.entry.runnable;
        task.drainTime.nanos = eventTime.nanos;
        this.eventTask.run();
        return (Boolean)this.eventTask.getResult();
    }

    @Override
    public void close() {

    }

    @Override
    public StatusCode2 requestStop(CountDownGate callback) {
        // Setting stopped first makes deliver release new samples while the pool is being flushed.
        this.stopped.set(true);
        this.beginStop();
        this.segmentPool.flushAll();
        // The stop callback is handed on to the notice posted on the delivery thread.
        StopNotice task = new StopNotice(this, callback);
        this.deliveryThread.post(task);
        return ResultCode.SUCCESS;
    }

    @Override
    public void onStopped() {

    }

    @Override
    public void onReleased() {

    }

    @Override
    public StatusCode2 shutdown() {
        // The delivery thread is told to quit before the base class shuts down.
        this.deliveryThread.quit();
        return super.shutdown();
    }

    @Override
    public StatusCode2 prepare(CountDownGate callback) {
        // Starts priming. Deliveries are held, the count is reset, the callback is stored, the
        // stopped flag is cleared and pooled actions are flushed.
        this.beginPrepare();
        this.draining.set(true);
        this.stopped.set(false);
        this.callback = callback;
        this.pendingCount.set(0);
        this.segmentPool.flushAll();
        return ResultCode.SUCCESS;
    }

    @Override
    public void onStarted2() {
        synchronized(this.pendingLock) {
            // Posts the held actions in list order and removes each one, then wakes a finish call
            // waiting on pendingLock.
            Iterator iterator = this.pendingActions.iterator();

            while (iterator.hasNext()) {
                Runnable task = (Runnable) iterator.next();
                this.deliveryThread.post(task);
                iterator.remove();
            }

            this.pendingLock.notifyAll();
        }
    }
}
