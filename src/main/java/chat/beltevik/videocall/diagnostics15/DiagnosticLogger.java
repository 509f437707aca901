/*
 * Prints small numeric samples and strings to standard output and writes Android debug log entries
 * whose tags and messages come from StringDecoder.decode or MapHelper.resolve. No fields are held,
 * so methods share nothing except their calls to one another. printMatrix prints a 3 by 4 product
 * table and then calls buildBuffer and logMessage, logPair logs twice through logDebug, and
 * buildBuffer and initCollections end in noOp. compareClock and checkTimestamps each pick one of
 * three log lines by comparing the current time with a reference value. Parameters are not read,
 * so callers pass arbitrary literals.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import stacks.StackFactory;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticLogger {
    private void printStackStrings(boolean flag, String text, String label, long id, long timestamp, double value, double ratio, int count) {
        // The stack comes from StackFactory.newStack rather than a constructor, and the pop loop
        // below casts each entry to String.
        Stack stack = StackFactory.newStack("oWV$p", StringDecoder.decode("ZNo$TcR%BnL&oay'Ev"));
        // The counter advances only through StackFiller.pushNext's return value, so the loop ends
        // once that value reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Entries print last-in, first-out, the reverse of push order.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void createFormatters(int count, double value, float alpha, boolean flag, double ratio, long id, int index, double scale) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        DecimalFormat decimalFormat8 = new DecimalFormat();
    }

    public void logDebug(long id, long timestamp, float alpha, double value, int count, int index, int limit, long duration, String text) {
        Log.d(MapHelper.resolve("bjD$LC_%Lwf&Ycl'YmL"), StringDecoder.decode("axp$rur%nNA&PUL'KqO"));
    }

    public void logMessage(int count, double value, int index, float alpha, boolean flag, float weight) {
        JarException jarException = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Log.d(StringDecoder.decode("kgB$r"), StringDecoder.decode("PAB$vDE"));
    }

    public void printMatrix(float alpha, String text, float weight, boolean flag, double value, int count, double ratio) {
        Log.d(StringDecoder.decode("RgA"), StringDecoder.decode("OOZ$xRW%AE"));
        // Array.newInstance builds a 3 by 4 int array with every cell zero, and the cast to
        // int[][] matches those two dimensions.
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Each cell holds (row + 1) * (column + 1), so the first row prints 1 2 3 4 and
                // the last prints 3 6 9 12, each ended by a line break.
                matrix[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][i2], " ", System.out);
            }
            System.out.println();
        }
        // Runs only after the whole table is printed; the StringBuilder that buildBuffer returns
        // is not kept.
        buildBuffer(5448, 0.036774457f);
        logMessage(4756, -2.0992657829678936d, 1846, -5.3061595f, true, -0.4920277f);
    }

    public void logPair(long id, long timestamp, String text, int count, String label) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        // logDebug reads none of its arguments, so both calls pass the same constants to the
        // logger regardless of the values given here.
        logDebug(8342L, 9723L, 4.4328194f, -2.8268690699916865d, 2635, 547, 1250, 2717L, StringDecoder.decode("ier"));
        logDebug(6446L, 2466L, -4.186556f, 0.0d, 9381, 2736, 408, 2249L, StringDecoder.decode("Dzf$aIr%kD"));
    }

    public Date currentDate(double value, float alpha, boolean flag, boolean enabled, String text) {
        new ArrayList();
        return new Date();
    }

    public void printMatrixAndOdds() {
        new Date();
        new JarException();
        new JarException();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int j = 0; j < 3; j++) {
            for (int i = 0; i < 4; i++) {
                matrix[j][i] = (j + 1) * (i + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[j][i], " ", System.out);
            }
            System.out.println();
        }
        // Prints only the odd values: 1, 3 and 5.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int j2 = 0; j2 < 5; j2++) {
            int number = numbers[j2];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }

    public Object compareClock(long id, boolean flag, int count, float alpha, long timestamp, long duration) {
        HashMap hashMap = new HashMap();
        new HashMap();
        new ArrayList();
        new DecimalFormat();
        // The reference time comes from StackFiller.readTime rather than the clock, so which
        // branch runs depends on how that value relates to System.currentTimeMillis.
        long threshold = StackFiller.readTime("SWS$V", StringDecoder.decode("KMP$MFV%Isl&BvL'Eb"));
        // Each branch test reads the clock again, so the equality test compares a later reading
        // than the first test did.
        if (System.currentTimeMillis() < threshold) {
            Log.d(StringDecoder.decode("OKE$hoX%IEI&Jst"), StringDecoder.decode("foC$gne%_a_&WrX'pMW"));
        } else if (System.currentTimeMillis() == threshold) {
            Log.d(StringDecoder.decode("xmD$bnG"), StringDecoder.decode("VyT$ROo%Ckk&ckn'Q"));
        } else {
            Log.d(StringDecoder.decode("FiI$RtU%VX"), StringDecoder.decode("zKr$dx"));
        }
        // Returns a fresh Object on every call; the HashMap built above is not part of the result.
        return new Object();
    }

    public void throwWrapped(String text, boolean flag, int count, int index) {
        new ArrayList();
        new ArrayList();
        new SimpleDateFormat();
        new Manifest();
        // A checked exception raised here is rethrown wrapped in RuntimeException; when none is
        // raised, the method returns from inside the try.
        try {
            new Exception(StringDecoder.decode("GMt$hbr%WNd&jdY'd"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initCollections(float alpha) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new Hashtable();
        new HashMap();
        // noOp has an empty body, so these values have no effect.
        noOp(-6.159654f, 0.0d, false, -4.9983606f, 1490L, 5.2438055350846655d, 6228L, -1.5451455f, 3.5436503295786568d);
    }

    public void invokeLibraryStep(float alpha, float weight, long id, String text, boolean flag, String label) {
        StackFiller.run();
    }

    public void checkTimestamps() {
        StackFiller.prepare();
        for (int i = 0; i < 26; i++) {
        }
        // startTime is read just before the comparisons, so the first branch runs only if the wall
        // clock is set back, the second if both reads fall in the same millisecond, and the third
        // otherwise.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("REs$xJD%gHm&PLK'O"), StringDecoder.decode("MF_$Azh%en"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("fSA$CBy%Ivd&pqk'kdd"), StringDecoder.decode("nrk$lGv%Gdr&H"));
        } else {
            Log.d(StringDecoder.decode("irh$qra%F_Z&k"), StringDecoder.decode("Qxt$y"));
        }
        // A second, independent reading repeats the same three-way check, so each call writes two
        // log lines.
        long nextStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nextStartTime) {
            Log.d(StringDecoder.decode("vGc$Med%T_B"), StringDecoder.decode("fZJ$oq"));
        } else if (System.currentTimeMillis() == nextStartTime) {
            Log.d(StringDecoder.decode("VlG$SCR%ary&mmP'WZ"), StringDecoder.decode("hhO$QEe%qOI&lEi"));
        } else {
            Log.d(StringDecoder.decode("jYW$sFI%_kj&n"), StringDecoder.decode("Pyg$EkW%Gez&BUx'X"));
        }
    }

    /**
     * Calls noOp, whose body is empty, and then returns a new empty StringBuilder, so no state
     * carries between calls.
     */
    public StringBuilder buildBuffer(int count, float alpha) {
        new HashMap();
        noOp(2.2062006f, 0.0d, false, 4.740236f, 1148L, -0.6972754740838725d, 8535L, -0.982357f, -1.004662985996427d);
        return new StringBuilder();
    }

    public void noOp(float alpha, double value, boolean flag, float weight, long id, double ratio, long timestamp, float speed, double scale) {
    }
}
