/*
 * Prints 3x4 multiplication tables, stack contents and list contents to standard output, and
 * writes Android debug log entries chosen by comparing clock readings. Several public methods
 * chain into others: callInvokerAndThrow runs invokeLongCallWithDummies, which forwards constants
 * to noOpLongStub. delegateAndThrow runs allocateManifestAndDelegate, which forwards to
 * noOpFloatStub. callDateFormatAndPrintList runs createDateFormatAfterPrint before filling a list.
 * The class declares no fields, so these paths share only whatever static state helpers such as
 * ListFiller, StackFiller and MatrixPrinter keep.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import support.StackFactory;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ExerciseHelper {

    public void invokeLongCallWithDummies(float p0, int p1, int p2) {
        new JarException();
        new DecimalFormat();
        new SimpleDateFormat();
        // The arguments are fixed literals plus one decoded string. noOpLongStub has an empty
        // body, so evaluating StringDecoder.decode is the call's only work.
        noOpLongStub(7878L, false, StringDecoder.decode("HGM$ZaH%zi_&v"),
                974L, 3832L, 2895L, 1.6261429F, 8403, 1.6383681763894946);
    }

    public void drainStackRecursively() {
        new Hashtable<String, String>();
        // The loop below advances i only through the index StackFiller.fillStack returns and stops
        // once it reaches 10 or more. Its length and termination depend entirely on that helper.
        Stack<String> stack = new Stack<>();
        // the helper pushes one entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(),
                i, stack, i, 1)) {
        }
        // Popping empties the stack last-in, first-out, so entries print in reverse of the order
        // they were pushed. The stack is empty when the method returns.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void throwAfterSetup(int p0, float p1, String p2, long p3) {
        // StackFactory.warmUp runs outside both try blocks, so any exception it throws propagates
        // unwrapped.
        StackFactory.warmUp();
        // Two guarded steps run in order. An Exception from decoding or constructing in either one
        // is rethrown as RuntimeException, and the second block's return ends the method.
        try {
            new Exception(StringDecoder.decode("DWV$WAI"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("qfC$xTI%ZTG&jbu"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateManifestAndDelegate(double p0, int p1, int p2,
                                             long p3, long p4, float p5,
                                             long p6, double p7, boolean p8) {
        new Manifest();
        // Forwards a fixed negative float, a decoded string and two constants; noOpFloatStub reads
        // none of them.
        noOpFloatStub(-0.41704607F, StringDecoder.decode("oWG$PE"),
                9941L, 4.0477924F);
    }

    public void printMatrixOnly(float p0, int p1, int p2,
                                 double p3, String p4, double p5,
                                 String p6, int p7) {
        // ListFiller.dump runs before the table, so any output it produces appears ahead of the
        // matrix.
        ListFiller.dump();
        int[][] A = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same product formula as elsewhere, so the last row prints 3 6 9 12.
                A[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), A[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public SimpleDateFormat createDateFormatAfterPrint(boolean p0,
                                                        String p1, String p2) {
        new Manifest();
        int[][] A = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                A[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), A[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The table is printed as a side effect before the return. Callers receive a new default
        // SimpleDateFormat whose settings have no link to the printed values.
        return new SimpleDateFormat();
    }

    public void logTimeState(int p0, int p1, long p2) {
        new Date();
        new Manifest();
        new Manifest();
        // Each branch test reads the clock again. The first log fires only if that reading is
        // earlier than oldTime, meaning the clock moved backwards. The second fires only if the
        // next reading still equals oldTime, and the third covers every later reading.
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            android.util.Log.d(StringDecoder.decode("Ldf$Ubq%lK_&Pmm"),
                    StringDecoder.decode("Fmv$jOb%eIX&OjK'B"));
        } else if (System.currentTimeMillis() == oldTime) {
            android.util.Log.d(StringDecoder.decode("O_V$yuO%hKf&AIE'jZ"),
                    StringDecoder.decode("zb_$ijV%_Pj&Smz"));
        } else {
            android.util.Log.d(StringDecoder.decode("DEJ$aD"),
                    StringDecoder.decode("bGR$ZRR%lmc&Lr"));
        }
    }

    public void delegateAndThrow(float p0, float p1, long p2,
                                  double p3, double p4, String p5,
                                  String p6, float p7, boolean p8) {
        new SimpleDateFormat();
        // Runs allocateManifestAndDelegate with fixed literal arguments before the table is
        // printed; this method's own parameters are not passed on.
        allocateManifestAndDelegate(0.7507985641173069, 1880, 9117,
                2819L, 3847L, 7.158424F, 7249L, 0.0, false);
        int[][] A = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                A[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), A[i][j], " ", System.out);
            }
            System.out.println();
        }
        // A decoding or construction failure is wrapped in RuntimeException; the normal path
        // returns after the table has been printed.
        try {
            new Exception(StringDecoder.decode("JyQ$Bd_%HKw&BoN'fSP"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixTwo(int p0, String p1, String p2) {
        int[][] A = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                A[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), A[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void callDateFormatAndPrintList(boolean p0, int p1, float p2,
                                            boolean p3, String p4, int p5,
                                            long p6) {
        new Date();
        new Date();
        // StringFormatter.format builds the first argument from a template, one decoded string and
        // one literal. The call prints a full 3x4 table before the list below is filled.
        createDateFormatAfterPrint(false, StringFormatter.format("YFW$Ycg%zXg&UQ",
                StringDecoder.decode("IRa$osz%VnB"),
                "LYT$lYt%W"),
                StringDecoder.decode("Opg$Fci"));
        ArrayList<String> items = new ArrayList<>();
        // i advances only by ListFiller.appendStrings' return value until it reaches 10 or more.
        // The collected items then print in list order.
        for (int i = 0; i < 10; i = ListFiller.appendStrings("Str$ing", new StringBuilder(),
                i, items, i, 1)) {
        }
        for (String s : items) {
            System.out.println(s);
        }
    }

    public void callInvokerAndThrow(long p0, double p1, float p2,
                                     long p3) {
        // Runs the invocation chain first, which passes fixed constants through to noOpLongStub.
        invokeLongCallWithDummies(1.7557268F, 5636, 3984);
        try {
            new Exception(StringDecoder.decode("KhM$eyz"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object printMatrixReturnObject(int p0, double p1, String p2,
                                            long p3, String p4, boolean p5) {
        new SimpleDateFormat();
        int[][] A = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                A[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), A[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Returns a fresh Object that carries no data from the printed table.
        return new Object();
    }

    public void logAllocations(int p0, int p1, float p2, long p3,
                                long p4, double p5, String p6) {
        new HashMap<String, String>();
        new Manifest();
        new ArrayList<String>();
        // Debug log line with runtime-decoded tag and message, written after the three
        // allocations.
        android.util.Log.d(StringDecoder.decode("yUY$sVV%VWp&rQ"),
                StringDecoder.decode("lIL$JPS%u"));
    }

    /**
     * Empty body, so calls from allocateManifestAndDelegate end here with no effect.
     */
    public void noOpFloatStub(float p0, String p1, long p2, float p3) {
    }

    /**
     * Empty body reached from invokeLongCallWithDummies; every argument is ignored.
     */
    public void noOpLongStub(long p0, boolean p1, String p2,
                              long p3, long p4, long p5,
                              float p6, int p7, double p8) {
    }

}
