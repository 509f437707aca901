/*
 * Mixes two float PCM audio inputs into one output stream on a dedicated task thread. Each input
 * pin wraps incoming samples in pooled MixAction objects and posts them to mixThread. There,
 * execute queues each sample per input, adds matching byte ranges of both queues into output
 * samples taken from the output allocator, and sends finished samples to the output peer's sink.
 * Flush, drain, segment and end-of-stream control post tasks to the same thread under lock, and
 * these tasks share pendingBuffers, inputEnded and currentBuffer with the mixing work. Input 1 can
 * connect only after input 0, and output formats and buffer counts appear only once both inputs
 * are connected.
 */
package app.audio.mix;

import app.audio.AudioConfig;
import app.codec.api.CallBizInfo;
import app.codec.api.CallHangupCallback;
import app.codec.api.ConnectStatus;
import app.codec.api.MediaPin;
import app.codec.api.MediaSample;
import app.codec.api.NamedTask;
import app.codec.api.SampleQueue;
import app.codec.api.StatusCode2;
import app.codec.api.StreamState;
import app.lifecycle3.CodecResult;
import app.lifecycle3.FormatNegotiator;
import app.lifecycle3.PackedStatus;
import app.lifecycle3.StreamFormat;
import app.lifecycle3.TaskThread;
import app.media.status.MediaStatus;
import app.media.status.ShortCodeTable;
import pay.api.PayMarker;
import app.task2.ActionPool;
import app.task2.BlockingAction;
import app.task2.WaitableAction;
import app.text.StringDecoder;
import app.time.AudioClock;
import app.time.CountDownGate;
import app.time.Timestamp;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.AudioMixer;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.ByteBufferHelper;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Audio mixer with two inputs and one output. Mixes data from two inputs into one output.
 */
public final class MixerStream extends EffectStream {

    /* ======================= 1. Nested Static-Error Classes ======================= */

    public static final class MixError extends PackedStatus {
        /**
         * Packs the main status code with the short code looked up for this class's name, the
         * given sub code and a zero final field.
         */
        public MixError(MediaStatus mainCode, short subCode) {
            super(mainCode.getCode(), ShortCodeTable.INSTANCE.lookup(MixerStream.class.getName()), subCode, (short) 0);
        }

        /**
         * Reported when the output port has no allocator, or when a running allocator hands out no
         * sample.
         */
        public static final MixError allocatorError = new MixError(MediaStatus.ALLOCATOR_ERROR, (short) 1);
        /**
         * Returned by sendCurrentBuffer when no output sample is pending; execute turns that case
         * into success after the secondary input has ended.
         */
        public static final MixError codecError = new MixError(MediaStatus.CODEC_ERROR, (short) 2);
    }

    /* ======================= 2. Associated DataClasses ======================= */

    /**
     * A worker action that performs the core mixing logic on the TaskThread.
     */
    public static final class MixAction extends ActionPool.PooledAction {
        public final MixerStream owner;

        // Parameters set by the input pin before posting
        public int inputIndex;
        /**
         * Sample handed over by submit; it is null when signalEndOfStream posts the action only to
         * trigger a mixing pass.
         */
        public MediaSample currentBuffer;
        /**
         * Not cleared by reset, so a failure from one pass stays on the pooled object until submit
         * next acquires it, reports it and clears it.
         */
        public StatusCode2 result = MediaStatus.SUCCESS;

        public MixAction(MixerStream owner) {
            this.owner = owner;
        }

        /**
         * Releases a sample the action still holds, so an action dropped before it runs does not
         * keep input memory.
         */
        public void reset() {
            if (currentBuffer != null) {
                currentBuffer.release();
                currentBuffer = null;
            }
            inputIndex = 0;
        }

        /** A cancelled mix action releases the buffer it holds. */
        @Override
        public void onSkipped() {
            reset();
        }

        @Override
        public String getName() {
            return StringDecoder.decode("Mix$Act%ion");
        }

        @Override
        public Object getResult() {return result;}

