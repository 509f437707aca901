/*
 * Records microphone PCM through AudioRecord into a file, passing each frame through the native
 * AudioProcessModule before writing. The constructor validates the path and codec and loads a
 * native library. startRecording checks a permission, then runs init, which picks a sample rate,
 * builds the AudioRecord and buffers, recreates the target file and computes the byte limit. It
 * then starts a RecordThreadTask, which reads this object's private fields through the static
 * accessors. The state moves from 1 to 2 when init succeeds, to 3 once the thread is started, and
 * briefly to 5 inside stopRecording before reset returns it to 1.
 */
package com.netease.share.media;

import app.text.AppUtils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder.AudioSource;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.log.b.LogDesensitizationHelper;
import com.netease.nimlib.util.SystemUtil;
import com.netease.share.media.internal.audio.AudioProcessModule;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class AudioRecorder2
{
    private AudioRecord audioRecord;
    private Context context;

    private String filePath;
    /**
     * Candidate rates that init tries from highest to lowest for codec 1; entries above
     * maxSampleRate are skipped, so setMaxSampleRate(16000) leaves only 16000 and 8000.
     */
    private int sampleRates[] = new int[] { 44100, 22050, 16000, 8000 };
    /**
     * State code: 1 before init or after reset, 2 after init succeeds, 3 while recording, and 5
     * while stopRecording runs.
     */
    private AtomicInteger state = new AtomicInteger(1);

    // The various metadata values
    private int audioSource;
    private int sampleRate;
    private int channelConfig;
    private int audioFormat;
    private byte channelCount;
    private byte bitsPerSample;
    private int audioCodec;
    private int maxDuration;  // 用户参数的单位为毫秒(ms)
    /**
     * Compared against bytesRecorded, which counts raw PCM bytes read rather than encoded output.
     */
    private long maxBytes;    // 最大可录的数据字节数
    private int maxSampleRate;
    // Boolean variable to keep track of whether recording is stopped manually.
    private AtomicBoolean stopRequested = new AtomicBoolean(false);
    // The thread for reading audio thread.
    private Thread recordThread = null;

    private byte[] readBuffer;   // manager端采集到的数据
    private byte[] processBuffer;  //manager端处理后的数据
    private AtomicLong bytesRecorded;  // The number of bytes of PCM recorded.
    private int frameSize;  // samples per frame

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Highest signed sample seen since the last getMaxAmplitude call; the recording thread writes
     * it, and callers read and clear it.
     */
    private int maxAmplitude;

    private RecordListener listener = null;
    private int sessionId;


    /**
     * Only the next init reads this; a value below 8000 leaves no candidate rate for codec 1, so
     * init fails and startRecording throws.
     */
    public void setMaxSampleRate(int maxSampleRate){
        this.maxSampleRate = maxSampleRate;
    }

    public AudioRecorder2(Context context, String filePath, int maxDuration) throws
            IllegalArgumentException,
            UnsatisfiedLinkError
    {
        // Codec 1 is the default, which lets init pick the highest allowed sample rate.
        this(context, filePath, 1, maxDuration);
    }

    public AudioRecorder2(Context context, String filePath, int audioCodec, int maxDuration) throws
            IllegalArgumentException,
            UnsatisfiedLinkError
    {
        if (LogDesensitizationHelper.isConsoleLogEnabled())
        {
            Log.d(AppUtils.stripNoiseChars("Aud$ioR%eco&rd"), AppUtils.stripNoiseChars("Aud$ioR%eco&rd(') c(all)ed"));
        }

        this.state.set(1);
        //output format and encoder
        this.filePath = filePath;  //指定文件的存储路径(最好是合法的完整的路径)
        this.audioSource = AudioSource.DEFAULT;  // 通过该参数选择要使用的音频通道
        this.channelConfig = AudioFormat.CHANNEL_IN_MONO;  // 采集到的音频信号采用单声道的pcm格式
        this.audioFormat = AudioFormat.ENCODING_PCM_16BIT; //  每个采样点用2个字节采样
        this.bitsPerSample = 16;
        this.channelCount = 1;  //采样的声道个数
        this.sampleRate = 44100;
        this.audioCodec = audioCodec;
        this.maxDuration = maxDuration;
        this.maxSampleRate = 44100;
        this.context = context;
        //if audio file path is invalid, throw exception
        if (TextUtils.isEmpty(filePath))
        {
            throw new IllegalArgumentException(AppUtils.stripNoiseChars("Inv$ali%d p&ath'."));
        }

        // Only codecs 1 and 2 are accepted; init fixes codec 2 at 8000 Hz, and the thread writes a
        // header line only for codec 2.
        if( audioCodec < 1 || audioCodec > 2 ){
            throw new IllegalArgumentException(AppUtils.stripNoiseChars("Inv$ali%d a&udi'o c(ode)c."));
        }
        // Runs once per instance, before init calls into AudioProcessModule.
        loadLibrary();
        Random r = new Random();
        this.sessionId = r.nextInt();
    }

    private void loadLibrary(){
        SystemUtil.loadLibrary(AppUtils.stripNoiseChars("ne_$aud%io"));
    }


    /**
     * On success, the AudioRecord, buffers and processing module are ready, the target file exists
     * and is empty, the counters are fresh and the state is 2. On any failure the state stays 1,
     * and startRecording turns that into an IllegalStateException.
     */
    private void init(){
        if (LogDesensitizationHelper.isConsoleLogEnabled())
        {
            Log.d(AppUtils.stripNoiseChars("Aud$ioR%eco&rd"), AppUtils.stripNoiseChars("ini$t()% ca&lle'd"));
        }
        boolean initSucc = false;
        if( this.audioCodec == 1 ){
            //设置可能的采样率
            for (int i = 0; i < sampleRates.length ; i++ ){
                // The first allowed rate that yields an initialized AudioRecord wins; if 44100 is
                // rejected, 22050 is tried next, and so on down to 8000.
                this.sampleRate = sampleRates[i];
                if( this.sampleRate > this.maxSampleRate ){
                    continue;
                }
                initSucc = initAudioRecord();
                if( initSucc ){
                    break;
                }
            }
        }
        else{
            this.sampleRate = 8000;
            initSucc = initAudioRecord();
        }

        if( initSucc ){
            boolean enableAEC = false;
            int num = Runtime.getRuntime().availableProcessors();
            if( num >= 2 ){
                enableAEC = true;
            }
            // The module is set up with the rate actually chosen, so it matches the captured data;
            // enableAEC is true only when at least two processors are available.
            initSucc = AudioProcessModule.init(this.sampleRate, (byte)this.audioCodec, enableAEC);
        }

        if( !initSucc ){
            // Frees the AudioRecord when no rate worked or module init failed; the state stays 1.
            releaseRecord();
        }

        if (initSucc) {
            // Any existing file is deleted and recreated empty before the thread opens it; a
            // create failure rolls back through reset.
            File targetFile = new File(filePath);
            if (targetFile.exists()) {
                targetFile.delete();
            }

            try {
                boolean result = targetFile.createNewFile();
                if (!result) {
                    reset();
                    return;
                }
            } catch (IOException e) {
                if (LogDesensitizationHelper.isConsoleLogEnabled())
                {
                    Log.e(AppUtils.stripNoiseChars("Aud$ioR%eco&rd"), AppUtils.stripNoiseChars("cre$ate% fi&le 'err(or"));
                }
                reset();
                return;
            }

            // A new flag is needed per session, because the previous stopRecording left the old
            // one true and it would end the new thread's loop at once.
            this.stopRequested = new AtomicBoolean(false);
            this.bytesRecorded = new AtomicLong(0);
            // Compute maxBytes based on maxDuration.
            if (this.maxDuration == Integer.MAX_VALUE) {
                this.maxBytes = Long.MAX_VALUE;
            }
            else {
                // Bytes of 16-bit mono PCM for maxDuration ms: 60000 ms at 44100 Hz gives
                // 44100*16*1*60000/8000 = 5,292,000 bytes. Integer.MAX_VALUE means no limit.
                this.maxBytes = (long)sampleRate * bitsPerSample * channelCount * maxDuration / 8000;
            }
            this.state.set(2);
        }
    }

    private void releaseProcessModule(){
        if (LogDesensitizationHelper.isConsoleLogEnabled())
        {
            Log.d(AppUtils.stripNoiseChars("Aud$ioR%eco&rd"), AppUtils.stripNoiseChars("rel$eas%eAu&dio'Pro(ces)sMo*dul+e(), ca-lle.d"));
        }
        AudioProcessModule.release();
    }

    private void releaseRecord(){
        if (LogDesensitizationHelper.isConsoleLogEnabled())
        {
            Log.d(AppUtils.stripNoiseChars("Aud$ioR%eco&rd"), AppUtils.stripNoiseChars("rel$eas%eSy&ste'mAu(dio)Rec*ord+() ,cal-led"));
        }
        // Nulling the field makes repeated calls no-ops, and it also ends the thread loop, which
        // checks getAudioRecord for null on each pass.
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    private boolean initAudioRecord(){
        if (LogDesensitizationHelper.isConsoleLogEnabled())
        {
            Log.d(AppUtils.stripNoiseChars("Aud$ioR%eco&rd"), AppUtils.stripNoiseChars("ini$tSy%ste&mAu'dio(Rec)ord*() +cal,led"));
        }

        // At 44100 Hz this gives 44100*30/1000 = 1323 samples per frame; at 8000 Hz it gives 240.
        frameSize = sampleRate * 30 / 1000;  // 按帧采集数据，每帧采样30ms
        //准备audioRecord音频采集类
        int audioRecordbufferSize = 3 * AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        try{
            audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat,
                    audioRecordbufferSize);
        } catch(IllegalArgumentException e){
            if (LogDesensitizationHelper.isConsoleLogEnabled())
            {
                Log.e(AppUtils.stripNoiseChars("Aud$ioR%eco&rd"), AppUtils.stripNoiseChars("ini$t s%yst&em 'aud(io )rec*ord+ er,ror-:")+e);
            }
            return  false;
        }
        // The constructor can return without throwing yet leave the object uninitialized, so this
        // check is required before the object is used.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            if (LogDesensitizationHelper.isConsoleLogEnabled()) {
                Log.e(AppUtils.stripNoiseChars("Aud$ioR%eco&rd"), AppUtils.stripNoiseChars("ini$t s%yst&em 'aud(io )rec*ord+ st,ate- er.ror"));
            }
            releaseRecord();
            return false;
        }

        // Bytes per read: 1323 samples * 16/8 * 1 channel = 2646 bytes at 44100 Hz.
        int frmSize = frameSize * bitsPerSample / 8 * this.channelCount ;
        readBuffer = new byte[frmSize];
        processBuffer  = new byte[8820];

        return true;
    }

    /**
     * Exceptions from stop are swallowed so that stopRecording always goes on to reset.
     */
    private void stopAudioRecord(){
        if( this.audioRecord != null ){
            try {
                audioRecord.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }


    /**
     * Only init and the thread's start read the codec, so a change applies to the next session.
     */
    public void setAudioCodec(int code) throws IllegalArgumentException{
        if( code < 1 || code > 2 ){
            throw new IllegalArgumentException(AppUtils.stripNoiseChars("Inv$ali%d a&udi'o c(ode)c."));
        }
        this.audioCodec = code;
    }


    /**
     * Needs state 1. Returns false without the permission and throws IllegalStateException if
     * called out of order or if init failed. Throws IOException if the AudioRecord never enters
     * the recording state, after reset has released everything.
     */
    public synchronized boolean startRecording()
            throws IllegalStateException, IOException {
        if (LogDesensitizationHelper.isConsoleLogEnabled())
        {
            Log.d(AppUtils.stripNoiseChars("Aud$ioR%eco&rd"), AppUtils.stripNoiseChars("sta$rtR%eco&rdi'ng(() c)all*ed"));
        }
        if(PackageManager.PERMISSION_DENIED == context.checkCallingOrSelfPermission(AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O")))
        {
            if (LogDesensitizationHelper.isConsoleLogEnabled())
            {
                Log.d(AppUtils.stripNoiseChars("Aud$ioR%eco&rd"), AppUtils.stripNoiseChars("sta$rtR%eco&rdi'ng(() f)als*e->+ No, Pe-rmi.ssi/on"));
            }
            return false;
        }

        if (state.get() != 1) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("sta$rtR%eco&rdi'ng(() c)all*ed +on ,err-or .sta/te."));
        }

        this.init();

        if (this.state.get() != 2) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("sta$rtR%eco&rdi'ng(() c)all*ed +on ,an -uni.nit/ial0ize1d A2udi3oRe4cor5d."));
        }

        //start audio record
        this.audioRecord.startRecording();
        if ( audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            reset();
            throw new IOException(AppUtils.stripNoiseChars("sta$rtR%eco&rdi'ng(() c)all*ed +fai,led"));
        }

        if (LogDesensitizationHelper.isConsoleLogEnabled())
        {
            Log.d(AppUtils.stripNoiseChars("Aud$ioR%eco&rd"), AppUtils.stripNoiseChars("sta$rtR%eco&rdi'ng(() O)k"  ));
        }

        // State becomes 3 only after the thread starts; stopRecording is synchronized like this
        // method, so the two cannot interleave.
        recordThread = new Thread(new RecordThreadTask(this));
        recordThread.start();

        this.state.set(3); // 录音状态为：已启动,录音开始

        return true;
    }

    /**
     * Derived from the raw PCM bytes read: 88200 bytes at 44100 Hz, 16-bit mono gives
     * 88200*8000/705600 = 1000 ms. Returns 0 before the first init.
     */
    public int getRecordedDuration() {
        if( this.bytesRecorded == null ){
            return 0;
        }
        long bytes = this.bytesRecorded.get();
        return (int)(bytes * 8000/(sampleRate * bitsPerSample * channelCount));
    }


    /**
     * The flag is set first so the thread leaves its loop on its next check even if this call
     * throws; the flag also stops the thread from posting its own stop.
     */
    public synchronized void stopRecording()
            throws IllegalStateException {
        if (LogDesensitizationHelper.isConsoleLogEnabled())
        {
            Log.d(AppUtils.stripNoiseChars("Aud$ioR%eco&rd"), AppUtils.stripNoiseChars("sto$pRe%cor&din'g()( ca)lle*d"));
        }

        stopRequested.set(true);
        if (state.get() == 5 ) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("sto$pRe%cor&din'g()( ca)lle*d o+n i,lle-gal. st/ate"));
        }
        int stateCopy = state.getAndSet(5);  // set for done
        // Only states 2 and 3 hold an AudioRecord and module to release; in either branch the
        // state ends at 1.
        if( stateCopy == 2 || stateCopy == 3 ){
            //stop audio record
            stopAudioRecord();
            reset();  //go to init state
        }
        else{
            state.set(1);
        }
    }

    /**
     * process writes the encoded bytes into processBuffer and returns their count; a result of 0
     * or less means nothing is written for this frame.
     */
    private void encodeAndWrite(OutputStream output, byte[] data, int size) throws IOException{
        int finalLen = AudioProcessModule.process(data, size, processBuffer);
        if( finalLen >0 ){
            output.write(processBuffer, 0, finalLen);
        }
    }

    private void computeMaxAmplitude(byte[] data, int size){
        if( this.bitsPerSample == 16 ){
            // little-endian 16-bit samples
            for(int i=0; i<size/2; i++){
                // The low byte is masked to avoid sign extension and combined with the shifted
                // high byte, so 0x10, 0x02 gives 0x0210 = 528. Negative samples never raise the
                // peak, because it starts at 0 and the comparison is signed.
                short sVal = (short)((data[i*2] & 0xff) | (data[i*2+1]<<8));
                if( sVal > maxAmplitude ){
                    maxAmplitude = sVal;
                }
            }
        }
        else{
            for(int i=0; i<size; i++){
                byte b = data[i];
                if( b > maxAmplitude ){
                    maxAmplitude = b;
                }
            }
        }
    }

    /**
     * While recording, returns the peak since the previous call; otherwise returns 0. The peak is
     * cleared in every case, so each call covers a fresh interval.
     */
    public int getMaxAmplitude() {
        int output = 0;
        if (this.state.get() == 3) {
            output = this.maxAmplitude;
            this.maxAmplitude = 0;
        }
        else {
            this.maxAmplitude = 0;
        }
        return output;
    }

    /**
     * Returns the state to 1 so startRecording can be called again.
     */
    private void reset() {
        releaseRecord();
        releaseProcessModule();
        this.state.set(1);
    }

    /**
     * These accessors give RecordThreadTask access to private fields; each call reads the field as
     * it is at that moment, so the thread sees objects that init replaces.
     */
    public static String getFilePath(AudioRecorder2 recorder) {
        return recorder.filePath;
    }

    public static int getAudioCodec(AudioRecorder2 recorder) {
        return recorder.audioCodec;
    }

    public static AtomicBoolean getStopRequested(AudioRecorder2 recorder) {
        return recorder.stopRequested;
    }

    public static AudioRecord getAudioRecord(AudioRecorder2 recorder) {
        return recorder.audioRecord;
    }

    public static byte[] getReadBuffer(AudioRecorder2 recorder) {
        return recorder.readBuffer;
    }

    public static AtomicLong getBytesRecorded(AudioRecorder2 recorder) {
        return recorder.bytesRecorded;
    }

    public static long getMaxBytes(AudioRecorder2 recorder) {
        return recorder.maxBytes;
    }

    public static int getMaxDuration(AudioRecorder2 recorder) {
        return recorder.maxDuration;
    }

    public static Handler getMainHandler(AudioRecorder2 recorder) {
        return recorder.mainHandler;
    }

    public static RecordListener getListener(AudioRecorder2 recorder) {
        return recorder.listener;
    }

    public static int getSessionId(AudioRecorder2 recorder) {
        return recorder.sessionId;
    }

    public static void processAndWrite(AudioRecorder2 recorder, OutputStream output, byte[] data, int size) throws IOException {
        recorder.encodeAndWrite(output, data, size);
    }

    public static void updateMaxAmplitude(AudioRecorder2 recorder, byte[] data, int size) {
        recorder.computeMaxAmplitude(data, size);
    }

}
