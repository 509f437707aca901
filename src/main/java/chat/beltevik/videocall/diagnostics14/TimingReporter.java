/*
 * Prints product grids and a helper-filled list to standard output and writes debug log lines
 * chosen by comparing the current clock with a reference time. Depending on the method, that
 * reference comes from System.currentTimeMillis, MatrixPrinter.timestamp or StackFiller.readTime.
 * checkClockSkew ends by calling initFormatters. checkLaunchTime runs printQueuedItems before
 * reading its reference time, so the list output always comes before its clock log line. Some
 * methods first call a setup routine on StackFiller or MatrixPrinter.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingReporter {
    private void checkClockSkew(double val, boolean flag, float fl1, float fl2, boolean b2, float fl3, boolean b3) {
        // The reference comes from MatrixPrinter.timestamp, so the branch shows whether the wall
        // clock is earlier than, equal to, or later than that value at the millisecond level.
        long epoch = MatrixPrinter.timestamp();
        if (System.currentTimeMillis() < epoch) {
            Log.d(StringDecoder.decode("vkz$vuP%STg&EH"), StringDecoder.decode("MGZ$z"));
        } else if (System.currentTimeMillis() == epoch) {
            Log.d(StringDecoder.decode("evn$KHJ%jbZ&mYg'F"), StringDecoder.decode("F_n$pPD%SHJ"));
        } else {
            Log.d(StringDecoder.decode("Waq$S"), StringDecoder.decode("irk$Hd_%oMN&tec"));
        }
        // initFormatters runs after the log line whichever branch was taken.
        initFormatters(7437, 0.0f);
    }

    public void printMultiplicationTable() {
        HashMap localMap = new HashMap();
        Manifest manifest = new Manifest();
        Date d = new Date();
        int[][] h = new int[3][4];
        int s = 0;
        while (s < 3) {
            for (int k = 0; k < 4; k++) {
                // Product of one-based row and column; the outer while increments s only after the
                // row's println, so each of the three rows is completed before the next starts.
                h[s][k] = (s + 1) * (k + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), h[s][k], " ", out);
            }
            System.out.println();
            s++;
        }
    }

    public void logClockState() {
        long epoch = System.currentTimeMillis();
        // The first branch needs the clock to step backwards between the two reads, the second
        // needs both reads in the same millisecond, and any later read takes the third.
        if (System.currentTimeMillis() < epoch) {
            Log.d(StringDecoder.decode("BTv$ie"), StringDecoder.decode("NTB$z"));
        } else if (System.currentTimeMillis() == epoch) {
            Log.d(StringDecoder.decode("S_p$RGw%OxS&NNf'lg"), StringDecoder.decode("pQR$nln%INj&lrD'C"));
        } else {
            Log.d(StringDecoder.decode("YPs"), StringDecoder.decode("kxM$Dif%sTF&nfN'Ed"));
        }
        // Written on every call, after one of the three clock lines.
        Log.d(StringDecoder.decode("hla$KQC%QIH"), StringDecoder.decode("atc$OxH%_BJ&ygK'fU"));
    }

    public void printTable(long number) {
        Hashtable localHashtable = new Hashtable();
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap localHashMap = new HashMap();
        int[][] dataArray = new int[3][4];
        int i = 0;
        while (i < 3) {
            int s = 0;
            // s is reset to 0 for each row and i advances only after the row's println, giving the
            // same 1 2 3 4 / 2 4 6 8 / 3 6 9 12 grid as the other print methods.
            while (s < 4) {
                dataArray[i][s] = (i + 1) * (s + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), dataArray[i][s], " ", printStream);
                s++;
            }
            System.out.println();
            i++;
        }
    }

    public void drawLabel(float fl, double val, String st, boolean flag) {
        Hashtable localHashtable = new Hashtable();
        Hashtable table = new Hashtable();
        Manifest manifest = new Manifest();
    }

    public void initCaches(String st, String cacheKey, double val, long number, double probability, float fl1, float fl2, double scaleFactor, boolean cacheEnabled) {
        HashMap localHashMap = new HashMap();
        Manifest manifest = new Manifest();
        HashMap cache = new HashMap();
    }

    public void flushState(String stateName, double probability, float aa, String msg, double value, boolean flag) {
        StackFiller.prime();
    }

    public void setupMaps(long timestamp, double count) {
        HashMap map = new HashMap();
        Manifest manifest = new Manifest();
        HashMap table = new HashMap();
    }

    public void printQueuedItems(double aa) {
        // StackFiller.setup runs before the list is filled and printed.
        StackFiller.setup();
        for (int y = 0; y < 63; y++) {
        }
        ArrayList localArrayList = new ArrayList();
        // ListFiller.addNext returns the next index, and the loop ends once that value reaches 10.
        for (int k = 0; k < 10; k = ListFiller.addNext("Str$ing", new StringBuilder(), k, localArrayList, k, 1)) {
        }
        Iterator iterator = localArrayList.iterator();
        // Prints in insertion order, casting each element to String.
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // Logged only after the whole list has been printed.
        Log.d(StringDecoder.decode("HYk$yMk%Ywb&KE"), StringDecoder.decode("Kjw$TBn%XLX&DJ"));
    }

    public void checkLaunchTime(long number, long timestamp, String label) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        Hashtable hashtable = new Hashtable();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Log.d(StringDecoder.decode("HEZ$J"), StringDecoder.decode("hRT$eTw%FRf&KQG'Q"));
        // Runs the full list print before the reference time is read, so the time spent printing
        // falls before that read.
        printQueuedItems(5.242237698322346);
        // The reference time comes from StackFiller.readTime, so which of the three log lines runs
        // depends on how that value compares with the wall clock.
        long epoch = StackFiller.readTime("KkC$zga%hUk&OL", StringDecoder.decode("ZCj$ldB%ivm&Jyw'doO"));
        if (System.currentTimeMillis() < epoch) {
            Log.d(StringDecoder.decode("Uvp$IZC%Vwo&oi"), StringDecoder.decode("CKB$Ygk%h"));
        } else if (System.currentTimeMillis() == epoch) {
            Log.d(StringDecoder.decode("tqx$_W"), StringDecoder.decode("AAF$Mbt%xRn&kzM'Y"));
        } else {
            Log.d(StringDecoder.decode("fTg$SlE%lN"), StringDecoder.decode("F_a$iQM%DEM&a"));
        }
    }

    public void printMatrixRepeat(long startValue, double steps, int attempts, int delay, long priority) {
        int[][] twoDArray = new int[3][4];
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                // Same product formula as the other grids, printed once: row 2, column 3
                // (zero-based) gives 12.
                twoDArray[x][y] = (x + 1) * (y + 1);
                StringBuilder stringBuilder = new StringBuilder();
                MatrixPrinter.printCell(stringBuilder, twoDArray[x][y], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initFormatters(int startCounter, float depth) {
        ArrayList arrayList = new ArrayList();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap map = new HashMap();
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException err = new JarException();
    }

    public void rethrowFailure(long value, double p, float f, double scale, float x, float y, float z, float yawDeg, boolean needRecenter) {
        // MatrixPrinter.prepare runs before anything else in this method.
        MatrixPrinter.prepare();
        try {
            Exception e = new Exception(StringDecoder.decode("Q_G$NIO%riN&p"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    private void touchManifest(String tag, float amount) {
        Manifest manifest = new Manifest();
    }

    public void idle(int delayMs) {
    }
}
