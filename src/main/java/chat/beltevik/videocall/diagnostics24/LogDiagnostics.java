/*
 * Diagnostic routines that print small collections and number sequences to System.out and write
 * debug lines to the Android log, using decoded strings for tags and messages. The class keeps no
 * state. Of its own methods, only logElapsedAndCall calls another, ending with placeholderNoop.
 * Collections are filled through ListFiller and StackFiller helpers whose return values drive the
 * loop index, and tables are printed cell by cell through MatrixPrinter.printCell. Several methods
 * pick one of three log lines by comparing the clock with a reference millisecond value.
 */
package chat.beltevik.videocall.diagnostics24;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogDiagnostics {

    private void printOddArrayValues(float v1, long v2, double v3, double v4) {
        new Date();
        new DecimalFormat();
        new Hashtable<>();
        // The pop loop below empties this stack, printing the last pushed string first.
        Stack<String> stack = new Stack<>();

        // the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) System.out.println(stack.pop());

        int[] arr = {1,2,3,4,5};
        // x % 2 != 0 keeps only odd values, so 1, 3 and 5 print, one per line.
        for (int x : arr) if (x % 2 != 0) System.out.println(x);
    }

    private void printMultiplicationTable(double v1, double v2, float v3, double v4, double v5, boolean v6) {
        new Hashtable<>();
        new ArrayList<>();
        new JarException();
        int[][] arr2d = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (i+1)*(j+1), giving rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                arr2d[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), arr2d[i][j], " ", System.out);
            }
            // Ends each row after its four cells, the only newline written per row.
            System.out.println();
        }
    }

    public void logDiagnostic(boolean isDebugBuild) {
        new DecimalFormat();
        new SimpleDateFormat();
        new Date();
        new DecimalFormat();
        Log.d(StringDecoder.decode("dqQ$rNN%nNe&TYn'jHZ"), StringDecoder.decode("cXq$ymp%SdG"));
    }

    public void logTimeComparison(double v1, int v2, String v3) {
        new Hashtable<>();
        new Manifest();
        // The reference time comes from StackFiller.resolveTimeMillis, given a raw literal and a
        // decoded string. Each of the two comparisons reads the clock again.
        long targetMillis = StackFiller.resolveTimeMillis("Qvz$Qf_%V", StringDecoder.decode("UWp$x"));
        if (System.currentTimeMillis() < targetMillis) {
            Log.d(StringDecoder.decode("phQ$sbc%oy"), StringDecoder.decode("eGj$zi"));
        } else if (System.currentTimeMillis() == targetMillis) {
            Log.d(StringDecoder.decode("uB_$MAB%QSC&haL"), StringDecoder.decode("GEl$Ecx%_xe"));
        } else {
            Log.d(StringDecoder.decode("XvH$FMN%chs"), StringDecoder.decode("GDK$K"));
        }
    }

    public void logFormatInfo(int v1, boolean v2, String v3, String v4, double v5) {
        new SimpleDateFormat();
        new DecimalFormat();
        new ArrayList<>();
        Log.d(StringDecoder.decode("UqH$gTI%q"), StringDecoder.decode("JRv$zac%BjJ&Sln'Jg"));
    }

    public void logTagMessage(String v1, double v2, int v3, double v4, long v5, double v6, float v7, double v8) {
        new DecimalFormat();
        new DecimalFormat();
        // The tag is assembled by StringFormatter.combine from two raw literals around one decoded
        // string, while the message is decoded directly.
        Log.d(StringFormatter.combine("EFd$mrr%dqX&R", StringDecoder.decode("nbe"), "SQs$RVj%y"),
                StringDecoder.decode("pRY$z_m%r"));
    }

    public void sumOddNumbers(float v, String v2) {
        new Date();
        new Hashtable<>();
        // The start time is read just before the comparisons, so equality means the same
        // millisecond, and less-than occurs only if the wall clock moved back.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("YeQ$RCu%glw&_NL"), StringDecoder.decode("bLY"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("iDO$ZYt%ALz"), StringDecoder.decode("eEY$dhx%X_N&gEq'S_Z"));
        } else {
            Log.d(StringDecoder.decode("UYA"), StringDecoder.decode("rB"));
        }
        int sum = 0;
        // Adds only odd i and prints after each addition, giving 1, 4, 9, 16 and 25. Even values
        // of i change nothing.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public Thread createIdleThread(double v1, int v2, float v3, long v4) {
        new ArrayList<>();
        new HashMap<>();
        return new Thread();
    }

    public void logElapsedAndCall(long v1, long v2, boolean v3, double v4, boolean v5, int v6,
                                  float v7, String v8, String v9) {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("HQG$t"), StringDecoder.decode("bhL$GNf%z"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("iLn$GUR%NDj"), StringDecoder.decode("Ibm"));
        } else {
            Log.d(StringDecoder.decode("AnO$Rbe%ih"), StringDecoder.decode("vsL$gDV%ziY&Rwe'ZIa"));
        }
        // Logged in every case, after whichever of the three time-dependent lines was chosen.
        Log.d(StringDecoder.decode("RLR$Rva%Kz_&Jki'VfP"), StringDecoder.decode("quK$W"));

        // Runs last, after both log lines, with fixed argument values.
        placeholderNoop(-0.6180461F, 7962);
    }

    public void logStatus(long v1, double v2) {
        Log.d(StringDecoder.decode("dIP$Zon%_KM&LWD'q"), StringDecoder.decode("kq_$hSC%I_O&dcn'W_J"));
    }

    public void printListItems() {
        new Manifest();
        new Hashtable<>();
        new SimpleDateFormat();
        ArrayList<String> arr = new ArrayList<>();
        // The loop stops once the index returned by ListFiller.addAndAdvance reaches 10. Printing
        // then follows the list's insertion order.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, arr, i, 1)) {}
        for (String s : arr) System.out.println(s);
    }

    public String createEmptyString(boolean v1, int v2) {
        return new String();
    }

    public void placeholderWithArgs(double v1, int v2, int v3, double v4, boolean v5, int v6, float v7, long v8) {}

    public void touchJarException(boolean v1, long v2, int v3, int v4, String v5, String v6, long v7, String v8) {
        new JarException();
    }

    public void placeholderNoop(float v1, int v2) {}
}
