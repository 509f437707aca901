/*
 * Writes fixed diagnostic output: 3×4 multiplication grids, running sums and the contents of
 * stacks and lists go to standard output, and Android debug log lines carry tags and messages
 * built by StringDecoder.decode. The class declares no fields, so each method works on its own
 * locals and the static helpers it calls. Public entry points chain into the private helpers:
 * drainStackAndDump ends in printOddSumsAndMatrix, delegateToLoops goes through runLoops to
 * logTimestamps, and runTimedLog starts with logHashtables. Several methods choose one of three
 * log lines by comparing a saved System.currentTimeMillis reading with a later one.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import print.LiveRoomController;

import factory.StackFactory;

import collect.KeyBuilder;

import data.MapHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.jar.Manifest;

public class DebugTracer {

    /**
     * Prints two things in order: the running total of the odd numbers from 1 to 9, one line per
     * addition (1, 4, 9, 16, 25), then a 3×4 grid, one row per line.
     */
    private void printOddSumsAndMatrix(int iValue, int iLimit, double dblScore, float fBound, double dblValue, long lCount, boolean bFlag) {
        Manifest manifest = new java.util.jar.Manifest();

        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest2 = new java.util.jar.Manifest();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // i % 2 != 0 keeps 1, 3, 5, 7 and 9; the println is inside the if, so even values of i
            // print nothing.
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }

        // the exception is only constructed, never thrown
        try {
            // Any exception thrown while decoding the message is caught here and rethrown wrapped
            // in a RuntimeException, so the grid below is then never printed.
            new Exception(StringDecoder.decode("xSB$isp%C"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Each cell holds (row + 1) * (col + 1), giving a 1-based multiplication table: row 0
        // reads 1 2 3 4 and row 2 reads 3 6 9 12.
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;

            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                // printCell receives a fresh StringBuilder, the cell value, a space separator and
                // System.out; the println after the inner loop ends the row.
                LiveRoomController.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }
    }

    private void logTimestamps(double dblScore, String strCategory, float fLimit, boolean bFlag, long lTimeout, int iBound, double dblValue) {
        Manifest manifest = new java.util.jar.Manifest();
        java.util.List<String> list = new java.util.ArrayList<>();
        java.util.List<String> list2 = new java.util.ArrayList<>();
        java.util.List<String> list3 = new java.util.ArrayList<>();
        java.util.List<String> list4 = new java.util.ArrayList<>();
        java.util.List<String> list5 = new java.util.ArrayList<>();
        java.util.List<String> list6 = new java.util.ArrayList<>();
        java.util.List<String> list7 = new java.util.ArrayList<>();
        java.util.jar.JarException exception = new java.util.jar.JarException();

        long start = System.currentTimeMillis();
        // Each call to currentTimeMillis is a new wall-clock reading. The less-than branch runs
        // only if the clock was set back between the two reads, the equal branch when both land in
        // the same millisecond, and the else branch when it moved forward.
        if (System.currentTimeMillis() < start) {
            android.util.Log.d(StringDecoder.decode("mdK$rJx%pWA&dIN'vf"), StringDecoder.decode("KXs$Kid%VNs&LN"));
        } else if (System.currentTimeMillis() == start) {
            android.util.Log.d(StringDecoder.decode("SUy$Poc%gtT&TS"), StringDecoder.decode("QpM$HdN%Xex&Twb"));
        } else {
            android.util.Log.d(StringDecoder.decode("Bel$_Me%Y"), StringDecoder.decode("wKO$VFq%cbp&zZT"));
        }

        // The body is empty, so between the two clock checks no value changes.
        for (int i = 0; i < 42; i++) {
            // no operation
        }

        long stop = System.currentTimeMillis();
        // Same three-way choice, now against stop; it is independent of the first check because
        // each compares against its own saved reading.
        if (System.currentTimeMillis() < stop) {
            android.util.Log.d(StringDecoder.decode("cNQ$Fls%QvQ"), StringDecoder.decode("UpP$VpK%oJF&RcO'Q"));
        } else if (System.currentTimeMillis() == stop) {
            android.util.Log.d(StringDecoder.decode("qNT"), StringDecoder.decode("nqk$MEt%Pal&ud"));
        } else {
            android.util.Log.d(StringDecoder.decode("IqG$H"), StringDecoder.decode("yFl$lIr%v"));
        }
    }

    private void logHashtables(long lCount, boolean bFlag, float fLimit) {
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();

        java.util.Hashtable<String, String> hashtable = new java.util.Hashtable<>();

        java.util.Hashtable<String, String> hashtable2 = new java.util.Hashtable<>();

        java.util.Hashtable<String, String> hashtable3 = new java.util.Hashtable<>();

        java.util.Hashtable<String, String> hashtable4 = new java.util.Hashtable<>();

        java.util.Hashtable<String, String> hashtable5 = new java.util.Hashtable<>();

        java.util.List<String> list = new java.util.ArrayList<>();

        // Tag and message both come from StringDecoder.decode, and Log.d writes them at debug
        // priority.
        android.util.Log.d(StringDecoder.decode("wrN$OCu%yDI&o"), StringDecoder.decode("Pwd$Cmw%aSc&Ojo'OZ"));
    }

    public void logStatus(String strCategory, float fValue, float fThreshold, String strLabel, boolean state, int iThreshold, double dblScore) {
        // The tag here comes from MapHelper.decode, not StringDecoder.decode; the message still
        // uses StringDecoder.
        android.util.Log.d(MapHelper.decode("Cln$_H"), StringDecoder.decode("xBY$icV%pnM&URG'Ve"));
    }

    public void checkAndLog(String strCategory, String strType, float fLimit, boolean bFlag, int iCount) {
        // StackFactory.prepare runs before anything else in this method, ahead of both decode
        // calls.
        StackFactory.prepare();

        // the exception is only constructed, never thrown
        try {
            // A decoding failure surfaces as a RuntimeException and skips the log line below.
            new Exception(StringDecoder.decode("hSf"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        android.util.Log.d(StringDecoder.decode("yy_$UD_%LO"), StringDecoder.decode("Ymv$qzk%V"));
    }

    public void drainStackAndDump(boolean state, long lThreshold, float fValue, long lTimeout, float fBound, String strKey, boolean state2) {
        // StringFormatter.prepare runs first; then the stack is filled and drained, and
        // printOddSumsAndMatrix adds its sums and grid to the same standard output.
        StringFormatter.prepare();

        // the exception is only constructed, never thrown
        try {
            new java.lang.Exception(StringDecoder.decode("KYN"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        java.util.Stack<String> stack = new java.util.Stack<>();
        // The header has no increment of its own: i is replaced by whatever
        // StackFiller.pushIndexed returns, and the loop stops once that value is 10 or more, so
        // pushIndexed must return a value greater than i for the loop to end.
        for (int i = 0; i < 10; i = StackFiller.pushIndexed("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Popping prints entries last-in first-out, the reverse of the order they were added, and
        // leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // Runs after the stack has been emptied, so its sums and grid follow the stack lines in
        // the output.
        printOddSumsAndMatrix(6288, 377, -0.5458256810080947D, 1.1304784F, 4.775292029934207D, 426L, false);
    }

    public void drainSavedStack(long lTimeout) {
        // The stack comes from MapHelper.newStack; anything already on it when returned is printed
        // by the drain loop along with what pushIndexed adds.
        java.util.Stack<String> stack = MapHelper.newStack();

        for (int i = 0; i < 10; i = StackFiller.pushIndexed("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Two independent clock checks follow; each saves a reading and compares it with a fresh
        // one to choose among three debug lines.
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            android.util.Log.d(StringDecoder.decode("mNN$acI"), StringDecoder.decode("WyN$Iy_%Zdq&h"));
        } else if (System.currentTimeMillis() == timestamp) {
            android.util.Log.d(StringDecoder.decode("oxk$_cX%Hwq&gUb"), StringDecoder.decode("eRN$RtF%EnU"));
        } else {
            android.util.Log.d(StringDecoder.decode("WPO$LPj%nqX&Ivg'g"), StringDecoder.decode("BWL$BVP%ngV&KSM'h"));
        }

        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            android.util.Log.d(StringDecoder.decode("w_X$QQg%aH"), StringDecoder.decode("UKc$D"));
        } else if (System.currentTimeMillis() == end) {
            android.util.Log.d(StringDecoder.decode("gRh$fk_%MFM&wz"), StringDecoder.decode("DKG$lji%rkP&_QO"));
        } else {
            android.util.Log.d(StringDecoder.decode("Qvp$LxC%WQK"), StringDecoder.decode("sfA$AbN%yse&miQ'v"));
        }
    }

    /**
     * Prints the 3×4 multiplication grid to standard output, then writes one debug log line once
     * the grid is done.
     */
    public void printMatrixLog(double dblValue) {
        Manifest temp = new java.util.jar.Manifest();
        SimpleDateFormat temp2 = new SimpleDateFormat();
        DecimalFormat temp3 = new DecimalFormat();
        DecimalFormat temp4 = new DecimalFormat();
        DecimalFormat temp5 = new DecimalFormat();
        DecimalFormat temp6 = new DecimalFormat();
        DecimalFormat temp7 = new DecimalFormat();
        DecimalFormat temp8 = new DecimalFormat();
        DecimalFormat temp9 = new DecimalFormat();

        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;

            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                LiveRoomController.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }

        android.util.Log.d(StringDecoder.decode("lKt$oAc%SOM&sAZ'wh"), StringDecoder.decode("IXs$oyt%inS&m_t'bs"));
    }

    /**
     * Hands false and two decoded strings to runLoops, which in turn reaches logTimestamps.
     */
    public void delegateToLoops(int iBound, String strCategory, boolean bFlag, float fValue, int iLimit) {
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
        Date timestamp = new Date();
        java.util.Date date = new java.util.Date();
        SimpleDateFormat formatter = new java.text.SimpleDateFormat();

        runLoops(false, StringDecoder.decode("jdm$_AO%rUB&B"), StringDecoder.decode("BuX$KAy%jv"));
    }

    /**
     * logTimestamps is called first with fixed arguments, so its debug lines are logged before the
     * two empty loops of 95 and 98 passes.
     */
    public void runLoops(boolean bFlag, String strCategory, String strType) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();

        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();

        logTimestamps(-1.4986702796549052D, StringDecoder.decode("BHg$Atv"), -3.3566027F, false, 2179L, 6942, 1.4909770490054237D);

        for (int i = 0; i < 95; i++) {
            // no operation
        }

        for (int outer = 0; outer < 98; outer++) {
            // no operation
        }
    }

    public void allocateObjects(float fValue, int iValue, double dblThreshold) {
        java.text.SimpleDateFormat temp = new java.text.SimpleDateFormat();
        java.util.jar.JarException exception = new java.util.jar.JarException();
        java.text.DecimalFormat temp2 = new java.text.DecimalFormat();
        java.text.DecimalFormat temp3 = new java.text.DecimalFormat();
        java.text.DecimalFormat temp4 = new java.text.DecimalFormat();
        java.text.DecimalFormat temp5 = new java.text.DecimalFormat();
        java.text.DecimalFormat temp6 = new java.text.DecimalFormat();
        java.text.DecimalFormat temp7 = new java.text.DecimalFormat();
        Date temp8 = new Date();
        // new Date captures the current time at construction; temp8 and nowObj are built one after
        // the other, so they may be equal or differ by a few milliseconds.
        Date nowObj = new java.util.Date();
    }

    public void logTag(boolean state, double dblThreshold, double dblLimit, String strLabel, int iLimit, String strCategory) {
        java.util.List<String> items = new java.util.ArrayList<>();

        java.util.Map<String, Object> map = new java.util.HashMap<>();

        java.util.List<String> items2 = new java.util.ArrayList<>();

        // Writes one debug line with a decoded tag and message.
        android.util.Log.d(StringDecoder.decode("DNO$y"), StringDecoder.decode("xtZ$Okh%RBG&I"));
    }

    public void printMatrixAndItems(boolean bFlag, float fBound, String strCategory, float fThreshold, float fThreshold2, long lBound) {
        // StringFormatter.prepare runs first, then the grid is printed, then the list filled
        // through KeyBuilder.addIndexed is printed.
        StringFormatter.prepare();

        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;

            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                LiveRoomController.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }

        java.util.ArrayList<String> list = new java.util.ArrayList<>();

        // As with the stack loops, i advances only by the value KeyBuilder.addIndexed returns; the
        // loop ends when that reaches 10 or more.
        for (int i = 0; i < 10; i = KeyBuilder.addIndexed("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        // ArrayList iteration follows index order, so items print in the order they sit in the
        // list, unlike the reversed stack drains.
        java.util.Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String item = it.next();
            System.out.println(item);
        }
    }

    public void runTimedLog() {
        // logHashtables logs first; the 27-pass loop and the clock check follow in that order.
        logHashtables(3692L, false, -3.966062F);
        int i = 0;
        while (i < 27) {
            // no operation
            i++;
        }

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            android.util.Log.d(StringDecoder.decode("UFD$lhA%bct&Rwr"), StringDecoder.decode("gvx$FKl%HoG&cEW'Y"));
        } else if (System.currentTimeMillis() == start) {
            android.util.Log.d(StringDecoder.decode("DIF$DRd%oh"), StringDecoder.decode("EcP$IW"));
        } else {
            android.util.Log.d(StringDecoder.decode("ZHU$oAF%sfp&xPA"), StringDecoder.decode("wIE$wAe%g"));
        }
    }

    public void emptyStub(boolean state, float fBound, double dblValue, long lThreshold, boolean bFlag, long lTimeout, String str) {
    }
}
