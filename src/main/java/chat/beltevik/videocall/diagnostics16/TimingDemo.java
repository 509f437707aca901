/*
 * Holds routines with no instance state that print a 3x4 product grid or running sums, or write
 * pairs of decoded strings to the debug log. Some of them first call a setup method on
 * MatrixPrinter, StackFiller or ListFiller. logAndDelay is the only chain between methods: it
 * logs, runs runOddSumWithSetup, then logs again, so its two entries bracket the printed totals.
 * No method reads its parameters, so output depends only on constants, helper results and the
 * clock.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StackFiller;
import app.StringDecoder;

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
import java.util.jar.Manifest;

public class TimingDemo {

    private void createDecimalFormats(long j, double d, String str, float f, float f2, double d2, long j2, long j3, String str2) {
        ArrayList arrayList = new ArrayList();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        DecimalFormat decimalFormat8 = new DecimalFormat();
        int i = 0;
        // Counts up to 29 before returning.
        while (i < 29) {
            i++;
        }
    }

    private void logAndDelay(double d, String str, String str2, boolean bool, boolean bool2, float f, float f2, String str3) {
        HashMap hashMap = new HashMap();
        Manifest manifest = new Manifest();
        String str4 = "bLY$ijX";
        String str5 = "utx$nlc%qiM&khA'YW";
        String sdecrypted_str = StringDecoder.decode(str4);
        String sdecrypted_str1 = StringDecoder.decode(str5);
        // This first entry is written before the odd totals print; the second comes after them.
        Log.d(sdecrypted_str, sdecrypted_str1);
        // runOddSumWithSetup does not read the decoded argument or the other values.
        runOddSumWithSetup(1.7858452544160295d, 0.3599838F, StringDecoder.decode("GMs$WUv"));
        String str6 = "KfQ$jL";
        String str7 = "jiN$_yS%l";
        String sdecrypted_str2 = StringDecoder.decode(str6);
        String sdecrypted_str3 = StringDecoder.decode(str7);
        Log.d(sdecrypted_str2, sdecrypted_str3);
    }

    public void throwAndLog(boolean bool, int i, long j, float f, long j2, long j3) {
        Hashtable hashtable = new Hashtable();
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        try {
            // The exception is constructed, not thrown. The catch and its unchecked rethrow run
            // only if decode fails, and the log call below is then skipped.
            new Exception(StringDecoder.decode("nFH$neB%wxs&YEO'RVG"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        String str = "EmV$qIe%HkP&qC";
        String str2 = "Orf$dPz%KMJ&Lz";
        String sdecrypted_str = StringDecoder.decode(str);
        String sdecrypted_str1 = StringDecoder.decode(str2);
        Log.d(sdecrypted_str, sdecrypted_str1);
    }

    public void logSingleMessage(double d, int i, float f, boolean bool, String str, boolean bool2, String str2) {
        String str3 = "CEp$koj%xGp&cPN'DV";
        String str4 = "vLr$qLx%FgK&QJk'o";
        // The tag goes through MapHelper.decode while the message uses StringDecoder.decode, so
        // the two strings pass through different decoders.
        String sdecrypted_str = MapHelper.decode(str3);
        String sdecrypted_str1 = StringDecoder.decode(str4);
        Log.d(sdecrypted_str, sdecrypted_str1);
    }

    public void sumUntilLimit(double d) {
        // Runs before anything prints.
        MatrixPrinter.init();
        int j = 0;
        // Totals go 1, 3, 6, and the loop breaks once the total reaches 5 or more, so 6 is
        // printed.
        for (int i = 1; i <= 10; i++) {
            j += i;
            if (j >= 5) break;
        }
        System.out.println(j);

        long startTime = System.currentTimeMillis();

        // Three-way split on a fresh clock read: earlier than startTime only if the clock was set
        // back, equal within the same millisecond, later otherwise.
        if (System.currentTimeMillis() < startTime) {
            String str_iS = "MHk$JRw%VL"; // tag
            String str_iS1 = "LZw$lSw%XLX&bGi'zc"; // message
            String sdecrypted_str = StringDecoder.decode(str_iS);
            String sdecrypted_str1 = StringDecoder.decode(str_iS1);
            Log.d(sdecrypted_str, sdecrypted_str1);
        } else if (System.currentTimeMillis() == startTime) {
            String str_iS = "Dax$PTY%Ppb&Cig'fWj"; // tag
            String str_iS1 = "SBc$hJT%Aa"; // message
            String sdecrypted_str = StringDecoder.decode(str_iS);
            String sdecrypted_str1 = StringDecoder.decode(str_iS1);
            Log.d(sdecrypted_str, sdecrypted_str1);
        } else {
            String str_iS = "Ucz$a_P%xfb"; // tag
            String str_iS1 = "Pl"; // message
            String sdecrypted_str = StringDecoder.decode(str_iS);
            String sdecrypted_str1 = StringDecoder.decode(str_iS1);
            Log.d(sdecrypted_str, sdecrypted_str1);
        }
    }

    public void printGrid(long j, float f, double d) {
        // This setup call comes before the first printCell call.
        MatrixPrinter.setup();
        int numRows = 3;
        int numCols = 4;
        int[][] matrix = new int[numRows][numCols];

        for (int row = 0; row < numRows; row++) {
            for (int col = 0; col < numCols; col++) {
                // Rows print 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void runLibraryTask() {
        // Only delegates to ListFiller.refresh.
        ListFiller.refresh();
    }

    public void printOddTotal(float f) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        int i = 0;
        // Prints the running totals 1, 4, 9, 16, 25; the four formats play no part.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    public void printMatrixWithFlags(boolean bool, String str, float f, boolean bool2, boolean bool3, long j, boolean bool4, String str2) {
        int numRows = 3;
        int numCols = 4;
        int[][] matrix = new int[numRows][numCols];

        for (int row = 0; row < numRows; row++) {
            for (int col = 0; col < numCols; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void runOddSumWithSetup(double d, float f, String str) {
        // Initialization comes first, then a count up to 97, then the odd totals 1, 4, 9, 16, 25.
        StackFiller.initialize();
        int i = 0;
        int i2 = 0;
        while (i2 < 97) {
            i2++;
        }
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                i += i3;
                System.out.println(i);
            }
        }
    }

    public void printMatrixWithArgs(float f, long j, long j2, long j3, long j4, boolean bool, float f2) {
        int numRows = 3;
        int numCols = 4;
        int[][] matrix = new int[numRows][numCols];

        for (int row = 0; row < numRows; row++) {
            for (int col = 0; col < numCols; col++) {
                // Same 3x4 grid as printGrid, but without the MatrixPrinter.setup call first.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logStatus(double d, boolean bool, long j, int i, long j2, int i2, String str, String str2) {
        ArrayList arrayList = new ArrayList();
        Manifest manifest = new Manifest();
        String str3 = "gxW$AFd%wGK&WNy'pzf";
        String str4 = "uJu$L";
        String sdecrypted_str = StringDecoder.decode(str3);
        String sdecrypted_str1 = StringDecoder.decode(str4);
        // Writes one debug entry; nothing else is output.
        Log.d(sdecrypted_str, sdecrypted_str1);
    }

    public void touchResources(double d, float f, double d2, int i, float f2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable hashtable = new Hashtable();
        Manifest manifest = new Manifest();
    }

    public void placeholderTask(int i, long j, String str, double d, boolean bool) {
    }

    public void idleWait(float f, double d, float f2, String str, float f3, boolean bool) {
        Date date = new Date();
        int i2 = 0;
        // Counts up to 12 and returns with no other output.
        while (i2 < 12) {
            i2++;
        }
    }
}
