/*
 * Prints a 3 by 4 product grid, a running sum and stack contents to standard output, and writes
 * Android debug messages. Some of those messages are chosen by comparing the clock against a value
 * from StringFormatter.currentDeadline. Several methods only forward to static helpers such as
 * StackFiller, ListFiller, StackFactory and StringFormatter, whose effects live outside this
 * class. The class has no fields. Its internal call chains are sumUntilLimit into
 * logAndPrintMatrix, logTimeAndForward into throwWrapped, and createAndForward into
 * createManifest.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixDiagnostics {

    public void logAndPrintMatrix(String s, int j, boolean p1, float f, boolean p2, float e, long ll, float dd) {
        JarException ex1 = new JarException();
        JarException ex2 = new JarException();
        SimpleDateFormat sdf = new SimpleDateFormat();

        // The tag is built by StringFormatter.formatMessage from one raw literal, one decoded
        // literal and another raw literal, while the message is decoded on its own.
        Log.d(
            StringFormatter.formatMessage("gSM$Rbi%pXf&UQS'lD", StringDecoder.decode("rwR$NNl%Fy"), "Uha$_OI%BXJ&gvD'Gr"),
            StringDecoder.decode("mNY$_kU%C")
        );

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int k = 0; k < 4; k++) {
                // Same (i + 1) * (k + 1) grid as the other printers, printed after the log call,
                // so the last cell holds 3 * 4 = 12.
                matrix[i][k] = (i + 1) * (k + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][k], " ", System.out);
            }
            System.out.println();
        }
    }

    private void sumUntilLimit(int i, long l) {
        DecimalFormat df = new DecimalFormat();
        HashMap<String, String> map = new HashMap<>();
        Manifest manifest = new Manifest();
        // The log line and the matrix are printed before the sum below is computed.
        logAndPrintMatrix(StringDecoder.decode("eNo$xUo%JD"), 8302, true, 0.8071557f, false, 0.86835f, 4954L, -0.772984f);

        // Adds 1, 2, 3, ... until the running sum reaches 5
        int sum = 0;
        // Trace: n = 1 gives 1, n = 2 gives 3, and n = 3 gives 6, which meets the limit and
        // breaks, so 6 is printed. With this limit the bound of 10 is never reached.
        for (int n = 1; n <= 10; n++) {
            sum += n;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void runTaskWithLoop(boolean b, int j, double d, int z, float f, long ll, long bx, int i, boolean cc) {
        // Only ListFiller.reset() acts here; the loop that follows has an empty body.
        ListFiller.reset();
        for (int i2 = 0; i2 < 15; i2++) {
        }
    }

    public void printStackItems(int k, long pp) {
        Stack<String> myStack = new Stack<>();
        // The index advances by whatever fillStack returns, not by a plain increment, so the loop
        // ends once a returned value reaches 10.
        for (int l = 0; l < 10; l = StackFiller.fillStack("Str$ing", new StringBuilder(), l, myStack, l, 1)) {
        }
        // Popping empties the stack and prints entries from the top down, so the most recently
        // pushed entry comes first.
        while (!myStack.isEmpty()) {
            System.out.println(myStack.pop());
        }
        for (int i = 0; i < 97; i++) {
        }
        Log.d(StringDecoder.decode("Fpq"), StringDecoder.decode("dgG$ZAd"));
    }

    public void throwWrapped(boolean b1, boolean b2) {
        DecimalFormat df = new DecimalFormat();
        // Building the Exception does not throw it, so this returns normally. Only a failure in
        // the decode call or the constructor escapes, wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("rfP$vnk%z_x&sEx'i"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeAndForward(boolean b, double d, int x, int y, float z, double dd, int i, String ss) {
        // The reference time comes from StringFormatter.currentDeadline rather than a clock read.
        // The message logged depends on whether the current time is before, at or after that
        // value.
        long last = StringFormatter.currentDeadline();
        if (System.currentTimeMillis() < last) {
            Log.d(StringDecoder.decode("Pob$IIL%QSK&Tnk"), StringDecoder.decode("rym$q"));
        } else if (System.currentTimeMillis() == last) {
            Log.d(StringDecoder.decode("KiJ$t"), StringDecoder.decode("gql$g"));
        } else {
            Log.d(StringDecoder.decode("Rvo$n"), StringDecoder.decode("czT$C"));
        }
        // throwWrapped runs after the log line whichever branch was taken, so any exception it
        // wraps reaches the caller only after logging.
        throwWrapped(false, true);
    }

    public StringBuilder createBuilder(double d) {
        // The result of StackFactory.create is discarded, so only its side effects matter; the
        // caller gets a new empty StringBuilder.
        StackFactory.create();
        for (int i = 0; i < 37; i++) {
        }
        return new StringBuilder();
    }

    public void runResetTask(boolean bt, long l, float f, long ll2, String s, long i, int i2, int i3, boolean b3) {
        StackFiller.reset();
    }

    public void printMatrixAfterCheck(float k, float e, boolean bk, boolean bt, double d, long ll) {
        // StringFormatter.format() runs before the grid is printed; the counting loops around the
        // grid have empty bodies.
        StringFormatter.format();
        for (int i = 0; i < 67; i++) {
        }
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 0; i < 29; i++) {
        }
    }

    public void logStatus(boolean boo, int id, long pingPong, long lock, boolean bar, boolean foo) {
        Hashtable<String, String> table = new Hashtable<>();
        JarException ex = new JarException();
        Log.d(StringDecoder.decode("Vl"), StringDecoder.decode("xwp$ln"));
    }

    private void createAndForward(double kk, String vv, boolean qq, float bb, float dd, String bbb, boolean ccc, String ddd) {
        JarException libEx = new JarException();
        JarException libEx2 = new JarException();
        DecimalFormat df = new DecimalFormat();
        // Forwards fixed argument values to createManifest, which builds a Manifest locally and
        // returns nothing.
        createManifest(1.4213213292580664, 0.9054865691385645, 2828, 0.25091597773600327, 349, -2.992498f, 7467);
    }

    public void runCheck(double dd0, float f0, float d0, long ll0, float f1, String st0, double d1, boolean b0, String zz) {
        StackFiller.check();
    }

    public void createManifest(double x1, double y2, int ii5, double zz3, int yy, float ffg, int qq) {
        Manifest kk = new Manifest();
    }

    public void createJarException() {
        JarException ex = new JarException();
    }

    private void emptyHelper(long ll12, String s, float f1234, boolean b1, float f1, double de, float fl, boolean b2) {
    }
}
