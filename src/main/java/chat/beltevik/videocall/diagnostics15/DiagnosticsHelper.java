/*
 * Provides stateless routines that write diagnostics to System.out and Logcat. The output includes
 * 3-by-4 product tables, running sums of odd numbers, the contents of a stack and a list filled by
 * StackFiller and ListFiller, and one of three log lines picked by comparing clock readings.
 * Several methods first call a static hook such as StackFactory.reset, StringFormatter.refresh,
 * ClockSource.tick or MapHelper.runTasks. Several others wrap an exception construction in a try
 * block that rethrows failures as a RuntimeException. The factory-style methods return new Date,
 * SimpleDateFormat or StringBuilder objects built with default constructors.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import stacks.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {

    /**
     * Prints the odd running sums 1, 4, 9, 16 and 25 using its own totalSum1, so the totalSum
     * argument neither seeds nor receives the result. It then returns a Date for the current
     * moment.
     */
    private Date printOddSumsAndGetDate(int totalSum) {
        for (int totalSum1 = 0, i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                totalSum1 = totalSum1 + i;
                System.out.println(totalSum1);
            }
        }
        for (int x = 0; x < 68; ++x) {
        }
        return new Date();
    }

    private void logTimeComparison(int timeMs) {
        // timeNowMs comes from StringFormatter.currentTime rather than the system clock, so which
        // branch runs depends on how that source relates to System.currentTimeMillis. Each
        // condition reads the system clock separately.
        long timeNowMs = StringFormatter.currentTime();

        if (System.currentTimeMillis() < timeNowMs) {
            Log.d(StringDecoder.decode("Igo$qpE%sNV&mnr'J"), StringDecoder.decode("Mhe$iLs%kP"));
        } else if (System.currentTimeMillis() == timeNowMs) {
            Log.d(StringDecoder.decode("AKE$UjC%C_N"), StringDecoder.decode("PMu"));
        } else {
            Log.d(StringDecoder.decode("V_U$v"), StringDecoder.decode("sTL$yOK%TYH&_iV't"));
        }
    }

    public void logDebugMessage(String message, int updateResId, double amount, float ratio, String label) {
        Log.d(StringDecoder.decode("zIE$uA"), StringDecoder.decode("Lrn$FDp%s"));
    }

    public SimpleDateFormat createDateFormat(float ratio, String text) {
        new JarException();
        new ArrayList<String>();
        return new SimpleDateFormat();
    }

    /**
     * Logs with a tag from ClockSource.formatTag and prints the product table. It then fills a
     * local Stack through StackFiller and prints it by popping, which reverses the push order.
     */
    public void printMatrixAndStack() {
        Log.d(ClockSource.formatTag("Usb"), StringDecoder.decode("NbV$Zva%Tp"));
        int[] outer;
        int[][] elements = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                outer = elements[i];
                outer[j] = (i + 1) * (j + 1);

                StringBuilder sb = new StringBuilder();
                int value = elements[i][j];
                String sep = " ";
                MatrixPrinter.printElement(sb, value, sep, System.out);
            }
            System.out.println();
        }
        Stack<String> stack = new Stack<>();
        // i moves only to the value fillStack returns, so the loop ends only when that value
        // reaches 10.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Completes normally unless constructing the exception fails, which surfaces as a
     * RuntimeException; none of the nine parameters are read.
     */
    public void throwWrapped(double amount, int first, int second, int third, String text, int fourth, int fifth, double ratio, long time) {
        new Date();
        new DecimalFormat();
        new JarException();

        try {
            new Exception(StringDecoder.decode("Vuq$Ckx%dv"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixAndTimeCheck(int count, double amount, float ratio) {
        // StackFactory.reset runs before anything is printed. The method then prints the table,
        // logs one line chosen by the clock comparison and prints the list built by ListFiller.
        StackFactory.reset();
        int[] outer;
        int[][] elements = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                outer = elements[i];
                outer[j] = (i + 1) * (j + 1);

                StringBuilder sb = new StringBuilder();
                int value = elements[i][j];
                String sep = " ";
                MatrixPrinter.printElement(sb, value, sep, System.out);
            }
            System.out.println();
        }
        long timeNowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNowMs) {
            Log.d(StringDecoder.decode("AoB$VCn%OJF&oNg'E"), StringDecoder.decode("yBp$NvA%nsi&kgw'Dq"));
        } else if (System.currentTimeMillis() == timeNowMs) {
            Log.d(StringDecoder.decode("Xyj$k"), StringDecoder.decode("Kim$dIC%kgf"));
        } else {
            Log.d(StringDecoder.decode("g_J$Sqj%d"), StringDecoder.decode("deh$QNu%Y_e&IUk'HgJ"));
        }
        ArrayList<String> list = new ArrayList<>();
        // i advances only through the value fillList returns. The items then print in the
        // ArrayList's insertion order, unlike the reversed output of the stack in
        // printMatrixAndStack.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        for (String item : list) {
            System.out.println(item);
        }
    }

    public void createManifests(boolean enabled, long time, int count, boolean visible, String text, double amount, String label, int index) {
        new SimpleDateFormat();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
    }


    public void printMatrix(int resId, boolean isLandscape) {
        // StringFormatter.refresh runs before the table; resId and isLandscape do not change the
        // 3-by-4 output.
        StringFormatter.refresh();
        int[] outer;
        int[][] elements = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                outer = elements[i];
                outer[j] = (i + 1) * (j + 1);

                StringBuilder sb = new StringBuilder();
                int value = elements[i][j];
                String sep = " ";
                MatrixPrinter.printElement(sb, value, sep, System.out);
            }
            System.out.println();
        }
    }

    public StringBuilder buildStringBuilder(double amount, long time, double ratio) {
        // ClockSource.tick runs before the guarded step, so it still takes effect if that step
        // throws. On success, a new empty StringBuilder with default capacity is returned.
        ClockSource.tick();
        try {
            new Exception(StringDecoder.decode("qHL$UBi%RsI&OWg'pbd"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new StringBuilder();
    }

    public void printOddSumAndLog(double width, String format, double density, String tag, double sdkInt, String label) {
        // Declaring totalSum in the loop header limits it to the loop and resets it to 0 on each
        // call; the lines printed are 1, 4, 9, 16 and 25.
        for (int totalSum = 0, i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                totalSum = totalSum + i;
                System.out.println(totalSum);
            }
        }
        Log.d(StringDecoder.decode("aJ_$m"), StringDecoder.decode("jBG$jKC%mXB&WUO'cF"));
    }

    public SimpleDateFormat createFormatAfterOddSum(String format, float sdkInt, double none, String oppoBrand, float emuiVersion) {
        new Manifest();
        int totalSum;
        int i;
        try {
            new Exception(StringDecoder.decode("OEe$YCs"));
            // Setting i and totalSum inside the try satisfies Java's definite-assignment rule for
            // the loop below: the catch always throws, so the loop is reached only after both
            // assignments. Removing the rethrow would leave them possibly unassigned and the
            // method would no longer compile.
            i = 1;
            totalSum = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for (; i <= 10; ++i) {
            if (i % 2 != 0) {
                totalSum = totalSum + i;
                System.out.println(totalSum);
            }
        }
        // The format is built only after the odd sums have printed, using the default pattern and
        // locale for the platform.
        return new SimpleDateFormat();
    }

    public void initialize() {
        // Delegates entirely to MapHelper.runTasks.
        MapHelper.runTasks();
    }

    public void runEmptyLoop(boolean enabled) {
        new ArrayList<>();
        for (int i = 0; i < 31; ++i) {}
    }

    public void createManifest(boolean verboseLogging) {
        new Manifest();
    }
}
