/*
 * Prints generated strings from ListFiller and StackFiller and running odd sums. It writes Android
 * debug log lines whose branch depends on comparing clock readings with each other or with
 * MatrixPrinter.lastTimestamp. It also resets StringFormatter's static state, and
 * callAllocSimpleBuilder forwards fixed literals and decoded strings to allocSimpleBuilder. The
 * class has no fields; the shared state it touches lives in MatrixPrinter and StringFormatter.
 * Other methods build dates, formatters, manifests and collections locally.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import factory.StackFactory;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * Helpers around the timestamp of MatrixPrinter, StringFormatter
 * and some allocation-only methods.
 */
public class TimeStampLogger {

    /**
     * Prints the appendItem-generated list first, then logs once according to how later clock
     * readings compare with the reading taken right after printing.
     */
    private void printListAndLogTime(float unused1,
                                     float unused2,
                                     long unused3,
                                     float unused4,
                                     long unused5,
                                     String unused6) {
        new Manifest();
        new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.appendItem("Str$ing", new StringBuilder(), i, list, i, 1)) {
            // the helper adds the item and returns the next index
        }
        for (String s : list) {
            System.out.println(s);
        }
        // A second reading earlier than now selects the first branch. A third reading in the same
        // millisecond selects the second, and any later one selects the else branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Ldg$d"),
                    StringDecoder.decode("BWs$PbR%CE"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("P_e$V"),
                    StringDecoder.decode("LUY$YZs%YZL&rjx"));
        } else {
            Log.d(StringDecoder.decode("KFJ$qz_%GJe"),
                    StringDecoder.decode("bII$Bav%iC"));
        }
    }

    /**
     * Builds a Manifest and two Date objects and drops them; no argument is read.
     */
    private void allocateDates(long unused1,
                               boolean unused2,
                               int unused3,
                               int unused4,
                               boolean unused5,
                               double unused6) {
        new java.util.jar.Manifest();
        new Date();
        new Date();
    }

    /**
     * Builds four Manifest objects, a list, a Date and a DecimalFormat, then runs an empty 20-pass
     * loop.
     */
    public void allocateDecimals(String unused1,
                                 double unused2,
                                 long unused3,
                                 double unused4) {
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.ArrayList<Integer>();
        new Date();
        new DecimalFormat();
        for (int i = 0; i < 20; i++) {
            // no-op
        }
    }

    public void initKv(String header,
                       float unused1,
                       long unused2,
                       double unused3,
                       double unused4,
                       double unused5,
                       boolean unused6,
                       float unused7) {
        // The reset is a static call on StringFormatter, so it affects that class's state, not
        // this instance; header is not passed to it.
        text.StringFormatter.reset();
    }

    public void printStackItems(double unused1, int unused2, String unused3, int unused4) {
        new Date();
        new Date();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Date();
        // Items print in reverse push order because Stack.pop takes the most recent element. The
        // Date and Hashtable objects built before this point do not affect the output.
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushItem("Str$ing", new StringBuilder(), i, stack, i, 1)) {
            // the helper pushes the item and returns the next index
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void callAllocSimpleBuilder(int unused1,
                                       double unused2,
                                       boolean unused3,
                                       long unused4,
                                       boolean unused5,
                                       float unused6,
                                       float unused7) {
        // The literals and decoded strings fill allocSimpleBuilder's eight parameters in order.
        // That method does not read them, so only the decode and StackFactory.decode calls here
        // have any effect.
        allocSimpleBuilder(
                8315,
                7109L,
                StackFactory.decode("FsM$qYu%oNz"),
                0.107614875F,
                2570L,
                5631,
                StringDecoder.decode("aTv$_Yj%dUx&K"),
                StringDecoder.decode("PTI$_F")
        );
    }

    /**
     * Builds two default formatters and returns a new plain Object; none of the nine arguments is
     * read.
     */
    public Object createObject(float unused1,
                               long unused2,
                               int unused3,
                               double unused4,
                               int unused5,
                               boolean unused6,
                               double unused7,
                               String unused8,
                               String unused9) {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        return new Object();
    }

    /**
     * Called from callAllocSimpleBuilder; builds a Date, a HashMap and a SimpleDateFormat without
     * storing them.
     */
    public void allocSimpleBuilder(int unused1,
                                   long unused2,
                                   String unused3,
                                   float unused4,
                                   long unused5,
                                   int unused6,
                                   String unused7,
                                   String unused8) {
        new Date();
        new java.util.HashMap<String, String>();
        new java.text.SimpleDateFormat();
    }

    /** Logs how the current time compares with the last timestamp of the matrix printer. */
    public Date currentDateLogged(String unused1,
                                  boolean unused2,
                                  int unused3,
                                  String unused4,
                                  boolean unused5,
                                  String unused6) {
        // ts comes from MatrixPrinter. A clock reading before ts selects the first branch, and a
        // second reading in ts's exact millisecond selects the second. Any later reading falls to
        // the else branch.
        long ts = print.MatrixPrinter.lastTimestamp();
        if (System.currentTimeMillis() < ts) {
            Log.d(StringDecoder.decode("veS$hdz"),
                    StringDecoder.decode("ewR$bFD%Wiw&nYG'FB"));
        } else if (System.currentTimeMillis() == ts) {
            Log.d(StringDecoder.decode("yDj$vWn%IXN&l"),
                    StringDecoder.decode("DrL$SV_%yxw&r"));
        } else {
            Log.d(StringDecoder.decode("OjX$tGs"),
                    StringDecoder.decode("fIa$SDp%DTR&dp"));
        }
        // The Date is built after logging, so it reflects the moment of return rather than the
        // readings compared with ts.
        return new Date();
    }

    /**
     * Writes one debug line from decoded strings after building two formatters; none of the nine
     * arguments affects it.
     */
    public void logDefault(int unused1,
                           float unused2,
                           double unused3,
                           double unused4,
                           int unused5,
                           long unused6,
                           float unused7,
                           String unused8,
                           boolean unused9) {
        new SimpleDateFormat();
        new DecimalFormat();

        Log.d(StringDecoder.decode("VdQ$xNp%hfO&ftd"),
                StringDecoder.decode("QXJ$yp"));
    }

    /**
     * Prints running totals of the odd numbers 1 to 9, giving 1, 4, 9, 16, 25, and reads none of
     * its arguments.
     */
    public void sumOddNumbers(double unused1, String unused2, String unused3, boolean unused4) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Returns at once without reading its arguments.
     */
    private void emptyWithStrings(String unused1,
                                  float unused2,
                                  boolean unused3,
                                  double unused4,
                                  String unused5,
                                  String unused6,
                                  boolean unused7,
                                  float unused8) {
        // no-op
    }

    /**
     * Returns at once without reading any of its nine arguments.
     */
    public void emptyPublic(boolean a,
                            boolean b,
                            int i,
                            boolean c,
                            double d,
                            long l1,
                            long l2,
                            boolean d1,
                            long l3) {
        // no-op
    }

    /**
     * Builds one list and drops it; the arguments are not read.
     */
    public void allocateList(double unused1,
                             double unused2,
                             double unused3,
                             int unused4,
                             int unused5,
                             long unused6,
                             long unused7,
                             String unused8) {
        new java.util.ArrayList<Integer>();
    }

    /**
     * Builds a default SimpleDateFormat and then runs a 96-pass loop with an empty body.
     */
    public void allocateFormatterLoop(double unused1, long unused2) {
        new java.text.SimpleDateFormat();
        for (int i = 0; i < 96; i++) {
            // no-op
        }
    }
}
