/*
 * Reads the wall clock, compares it with a reference time in milliseconds and writes one of three
 * decoded debug log messages, depending on whether the current time is earlier than, equal to or
 * later than that reference. Most reference times come from an earlier System.currentTimeMillis
 * call; checkExternalClock instead takes its reference from StringFormatter.readTime. Other
 * methods print helper-built list entries or a 3 by 4 multiplication grid to standard output. The
 * class has no fields, so calls share no state and need no order, except that compareTimesAndPrint
 * ends by calling compareTimestamp and runAndLogGrid calls createEmptyString.
 */
package chat.beltevik.videocall.diagnostics6;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ClockChecker {

    /**
     * Produces two clock-comparison log lines per call, one from its own check and one from the
     * compareTimestamp call at the end, with the list printing in between; none of the parameters
     * are read.
     */
    public void compareTimesAndPrint(int iteration, int i1, int pssKb, int ramKb, boolean b1, boolean b2, long nnat) {
        JarException exception = new JarException();
        DecimalFormat df = new DecimalFormat();
        // Because the clock is read a second time in each condition, the equal branch runs when
        // both reads fall in the same millisecond and the later branch runs once a millisecond
        // boundary has passed. The earlier branch is reached only if the wall clock is set back
        // between the reads.
        long ct = System.currentTimeMillis( );
        if (System.currentTimeMillis( ) < ct) {
            Log.d(StringDecoder.decode("Zvh$UOV%Vmj&dpU'Sgx"), StringDecoder.decode("iap$r_Z%lNF"));
        } else if (System.currentTimeMillis( ) == ct) {
            Log.d(StringDecoder.decode("Wgc$yDW%ATc&iIp'Fv"), StringDecoder.decode("qkN$DVM%ph"));
        } else {
            Log.d(StringDecoder.decode("xQE$geA%e"), StringDecoder.decode("fiz$hLl%d"));
        }

        ArrayList list = new ArrayList();
        // the helper adds the next entry to the list and returns the advanced index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) { }

        // Entries print in the order they were added, and the cast means any non-String entry
        // would throw ClassCastException.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // The literal arguments are not read by compareTimestamp, so only its clock check affects
        // the output.
        compareTimestamp(3.5664418f, 0.7339749671893046, StringDecoder.decode("MmB"), 0.35575632474679686);
    }

    private Properties createProperties(double pssRa) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        JarException exception = new JarException();
        DecimalFormat df = new DecimalFormat();
        Hashtable<String, String> results = new Hashtable<>();
        Properties properties = new Properties();
        return properties;
    }

    public void placeholderAction() {

    }

    public void triggerRefresh(int k1, double usedP) {
        ClockSource.refresh();
    }

    public Properties newEmptyProperties() {
        HashMap<String, String> hm = new HashMap<>();
        Manifest pM = new Manifest();
        Properties properties = new Properties();
        return properties;
    }

    /**
     * Runs the same three-way clock check as compareTimesAndPrint with its own messages; the
     * arguments are not used.
     */
    public void compareTimestamp(float val, double peak, String a1, double mem) {
        long ct = System.currentTimeMillis( );
        if (System.currentTimeMillis( ) < ct) {
            Log.d(StringDecoder.decode("wfY$gAG%ewT&K"), StringDecoder.decode("ndm$vHo%qaf&cTt'Haz"));
        } else if (System.currentTimeMillis( ) == ct) {
            Log.d(StringDecoder.decode("EDq$PPe%L"), StringDecoder.decode("jTX$axX%PRr&c"));
        } else {
            Log.d(StringDecoder.decode("UZa$Gj_%ypt&gN"), StringDecoder.decode("IuQ$pxC%C"));
        }
    }

    /**
     * Returns a new zero-length String on every call and ignores its arguments.
     */
    public String createEmptyString(float a, int kb, int heap) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        String str = new String();
        return str;
    }

    /**
     * The branch taken shows whether the wall clock is behind, equal to or past the time supplied
     * by StringFormatter.readTime, not whether time advanced during the call.
     */
    public void checkExternalClock(double aggMem, float cc, long usedP, double vol, boolean gv, float cbRet) {
        long ct = StringFormatter.readTime();
        if (System.currentTimeMillis( ) < ct) {
            Log.d(StringDecoder.decode("QVe$xyD"), StringDecoder.decode("DW_$kX"));
        } else if (System.currentTimeMillis( ) == ct) {
            Log.d(StringDecoder.decode("Mwc$lUh%ciF&jFc'Vl"), StringDecoder.decode("wra$_BU%hJU&dLP'Wx"));
        } else {
            Log.d(StringDecoder.decode("VKp$_MM%OH"), StringDecoder.decode("zTJ$LE_%QI"));
        }
        // Logged after whichever comparison branch ran, so every call writes exactly two log
        // lines.
        Log.d(StringDecoder.decode("PMP$_wf%xdf&phB"), StringDecoder.decode("tyB$eib%hn"));

    }

    /**
     * Performs the same two-read clock comparison; the flags passed in do not change which branch
     * runs.
     */
    public void compareSystemClock(boolean useT, boolean vol) {
        Manifest manifest = new Manifest();
        HashMap<String, String> hastable = new HashMap();
        long ct = System.currentTimeMillis( );
        if (System.currentTimeMillis( ) < ct) {
            Log.d(StringDecoder.decode("yyZ$MaN%vHu"), StringDecoder.decode("uKw$hg_%EOM&Pxy'tj"));
        } else if (System.currentTimeMillis( ) == ct) {
            Log.d(StringDecoder.decode("WFU$ABj%RuB&SrG'bi"), StringDecoder.decode("Ezo$qim%tJW&FzY'MwA"));
        } else {
            Log.d(StringDecoder.decode("bTx$iGZ%BpV&qcW'Oef"), StringDecoder.decode("Eb"));
        }

    }

    public void noOpWithLongs(long s33, long k, long t1, double v2, long vv2In) {
        HashMap results = new HashMap();
    }

    /**
     * Prints the 3 by 4 product grid and then writes one debug log line; createEmptyString is
     * called with fixed values, and its result does not affect the output.
     */
    public void runAndLogGrid(boolean aggMb, int k8, double cpuV, float userM, float pssCurrTime, long chunkKb, double uss) {
        ArrayList<String> memoryVal = new ArrayList<String>();
        JarException e15 = new JarException();
        JarException e32 = new JarException();
        JarException e23 = new JarException();
        JarException e4 = new JarException();
        JarException e44 = new JarException();
        DecimalFormat df = new DecimalFormat();
        String str = createEmptyString(1.9844621f, 8610, 8806);

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds the product of its one-based row and column, so row 2, column 3
                // (i=1, j=2) holds 6 and the last cell holds 3*4=12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends each row after its four cells, which gives three printed lines in total.
            System.out.println();
        }
        Log.d(StringDecoder.decode("ZWK$LZl%ecy&y"), StringDecoder.decode("CvK$cvp%h"));
    }

    /**
     * Performs the two-read clock comparison and logs the matching message; no parameter is
     * consulted.
     */
    public void compareClockSnapshot(int hprofT1, boolean b0, boolean retGCTime1, int b1, float allocRate, double retGC, double bVar1, long kbVar1, float score) {
        DecimalFormat df = new DecimalFormat();
        SimpleDateFormat sdf = new SimpleDateFormat();
        long ct = System.currentTimeMillis( );
        if (System.currentTimeMillis( ) < ct) {
            Log.d(StringDecoder.decode("Kyl$AuJ%Ol"), StringDecoder.decode("Mwt$Ipv"));
        } else if (System.currentTimeMillis( ) == ct) {
            Log.d(StringDecoder.decode("UGB"), StringDecoder.decode("qfK$_gT%XeT&a_y'zW"));
        } else {
            Log.d(StringDecoder.decode("Vbo$vvN%_fX&_ah'UT"), StringDecoder.decode("jTw$EYR%Xxl&L_b'h"));
        }
    }

    /**
     * StackFactory.runSetup runs to completion before the grid is built, so anything it throws
     * stops the method before any output.
     */
    public void runSetupAndPrintGrid() {
        StackFactory.runSetup();

        try {
            new Exception(StringDecoder.decode("iwn$TNt%uec&Raj'hO"));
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

    /**
     * Starts from the list returned by ListFiller.createList instead of an empty one, so its
     * existing elements print before the entries added by the loop.
     */
    public void printListItems() {
        ArrayList list = ListFiller.createList("OaF", MatrixPrinter.convert("JDF$Wds%yg"));
        // The index starts at 0 whatever the list already holds, so appended entries follow the
        // initial contents.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) { }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        try {
            new Exception(StringDecoder.decode("jPG$ULY%Li"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Performs the same clock check as the other compare methods, with its own log messages; the
     * arguments are ignored.
     */
    public void compareClockDrift(int memVal, double cc, long byteRet, float kbRet, long chunkB, int nat) {
        HashMap<String, String> hm = new HashMap<String, String>();
        SimpleDateFormat sdf = new SimpleDateFormat();
        long ct = System.currentTimeMillis( );
        if (System.currentTimeMillis( ) < ct) {
            Log.d(StringDecoder.decode("kYW$iFO%mfe&R_i'd"), StringDecoder.decode("Oke$Ceb%WX"));
        } else if (System.currentTimeMillis( ) == ct) {
            Log.d(StringDecoder.decode("KgY$ffr%N_x&m"), StringDecoder.decode("yBo$FlH%QGj"));
        } else {
            Log.d(StringDecoder.decode("pCg$uok%bvd"), StringDecoder.decode("RiP"));
        }
    }
}