        /**
         * Queues the handed-over sample, then mixes for as long as both queues hold data and
         * output samples can be had; the result is left in result for submit to report later.
         */
        @Override
        public void execute() {
            // Add an incoming buffer to our local processing queue.
            if (currentBuffer != null) {
                ((Buffer) currentBuffer.getBuffer()).rewind();
                // The sample is rewound first, so its unread amount below is counted from position
                // 0, which is the whole capacity.
                owner.pendingBuffers.get(inputIndex).add(currentBuffer);
                currentBuffer = null;
                inputIndex = 0;
            }

            // --- Determine which input has more data to process ---
            int index1 = 0, data1 = 0;

            // Picks the input whose queue holds the most unread bytes as primary; for example 1024
            // bytes on input 0 and 512 on input 1 gives index1 = 0. On a tie, or when both queues
            // are empty, input 0 wins, because the test is strictly less-than.
            for (int i = 0; i < owner.pendingBuffers.size(); i++) {
                int temp = 0;
                Vector<MediaSample> samples = owner.pendingBuffers.get(i);
                for(int j = 0; j < samples.size(); j++){
                    MediaSample sample = samples.get(j);
                    temp += sample.getCapacity() - sample.getBuffer().position();
                }

                if(data1 < temp){
                    data1 = temp;
                    index1 = i;
                }
            }

            Vector<MediaSample> samples1 = owner.pendingBuffers.get(index1);
            // The other queue is the secondary; this relies on there being exactly two inputs.
            Vector<MediaSample> samples2 = owner.pendingBuffers.get(index1 == 0 ? 1 : 0);
            final int primaryInput = index1;
            final int secondaryInput = (primaryInput == 0) ? 1 : 0;
            final Vector<MediaSample> primaryQueue = samples1;
            final Vector<MediaSample> secondaryQueue = samples2;
            // Read once, so the whole pass uses the end flag as it was when the pass began.
            final boolean isSecondaryInputEnded = owner.inputEnded[secondaryInput];

            // --- Core Mixing Loop ---
            StatusCode2 statusCode = MediaStatus.SUCCESS;
            mixing:
            while (true) {
                // Mixing needs data on both sides, so this branch runs only while the secondary
                // queue holds a sample.
                if (!secondaryQueue.isEmpty()) {

                    // 1. Prepare an output buffer if we don't have one.
                    if (owner.currentBuffer == null) {
                        SampleQueue allocator = owner.outputPort.allocator;
                        // With no allocator the pass fails; if the allocator returns null while
                        // running, it fails too, but a null from an allocator that is not running
                        // ends the pass quietly.
                        if (allocator == null) {
                            statusCode = MixError.allocatorError;
                            break;
                        }
                        owner.currentBuffer = allocator.get();
                        if (owner.currentBuffer == null) {
                            if(allocator.isRunning()) {
                                statusCode = MixError.allocatorError;
                                break;
                            }
                            statusCode = MediaStatus.SUCCESS;
                            break;
                        }
                        ((Buffer) owner.currentBuffer.getBuffer()).rewind();
                    }

                    // Mixes the head samples of both queues into the current output sample until
                    // the output fills or the secondary head runs out.
                    while (!primaryQueue.isEmpty()) {
                        MediaSample primaryInputBuffer = primaryQueue.get(0);
                        MediaSample secondaryInputBuffer = secondaryQueue.get(0);
                        MediaSample outputBuffer = owner.currentBuffer;

                        int primaryBytesRemaining = primaryInputBuffer.getCapacity() - primaryInputBuffer.getBuffer().position();
                        int secondaryBytesRemaining = secondaryInputBuffer.getCapacity() - secondaryInputBuffer.getBuffer().position();
                        // Example: 800 bytes left in primary, 500 in secondary and 1024 free in
                        // output give inputBytesAvailable 500 and consumeLength 500. Only the
                        // secondary flag is set, so that head is released and the inner loop ends.
                        int inputBytesAvailable = Math.min(primaryBytesRemaining, secondaryBytesRemaining);

                        // Output room is measured against getSize, while input data is measured
                        // against getCapacity.
                        int outputBytesRemaining = outputBuffer.getSize() - outputBuffer.getBuffer().position();
                        int consumeLength = Math.min(outputBytesRemaining, inputBytesAvailable);

                        ByteBuffer primaryByteBuffer = primaryInputBuffer.getBuffer();
                        ByteBuffer secondaryByteBuffer = secondaryInputBuffer.getBuffer();
                        ByteBuffer outputByteBuffer = outputBuffer.getBuffer();

                        // Bit flags record which of the three buffers consumeLength used up; more
                        // than one can be set in the same step.
                        final int OUTPUT_BUFFER_USED = 1;
                        final int SECONDARY_BUFFER_USED = 2;
                        final int PRIMARY_BUFFER_USED = 4;

                        owner.mixer.directAddMix(primaryByteBuffer, secondaryByteBuffer, outputByteBuffer, consumeLength);
                        int bufferUsed = 0;
                        if (consumeLength == outputBytesRemaining) bufferUsed |= OUTPUT_BUFFER_USED;
                        if (consumeLength == secondaryBytesRemaining) bufferUsed |= SECONDARY_BUFFER_USED;
                        if (consumeLength == primaryBytesRemaining) bufferUsed |= PRIMARY_BUFFER_USED;

                        boolean isCurrentInputEnded = false;
                        if ((bufferUsed & OUTPUT_BUFFER_USED) == OUTPUT_BUFFER_USED) {
                            // Output buffer is full, send it downstream.
                            statusCode = sendCurrentBuffer();
                            if (!statusCode.isSuccess()) {
                                // Downstream error. Stop mixing.
                                break mixing;
                            }
                            // After a full output is sent the inner loop ends, so the outer loop
                            // fetches a fresh output sample before mixing again.
                            isCurrentInputEnded = true;
                        }

                        if ((bufferUsed & SECONDARY_BUFFER_USED) == SECONDARY_BUFFER_USED) {
                            // Secondary buffer is done.
                            owner.pendingBuffers.get(secondaryInput).get(0).release();
                            owner.pendingBuffers.get(secondaryInput).remove(0);
                            isCurrentInputEnded = true;
                        }

                        // A used-up primary head does not end the inner loop; the next primary
                        // sample is mixed against the same secondary head and output.
                        if ((bufferUsed & PRIMARY_BUFFER_USED) == PRIMARY_BUFFER_USED) {
                            owner.pendingBuffers.get(primaryInput).get(0).release();
                            owner.pendingBuffers.get(primaryInput).remove(0);
                        }

                        if(isCurrentInputEnded) break;
                    }
                    // Goes back to the outer loop, which checks the secondary queue again and gets
                    // a new output sample if one is needed.
                    continue;
                }

                // The secondary input has no data left; once it has ended, the primary data goes out unmixed
                if (isSecondaryInputEnded) {
                    // Any partly mixed output is sent first, so mixed data leaves ahead of the
                    // unmixed primary data that follows.
                    statusCode = sendCurrentBuffer();
                    if (statusCode == MixError.codecError) {
                        // No output buffer was pending
                        statusCode = MediaStatus.SUCCESS;
                    }
                    if (!statusCode.isSuccess()) {
                        break;
                    }
                    // Each remaining primary sample is copied whole into its own fresh output
                    // sample, and each is removed from the queue before it is copied.
                    while (!primaryQueue.isEmpty()) {
                        statusCode = copyToOutput(primaryQueue.remove(0));
                        if (!statusCode.isSuccess()) {
                            break mixing;
                        }
                    }
                }
                // Also reached when the secondary queue is empty but its input has not ended; the
                // pass waits for more data and reports success.
                statusCode = MediaStatus.SUCCESS;
                break;
            }

            // Store the final result
            this.result = statusCode;

            // Counts as ended only when both flags are set.
            boolean areAllInputsEnded = true;
            for(int i = 0; i < owner.inputEnded.length; i++){
                if(!owner.inputEnded[i]) { areAllInputsEnded = false; break; }
            }

            if(areAllInputsEnded){
                // With every input ended, any primary data still queued is sent unmixed; the loop
                // stops at the first failed send.
                while(!primaryQueue.isEmpty()){
                    this.result = copyToOutput(primaryQueue.get(0));
                    primaryQueue.remove(0);
                    if(!result.isSuccess()){
                        break;
                    }
                }
            }
        }

