/*
 * Runs diagnostic sequences that print multiplication tables, running sums and stack contents to
 * standard output and write fixed decoded messages with Log.d. runAll prints a partial sum and a
 * table through accumulateAndPrint and then calls triggerRefresh, which hands off to
 * StackFactory.trigger. runDiagnostics prints a stack, then logs and prints a table through
 * logAndPrintMatrix, then logs a clock comparison and one closing message. If logAndPrintMatrix
 * throws, the later steps of runDiagnostics do not run. The class has no fields, so helpers share
 * nothing except what StackFiller, MapHelper and StackFactory hold themselves.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

import factory.StackFactory;

public class DebugTracer {

    public void triggerRefresh(
            boolean a,
            boolean b,
            double c,
            long l,
            String s, String t,
            long m,
            double d
    ) {

        // None of the parameters is read; the call to StackFactory.trigger is the method's whole
        // effect.
        StackFactory.trigger();
    }

    public void failFast() {

        Date current2 = new Date();
        SimpleDateFormat formatter2 = new SimpleDateFormat();

        Hashtable<String, String> map2 = new Hashtable<>();

        Map<String, String> dispatchMaps2 = new HashMap();
        Map<String, String> actionDispatchMaps2 = new HashMap();
        Map<String, String> actionMaps2 = new HashMap();
        // The exception is created and the method returns without throwing it; the catch runs only
        // if decoding or construction throws, and wraps that cause in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("wJh$vvX%mKr&X"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createScratchObjects() {
        Date current = new Date();
        ArrayList<Object> list = new ArrayList<>();
        SimpleDateFormat formatter = new SimpleDateFormat();
    }

    public void logStatus(
            boolean s, long d, boolean e,
            int f
    ) {
        Map<String, String> dispatchMaps = new HashMap();
        DecimalFormat dateFormatter = new DecimalFormat();
        SimpleDateFormat formatter = new SimpleDateFormat();
        // Tag and message are decoded at call time; the local objects built above play no part in
        // the log call.
        Log.d(StringDecoder.decode("RNp$aNQ%Ytn&Jlw'n"), StringDecoder.decode("Up_$u_X%_xZ&Ana"));
    }

    public void printOddSumsAndMatrix(
            String p1,
            float p2,
            int p3,
            double p4, double v1, long p5,
            float p6
    ) {
        int odd2 = 0;
        int sum2 = 0;

        int k1 = 1;
        while (k1 <= 10) {
            // Adds only odd k1, printing the running totals 1, 4, 9, 16, 25.
            if (k1 % 2 != 0) {
                sum2 += k1;
                System.out.println(sum2);
            }
            k1++;
        }
        int[][] table2 = new int[3][4];
        for (int k2 = 0; k2 < 3; k2++) {
            for (int l = 0; l < 4; l++) {
                // Cell value is row times column counted from 1, so the bottom row is 3 6 9 12.
                table2[k2][l] = (l + 1) * (k2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table2[k2][l], " ", System.out);
            }
            System.out.println();
        }
        // odd2 also starts at 0, so this loop prints the same five totals a second time, after the
        // table.
        int m1 = 1;
        while (m1 <= 10) {
            if (m1 % 2 != 0) {
                odd2 += m1;
                System.out.println(odd2);
            }
            m1++;
        }
    }

    public void spinIdle(float basePrice, long distanceTo, boolean w, long o, String m, float y, double t, String g, double r) {
        List<Object> a1 = new ArrayList<>();
        List<Object> a2 = new ArrayList<>();
        List<Object> a3 = new ArrayList<>();
        List<Object> a4 = new ArrayList<>();
        List<Object> a5 = new ArrayList<>();
        List<Object> a6 = new ArrayList<>();
        List<Object> a7 = new ArrayList<>();
        List<Object> a8 = new ArrayList<>();
        List<Object> a9 = new ArrayList<>();
        Manifest v1 = new Manifest();
        Manifest v2 = new Manifest();
        // The loop body is empty, so it only counts from 0 to 26.
        for (int i = 0; i < 27; i++) {
        }
    }


    public void runAll(boolean flag) {
        Map<String, String> cacheTable = new Hashtable<>();
        List<String> listData = new ArrayList<>();

        Map<String, String> dispatchMap = new HashMap<>();
        // Runs before triggerRefresh, so the partial sum and the table print before
        // StackFactory.trigger is called.
        accumulateAndPrint(9766L);
        // Both string arguments are decoded before the call, even though triggerRefresh reads no
        // parameters.
        triggerRefresh(
                false,
                true,
                -2.567117077575474d,
                2535L,
                StringDecoder.decode("CKi$Wy"),
                StringDecoder.decode("gaK$Cfa%GN"),
                8917L,
                1.2729514247815032d
        );
    }

    public void runDiagnostics(
            boolean c, int h,
            double i,
            double j,
            boolean l, int m
    ) {

        // printStack never reads its header, so this decoded value affects only the decoding step
        // itself.
        printStack(StringDecoder.decode("QRr$mMX%i"));
        // A RuntimeException from this call ends runDiagnostics before the clock comparison and
        // the final log.
        logAndPrintMatrix(
                3993,
                7.113231696641062d,
                false,
                5791L,
                3.1390805f,
                StringDecoder.decode("sGX$oHx")
        );

        long currentTime = System.currentTimeMillis();

        // currentTime was captured just above, so the first branch needs the clock to move back,
        // and the second needs the same millisecond.
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("YYv$qKq%xjF&hNu'G"), StringDecoder.decode("sSp$Xzz%MfQ&Q"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("JWw$MW"), StringDecoder.decode("aSR"));
        } else {
            Log.d(StringDecoder.decode("hsv$t"), StringDecoder.decode("nHr$BRR%Bst&k_V'ZcG"));
        }

        // Written whichever branch ran, as the last step of runDiagnostics.
        Log.d(StringDecoder.decode("JzJ$Ftb%xHW&AIY'M"), StringDecoder.decode("vz"));
    }

    public void initTable(long a, String b, double c, long d, int e, String f) {
        Hashtable table1 = new Hashtable();
    }

    private void accumulateAndPrint(long p17) {
        // StackFiller is initialised before any output from this method.
        StackFiller.initialize();
        int sum = 0;

        // The loop stops once the running sum reaches 5: totals 1, 3, then 6 at k1=3, so it prints
        // 6.
        for (int k1 = 1; k1 <= 10; k1++) {
            sum += k1;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        int[][] A1 = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same 1-based product table as the other methods, printed one row per line.
                A1[i][j] = (j + 1) * (i + 1);
                MatrixPrinter.printCell(new StringBuilder(), A1[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    private void printStackAndMatrices(int a, long b, float c, int d) {
        // MapHelper.createStack returns a raw Stack, so popped elements are cast to String.
        Stack stringStack = MapHelper.createStack();

        // the loop index advances by the value StackFiller.pushString returns
        for (int k4 = 0; k4 < 10; k4 = StackFiller.pushString("Str$ing", new StringBuilder(), k4, stringStack, k4, 1))
            ;
        while (!stringStack.isEmpty()) System.out.println((String) stringStack.pop());

        int[][] table1 = new int[3][4];

        for (int k1 = 0; k1 < 3; k1++) {
            for (int l1 = 0; l1 < 4; l1++) {
                table1[k1][l1] = (l1 + 1) * (k1 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table1[k1][l1], " ", System.out);
            }
            System.out.println();
        }

        // The second table repeats the first exactly, so the same 3-by-4 block prints twice in a
        // row.
        int[][] table2 = new int[3][4];

        for (int k1 = 0; k1 < 3; k1++) {
            for (int l1 = 0; l1 < 4; l1++) {
                table2[k1][l1] = (l1 + 1) * (k1 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table2[k1][l1], " ", System.out);
            }
            System.out.println();
        }
    }

    private void printMatrixAndLog(boolean flagNumericalDemo, long b, int m, long c, double n, double o, long d) {
        Hashtable obsoleteTable = new Hashtable();


        int[][] table2 = new int[3][4];

        for (int k1 = 0; k1 < 3; k1++) {
            for (int l1 = 0; l1 < 4; l1++) {
                table2[k1][l1] = (l1 + 1) * (k1 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table2[k1][l1], " ", System.out);
            }
            System.out.println();
        }

        // The log call comes after the table, so it follows all of this method's console output.
        Log.d(StringDecoder.decode("pbX$TVD%V"), StringDecoder.decode("zJi$QZD%zWK&_Xr"));
    }

    public void printStack(String header) {
        // A typed Stack, unlike the raw one in printStackAndMatrices, so pop needs no cast.
        Stack<String> stringStack = new Stack<>();

        // the loop index advances by the value StackFiller.pushString returns
        for (int k4 = 0; k4 < 10; k4 = StackFiller.pushString("Str$ing", new StringBuilder(), k4, stringStack, k4, 1))
            ;
        while (!stringStack.isEmpty()) System.out.println(stringStack.pop());

        // Logged only after the stack has been fully popped and printed.
        Log.d(StringDecoder.decode("guB$zlJ%ENW"), StringDecoder.decode("KlE$x"));
    }

    public void printMatrix(long timestamp, double d, long g, String y, String x) {
        Manifest manifest10 = new Manifest();
        Manifest manifest11 = new Manifest();
        Manifest manifest12 = new Manifest();
        Manifest manifest13 = new Manifest();
        Manifest manifest14 = new Manifest();
        Manifest manifest15 = new Manifest();
        Manifest manifest16 = new Manifest();
        Manifest manifest17 = new Manifest();


        Map<String, String> dispatchMaps9 = new HashMap();


        int[][] E1 = new int[3][4];
        for (int ki = 0; ki < 3; ki++) {
            for (int kj = 0; kj < 4; kj++) {
                // Cell (ki, kj) holds (ki+1)*(kj+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                E1[ki][kj] = (kj + 1) * (ki + 1);
                MatrixPrinter.printCell(new StringBuilder(), E1[ki][kj], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logAndPrintMatrix(
            int k, double l, boolean m,
            long n, float p, String q) {
        List<String> stringList2 = new ArrayList<>();

        List<Object> list2 = new ArrayList<>();
        DecimalFormat dateFormatter2 = new DecimalFormat();

        // The first log call runs before the exception block, so it is written even when that
        // block throws.
        Log.d(
                StringDecoder.decode("ykF$_lq%uh"),
                StringDecoder.decode("wLS$cda%xRu&Lg")
        );

        // The exception is only constructed; the catch runs only when decoding throws, and then
        // the second log and the table are skipped.
        try {
            new Exception(StringDecoder.decode("oQV"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Reached only if the block above completed without an exception.
        Log.d(StringDecoder.decode("lpI$e"), StringDecoder.decode("HYi$ku"));

        int[][] table2 = new int[3][4];

        for (int k1 = 0; k1 < 3; k1++) {
            for (int l1 = 0; l1 < 4; l1++) {
                // Printed last, after both log calls, row by row with a line break after each row.
                table2[k1][l1] = (l1 + 1) * (k1 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table2[k1][l1], " ", System.out);
            }
            System.out.println();
        }
    }
}
