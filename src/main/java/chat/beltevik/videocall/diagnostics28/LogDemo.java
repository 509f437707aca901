/*
 * Groups small diagnostic routines that write Android debug log entries, print fixed integer
 * patterns to standard output, and build formatter and collection objects. Several methods chain
 * together: failLog and logBoth both start with logClock, which compares a reading from
 * ClockSource with the system wall clock and writes one of three entries. logWithException starts
 * with logLabel, and logBoth ends by handing computed strings to recordEmpty. The printing
 * routines write a 3 by 4 product grid, the odd members of 1 to 5, and a stack drained in reverse
 * push order. The class has no fields, so calls share no state and need no particular order.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import support.StackFactory;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogDemo {
    private SimpleDateFormat buildFormat(int nonce, float accuracy, double min_peer_hold, long iid, long disconnect_grace_ms, int audio_bitrate_bps, String audioBitrateKbps, double latency_ms, String extra) {
        buildFormat(6663, 2.7603629f, 2.7854297657212572, 5011, 5585, 4909, StringFormatter.format("hbc$rgU%YaH&Re", StringFormatter.wrap("cCR$mWr%S"), "BXZ$HZ"), 0.9221119838759819, StringDecoder.decode("xrU$pbQ%AO"));
        return new SimpleDateFormat();
    }

    public void logWithException(long ack_deadline, String bytesReceived, boolean gainDb, float handshake_start_ms, float bytesSent) {
        ArrayList seq = new ArrayList();
        // The literal arguments do not matter here: logLabel uses none of its three parameters and
        // always writes the same debug entry.
        logLabel(5.645771f, 577, true);
        try {
            Exception codecName = new Exception(StringDecoder.decode("cMn$ZGv%vWf&ZlM'aZX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logLabel(float rtpVideoClock, long vidSsrc, boolean attachment) {
        // Tag and message are computed on every call, even when debug output is filtered, because
        // Java evaluates the arguments before Log.d runs.
        Log.d(StackFactory.label("mbx$U"), StringDecoder.decode("DDE$tWB%fCi&PQD"));
    }

    public void logClock(long type, boolean search, int id, boolean outer, boolean disconnect) {
        // The ClockSource reading is compared with System.currentTimeMillis, so the branch depends
        // on how the two sources relate. Each comparison reads the wall clock again, so a
        // millisecond tick between the first and second read can skip the equality branch and fall
        // through to the last one.
        long getAddress = ClockSource.now();
        if (System.currentTimeMillis() < getAddress) {
            Log.d(StringDecoder.decode("YiN$mqP%oHV&QaY'JlN"), StringDecoder.decode("Ulg$f"));
        } else if (System.currentTimeMillis() == getAddress) {
            Log.d(StringDecoder.decode("WHm$XwI%orl&tCC"), StringDecoder.decode("wnU$GI_%t"));
        } else {
            Log.d(StringDecoder.decode("cv"), StringDecoder.decode("uJS$UyQ%oAT&IvV"));
        }
        // Here the reference is itself a wall-clock read taken just before the comparison, so the
        // later read is normally equal (same millisecond) or greater. The first branch is reached
        // only if the system clock is set backward in between.
        long getChar = System.currentTimeMillis();
        if (System.currentTimeMillis() < getChar) {
            Log.d(StringDecoder.decode("fBV$ork%eFJ&RlH"), StringDecoder.decode("adg$SeA%wog"));
        } else if (System.currentTimeMillis() == getChar) {
            Log.d(StringDecoder.decode("oQS$_Xz%oz"), StringDecoder.decode("fS"));
        } else {
            Log.d(StringDecoder.decode("Qsw$kAX%_eS"), StringDecoder.decode("jSO$oR_%MSN&HvG'R"));
        }
    }

    public void failLog(boolean inner, float void_error, double bytesSent, int videoBitrateKbps, double disconnect, String credentials) {
        // Runs the three-way clock check first; the literal arguments have no effect because
        // logClock uses none of its parameters.
        logClock(254, true, 8158, true, true);
        try {
            Exception g = new Exception(StringDecoder.decode("XEC$IMo%MoQ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logBoth(float key_derivation) {
        JarException address = new JarException();
        JarException gainMax = new JarException();
        JarException auth = new JarException();
        SimpleDateFormat verifyCode = new SimpleDateFormat();
        logClock(8894, false, 4235, true, true);
        // recordEmpty has an empty body, so this call contributes only whatever evaluating its
        // format and decode argument expressions does; the numbers passed are ignored.
        recordEmpty(StringFormatter.format("LDu$a", StringDecoder.decode("YCR$YDX%KOh&pW"), "UBZ$NRj%_lf&H"), 4898, -2.9696337640901507, StringDecoder.decode("vAM$ysu"), 0.0, false, 6630);
    }

    public void printDivider(String new_seq, int orientation, boolean factory, int heightY, long freq_hop_interval_ms, float gloss) {
        MatrixPrinter.divider();
    }

    public void allocFormats(long b, float sip_call_id) {
        DecimalFormat wallMs = new DecimalFormat();
        SimpleDateFormat thedata = new SimpleDateFormat();
        SimpleDateFormat blend_redundancy_keyframe_blocks = new SimpleDateFormat();
        DecimalFormat data = new DecimalFormat();
    }

    public void printOdds(double send_time_ns, int videoBitrateKbps, String clock_offset_ms, String heightY, long reverseVideoTarget) {
        // Advances ClockSource before printing; the printed output comes from the constant array
        // alone, not from any parameter.
        ClockSource.tick();
        int[] input = {1, 2, 3, 4, 5};
        for(int i = 0; i < input.length; i++) {
            int currentnum = input[i];
            // Odd test by remainder: for {1, 2, 3, 4, 5} this prints 1, 3 and 5 on separate lines.
            if(currentnum % 2 != 0) {
                System.out.println(currentnum);
            }
        }
    }

    public void drainLabels(float heightY, String creator, float heightX, boolean search, String receiverName, long video_target_kbps, double forwardingTarget) {
        DecimalFormat height = new DecimalFormat();
        Manifest sips = new Manifest();
        Stack account = new Stack();
        // The counter advances only through fill's return value, so the loop ends only once fill
        // returns 10 or more.
        for ( int i = 0; i < 10; ) {
            i = StackFiller.fill("Str$ing", new StringBuilder(), i, account, i, 1);
        }
        // Stack.pop returns elements in reverse push order, so the last filled entry prints first;
        // the String cast throws ClassCastException for any other element type.
        while(!account.isEmpty()) {
            System.out.println((String) account.pop());
        }
    }

    public Object newObject() {
        HashMap oldAck = new HashMap();
        JarException chars = new JarException();
        // Returns a new Object on every call, so two results are never the same reference.
        return new Object();
    }

    public void printGridLog() {
        // The footer is written before the grid, so it comes ahead of the rows in the output.
        MatrixPrinter.footer();
        int image[][] = new int[3][4];
        for(int i = 0; i <3; i++) {
            for(int j = 0; j <4; j++){
                // Each cell is the product of its 1-based row and column, giving the rows 1 2 3 4,
                // 2 4 6 8 and 3 6 9 12.
                image[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), image[i][j], " ", System.out);
            }

            // Ends each row after its four cells, so the grid appears as three lines.
            System.out.println();
        }
    }

    public void logTag(float thecookie) {
        // The tag is itself a formatted string built from a decoded part and a literal, and it is
        // evaluated on every call.
        Log.d(StringFormatter.format("OvW$LjY%Evl&EXk'q", StringDecoder.decode("pao$Kpt%JrV&G"), "L_O$gt"), StringDecoder.decode("CpN$bZZ%bYD&Fk"));
    }

    public void recordEmpty(String prev_seq, long out, double charcode, String buffers, double loss_ratio, boolean disconnect, int idEnc) {
    }

    public void loopEmpty(float size) {
        {
            // Because of the post-increment, the test is true for 0 through 30, so the empty body
            // runs 31 times and ok ends at 32. The variable is scoped to this block.
            int ok = 0;
            while(ok++ < 31);
        }
    }
}
