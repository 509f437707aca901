/*
 * Prints a 3 by 4 multiplication table and the contents of a stack filled by helpers, and logs one
 * of several debug lines chosen by how the current time compares with a reference. Other methods
 * return new Properties or StringBuilder objects. The class has no fields, so its methods depend
 * on one another only through the static helpers they call, such as MapHelper, StackFactory and
 * StackFiller.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import stack.StackFactory;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper2 {
    public void initializeHelper() {
        // Only delegates to MapHelper.clear.
        MapHelper.clear();
    }

    public Properties createPropertiesIndexed(int count, double value) {
        // Each call returns a new, empty Properties.
        return new Properties();
    }

    public StringBuilder buildGridString(double value) {
        // The table goes to standard output, not into the returned builder. The StringBuilder
        // handed back is new and empty.
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        for (int index = 0; index < 73; index++) {
        }
        return new StringBuilder();
    }

    public void noOp(double value, float factor, boolean flag, int count, String text, double ratio, double scale, float alpha) {
    }

    public void createDateMaps(String text, String label, String tag, long time, double value, long delay, long duration, long offset) {
        new Date();
        new SimpleDateFormat();
        new HashMap();
        for (int index = 0; index < 8; index++) {
        }
    }

    public void printStackContents(long time, float factor, float alpha, int count, double value, boolean flag, int limit, long delay, boolean enabled) {
        // The stack comes from StackFactory.createStack, with a key passed through
        // MatrixPrinter.convert. The drain below runs until isEmpty, so it prints every element
        // the stack holds, including any the factory put there.
        Stack stack = StackFactory.createStack("zvf$_Lh%Tqq&q_o'yeK", MatrixPrinter.convert("hir$CBn%Vlm&_W"));
        int index = 0;
        // StackFiller.fill returns the next index; the loop ends once that reaches 10, so it
        // depends on fill advancing the index.
        while (index < 10) {
            index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        // Popping prints in reverse push order and leaves the stack empty.
        while (!stack.isEmpty()) {
            String item = (String) stack.pop();
            System.out.println(item);
        }
    }

    private void logTimeAndPrintGrid(boolean flag, double value, String text, double ratio, boolean enabled, boolean visible, long time, double scale, int count) {
        new DecimalFormat();
        new JarException();
        new JarException();
        // The clock is read again in each test. The first branch needs the clock to go backwards,
        // the second a read in the same millisecond, and the third covers time moving forward; the
        // table prints after any of them.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("zKn"), StringDecoder.decode("gUf$A_a%_YP&yLH'A"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("kjd$HuL"), StringDecoder.decode("bIY$mNa%xdB&txp's"));
        } else {
            Log.d(StringDecoder.decode("mzU$koa%Lrw&Ham'E"), StringDecoder.decode("uzM$qgB%Ih"));
        }
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logElapsedTime(String text, boolean flag, double value, String label, float factor, float alpha) {
        // referenceTime comes from StackFiller.fetchTime. The outer test and the equality test
        // read the clock separately, so a millisecond tick between those reads sends an equal
        // first reading to the later-time branch.
        long referenceTime = StackFiller.fetchTime("NxW$_aM%Ayy&Y", StackFactory.create("MmQ$f"));
        if (System.currentTimeMillis() >= referenceTime) {
            if (System.currentTimeMillis() == referenceTime) {
                Log.d(StringDecoder.decode("YC"), StringDecoder.decode("Bi_$HAn%pF"));
                return;
            } else {
                Log.d(StringDecoder.decode("cvi$kQE%qOU&jee'UXp"), StringDecoder.decode("nlc$G"));
                return;
            }
        }
        // Reached only when the clock is still before referenceTime, for example a reference 500
        // ms in the future.
        Log.d(StringDecoder.decode("RQU$P_Y%h"), StringDecoder.decode("dLA$IAg%g"));
    }

    private void logDebugMessage(boolean flag, long time, double value, double ratio, float factor, float alpha) {
        new SimpleDateFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new HashMap();
        // Exactly one debug line is logged per call.
        Log.d(StringDecoder.decode("EOf$tUI%BGU&ikI'x"), StringDecoder.decode("bA_$mIN"));
    }

    public void logTimeComparison(long time, int count, boolean flag, long delay, String text, String label, double value) {
        new Date();
        new JarException();
        new SimpleDateFormat();
        // Three branches by clock order: backwards, same millisecond, or later. Each branch
        // re-reads the clock.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("UGu$yQ"), StringDecoder.decode("uJI$o"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Jua$LlM%nDg&wph"), StringDecoder.decode("NGi$Itp%LCe&wpZ'or"));
        } else {
            Log.d(StringDecoder.decode("ata$HFg%RRG&OGJ"), StringDecoder.decode("jwf$nln%LM"));
        }
    }

    public Properties createProperties(boolean flag) {
        new DecimalFormat();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new Date();
        new JarException();
        // Returns a new, empty Properties on each call.
        return new Properties();
    }

    public void flushLogs(float factor, boolean flag, String text, float alpha, long time, int count, float level, String label, float speed) {
        // Only delegates to StackFiller.flush.
        StackFiller.flush();
    }

    public void logTimeWithManifest(double value, boolean flag, double ratio, String text, String label, long time, int count, boolean enabled) {
        new Manifest();
        new SimpleDateFormat();
        // The same three-way clock comparison picks which debug line is logged.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("ipw$mT"), StringDecoder.decode("It"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("KiG$Uc"), StringDecoder.decode("Zyx$sSK%Faj&GYu's"));
        } else {
            Log.d(StringDecoder.decode("agR$um_%Kc"), StringDecoder.decode("nRj$Uq_%k"));
        }
    }

    public void allocateObjects(float factor, long time) {
        new SimpleDateFormat();
        new HashMap();
        new JarException();
    }

    public void createDecimalFormat(float factor, String text, int count, float alpha, float level) {
        new DecimalFormat();
    }
}
