/*
 * Prints small computed results to standard output and writes Android debug-log entries, with no
 * fields, so calls share no state between them. Two kinds of work repeat across the methods: a
 * 3-by-4 multiplication table, and running sums over the numbers 1 to 10. Several methods also
 * pick one of three log entries by reading the clock again and comparing it with a reference time.
 * Calls pass between methods in one direction: logAndRunSum runs sumOddAndPrint, and printOddSums
 * runs touchJarException before it starts summing. Some methods first call a static helper from
 * another package.
 */
package chat.beltevik.videocall.diagnostics6;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogProbe {
    /**
     * Writes one debug entry, then hands off to sumOddAndPrint, so its printed output is that
     * method's sequence of odd-number sums.
     */
    private void logAndRunSum() {
        Log.d(StringDecoder.decode("YqN$sbH%CpK&wyE't"), StringDecoder.decode("SXc$rRm%KDJ&Yaw"));
        for (int i = 0; i < 93; i ++) {
        }
        sumOddAndPrint(false, false, -0.061516193968477406, 953L, false, -1.5589927348611683);
    }
    public void throwWrapped(double value, String name, double value2, int count) {
        new Hashtable<>();
        try {
            new Exception(StringDecoder.decode("chM$uml%zv_&nKx'sgC"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void printMatrix() {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds the product of its one-based row and column. Row i=1 therefore
                // prints 2 4 6 8, and the last cell is 3*4=12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row after its four cells, so the table appears as three printed lines.
            System.out.println();
        }

        try {
            new Exception(StringDecoder.decode("wAm$uio%Zx"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void logTimeOrder(long timeout, float RATIO_fb_mult, float RATIO_errg_biased, double RATIO_y_init, int count, String deviceType, String label) {
        new Manifest();
        new JarException();
        long start = System.currentTimeMillis();
        // Reads the clock a second time and compares it with start, so exactly one of the three
        // entries is written. An earlier reading means the clock was set back, the same
        // millisecond takes the middle branch, and any later reading takes the last.
        if (System.currentTimeMillis() < start){
            Log.d(StringDecoder.decode("crf$_Ud%_GJ&BD_'ng"), StringDecoder.decode("KWJ$_Qj%TbP&RDJ'Iq"));
        } else if (System.currentTimeMillis() == start){
            Log.d(StringDecoder.decode("Boo$_YY%WKF&o_t'Aj"), StringDecoder.decode("ZbH$LYm%vGd&jP"));
        } else{
            Log.d(StringDecoder.decode("Ron$cGF"), StringDecoder.decode("USo$ddq%UKT&uLZ'yat"));
        }
        // Written after whichever timing branch ran, so every call logs two entries.
        Log.d(StringDecoder.decode("Fnr$NLN%cQk&xyD'k"), StringDecoder.decode("dML$JhC"));
    }
    public void prepareFormats(int index, float delay, long timeout, String label) {
        new DecimalFormat();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
    }
    public void runExternalCheck(float xor, float ratio, boolean flag, long wid1, float xor2, double wid2, int maxRetries, long baseDelay, double growthFactor) {
        ListFiller.warmUp();
    }
    public void warmUpDates(boolean flag, int upDown, int growthFactor, String label, double growthFactor2) {
        new Manifest();
        new JarException();
        new JarException();
        new Date();
        for (int i = 0; i < 22; i ++) {
        }
    }

    public void logTimestampAndMatrix(double value, long timeout, boolean flag) {
        new HashMap<>();
        new Hashtable<>();
        // Here the reference value comes from StackFiller.toLong rather than from the clock. The
        // branch taken therefore depends on where the current time falls relative to that value.
        long threshold = StackFiller.toLong("o_i$WG", StringDecoder.decode("Vhr$IiA%fNo&RJa'cce"));
        if (System.currentTimeMillis() < threshold){
            Log.d(StringDecoder.decode("ymf$Ixi%Xma"), StringDecoder.decode("xgV$bM_%E"));
        } else if (System.currentTimeMillis() == threshold){
            Log.d(StringDecoder.decode("aLH$Dza%mcO&MKy"), StringDecoder.decode("Msw$RON%_xE"));
        } else{
            Log.d(StringDecoder.decode("bKB$TvZ"), StringDecoder.decode("SXi$fLp%j"));
        }
        // Builds and prints the same products as printMatrix, for example 3 at row 0, column 2.
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }
    public void triggerLibraryCheck() {
        MatrixPrinter.run();
    }
    public void checkAndLogOrder(boolean flag, long timeout, int maxRetries, String text, String text2, String text3, String text4, double wid2) {
        // Runs before the clock is read, so any time it takes happens before start is recorded.
        MapHelper.prepare();
        try {
            new Exception(StringDecoder.decode("iVp$l"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            Log.d(StringDecoder.decode("j_s$nWt%uXH"), StringDecoder.decode("UFu$TOE%f"));
        } else if (System.currentTimeMillis() == start){
            Log.d(StringDecoder.decode("cnP$ISV%hBR&QdU"), StringDecoder.decode("SrO$hqh"));
        } else{
            Log.d(StringDecoder.decode("XcN"), StringDecoder.decode("nAU$Hk"));
        }
        try {
            new Exception(StringDecoder.decode("WqI$a_I%WfJ&T"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void sumOddAndPrint(boolean flag, boolean flag2, double growthFactor, long growthFactor3, boolean flag3, double growthFactor2) {
        StringFormatter.reset();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd values of i are added, and the total is printed after each one. The output
            // is 1, 4, 9, 16, 25, one line per odd number from 1 to 9.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            new Exception(StringDecoder.decode("UCa$Kwy"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void printOddSums(double value) {
        new Date();
        new ArrayList<>();
        // Runs before the summing loop, so the sums print only after this call returns.
        touchJarException(-3.4227526809305178, -0.88320154F);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    public void touchJarException(double value, float delay) {
        new JarException();
    }
    public void emptyProbe(int lim, boolean flag, double growthFactor, int upDown) {
    }
    public void initDateFormat(boolean flag, int maxRetries, long growthFactor, boolean growthFactor2, int upDown, float growthFactor3, float growthFactor4) {
        new SimpleDateFormat();
    }
}
