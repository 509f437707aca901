package chat.beltevik.videocall.diagnostics6;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import stacks.StackFactory;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

public class DiagnosticsHelper {

    /**
     * Prints a 3x4 multiplication table, one row per line. Each cell is (row+1)*(column+1), so the
     * last row reads 3 6 9 12.
     */
    public void printMatrix(int prime, int priority, double t, boolean runningTotal, long steadyAnswer, String ready) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMatrixChecked(double t, String ready) {
        DecimalFormat df = new DecimalFormat();
        Hashtable ht = new Hashtable();
        ArrayList ks = new ArrayList();
        try {
            // Constructing an Exception does not throw it. The catch only sees a failure from
            // decode, which it rethrows as an unchecked RuntimeException.
            new Exception(StringDecoder.decode("sIq$XUG%m"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTimeOrder(float priority, String label, double t, boolean runningTotal) {
        DecimalFormat df = new DecimalFormat();
        JarException je = new JarException();
        ArrayList ks = new ArrayList();
        ArrayList ts = new ArrayList();
        ArrayList hashtable = new ArrayList();
        ArrayList alhash = new ArrayList();
        ArrayList ls = new ArrayList();
        ArrayList jes = new ArrayList();
        ArrayList m = new ArrayList();
        ArrayList l = new ArrayList();
        ArrayList o = new ArrayList();
        // currentTimeMillis follows the wall clock, and the wall clock can be set back, so the
        // "earlier" branch is reachable. The "equal" branch is taken when both reads fall in the
        // same millisecond.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            Log.d(StringDecoder.decode("gpn$J"), StringDecoder.decode("QDJ$jOk%oqS&VFF'ndk"));
        else if (System.currentTimeMillis() == time)
            Log.d(StringDecoder.decode("VzH"), StringDecoder.decode("q_f$_q"));
        else
            Log.d(StringDecoder.decode("hSO$_D"), StringDecoder.decode("DHl$Ogg%unG&acW'm"));
    }

    public void sumOddNumbers(String jo, String aseconds, String stack) {
        DecimalFormat df = new DecimalFormat();
        JarException jar = new JarException();
        Date d2 = new Date();
        Date d = new Date();
        SimpleDateFormat c = new SimpleDateFormat();
        int count = 0;
        // Prints the running total of the odd numbers from 1 to 9: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                count = count + i;
                System.out.println(count);
            }
        }
    }

    public StringBuilder createBuilder(int year, float aseconds, long s, float ready, long steadyAnswer, float b, double hours, double angle) {
        Hashtable hashtable = new Hashtable();
        JarException je = new JarException();
        StringBuilder userid = new StringBuilder();
        return userid;
    }

    public void createDates(long s, float angle, boolean stack, long steadyAnswer) {
        Date d2 = new Date();
        DecimalFormat c = new DecimalFormat();
        Date date = new Date();
        Date today = new Date();
    }

    public void logTimeStatus(double database, double timeout, String stack) {
        Date d = new Date();
        ArrayList list = new ArrayList();
        SimpleDateFormat df = new SimpleDateFormat();
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            Log.d(StringDecoder.decode("eS"), StringDecoder.decode("IJV$kqx%MbB&H"));
        else if (System.currentTimeMillis() == time)
            Log.d(StringDecoder.decode("FBS$seL%f"), StringDecoder.decode("NJV$DEF%gRc&rm"));
        else
            Log.d(StringDecoder.decode("iHS$fQd%rKa&xZv'bdY"), StringDecoder.decode("UZz$viN%e_C&PCi'sX"));
        for (int i = 0; i < 9; i++) {
        }
    }

    public void logMessage(String stack2, double s, long timeout, boolean jo, int dateOfBirth, boolean aseconds, long eventType) {
        Date newDate = new Date();
        ArrayList a = new ArrayList();
        DecimalFormat df = new DecimalFormat();
        try {
            new Exception(StringDecoder.decode("UPF$iY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("UDX$WRW%uAU&LDV"), StringDecoder.decode("FYX$miY%glM&nT"));
    }

    public void logClockStatus(double s) {
        // This comparison with System.currentTimeMillis is only meaningful if
        // ClockSource.currentTime returns epoch milliseconds. A different unit or epoch would send
        // every call to the same branch.
        long time = ClockSource.currentTime();
        if (System.currentTimeMillis() < time)
            Log.d(StringDecoder.decode("Efi$jvr%Fvd&qaU'Gx"), StringDecoder.decode("fOO$AuB%NP"));
        else if (System.currentTimeMillis() == time)
            Log.d(StringDecoder.decode("Zhb$sVM%u"), StringDecoder.decode("YnX$wrX%IL"));
        else
            Log.d(StringDecoder.decode("zjY$Vvq%QlU"), StringDecoder.decode("nTr$j"));
    }

    public void printStack(int stack10, boolean hours, int ts, float count, String sb2, int stack, int database, float kk, double hours2) {
        Stack stack1 = StackFactory.create("uCI$Duh%QJK", StringDecoder.decode("GSu$OuW%hvZ&f"));
        // pushNext returns the next index
        for (int i = 0; i < 10; ) {
            StringBuilder sb = new StringBuilder();
            // The loop ends only because pushNext returns an index above i. If it returned i
            // unchanged, the loop would never finish.
            i = StackFiller.pushNext("Str$ing", sb, i, stack1, i, 1);
        }
        // A Stack pops the last element first, so entries print in the reverse of the order they
        // were pushed.
        while (!stack1.isEmpty()) {
            // Every element pushed onto stack1 must be a String, or this cast throws
            // ClassCastException.
            System.out.println((String) stack1.pop());
        }
    }

    public void noOpDouble(double angle, float ready, boolean hours, boolean stack, String stack3) {
    }

    public void noOpFloat(float b, boolean hours, float user, float b2, int userName) {
    }

    public void noOpFloatInt(float userName, int user, double a, double year, long estimate, String stack3) {
    }

    private void printOddValues(double ts, long s, double month) {
        // Only 1, 3 and 5 pass the odd test, so exactly three lines are printed.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            if (values[i] % 2 != 0)
                System.out.println(values[i]);
        }
    }

    public void initLibrary() {
        StackFiller.initialize();
    }

}
