/*
 * Provides tracing helpers that mix Android debug logging, standard output and calls to static
 * StackFactory, ListFiller and StringFormatter helpers. Output routines print a StackFiller-filled
 * stack in pop order, print the 3-by-4 product grid through MatrixPrinter, print odd array
 * entries, or sum 1..10 until a limit is reached. logTimeLabel logs one of three entries after
 * comparing clock readings. The class has no fields, so no call order is required, and every tag
 * and message passed to Log.d is first decoded by StringDecoder.
 */
package chat.beltevik.videocall.diagnostics23;

import support.StackFiller;

import support.StringDecoder;

import formatting.StringFormatter;

import printing.MatrixPrinter;

import stacks.StackFactory;

import lists.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingTracer {
    private void logTimeLabel(float fps, String stringPP, String stringLP, boolean isFullScreen, float floatKKAA) {
        SimpleDateFormat sdfPP = new SimpleDateFormat();
        Hashtable<String, Float> table = new Hashtable<>();
        Manifest manifestLP2 = new Manifest();

        // Only a failure inside decode reaches the catch, where it is wrapped in a
        // RuntimeException. In that case the time logging below is skipped.
        try {
            Exception aaKex = new Exception(StringDecoder.decode("QEr"));

        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        long now = System.currentTimeMillis();
        // A smaller second reading is possible only if the wall clock was set back. The else-if
        // takes another fresh reading, so equality means no millisecond boundary passed.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("GMx$suA%rRj&JKN'RQD"), StringDecoder.decode("Ixq$fc"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Byr$Vgj%aS_&TIl"), StringDecoder.decode("WDi$_ff%Y_t&RV"));
        } else {
            Log.d(StringDecoder.decode("ic_$knt%dP"), StringDecoder.decode("wrE$Lth%ZMs"));
        }
    }

    private void printStackAndMatrix(int prevData, String data, double valueLPP, long dataShow, int currentDisplay, double viewDate) {

        Stack<String> localStack = StackFactory.create("VKL$iNA%iTV&pju", StringDecoder.decode("GVJ$_gP"));
        // pushNext's return value is the next counter, so the loop ends only when it returns 10 or
        // more.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, localStack, i, 1)) {

        }
        // The stack is drained fully before the grid is printed, so its lines always come first,
        // in reverse push order.
        while (!localStack.isEmpty()) {
            String myQQQ = localStack.pop();

            System.out.println(myQQQ);

        }


        int[][] localMatrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // The grid values follow (row+1)*(col+1), for example 2*3 = 6 at row 1, column 2.
                localMatrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), localMatrix[row][col], " ", System.out);
            }

            System.out.println();

        }

    }

    private void drainStack(boolean emptyStack) {
        HashMap<String, Integer> socialMap
                = new HashMap<>();

        Date date = new Date();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();

        // This is a plain new Stack rather than one from StackFactory.create, so StackFiller alone
        // decides its contents.
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            String top = stack.pop();
            System.out.println(top);

        }
    }

    private void prepareCollections(boolean listEmpty, boolean volume, int value, int currentValue, boolean sensor, long envSensor) {
        HashMap<String, Integer> dataMapPP = new HashMap<>();
        SimpleDateFormat simpleDateFormatData = new SimpleDateFormat();
        Hashtable<String, Float> data = new Hashtable<>();

    }

    ;

    public SimpleDateFormat formatter(int HEADERS) {
        Date date = new Date();

        // The odd entries 1, 3 and 5 are printed before the formatter is built.
        int[] array = {1, 2, 3, 4, 5};
        for (int i = 0; i < array.length; i++) {
            if (array[i] % 2 != 0) {
                System.out.println(array[i]);

            }
        }

        SimpleDateFormat
                formatter = new SimpleDateFormat();
        return formatter;
    }

    public void printMatrixLogged(float myLogError, long myLog, long seekLong, double seekLog, int areLong, boolean isLong, int areNumbers, double areLogs, boolean hasCharacters) {

        JarException nullPointerException = new JarException();

        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println();
        }
        // This debug entry is written after all three grid rows have been printed.
        Log.d(StringDecoder.decode("QNc$K"), StringDecoder.decode("nBN"));
    }

    public void allocateMaps(String stringQ, String stringPS, boolean stringPDQ, String stringDPQ1, String stringDPQ,
                             long preStringPDQ, float stringQ1, float stringQD1) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        HashMap<String, Integer> dataMap = new HashMap<>();
        Manifest serviceManifest = new Manifest();
    }

    public void finishWithError(String errorDataP, boolean errorWc, String errorData, String logError, long errorMsg) {
        // The flush runs before the decode call, so it takes effect even if decoding throws.
        StackFactory.flush();
        try {
            Exception WQT = new Exception(StringDecoder.decode("EKg$WnJ%sEV&Qz"));

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runCountdown(String stringPPd1, String stringQuoted, boolean stringQuoteEd) {
        Hashtable<String, Float> myMap = new Hashtable<>();
        List<String> data1 = new ArrayList<>();
        List<String> data2 = new ArrayList<>();
        List<String> data3 = new ArrayList<>();
        List<String> data4 = new ArrayList<>();
        List<String> data5 = new ArrayList<>();
        List<String> data6 = new ArrayList<>();
        JarException NoParameter = new JarException();
        // The catch is reached only if decode throws, and the failure is wrapped in a
        // RuntimeException.
        try {
            Exception ResultCount = new Exception(StringDecoder.decode("iw"));
            for (int i = 0; i < 12; i++) {
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void releaseResources(int counterHere, double countHere1) {
        // StackFactory.close is the whole effect; the counter arguments are not used.
        StackFactory.close();

    }

    public void printMatrixBasic(String logData) {
        // The reset happens before the grid is printed, so any ListFiller effect comes first.
        ListFiller.reset();

        int[][] nextDp1Matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                nextDp1Matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), nextDp1Matrix[row][col], " ", System.out);
            }

            System.out.println();
        }

    }

    public void shutdownPool(double myFailed, boolean ErrorFailed, float MyErrorMf) {
        // StackFactory.release is the method's only effect.
        StackFactory.release();

    }

    public void sumUntilLimit(float floatFps, long sqlConn, boolean eventReuse, float appEnv
            , float dditEnv, int abcoEnv, String abcsch, int abcmoc) {
        Stack<String> stack = new Stack<>();
        // The stack is printed in pop order before the summing loop runs.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            String top = stack.pop();
            System.out.println(top);

        }

        for (int i = 0; i < 82; i++) {
        }

        int result = 0;
        // Adds 1, 2, 3 in turn and stops at the first total that reaches 5. The totals are 1, 3
        // and then 6, so the value printed is 6.
        for (int i = 1; i <= 10; i++) {
            result += i;

            if (result >= 5) {
                break;
            }
        }
        System.out.println(result);
    }

    public void clearRegistry(float iddleErrorPS, float iddleError, int iddleErrorPPQ) {
        // StringFormatter.pad is the whole effect; the float and int arguments are not passed on.
        StringFormatter.pad();
    }

    ;

    public String describeState(long aBool, int aVar, long areNumbers, long areMore, boolean areLess, long wouldQQ
    ) {
        Date nextDp = new Date();
        List<String> myMeber = new ArrayList<>();
        // Always returns a new empty string, whatever the arguments.
        return new String();
    }

    ;

}
