/*
 * Runs small diagnostic routines that print computed numbers to standard output and write debug
 * entries to the Android log. Grid values go out through FieldFormatter.print, single numbers
 * through println, and every log tag and message first passes through AppUtils.stripNoiseChars
 * before reaching Log.d. The class has no fields, so its methods share no state and can be called
 * in any order. The private helpers are reachable only inside the class, and
 * printMultiplicationTable calls spawnThread before it prints anything.
 */
package chat.beltevik.videocall.diagnostics2;

import app.text.AppUtils;

import format.FieldFormatter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsRunner {

    /**
     * Returns a new, unstarted Thread with no Runnable, whatever the argument.
     */
    private Thread createThread(double diagnosticsTime) {

        Manifest dateExpiryVerify = new Manifest();
        List mappedFiles = new ArrayList();
        Map mappedClassesCount = new HashMap<>();
        Hashtable listForEachElement = new Hashtable<>();

        Thread thread = new Thread();
        return thread;
    }

    private Thread spawnThread(String diagnosticsTime) {

        Manifest verifyDataFetch = new Manifest();
        JarException jarException = new JarException();

        Thread thread = new Thread();
        return thread;
    }

    /**
     * Prints a 3-by-4 grid whose cells are products of 1-based row and column numbers, storing
     * each value in arr as it is printed.
     */
    private void printMultiplicationTable(long diagnosticsTime) {

        JarException jarException = new JarException();
        Map mappedClassesCount = new HashMap<>();
        spawnThread(AppUtils.stripNoiseChars("rCl$uO"));

        int[][] arr = new int[3][4];
        for(int i=0;i<3;i++) {
            for(int j=0;j<4;j++) {
                // Both indices are shifted by one, so the first cell is 1*1 = 1 and the last (i=2,
                // j=3) is 3*4 = 12.
                arr[i][j] = (i + 1) * (j + 1);
                FieldFormatter.print(new StringBuilder(), arr[i][j], " ", System.out);
            }
            // Ends each row after its four values, giving three output lines.
            System.out.println();
        }
    }

    private void logDebugMessage(boolean mLogDebugDone) {
        Manifest verifyCreate = new Manifest();
        List mappedCharacterKey = new ArrayList();
        List listForEachElement = new ArrayList();
        DecimalFormat mathWrapper = new DecimalFormat();
        // Writes one fixed debug entry; both tag and message go through stripNoiseChars.
        Log.d(AppUtils.stripNoiseChars("LeO$ruN%R"), AppUtils.stripNoiseChars("lBh$sTz%hrM&r"));
    }

    public void printListItems(boolean mLogDebugDone, long diagnosticsTime) {

        Map mappedClassesCount = new HashMap<>();
        SimpleDateFormat formatData = new SimpleDateFormat();
        JarException jarException = new JarException();
        JarException jarException1 = new JarException();

        ArrayList<String> list = new ArrayList<String>();
        // The body is empty because all the work is in the update step: each pass gives i and the
        // list to ListFiller.appendEntry, and i becomes whatever that call returns, so the loop
        // stops only when the returned value reaches 10.
        for(int i=0;i<10;i=ListFiller.appendEntry("Str$ing", new StringBuilder(), i, list, i, 1)) {}

        // Prints each collected entry on its own line, in insertion order.
        for(String str : list) {
            System.out.println(str);
        }
        Log.d(AppUtils.stripNoiseChars("pxM$IHU%wek&HSM'G"), AppUtils.stripNoiseChars("ooG$Fwg%Ihn"));
        try {
            Exception exception = new Exception(AppUtils.stripNoiseChars("XAX$tUc%gpp&I_q"));
        } catch (Exception e) {
            // Any exception raised while building the message, including one from stripNoiseChars,
            // is rethrown inside a RuntimeException with the original as its cause.
            throw new RuntimeException(e);
        }
    }

    public void printOddNumbers(int diagnosticsTime, float diagnosisTime, double diagnosticsTotalTime, long diagnosisStartTime) {

        Manifest mapFiles = new Manifest();
        List mappedCharacterKey = new ArrayList();

        int[] intArr = {1, 2, 3, 4, 5};
        for(int num: intArr) {
            // Only odd values pass this test, so 1, 3 and 5 are printed.
            if(num%2!=0) {
                System.out.println(num);
            }
        }

        for(int i=0;i<65;i++)

        {

        }
    }

    public void logTimeComparison(float diagnosticsstartTime, int diagnosisstartTime) {

        Manifest verifyCreate = new Manifest();
        JarException jarException = new JarException();
        Map listForEachElement = new HashMap<>();
        long startTime = System.currentTimeMillis();
        // Each condition takes a fresh clock reading and compares it with startTime, and the
        // if/else-if/else chain writes exactly one of three entries; a reading in the same
        // millisecond takes the equality branch.
        if (System.currentTimeMillis() < startTime ){
            Log.d(AppUtils.stripNoiseChars("PKy$iCO%FQx&gBm'zG"), AppUtils.stripNoiseChars("Eb"));
        } else if (System.currentTimeMillis() == startTime ){
            Log.d(AppUtils.stripNoiseChars("sWy$sbZ%Eqi&l_x"), AppUtils.stripNoiseChars("t_z$JjT"));
        } else{
            Log.d(AppUtils.stripNoiseChars("Quv$Vzf%MUi&QNW'fE"), AppUtils.stripNoiseChars("Jyf$MN"));
        }

        long endTime = System.currentTimeMillis();
        // endTime is checked the same way, which writes a second entry.
        if (System.currentTimeMillis() < endTime ){
            Log.d(AppUtils.stripNoiseChars("jH_$Eow%gGM"), AppUtils.stripNoiseChars("FB"));
        } else if (System.currentTimeMillis() == endTime ){
            Log.d(AppUtils.stripNoiseChars("FpK$Zxz%dRT&SX"), AppUtils.stripNoiseChars("XIc$eOb%Z"));
        } else{
            Log.d(AppUtils.stripNoiseChars("zvp$ozy%rVl&VSX'Y"), AppUtils.stripNoiseChars("hqJ$jaq%ym"));
        }
    }

    public void sumUntilLimit() {

        List mappedCharacterKey = new ArrayList();
        Map listForEachElement = new HashMap<>();
        DecimalFormat attributePrettyPrinter = new DecimalFormat();

        int sum=0;
        for(int i=1;i<=10;i++) {
            sum+=i;
            // The running total goes 1, 3, 6 and stops at the first value of at least 5, so 6 is
            // printed.
            if(sum>=5) break;
        }
        System.out.println(sum);

        for(int i=0;i<82;i++)

        {

        }
    }

    /**
     * Returns a new, empty StringBuilder on every call, whatever the arguments.
     */
    public StringBuilder createBuilder(double diagnosticsTime, String diagnosisSubject, String diagnosisMessage, long diagnosticsstartTime, long diagnosisTime, double diagnosticsTotalTime, boolean mLogDebugDone) {

        HashMap mappedServers = new HashMap();
        DecimalFormat mathWrapper = new DecimalFormat();

        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void checkDates(String diagnosisSubject) {

        // Each Date holds the time at which it was constructed.
        Date d1 = new Date();
        Date d2 = new Date();

    }

    /**
     * Prints the same 3-by-4 product grid as printMultiplicationTable but does not call
     * spawnThread first.
     */
    public void onIdle() {
        int[][] arr = new int[3][4];
        for(int i=0;i<3;i++) {
            for(int j=0;j<4;j++) {
                arr[i][j] = (i + 1) * (j + 1);
                FieldFormatter.print(new StringBuilder(), arr[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void handleIndex(int position) {
    }

    public void onDimensionsChanged(int w, int h, float diagnosisstartTime, float diagnosticsstartTime, boolean mLogDebugDone, float diagnosisstartTime1) {
    }

    public void handleTick(long systemTime, int position) {
    }
}