        /**
         * Stores the bytes written so far as the sample's track index, passes the sample through
         * the audio clock and sends it to the peer's sink. The reference is dropped whatever the
         * send status is.
         */
        public StatusCode2 sendCurrentBuffer() {
            if (owner.currentBuffer == null) return MixError.codecError;
            int bytesUsed = owner.currentBuffer.getBuffer().position();
            owner.currentBuffer.setTrackIndex(bytesUsed);
            owner.history.process(owner.currentBuffer);
            StatusCode2 status = owner.outputPort.peer.getSink().send(owner.currentBuffer);
            owner.currentBuffer = null;
            return status;
        }

        /**
         * Copies the unread bytes, from position to capacity, to offset 0 of a fresh output
         * sample; for example, capacity 4096 at position 1024 copies 3072 bytes and sets track
         * index 3072. The finally block releases the input sample on every path, including when no
         * output sample is available.
         */
        public StatusCode2 copyToOutput(MediaSample inputSample){
            try {
                SampleQueue allocator = owner.outputPort.allocator;
                MediaSample sample = allocator.get();
                if (sample == null) {
                    if(allocator.isRunning()){
                        return MixError.allocatorError;
                    }
                    return MediaStatus.SUCCESS;
                }
                ByteBuffer buffer = sample.getBuffer();
                ((Buffer) buffer).rewind();

                // Copy the data
                ByteBuffer sourceBuffer = inputSample.getBuffer();
                int lengthToWrite = inputSample.getCapacity() - sourceBuffer.position();
                ByteBufferHelper.copyBuffer(sourceBuffer, sourceBuffer.position(), buffer, 0, lengthToWrite);

                sample.setTrackIndex(lengthToWrite);
                owner.history.process(sample);
                return owner.outputPort.peer.getSink().send(sample);
            } finally {
                inputSample.release();
            }
        }

