/*
 * Prints a 3 by 4 multiplication grid, maps built through MapHelper and running odd sums to
 * standard output. It also writes debug log lines chosen by comparing successive readings of
 * System.currentTimeMillis(). The class declares no fields, and every method builds its data in
 * locals and prints it at once. The grid methods pass each cell to ConsoleHelper.printCell and end
 * each row with a newline. buildMatrixThread also initialises StackFactory before printing and
 * returns a thread from StackFactory.createThread, and delegateToOddSum forwards to
 * sumOddAndLogTime.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StringDecoder;

import data.MapHelper;

import print.ConsoleHelper;

import collect.ListFiller;

import factory.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {

    private void invokeHelperInit(double act, String enum9, String state, float roomId, boolean enum10, String audioFlag, int codecId) {
        // Its body is a single MapHelper.start() call.
        MapHelper.start();
    }

    public void dumpMapEntries(int roomId, double unavailableFlag) {
        new DecimalFormat();
        new Date();
        // The map is new on each call; the fill loop ends once putNext returns an index of at
        // least 10.
        HashMap<String, Integer> register = new HashMap<>();
        // The helper puts one entry under the built key and returns the next index.
        for (int i = 0; i < 10; i = MapHelper.putNext(i, register, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        // HashMap gives no insertion order, and each entry prints through Map.Entry.toString as
        // key=value, in hash order.
        for (Map.Entry<String, Integer> entry : register.entrySet()) {
            System.out.println(entry);
        }
    }

    public void logTimeComparison(int count, long timestamp, double granularityFlag, int loadTest, long maxDelta, int groupCount, String flagName) {
        new SimpleDateFormat();
        new DecimalFormat();
        // Two later readings are compared with this one: the first branch needs the wall clock to
        // move back, the second needs the second reading to fall in the same millisecond, and the
        // else branch covers any later millisecond.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("cAA$ZTL"), StringDecoder.decode("cFX$gKF%Pgr&dWU'o"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("msA$FCs%CLO&FNJ'EL"), StringDecoder.decode("Ha"));
        } else {
            Log.d(StringDecoder.decode("kjz$P"), StringDecoder.decode("pKe$hMb%vwY"));
        }
    }

    public void runTimeLoggingSequence() {
        new DecimalFormat();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        noOpRecord(2441, -1.1181697661223353, false, 0.0, 5182, 4626L);
        // Captured after noOpRecord returns, so only the time between this read and the next two
        // reads decides which Log.d line runs.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("cIt$Paa%VGu&j"), StringDecoder.decode("pDZ$jXg%w"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("zba"), StringDecoder.decode("wqy$QuT%Qul&ED"));
        } else {
            Log.d(StringDecoder.decode("LWh$K"), StringDecoder.decode("ZGE$bRr%msV&JGo'd"));
        }
        for (int i = 0; i < 9; i++) {}
    }

    public void logElapsedTime(long seed, int energy, double adjustEnum, long gov, float year, float threshold, String phase) {
        // Exactly one Log.d call runs; for example, a captured 500 followed by readings of 500 and
        // 500 logs through the middle branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("bOx$aMu%eUs&jcn'XEl"), StringDecoder.decode("fBt$XiC%Ilm&jxt'MD"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("oKB$rHJ%iAY"), StringDecoder.decode("oTs$uue%Wth&ahD'U"));
        } else {
            Log.d(StringDecoder.decode("lOR$Oos%JF"), StringDecoder.decode("Gij$l_t%Him&I"));
        }
    }

    public StringBuilder printMatrixRows(String emphasis, String opcode, double locale, float state, int priority, String flag, int value, float sign, int enumPos) {
        new JarException();
        for (int i = 0; i < 51; i++) {}
        // Row multipliers are row + 1 and columns use v = 1 to 4, so the grid prints 1 2 3 4, then
        // 2 4 6 8, then 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < matrix.length; row++) {
            // v is declared with col and stepped with it, so it always equals col + 1, and the
            // cell value is (col + 1) * (row + 1).
            for (int col = 0, v = 1; col < matrix[row].length; col++, v++) {
                matrix[row][col] = v * (row + 1);
                ConsoleHelper.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Ends each row, so the three rows print on separate lines.
            System.out.println();
        }
        // A fresh empty builder is returned; the printed grid is not collected into it.
        return new StringBuilder();
    }

    public Thread buildMatrixThread(float feature, double output, double accuracy, boolean emphasis, String priorityLevel) {
        // Runs before the grid is printed and before createThread, so the factory is set up by the
        // time the thread is requested.
        StackFactory.init();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0, v = 1; col < matrix[row].length; col++, v++) {
                matrix[row][col] = v * (row + 1);
                ConsoleHelper.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // The first argument is passed as a literal and the second goes through
        // StringDecoder.decode; this method never calls start() on the returned thread, so
        // starting it is left to the caller.
        return StackFactory.createThread("jTI$Hal%zgt&ghv'Ell", StringDecoder.decode("UEZ"));
    }

    public void delegateToOddSum(long weight, String junk1, String junk2, int junk3, double junk4, int junk5, int junk6, boolean stepMode) {
        new Hashtable();
        new Manifest();
        new JarException();
        new JarException();
        // Whatever the arguments, sumOddAndLogTime prints the sums 1, 4, 9, 16, 25, and only its
        // log branch varies with the clock.
        sumOddAndLogTime(-2.7394848f, true, 8302, 7679, -73L, -0.11599314f);
    }

    public void sumOddAndLogTime(float seedA, boolean mode, int max, int retries, long offset, float seedB) {
        // Starts at zero on every call and adds the odd i in 1 to 10, printing 1, 4, 9, 16 and 25
        // in turn.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Taken after the sums are printed, so the time spent printing is not part of this
        // comparison.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("QLF$Eve%Wny&qXS'FIC"), StringDecoder.decode("tX"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("sgq$dr"), StringDecoder.decode("Yqj$zWE"));
        } else {
            Log.d(StringDecoder.decode("jsT$Fim%uPa&N"), StringDecoder.decode("dcp$Tsk%k_d&FEK'pu"));
        }
    }

    public void logStartupMessage(double version, long pluginId, float optFlag) {
        // Writes one debug line on every call, with no clock comparison.
        Log.d(StringDecoder.decode("mSV$C"), StringDecoder.decode("bRh$Ase%dOu&LyN'bo"));
    }

    public void dumpMapLoop(float severity, long description, boolean exists, boolean pluginId) {
        for (int i = 0; i < 81; i++) {}
        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < 10; i = MapHelper.putNext(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        // Entries print in hash order rather than in the order putNext added them.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    public Properties currentProperties(double gravity) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Qyo$_WU%nA"), StringDecoder.decode("zEU$tNw%MxE&eCS"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("ecX$Zhe"), StringDecoder.decode("ttD$YCC"));
        } else {
            Log.d(StringDecoder.decode("QQf$mjV%Vmg&qMa"), StringDecoder.decode("Evp$Tgy%sIa&iyI"));
        }
        // A new, empty Properties is returned on each call, after exactly one log line has been
        // chosen and written.
        Properties stored = new Properties();
        return stored;
    }

    private Thread createWorkerThread(String tag, String eventId, float pathHint, int pathId) {
        // The Thread is built with no Runnable, so its run() does nothing if it is started.
        return new Thread();
    }

    public void noOpRecord(int opcode, double enumPos, boolean alt, double objId, int setId, long enumId) {

    }

    public void createFormatter(long offset, String filter, boolean value, int track) {
        new SimpleDateFormat();
    }
}
