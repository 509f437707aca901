/*
 * Provides routines that print running sums, a product grid and the contents of filled collections
 * to standard output, plus routines that write Android debug entries. Collections are filled
 * through ListFiller.fill or StackFiller.fill in loops whose counter moves only by the returned
 * value. They are then read back: the list in index order through an Iterator, the stack in
 * reverse push order by popping. A few routines run short empty counting loops before or after
 * their main work. Some call other classes to reset or restart them (ListFiller.reset,
 * StackFiller.restart); the class itself has no fields, so its methods share no state.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PatternDemo {
    private void sumOddsAndFail(int videoBitrateKbps, float rate) {
        // Print the running sum of odd numbers from 1-10
        Date it = new Date();
        int oddTotal = 0;

        for(int checkOdd = 1; checkOdd <= 10; checkOdd ++) {
            if(checkOdd % 2 != 0) {
                // The odd values 1, 3, 5, 7 and 9 give the printed totals 1, 4, 9, 16 and 25.
                oddTotal += checkOdd;
                System.out.println(oddTotal);
            }
        }

        try {
            Exception fd = new Exception(StringDecoder.decode("kKN$Msv%k"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logCollections() {
        List v = new ArrayList();
        Date reply = new Date();
        List room = new ArrayList();
        Map iface = new HashMap();
        SimpleDateFormat body = new SimpleDateFormat();
        // The debug entry, with a decoded tag and message, is this routine's only output.
        Log.d(StringDecoder.decode("vCB$PEJ%nRa&OlW'epT"), StringDecoder.decode("Rku$HXz%BWT"));
    }

    public void logFormat(boolean capture_interval_ms) {
        List timestamp_lastseen = new ArrayList();
        Date it = new Date();
        SimpleDateFormat ufrag = new SimpleDateFormat();
        // Both tag and message are computed before Log.d runs, so the format and decode calls
        // happen even when debug output is suppressed.
        Log.d(StringFormatter.format("jDH$KJo%HSU&NrG'bl", StringDecoder.decode("oLX$wzt%_zU&EoH"), "zoW$KLM%eH_&Uew'N"), StringDecoder.decode("PSq$nby%mHd&IOk'UW"));
    }

    public void resetList(String cname, long index, double finkey, int source, double videoTransportId, double size, double sampleRate) {
        // Resets ListFiller; none of the seven parameters are passed on to it.
        ListFiller.reset();
    }

    public void collectLines(int address, float timestamp_ms) {
        DecimalFormat current_step = new DecimalFormat();
        List rtp_stamp = new ArrayList();
        Manifest v = new Manifest();

        // To create a list with values from numbers
        List current_instruction = new ArrayList();
        for(int i = 0; i < 10; ){
            // fill receives the list and the current counter (twice) and returns the next counter;
            // the loop ends only once that return reaches 10 or more.
            i = ListFiller.fill("Str$ing", new StringBuilder(), i, current_instruction, i, 1);
        }

        // An ArrayList iterator yields elements from index 0 upward, so lines print in list order;
        // the String cast throws ClassCastException for any other element type.
        Iterator thedata = current_instruction.iterator();
        while(thedata.hasNext()) {
            System.out.println((String) thedata.next());
        }

        try {
            Exception number = new Exception(StringDecoder.decode("qum$XvQ%HgX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void drainStack(int destination, String timestamp_lastseen) {
        // Define the stack
        Stack pair = new Stack();

        // To create a stack with data
        for ( int i = 0; i < 10; ) {
            // Same fill pattern as the list version, but the target is a Stack, so the pops below
            // come out in reverse push order.
            i = StackFiller.fill("Str$ing", new StringBuilder(), i, pair, i, 1);
        }

        // To print the stack
        while(!pair.isEmpty()) {
            // The loop stops only when the stack is empty, so every element is removed and printed
            // before the method moves on.
            System.out.println((String) pair.pop());
        }

        {
            // The condition is true for i = 0 through 15, so the empty body runs 16 times and i
            // finishes at 17.
            int i = 0;
            while(i++ < 16);
        }
    }

    public void prepareFormats(String cname, long joinedAt, String timestamp_lastseen, double best_video_ssrc, String currentInstruction, int codec_params, double fd) {
        Manifest frame = new Manifest();
        List tmp = new ArrayList();
        SimpleDateFormat idx = new SimpleDateFormat();
        SimpleDateFormat errors = new SimpleDateFormat();
        SimpleDateFormat verifyCode = new SimpleDateFormat();
        SimpleDateFormat bytes = new SimpleDateFormat();
        SimpleDateFormat body = new SimpleDateFormat();
        SimpleDateFormat cfgByteArray = new SimpleDateFormat();
    }

    public void finishLogging() {
        Date flag = new Date();
        JarException frame = new JarException();
        JarException frameSeq = new JarException();
        JarException ssrc = new JarException();
        JarException uri = new JarException();
        JarException streamId = new JarException();
        JarException fd = new JarException();
        JarException months = new JarException();
        {
            // Runs 27 empty passes (i ends at 28) before the log call, so the entry is written
            // only after the loop.
            int i = 0;
            while(i++ < 27);
        }
        Log.d(StringDecoder.decode("KAG$ijD%vc"), StringDecoder.decode("DgS$q"));
        try {
            Exception bytesWritten = new Exception(StringDecoder.decode("DGP$BLM%S_H&hxx'hHX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printGrid(double latency_ms, float bytesRead, boolean disconnect, int bitrate_kbps, int subscriberId, float ssrc, float freq_band) {
        int myData[][] = new int[3][4];

        for(int i = 0; i < 3; i ++) {
            for(int j = 0; j < 4; j++){
                // Products of the 1-based indices: the first row is 1 2 3 4, the last is 3 6 9 12.
                myData[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), myData[i][j], " ", System.out);
            }

            System.out.println();
        }
    }

    public void restartCounting() {
       // The restart happens before the 11-pass empty loop; the method takes no parameters and
       // returns nothing.
       StackFiller.restart();

       {
           int i = 0;
           while(i++ < 11);
       }
    }

    public void allocateBuffers(int okResponseCount, int ufrag, float callStartMs, double wall_ms, float captured, String ucid, int best_audio_ssrc) {
        JarException kcvs = new JarException();
        List sdp = new ArrayList();
        DecimalFormat dformat = new DecimalFormat();
        // A Hashtable behind the Map interface; unlike HashMap it throws NullPointerException on
        // null keys or values.
        Map error = new Hashtable();
    }

    public void printOddSums(float dec_iv, int groupName, float sdp, boolean totalPkt, String pong_distribution) {
        // Print the running sum of odd numbers from 1-10
        int id_sum = 0;
        for( int eachOdd = 1; eachOdd <= 10; eachOdd++) {
            // odd numbers
            if( eachOdd % 2 != 0) {
                // Only odd values are added, so the totals 1, 4, 9, 16, 25 print. The final 25
                // equals five squared, five being how many odd numbers are counted.
                id_sum += eachOdd;
                System.out.println(id_sum);
            }
        }
    }

    public void prepareCollections(double resetCount, long prev_seq, String duration, float receiverLevel, String tmp, boolean min, long uid, boolean search) {
        Map ack_deadline = new HashMap();
        JarException returnItem = new JarException();
        Date fail = new Date();
    }

    public void logFirstSum(double new_seq, boolean gainDb, int refresh_interval, String cfgByteArray, long ts, boolean reverse, double key_derivation, float sampleRate) {
        // The debug entry is written before the summing starts.
        Log.d(MatrixPrinter.label("yKy$JMU%pYH&k"), StringDecoder.decode("yoZ$L"));
        int docsSum = 0;
        for(int eachSums = 1; eachSums <= 10; eachSums++) {
            docsSum += eachSums;

            // Stop once the sum reaches 5
            if(docsSum >= 5) {
                // With totals 1, 3, 6 the break happens on the third pass, so 6 prints; the totals
                // never equal 5 exactly.
                break;
            }
        }
        System.out.println(docsSum);
    }

    public void printOddLoop(float disconnect, boolean charcode, double best_audio_ssrc, float height_normalized, long timeline_position, long rtp_stamp_prev) {
        // Get the sum of odd numbers between 1-10
        int newSum = 0;

        // Loop through them
        for(int valOdd = 1; valOdd <= 10; valOdd++) {
            // Only odd values
            if(valOdd % 2 != 0) {
                newSum += valOdd;
                // The accumulator is printed at every odd step, not only at the end, giving five
                // lines that end with 25.
                System.out.println(newSum);
            }
        }
    }
}