        /**
         * Lets the action pool create MixAction objects bound to this mixer.
         */
        public static final class MixActionFactory implements ActionPool.Factory, PayMarker {
            public final MixerStream owner;

            public MixActionFactory(MixerStream owner) {
                this.owner = owner;
            }

            @Override
            public ActionPool.PooledAction create() {
                return new MixAction(owner);
            }
        }
    }


    public static final class MixInputPort extends EffectStream.EffectInputPort {

        public final MixerStream owner;

        public MixInputPort(MixerStream owner, int index) {
            super(owner, index);
            this.owner = owner;
        }

        /**
         * Offers the format of the first connected input as a one-item list, or null while no
         * input is connected.
         */
        public Vector<StreamFormat> getFormats() {

            // If one of the inputs is already connected, offer its format
            for(int i = 0; i < owner.inputs.size(); i++){
                if(owner.inputs.get(i).isConnected()){
                    Vector<StreamFormat> list = new Vector<>();
                    list.add(owner.inputs.get(i).format);
                    return list;
                }
            }

            return null;
        }

        /**
         * Reported to the framework as this pin's buffer count.
         */
        public int getMode(){
            return 0;
        }

        /**
         * Accepts only float PCM audio. Pin 0 accepts any such format, while pin 1 fails until pin
         * 0 is connected and then must negotiate against pin 0's format.
         */
        public ConnectStatus canConnect(StreamFormat streamFormat) {
            if(streamFormat.majorType != StreamFormat.MajorType.AUDIO){
                return ConnectStatus.MAJOR_TYPE_NOT_MATCHED;
            }

            if(streamFormat.subType != StreamFormat.SubType.PCM_DATA){
                return ConnectStatus.SUB_TYPE_NOT_MATCHED;
            }

            if(streamFormat.audioConfig.encoding != AudioConfig.SampleEncoding.PCM_FLOAT){
                return ConnectStatus.BIT_WIDTH_NOT_MATCHED;
            }

            if(index == 0){
                return ConnectStatus.CONNECTED_SUCCESS;
            }

            if(!owner.inputs.get(0).isConnected()){
                return ConnectStatus.CONNECTED_FAILED;
            }

            return ConnectStatus.fromStatus(FormatNegotiator.negotiate(owner.inputs.get(0).format, streamFormat));
        }


        /**
         * Reported as this pin's buffer alignment.
         */
        public int getFlags(){
            return 4;
        }

