/*
 * Runs a set of independent routines that build date, number-format, manifest and list objects,
 * print a 3-by-4 product table, fill lists through ListFiller and print them, and write Android
 * debug logs whose tags and messages come from StringDecoder. The class has no fields, so methods
 * share no state and work only on their own locals. The one chain of calls runs forwardToProcess →
 * processDates → printListItems. Busy loops that count to fixed limits leave nothing behind.
 */
package chat.beltevik.videocall.diagnostics6;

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
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ListDatesRunner {

    /**
     * Ignores both arguments and starts the chain into processDates with fixed values.
     */
    private void forwardToProcess(String mode, int priority) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        DecimalFormat df = new DecimalFormat();
        processDates(StringDecoder.decode("CCx$dkB%t"), 0.53141380f, 1962, 3016L, 9888L, 5202L);
    }

    /**
     * None of the parameters is read, and the dates and list made here are never used. The work
     * that shows is the call to printListItems, which prints the filled list.
     */
    public void processDates(String mode, float t, int database, long questionOddOrEven, long upperbound, long b2) {
        Date d2 = new Date();
        Date date2 = new Date();
        Date startingFrom = new Date();
        Date date = new Date();
        Date start = new Date();
        Date now = new Date();
        Date if3 = new Date();
        ArrayList arrayList = new ArrayList();
        printListItems(StringDecoder.decode("FPI$tNx%bN"), 9657L);
        try {
            new Exception(StringDecoder.decode("AAT$pIf%mFZ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void logCheckTime(String s) {
        SimpleDateFormat f = new SimpleDateFormat();
        ArrayList ls2 = new ArrayList();
        HashMap hm = new HashMap();
        DecimalFormat dd = new DecimalFormat();
        // The time to compare against comes from StackFiller.resolveTime, so which log line fires
        // depends on what that call returns.
        long time = StackFiller.resolveTime("Ehe$w", StringDecoder.decode("qn"));
        // Each comparison reads the clock afresh. The branches select a message for "now is
        // before", "exactly at" or "after" the resolved time, and the equality case only matches
        // within the same millisecond.
        if (System.currentTimeMillis() < time)
            Log.d(StringDecoder.decode("qhY$ZT"), StringDecoder.decode("jbl$BEY%hKk&YAK'vF"));
        else if (System.currentTimeMillis() == time)
            Log.d(StringDecoder.decode("gFU"), StringDecoder.decode("Laq$LfO%CLy"));
        else
            Log.d(StringDecoder.decode("zsS$aia%uUR&jaw'Y"), StringDecoder.decode("pyC$BlP%wQY&Peh"));
    }

    /**
     * Prints the product table, spins a counter, then returns a new Thread built with no Runnable
     * and not started. The caller must call start, and the thread's run does nothing because it
     * has no task.
     */
    public Thread createWorkerThread() {
        StackFiller.prepare();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of the 1-based row and column, e.g. i=2, j=3 gives
                // 3*4=12, the largest value in the table.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        int i = 0;
        while (i < 98) {
            int n2 = 99;
            // n2 is 99 on every pass, so this test always holds and i rises by one until the loop
            // condition stops it at 98.
            if (i < n2)
                i++;
        }
        Thread t = new Thread();
        return t;
    }

    public void allocateManifestsAndLists(long ready, int ts, long q, int dateOfBirth, boolean s, double t, long answer) {
        Manifest m2 = new Manifest();
        ArrayList a = new ArrayList();
        ArrayList arraylist = new ArrayList();
        ArrayList ls3 = new ArrayList();
        ArrayList ks = new ArrayList();
        ArrayList alhash = new ArrayList();
        ArrayList m = new ArrayList();
        ArrayList ts2 = new ArrayList();
        ArrayList list = new ArrayList();
        ArrayList data = new ArrayList();
    }

    /**
     * No parameter is read; the loop counts from 0 to 55 and its result is discarded.
     */
    public void loopNoOp(float somegivenquestion, long question, String value, long questionOddOrEven, long upperbound, int dateOfBirth, int hours) {
        int i = 0;
        while (i < 55) {
            int n2 = 56;
            if (i < n2)
                i = i + 1;
        }
    }

    public void createManifests(String k, boolean database, long b2, boolean upperbound, long score) {
        JarException je = new JarException();
        Manifest m2 = new Manifest();
        ArrayList arrayList = new ArrayList();
    }

    public void touchManifests(float s, boolean jo, double estimate, int user) {
        Manifest m = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        Manifest m6 = new Manifest();
        Manifest m7 = new Manifest();
        Manifest m8 = new Manifest();
        Manifest m10 = new Manifest();
        ArrayList output = new ArrayList();
        Date date = new Date();
        Date month = new Date();
        Date start = new Date();
        Date hours = new Date();
        Date max = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        int i = 0;
        // Counts i from 0 to 44 the same way, because n is always one above the loop limit.
        while (i < 44) {
            int n = 45;
            if (i < n)
                i = i + 1;
        }
    }

    public void initFormats(float s, int quotien, boolean question, float b2, float mean, int upperbound, long score, String answer) {
        DecimalFormat df = new DecimalFormat();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public void logDecimalSetup(int day, final String message, final double t) {
        HashMap ks = new HashMap();
        Hashtable hashtable = new Hashtable();
        DecimalFormat df = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        Log.d(StringDecoder.decode("Pas$DBj%pbK&XU"), StringDecoder.decode("Idm$qVX%EE"));
    }

    /**
     * Ignores all four arguments and only triggers MapHelper.setup.
     */
    public void setupMaps(boolean flag, String first, String second, long value) {
        MapHelper.setup();
    }

    public void allocateLists(int priority, long timeout, long q, int upperbound, String problem) {
        ArrayList a = new ArrayList();
        ArrayList arraylist = new ArrayList();
        ArrayList ls = new ArrayList();
        ArrayList m = new ArrayList();
        ArrayList o = new ArrayList();
        ArrayList alhash = new ArrayList();
    }

    /**
     * Fills ks through ListFiller, then prints its elements in insertion order, since an ArrayList
     * iterator walks from index 0 upward.
     */
    public void printGeneratedList() {
        DecimalFormat df = new DecimalFormat();
        HashMap hm = new HashMap();
        ArrayList ks = new ArrayList();
        // addNext returns the next index
        for (int i = 0; i < 10; ) {
            StringBuilder sb = new StringBuilder();
            i = ListFiller.addNext("Str$ing", sb, i, ks, i, 1);
        }
        Iterator iterator = ks.iterator();
        while (iterator.hasNext()) {
            // The cast requires that addNext stored Strings; any other element type throws
            // ClassCastException here.
            System.out.println((String) iterator.next());
        }
    }

    /**
     * Reached from processDates. Its arguments are unused and the formatters and manifests it
     * builds play no part in the output.
     */
    public void printListItems(String jo, long score) {
        DecimalFormat df = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        SimpleDateFormat c = new SimpleDateFormat();
        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat startingFrom = new SimpleDateFormat();
        SimpleDateFormat formatter = new SimpleDateFormat();
        SimpleDateFormat df3 = new SimpleDateFormat();
        SimpleDateFormat hour = new SimpleDateFormat();
        SimpleDateFormat simple = new SimpleDateFormat();
        SimpleDateFormat simple2 = new SimpleDateFormat();
        Manifest sum = new Manifest();
        Manifest mf2 = new Manifest();
        int i = 0;
        // Counts i to 61 before the list work starts; n stays at 62, so every pass increments.
        while (i < 61) {
            int n = 62;
            if (i < n)
                i = i + 1;
        }
        ArrayList ks = new ArrayList();
        // addNext returns the next index
        for (int i2 = 0; i2 < 10; ) {
            StringBuilder sb = new StringBuilder();
            i2 = ListFiller.addNext("Str$ing", sb, i2, ks, i2, 1);
        }
        Iterator iterator = ks.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void logFixedTag(double hours, String stack, long b2, long q, float b4, boolean upperbound) {
        // The tag comes from StackFiller.decodeTag rather than StringDecoder, unlike the other log
        // calls in this class.
        Log.d(StackFiller.decodeTag("D_A$e"), StringDecoder.decode("TXI$dYN%bDW&Ru"));
    }

}
