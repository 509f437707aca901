/*
 * Prints a 3 by 4 product table, odd values of a fixed array, and strings pushed onto a stack or
 * added to a list, with Android debug logging under decoded tags. runStackDemo calls
 * printStackedStrings, which calls printMatrixLogged first, so one demo call prints a table, then
 * two stack dumps. runSampleCalls calls logDateSnapshot, then buildEmptyString. Two clock checks
 * compare System.currentTimeMillis with times supplied by MatrixPrinter and MapHelper.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackListPrinter {

    private void printStackedStrings(long lifetime, long cache, boolean unusedFlag, int unusedInt, float unusedFloat1, float unusedFloat2, long unusedLong) {
        JarException je = new JarException();
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        Manifest man1 = new Manifest();
        Manifest man2 = new Manifest();
        Date now = new Date();
        // The table and its log entry come before any stack output.
        printMatrixLogged(false);
        Stack<String> st = new Stack<String>();
        // The index moves only by what pushNext returns, and filling stops once that is 10 or
        // more.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, st, i, 1)) {
        }
        // Pops until the stack is empty, so strings print in the reverse of push order and the
        // stack ends empty.
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
        Log.d(StringDecoder.decode("yDq$cCu"), StringDecoder.decode("Nsn$cBN%j"));
    }

    public void runStackDemo(long timeoutMs, float scale, boolean unusedBool, float unusedWeight) {
        Hashtable<String, Integer> registry = new Hashtable<String, Integer>();
        // Called with fixed arguments, so this prints the table, the first stack dump and its log
        // entry before the second stack built below.
        printStackedStrings(5994L, 3679L, false, 6335, 5.5372877f, -6.718999f, 336L);
        Stack<String> st = new Stack<String>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, st, i, 1)) {
        }
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
    }

    public void printMatrixTable(float factor, String name) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (i+1)*(j+1). Cell [1][2] is 2*3 = 6, and each row is closed by
                // println.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public String buildEmptyString(int unusedInt1, int unusedInt2, double unusedDouble, boolean unusedFlag) {
        JarException je = new JarException();
        Stack<String> st = new Stack<String>();
        // Fills and pops a stack exactly as printStackedStrings does, printing the strings
        // last-pushed first.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, st, i, 1)) {
        }
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
        // Each call returns a new empty String after the stack output.
        return new String();
    }

    public Date currentDateStamp(String label, float weight, int index, boolean unusedFlag) {
        SimpleDateFormat a = new SimpleDateFormat();
        Hashtable<String, Integer> reg = new Hashtable<String, Integer>();
        SimpleDateFormat b = new SimpleDateFormat();
        // Returns the moment of the call; every call gives a new Date object.
        Date now = new Date();
        return now;
    }

    public void printListItems(long offset, String label, float weight, boolean unusedA, boolean unusedB, String unusedStr2, int unusedI, long unusedL, int unusedJ) {
        Date date = new Date();
        JarException je = new JarException();
        Manifest man = new Manifest();
        ArrayList<String> list = new ArrayList<String>();
        // The index comes from addNext, and the loop ends once it is 10 or more. Unlike the stack
        // methods, this prints in insertion order.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String s : list) {
            System.out.println(s);
        }
    }

    public void printOddArrayValues() {
        int[] nums = {1, 2, 3, 4, 5};
        // Prints 1, 3 and 5, the odd entries of the fixed array.
        for (int i = 0; i < nums.length; i++) {
            if (nums[i] % 2 != 0) {
                System.out.println(nums[i]);
            }
        }
    }

    public void printMatrixAndThrow(String message, boolean flagA, String unusedStr, boolean flagB, double unusedD, int unusedI, long unusedL, boolean unusedBool) {
        Hashtable<String, Integer> table = new Hashtable<String, Integer>();
        JarException je1 = new JarException();
        JarException je2 = new JarException();
        JarException je3 = new JarException();
        JarException je4 = new JarException();
        JarException je5 = new JarException();
        JarException je6 = new JarException();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Prints the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Logs after the table. The try block then returns normally, and only a decoding failure
        // is wrapped in a RuntimeException.
        Log.d(StringDecoder.decode("WfM$hEn%Ll"), StringDecoder.decode("qBj$fDg%YXO&Z"));
        try {
            new Exception(StringDecoder.decode("ZjA$GlO%J"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixLogged(boolean unusedFlag) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Logged after all three rows have been printed.
        Log.d(StringDecoder.decode("lEm$Hdi%JBS&EAU'pO"), StringDecoder.decode("Xuo$oCa"));
    }

    public void logDateSnapshot(double unusedD, String unusedStr) {
        Hashtable<String, Integer> table = new Hashtable<String, Integer>();
        Date a = new Date();
        Date b = new Date();
        Date c = new Date();
        // Writes a single entry; the three dates are not part of it.
        Log.d(StringDecoder.decode("RIt$rK"), StringDecoder.decode("nSw$nEk%XeG&Af"));
    }

    public void checkReferenceClock(boolean flag, float unusedF, double unusedD, long unusedL) {
        // The reference comes from MatrixPrinter.currentMillis rather than an earlier local read.
        // Which branch runs therefore depends on how that value relates to the system clock:
        // before, equal to, or after the fresh read in each condition.
        long referenceTime = MatrixPrinter.currentMillis();
        if (System.currentTimeMillis() < referenceTime) {
            Log.d(StringDecoder.decode("Ajj$Rs"), StringDecoder.decode("LHS$sJu%txJ&rxk'T"));
        } else if (System.currentTimeMillis() == referenceTime) {
            Log.d(StringDecoder.decode("SFX$Z"), StringDecoder.decode("ikP$BK"));
        } else {
            Log.d(StringDecoder.decode("Ddu$of"), StringDecoder.decode("YZc$Nci%qcD&USV't"));
        }
    }

    public void compareHelperTime(double unusedD, long unusedL) {
        // Same three-way comparison, with the reference time taken from MapHelper.currentMillis.
        long referenceTime = MapHelper.currentMillis();
        if (System.currentTimeMillis() < referenceTime) {
            Log.d(StringDecoder.decode("lcV$Tic"), StringDecoder.decode("CRw$dWU%Ljj&MVN'j"));
        } else if (System.currentTimeMillis() == referenceTime) {
            Log.d(StringDecoder.decode("PTp$_iD%iO"), StringDecoder.decode("Lqs$OyN%noH&QWL'x"));
        } else {
            Log.d(StringDecoder.decode("z_I$a_B%Q"), StringDecoder.decode("FmS$Ow_%e"));
        }
        // The first try block has no return and falls through. The second returns, and both wrap
        // any decoding failure in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("Sq_$D_C%PXI&g"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("VoB$SOf%i"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createFormatters(int unusedI1, float unusedF1, float unusedF2, String unusedStr, int unusedI2, boolean unusedFlag, double unusedD) {
        SimpleDateFormat a = new SimpleDateFormat();
        JarException je = new JarException();
        SimpleDateFormat b = new SimpleDateFormat();
    }

    public void runSampleCalls(float unusedA, float unusedB, boolean unusedBool, float unusedC, long unusedD, float unusedE) {
        Manifest man = new Manifest();
        // logDateSnapshot runs first, then buildEmptyString with its stack output; the returned
        // string is discarded.
        logDateSnapshot(-1.5274612794343123, StringDecoder.decode("LNb$vMP%Yb"));
        buildEmptyString(9934, -52, 6.21483974087612, false);
    }

    private void touchDateLoop(float unusedF, long unusedL, int unusedI, float unusedF2, float unusedF3, float unusedF4, double unusedD, int unusedI2) {
        Date d = new Date();
        for (int i = 0; i < 12; i++) {
        }
    }
}