        public StatusCode2 submit(MediaSample sample) {
            // While a flush is under way, samples are released at once and success is returned, so
            // upstream keeps running.
            if(owner.stopped.get()){
                sample.release();
                return MediaStatus.SUCCESS;
            }

            ActionPool actionPool = owner.actionPool;
            MixAction action = (MixAction) actionPool.acquire();

            // A failure left by an earlier mix is returned once and the sample is dropped
            StatusCode2 previousResult = action.result;
            if(!previousResult.isSuccess()){
                sample.release();
                action.result = MediaStatus.SUCCESS;
                actionPool.release(action);
                return previousResult;
            }
            action.currentBuffer = sample;
            action.inputIndex = this.index;
            // From here the mix thread owns the sample: execute queues it, or onSkipped releases
            // it if the action is discarded.
            owner.mixThread.post(action);
            return MediaStatus.SUCCESS;
        }

        @Override
        public Vector getInputFormats() {
            return getFormats();
        }

        @Override
        public int getBufferCount() {
            return getMode();
        }

        @Override
        public int getBufferAlignment() {
            return getFlags();
        }

        @Override
        public CallBizInfo acceptFormat(CodecResult format) {
            return CallBizInfo.fromMatch(canConnect(StreamFormat.of(format)));
        }

        @Override
        public StatusCode2 processBuffer(MediaSample sample) {
            return submit(sample);
        }

    }

    public static final class MixOutputPort extends EffectStream.EffectOutputPort {

        public final MixerStream owner;

        public MixOutputPort(MixerStream mixerStream) {
            super(mixerStream, 0);
            owner = mixerStream;
        }

        public ConnectStatus negotiate(StreamFormat format) {
            return ConnectStatus.fromStatus(FormatNegotiator.negotiateList(format, getFormats()));
        }

        /**
         * Returns 0 until both inputs are connected, -1 if any input lacks an allocator, and
         * otherwise the largest allocator count; for example, counts 4 and 6 give 6.
         */
        public int getBufferCount(StreamFormat format) {
            // Largest allocator count among the inputs
            int count = 0;

            if(!isAllInputsConnected()){
                return count;
            }

            var inputs = owner.getInputPins();

            for(int i = 0; i < inputs.size(); i++){

                SampleQueue sampleQueue = inputs.get(i).getAllocator();
                if(sampleQueue == null){
                    return -1;
                }

                if(count < sampleQueue.getCount()){
                    count = sampleQueue.getCount();
                }

            }
            return count;
        }

        /**
         * Reported as the number of buffers the output requires.
         */
        public int getMode(){
            return 2;
        }

        public Vector<StreamFormat> getFormats() {

            if(!isAllInputsConnected()){
                return null;
            }

            // The output uses the format of the first input
            Vector<StreamFormat> list = new Vector<>();
            // The output format is a copy of input 0's format, which the inputs have already
            // negotiated to match.
            list.add(new StreamFormat(owner.inputs.get(0).format));
            return list;
        }

        public boolean setupQueue(SampleQueue queue, StreamFormat format) {
            // The negotiated audio settings are copied into the clock's sampleInfo before the
            // allocator is applied, so later timing uses the output format.
            AudioConfig.copy(owner.history.sampleInfo, format.audioConfig);
            super.applyAllocator(queue, format);
            return true;
        }

        @Override
        public CallBizInfo isFormatAcceptable(CodecResult format) {
            return CallBizInfo.fromMatch(negotiate(StreamFormat.of(format)));
        }

        @Override
        public int getAllocationSize(CodecResult format) {
            return getBufferCount(StreamFormat.of(format));
        }

        @Override
        public int getRequiredBuffers() {
            return getMode();
        }

        @Override
        public Vector getOutputFormats() {
            return getFormats();
        }

        @Override
        public boolean applyAllocator(SampleQueue queue, CodecResult format) {
            return setupQueue(queue, StreamFormat.of(format));
        }

        // True when every input pin is connected
        public boolean isAllInputsConnected(){
            var inputs = owner.getInputPins();

            // With an empty pin list the loop is skipped and true is returned.
            for(int i = 0; i < inputs.size(); i++){

                if(!inputs.get(i).isConnected()){
                    return false;
                }
            }
            return true;
        }

    }

