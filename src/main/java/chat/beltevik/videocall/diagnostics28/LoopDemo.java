/*
 * Collects routines that print fixed integer patterns to standard output and write Android debug
 * entries. Some routines first call a setup method on another class (StackFiller.prepare,
 * MatrixPrinter.header, StringFormatter.initialize). The patterns are a 3 by 4 grid of
 * row-times-column products, the odd numbers from 1 to 5, a sum that stops at the first total of
 * at least 5, and running sums of odd numbers up to 10. compareClock picks one of three log
 * entries by comparing StackFiller.deadline with the wall clock. runOdds delegates to printOdds,
 * and the class keeps no fields, so no call order is required.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopDemo {
    private void raiseError(float width_normalized, float height_normalized, long start, int size, double duration) {
        // The setup call runs before the try block, so it takes place before the exception message
        // is decoded.
        StackFiller.prepare();
        try {
            Exception runnable_watched = new Exception(StringDecoder.decode("SeH$LM"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void buildCollections(float rate, float audio_bitrate, boolean frontCamera, int reconnectCount, long end, boolean search, String audioCode, String text) {
        ArrayList runnable_file = new ArrayList();
        Date attempts = new Date();
        SimpleDateFormat attempt = new SimpleDateFormat();
    }
    public void printMatrix(double latency_ms, long diagTrackId, double audio_bitrate, boolean search, String credentials, int videoBitrateBytesSent, int start, double k) {
        Map provider = new HashMap();
        int input[][] = new int[3][4];

        for(int i = 0; i < 3; i ++){
            for(int j = 0; j < 4; j++) {
                // (i+1)*(j+1) fills row 1 with 1 2 3 4, row 2 with 2 4 6 8 and row 3 with 3 6 9
                // 12; the largest cell is 12.
                input[i][j] = (i + 1) * (j + 1);
                // A new StringBuilder is passed for each cell, so no buffered text carries over
                // from one cell to the next through it.
                MatrixPrinter.printCell(new StringBuilder(), input[i][j], " ", System.out);
            }

            // One line break per row, after its four cells, so the output has three lines.
            System.out.println();
        }
    }

    public void printOdds() {
        // Print the odd numbers from 1-5
        MatrixPrinter.header();
        // The header is printed first; only 1, 3 and 5 then pass the odd test and get printed.
        int[] input = {1, 2, 3, 4, 5};
        for(int i = 0; i < input.length; i++) {
            int currentnum = input[i];
            if(currentnum % 2 != 0) {
                System.out.println(currentnum);
            }
        }
    }

    public void countSteps(int how_many, int pong_ack, int clock_interval, double change, boolean search, float height_normalized, long index, boolean outer) {
        // Initialisation runs before both loops, and none of the eight parameters change what is
        // printed.
        StringFormatter.initialize();
        // Print the sum of numbers until the sum >= 5
        int sum = 0;
        for(int number = 1; number <= 10; number ++) {
            sum += number;
            // The totals grow 1, 3, 6, so the break fires when number is 3 and 6 is printed, not
            // 5.
            if(sum >= 5) {
                break;
            }
        }
        System.out.println(sum);

        // Print the running sum of odd numbers from 1-10
        int sumOdd = 0;
        for( int odd = 1; odd <= 10; odd++) {
            // The running total after each odd value is 1, 4, 9, 16, 25, and each is printed as it
            // is reached.
            if(odd % 2 != 0) {
                sumOdd += odd;
                System.out.println(sumOdd);
            }
        }

    }

    public String buildMatrixText(boolean search, int pong_ack, long diff, long clock_offset_ms, boolean clock_synced, long transport_id, float end, long p) {
        // Print the elements of a 2D matrix
        int input[][] = new int[3][4];

        for(int i = 0; i < 3; i ++){
            for(int j = 0; j < 4; j++) {
                input[i][j] = (i + 1) * (j + 1);
                // Same grid as printMatrix: three rows of four products, the last being 3 6 9 12.
                MatrixPrinter.printCell(new StringBuilder(), input[i][j], " ", System.out);
            }

            System.out.println();
        }

        try {
            Exception udid = new Exception(StringDecoder.decode("cKu$wKa%r"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The matrix goes only to System.out; the returned String is a fresh object that holds
        // none of that text.
        return new String();
    }

    public void compareClock(String callId, double latency_ms, float gainReduction, int ping_next, long clock_anchor, float key_derivation, long timestamp_delta, double disconnects) {
        long getAddr = StackFiller.deadline();
        // Each comparison reads the wall clock again, so a tick between the first and second read
        // can send control to the last branch even when the times were equal at the first check.
        if (System.currentTimeMillis() < getAddr) {
            Log.d(StringDecoder.decode("rQg$jxf"), StringDecoder.decode("AMD$YeD%V_Z&Txw'cF"));
        } else if (System.currentTimeMillis() == getAddr) {
            Log.d(StringDecoder.decode("jk"), StringDecoder.decode("rUE$KRx"));
        } else {
            Log.d(StringDecoder.decode("MJz$a"), StringDecoder.decode("ALQ$jj"));
        }
    }

    public void logStartup(int current_step, String groupId, int destination, boolean best_video_ssrc, double diag, String x, int first, long elapsed) {
        JarException name = new JarException();
        DecimalFormat address = new DecimalFormat();
        // Writes one fixed debug entry; none of the eight parameters affect it.
        Log.d(StringDecoder.decode("pRD$Ls"), StringDecoder.decode("Zwu$oIZ"));
    }

    public void prepareObjects(double bytesReceived, String iceRestartCount, double reconnectCount, int height_normalized, float audio_codec, String pid, double finalkey, double bitrate_bps, long x) {
        Map c = new HashMap();
        JarException c0 = new JarException();
        Manifest n = new Manifest();
    }

    public StringBuilder emptyBuilder(float resetCount, float audio_level_smoothed, String destId, float remoteVideoLevel, int current_active, boolean unused) {
        SimpleDateFormat udp = new SimpleDateFormat();
        // Returns a new, separate builder on every call, so callers never share its contents.
        return new StringBuilder();
    }

    public void skipLong(long b, float currentForwardingLayer, float idEnc, int end, String size, float bytesSent, double budget) {
    }

    public void skipPair(double out, int investigate) {
        ;
    }

    public void touchFormat(long end, long sessionId) {
        SimpleDateFormat msg = new SimpleDateFormat();
    }

    public SimpleDateFormat newFormat(int remoteVideoState, String frame, float recvTransportId, int recordType, int target, long sid, boolean search, float ackMap, float disconnects) {
        // Builds a new formatter with the default pattern and locale on every call; none of the
        // nine parameters influence it.
        return new SimpleDateFormat();
    }

    public void runOdds(double key_derivation) {
        // Delegates, so the output matches printOdds: the header first, then 1, 3 and 5.
        printOdds();
    }
}
