/*
 * Runs the recording thread that startRecording starts. It opens the target file and writes a
 * header line for codec 2. It then reads one frame at a time, updates the peak amplitude, passes
 * the frame to processAndWrite and adds its raw length to bytesRecorded. The loop ends on a stop
 * request, a null AudioRecord, a write failure, a read error or the byte limit. Afterwards the
 * file is flushed and closed, and if no stop was requested the task posts stopRecording and a
 * listener callback to the main thread.
 */
package com.netease.share.media;

import app.text.AppUtils;

import android.media.AudioRecord;
import android.util.Log;

import com.netease.nimlib.log.b.LogDesensitizationHelper;
import com.netease.nimlib.log.facade.LogProxy;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

class RecordThreadTask  implements Runnable{
    final AudioRecorder2 recorder;
    /**
     * Set once the output file is open; the loop never runs without it, so an open failure ends
     * the task with status 2.
     */
    private boolean ready;
    /**
     * Value passed to the listener: -1 means no reason, 1 means the byte limit was reached, 2
     * means an error.
     */
    private int status ;
    /**
     * Set to maxDuration only when the limit ends the loop; otherwise it stays -1.
     */
    private int durationLimit;
    private BufferedOutputStream output;  // 保存输出结果到文件

    public RecordThreadTask(AudioRecorder2 r){
        this.recorder = r;
        ready = false;
        status = -1;
        durationLimit = -1;
    }
    public void run(){
        if (LogDesensitizationHelper.isConsoleLogEnabled())
        {
            Log.d(AppUtils.stripNoiseChars("Aud$ioR%eco&rd"), AppUtils.stripNoiseChars("aud$io %rec&ord' re(ad )thr*ead+ st,art"));
        }
        if( !ready){
            try{
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
                // Opens a fresh stream over the empty file that init just created, with a
                // 4096-byte buffer.
                output = new BufferedOutputStream(new FileOutputStream(AudioRecorder2.getFilePath(recorder)), 4096);  //使用文件作为输出流
                if(AudioRecorder2.getAudioCodec(recorder) == 2){
                    String wordLine = AppUtils.stripNoiseChars("#!A$MR\n");
                    output.write(wordLine.getBytes());
                }
                this.ready = true;
            }
            catch(Exception e){
                e.printStackTrace();
                this.status = 2;// error
            }
        }
        // Each condition is re-read on every pass, so stopRecording ends the loop either by
        // setting the flag or by reset nulling the AudioRecord.
        while(!AudioRecorder2.getStopRequested(recorder).get() &&  AudioRecorder2.getAudioRecord(recorder) != null && this.ready){
            int len = AudioRecorder2.getAudioRecord(recorder).read(AudioRecorder2.getReadBuffer(recorder), 0, AudioRecorder2.getReadBuffer(recorder).length);  // 一次读入一帧的数据
            if( len > 0 ){
                AudioRecorder2.updateMaxAmplitude(recorder, AudioRecorder2.getReadBuffer(recorder), len);
                //写音频数据
                try{
                    AudioRecorder2.processAndWrite(recorder, output, AudioRecorder2.getReadBuffer(recorder), len);
                } catch (Throwable th) {
                    th.printStackTrace();
                    this.status = 2;
                    LogProxy.logFatal(AppUtils.stripNoiseChars("Aud$ioR%eco&rd"), AppUtils.stripNoiseChars("pro$ces%sAu&dio' Th(row)abl*e:")+th,th);
                    break;
                }

                //update bytesRecorded
                AudioRecorder2.getBytesRecorded(recorder).addAndGet(len);
            }
            else if( len == AudioRecord.ERROR_INVALID_OPERATION){
                // Only ERROR_INVALID_OPERATION ends the loop as an error; other zero or negative
                // reads fall through to the limit check and retry.
                this.status = 2;// error
                break;
            }

            // Check if we have reached maximum
            if (AudioRecorder2.getBytesRecorded(recorder).get() >= AudioRecorder2.getMaxBytes(recorder)) {
                // With maxBytes 5,292,000, the loop stops on the frame that brings the total to at
                // least that, so up to one frame past the limit is written.
                this.status = 1;// maximum duration reached
                this.durationLimit = AudioRecorder2.getMaxDuration(recorder);
                break;
            }
        }

        if( output != null){  //相当于stop
            try{
                output.flush();
                output.close();
            }
            catch(IOException e){
                e.printStackTrace();
            }
        }

        // True only when the thread ended on its own; a caller's stopRecording has already set the
        // flag and done the cleanup.
        if( !AudioRecorder2.getStopRequested(recorder).get() ){
            AudioRecorder2.getMainHandler(recorder).post(() -> {
                //stopRecord
                recorder.stopRecording();
            });

            // Posted after the stop so the callback runs once the recorder has been reset; status
            // -1 sends no callback.
            if(status != -1 && AudioRecorder2.getListener(recorder) != null){
                AudioRecorder2.getMainHandler(recorder).post(() ->
                        AudioRecorder2.getListener(recorder).onInfo(status, durationLimit));
            }
        }
        if (LogDesensitizationHelper.isConsoleLogEnabled())
        {
            Log.d(AppUtils.stripNoiseChars("Aud$ioR%eco&rd"), AppUtils.stripNoiseChars("aud$io %rec&ord' re(ad )thr*ead+ st,op"));
        }
    }


}