    /**
     * Releases all pending input buffers and the partly filled output buffer.
     */
    public static final class BeforeFlushAction implements NamedTask, PayMarker {

        public final MixerStream owner;

        public BeforeFlushAction(MixerStream owner){
            this.owner = owner;
        }

        @Override
        public String getName() {
            return StringDecoder.decode("Bef$ore%Flu&shA'cti(on");
        }

        @Override
        public Object getResult() {
            return true;
        }

        @Override
        public void run() {
            // Clear the mixer's internal buffers
            for(int i = 0; i < owner.pendingBuffers.size(); i++){
                Vector<MediaSample> samples = owner.pendingBuffers.get(i);
                for(int j = 0 ; j < samples.size(); j++){
                    samples.get(j).release();
                }
                // Each queue is cleared only after every sample in it is released, so no queue
                // keeps a released sample.
                owner.pendingBuffers.get(i).clear();
            }
            if (owner.currentBuffer != null) {
                owner.currentBuffer.release();
                owner.currentBuffer = null;
            }
        }
    }
    /**
     * A worker action that handles the Flush command on the TaskThread.
     */
    public static final class FlushAction implements NamedTask, PayMarker{

        public final MixerStream owner;
        /**
         * Read by the flush wrapper after the task has run.
         */
        public Boolean result = false;

        public FlushAction(MixerStream owner){
            this.owner = owner;
        }

        @Override
        public String getName() {
            return StringDecoder.decode("Flu$shA%cti&on");
        }

        @Override
        public Object getResult() {
            return result;
        }

        @Override
        public void run() {
            // With no connected output the result is false, and stopped stays set.
            if(!owner.outputPort.isConnected()){
                result = false;
                return;
            }
            result = owner.outputPort.flush();
            // accept input again once the output port has been flushed
            owner.stopped.set(false);
        }
    }

    /**
     * Passes the new segment timestamp
     */
    public static final class NewSegmentAction implements NamedTask, PayMarker{

        public final MixerStream owner;
        public Boolean result = false;
        /**
         * Overwritten by queueInput before each run of this action.
         */
        public final Timestamp segment = new Timestamp(0L);

        public NewSegmentAction(MixerStream owner){
            this.owner = owner;
        }

        @Override
        public String getName() {
            return StringDecoder.decode("New$Seg%men&tAc'tio(n");
        }

        @Override
        public Object getResult() {
            return result;
        }

        @Override
        public void run() {
            // The flush result is stored by the assignment, and the clock moves to the new segment
            // only when the output accepted it.
            if(result = owner.outputPort.newSegment(segment)){
                owner.history.updateTime(segment);
            }
        }
    }

    public static final class EndOfStreamAction implements NamedTask, PayMarker{

        public final MixerStream owner;
        public Boolean result = false;

        public EndOfStreamAction(MixerStream owner){
            this.owner = owner;
        }

        @Override
        public String getName() {
            return StringDecoder.decode("End$OfS%tre&amA'cti(on");
        }

        @Override
        public Object getResult() {
            return result;
        }

        @Override
        public void run() {
            result = owner.outputPort.endStream();
        }
    }

    /**
     * Releases the gate once the mix thread reaches this task.
     */
    public static final class DispatchTask implements Runnable, PayMarker{

        /**
         * Gate that this task signals when the mix thread runs it.
         */
        public final CountDownGate gate;

        public DispatchTask(CountDownGate gate){
            this.gate = gate;
        }

        @Override
        public void run() {
            gate.arrive(this);
        }
    }

    /* ======================= 3. Fields ======================= */

    public final TaskThread mixThread;
    /**
     * Holds exactly two pins, indexed 0 and 1, which match the indices of pendingBuffers and
     * inputEnded.
     */
    public final Vector<MixInputPort> inputs = new Vector<>();
    public final MixOutputPort outputPort = new MixOutputPort(this);
    /**
     * Adds the two inputs' bytes together in execute; it is released in doRelease.
     */
    public final AudioMixer mixer = new AudioMixer();

    // One queue of pending buffers per input pin
    public final Vector<Vector<MediaSample>> pendingBuffers = new Vector<>();
    // One flag per input to check for EOS
    public final boolean[] inputEnded = new boolean[2];

    // The single output buffer being built
    public MediaSample currentBuffer = null;

    /**
     * Supplies MixAction objects to submit and signalEndOfStream and takes them back.
     */
    public final ActionPool actionPool;
    public final WaitableAction flushAction;
    public final WaitableAction newSegmentAction;
    /**
     * Runs the end-of-stream task on the mix thread once every input has ended.
     */
    public final BlockingAction endOfStreamAction;
    /**
     * Set by flush and cleared by FlushAction or reset; while it is set, submit drops incoming
     * samples.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * Stamps each outgoing sample, takes the output format in setupQueue and moves with new
     * segments.
     */
    public final AudioClock history = new AudioClock();

    // Guards posting of control tasks to the mix thread
    public final Object lock = new Object();

    /* ======================= 4. Public Methods ======================= */

    public MixerStream(String name) {
        super(name);

        // The mix thread is named after the stream, with a decoded suffix appended.
        this.mixThread = new TaskThread(name.concat(StringDecoder.decode("_Mi$xTh%rea&d")));

        // Builds the two inputs, each with its own pending queue and a cleared end flag.
        for(int i = 0; i < 2; i++){
            inputs.add(new MixInputPort(this, i));
            pendingBuffers.add(new Vector<>());
            inputEnded[i] = false;
        }

        this.actionPool = new ActionPool(new MixAction.MixActionFactory(this));

        // Each control task is wrapped with mixThread, so it runs on the same thread as mixing.
        flushAction = new WaitableAction(StringDecoder.decode("Flu$shA%cti&on"), mixThread, new FlushAction(this));
        newSegmentAction = new WaitableAction(StringDecoder.decode("New$Seg%men&tAc'tio(n"), mixThread, new NewSegmentAction(this));
        endOfStreamAction = new BlockingAction(StringDecoder.decode("End$OfS%tre&amA'cti(on"), mixThread, new EndOfStreamAction(this), false);
    }

    /**
     * Pins 0 and 1 are the inputs and pin 2 is the output.
     */
    public int getPinCount() {
        return 2 + 1;
    }

    public MediaPin getPin(int index) {
        // Out-of-range indices give null.
        return (index < 0 || index >= 2 + 1) ? null:
                (index == 0 || index == 1) ? inputs.get(index) : outputPort;
    }

    @Override
    public int getChildCount() {
        return getPinCount();
    }

    @Override
    public CallHangupCallback getChild(int index) {
        return getPin(index);
    }

    @Override
    public StatusCode2 doRelease() {
        // The mix thread is stopped first, and then the output allocator and the mixer are
        // released.
        this.mixThread.quit();
        if(outputPort.allocator != null) outputPort.allocator.release();
        mixer.release();
        return MediaStatus.SUCCESS;
    }

    public StatusCode2 prepare(CountDownGate inputAllocatorReadyGate) {
        // The thread is started before the base start, so tasks posted from then on have a thread
        // to run on.
        mixThread.start();
        return super.doStart(inputAllocatorReadyGate);
    }

    @Override
    public StatusCode2 doStart(CountDownGate gate) {
        return prepare(gate);
    }

    /* ======================= 5. Pipeline Control Event Methods ======================= */

    @Override
    public boolean flush(int portIndex) {

        // stopped is set under lock before the cleanup task is posted, so samples arriving later
        // are dropped instead of queued. The end flags are cleared here on the caller's thread.
        synchronized (lock){
            stopped.set(true);
            Arrays.fill(inputEnded, false);
            mixThread.post(new BeforeFlushAction(this));
         }

        // The result is read from the wrapper once run returns.
        flushAction.run();
        return (Boolean) flushAction.result;
    }

    /* ======================= X. End Of Stream Methods ======================= */

    /**
     * Discards queued mix work and pending buffers, then releases the gate on the mix thread.
     * @return instruction result
     */
    public StatusCode2 drain(CountDownGate gate) {
        synchronized (lock) {
            // Discards queued mix work; a skipped MixAction releases its sample through onSkipped.
            actionPool.flushAll();
            resetState();
            mixThread.post(new BeforeFlushAction(this));
            // Released once the mix thread reaches this task
            mixThread.post(new DispatchTask(gate));
        }

        return MediaStatus.SUCCESS;
    }

    @Override
    public StatusCode2 doStop(CountDownGate gate) {
        return drain(gate);
    }

    /**
     * Releases all pending and partly filled samples on the caller's thread, clears the end flags
     * and stopped, and resets the clock.
     */
    public StatusCode2 reset() {

        for(int i = 0; i < pendingBuffers.size(); i++){
            Vector<MediaSample> samples = pendingBuffers.get(i);
            for(int j = 0; j < samples.size(); j++){
                samples.get(j).release();
            }
            samples.clear();
        }
        Arrays.fill(inputEnded, false);

        if(currentBuffer != null){
            currentBuffer.release();
            currentBuffer = null;
        }

        ActionPool actionPool = this.actionPool;
        actionPool.allActions();
        stopped.set(false);

        actionPool.allActions();

        history.reset();

        return MediaStatus.SUCCESS;
    }

    @Override
    public StatusCode2 doPrepare() {
        return reset();
    }

    public Vector<EffectInputPort> getInputPins() {
        // Returns a new vector, so callers cannot add or remove pins from inputs.
        return new Vector<>(inputs);
    }

    @Override
    public Vector<EffectInputPort> getInputPorts() {
        return getInputPins();
    }


    @Override
    public boolean queueInput(int inputIndex, Timestamp streamTime) {
        synchronized (lock){
            // Clears this input's end flag on the mix thread before the new segment is forwarded.
            mixThread.post(new SetInputEndFlagAction(inputIndex, false));
        }
        // The segment in the shared wrapped action is set before the wrapper runs it.
        var action = (NewSegmentAction)newSegmentAction.wrapped.action;
        (action).segment.nanos = streamTime.nanos;
        newSegmentAction.run();
        return (Boolean) newSegmentAction.result;
    }

    @Override
    public boolean signalEndOfStream(int inputIndex) {
        synchronized (lock) {
            // Nothing is signalled while the stream is in error or stopped, and true is returned.
            if(isInState(StreamState.State.STATE_ERROR) || isInState(StreamState.State.STATE_STOP)){
                return true;
            }

            var action = new SetInputEndFlagAction(inputIndex, true);
            (new BlockingAction(StringDecoder.decode("Inp$utP%inE&ndO'fSt(rea)mFl*agM+odi,fyA-cti.on"), mixThread, action, false)).run();

            // An empty mix action triggers a pass, so data still queued can be mixed or sent
            // unmixed now that this input has ended.
            var postAction = (MixAction) actionPool.acquire();
            postAction.inputIndex = inputIndex;
            postAction.currentBuffer = null;
            mixThread.post(postAction);

            // if the other pin has no data ( still active ) then return and wait for mix thread to signal
            for(int i = 0; i < inputEnded.length; i++)
                if(!inputEnded[i]) return true;
        }

        // Reached only when both flags are set; this runs outside the lock.
        endOfStreamAction.run();
        return (Boolean) endOfStreamAction.getResult();
    }

    public Vector<EffectOutputPort> getOutputPins() {
        var vector = new Vector<EffectOutputPort>();
        vector.add(outputPort);
        return vector;
    }

    @Override
    public Vector<EffectOutputPort> getOutputPorts() {
        return getOutputPins();
    }

    /**
     * Sets the end-of-stream flag of one input on the mix thread.
     */

    public final class SetInputEndFlagAction implements NamedTask, PayMarker {
        /**
         * Index into inputEnded; it must be 0 or 1.
         */
        public final int pinIndex;
        public final boolean endFlag;

        public SetInputEndFlagAction(int pinIndex, boolean endFlag){
            this.pinIndex = pinIndex;
            this.endFlag = endFlag;
        }

        @Override
        public String getName() {
            return StringDecoder.decode("Inp$utP%inE&ndO'fSt(rea)mFl*agM+odi,fyA-cti.on");
        }

        @Override
        public Object getResult() {
            return null;
        }

        @Override
        public void run() {
            // The flag is written on the mix thread, where execute reads it.
            inputEnded[pinIndex] = endFlag;
        }
    }
}
