/*
 * Combines debug logging, clock-ordering checks, a 3-by-4 product grid on standard output, and
 * printouts of lists filled through ListFiller. printMatrixAfterThreadStart obtains an unstarted
 * Thread from startWorkerThread and discards it before logging and printing. runListDemo runs
 * logTimeOrdering before it fills its list, so those log lines come first. No fields exist, so
 * methods share no state.
 */
package chat.beltevik.videocall.diagnostics15;

import common.StringDecoder;

import printing.MatrixPrinter;

import lists.ListFiller;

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

public class SampleTasks {
    /**
     * Obtains a Thread from startWorkerThread without starting or keeping it and logs one decoded
     * pair. It then prints the grid, whose cells run from 1 * 1 = 1 to 3 * 4 = 12.
     */
    private void printMatrixAfterThreadStart(float scale) {
        startWorkerThread(7263L, 0.2776494773025767);
        Log.d(StringDecoder.decode("tsD$tv"), StringDecoder.decode("bW"));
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
     * Logs one of three decoded pairs by how fresh clock reads compare with start, then prints the
     * product grid.
     */
    private void checkTimeAndPrintMatrix(String label, double offset, double factor, long timestamp) {
        long start = System.currentTimeMillis();
        // The clock is read again for each test. The first branch therefore needs the clock to go
        // backward after start, and the second needs no millisecond to have passed; otherwise the
        // third pair is logged.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("deM"), StringDecoder.decode("NXR$yAV%PMO"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("swm$Ay"), StringDecoder.decode("aOS$ZTT%WwR&KFO'_Y"));
        } else {
            Log.d(StringDecoder.decode("hdb$NIl%Wba&hIv"), StringDecoder.decode("YjP$Nyk%nRk&Tsj'_G"));
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        try {
            new Exception(StringDecoder.decode("JAO$ADE%QDM&F"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-way clock comparison as checkTimeAndPrintMatrix but logs different
     * decoded pairs and prints nothing. None of the seven parameters are read.
     */
    public void logTimeOrdering(String label, double offset, String detail, boolean active, double number, String title, String message) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("lNK$gx"), StringDecoder.decode("hUe$mYJ%hAb&MJS"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("cHn"), StringDecoder.decode("adA"));
        } else {
            Log.d(StringDecoder.decode("TEr$jmP%ymw"), StringDecoder.decode("YPg$_cN"));
        }
    }

    /**
     * Logs one fixed decoded pair and ignores the timestamp argument.
     */
    public void logSimpleEvent(long timestamp) {
        Manifest manifest = new Manifest();
        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat format = new SimpleDateFormat();
        Log.d(StringDecoder.decode("a_P$STu%vQo"), StringDecoder.decode("OQH$OXQ%H"));
    }

    /**
     * Logs through logTimeOrdering first, then prints a list filled through
     * ListFiller.addAndAdvance, then runs 44 empty iterations.
     */
    public void runListDemo() {
        Hashtable table = new Hashtable();
        Manifest manifest = new Manifest();
        logTimeOrdering(StringDecoder.decode("VgO"), 0.3989227748213451, StringDecoder.decode("pfF$RwZ%mB"), false, -1.9918649997675213, StringDecoder.decode("bHV$vT"), StringDecoder.decode("KUp$lek%g"));
        ArrayList list = new ArrayList();
        // Termination depends on addAndAdvance: i takes its return value, and the loop ends once
        // that value is at least 10.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to String, so any other element type would throw
            // ClassCastException here.
            System.out.println((String) iterator.next());
        }
        for (int j = 0; j < 44; j++) {
        }
    }

    /**
     * Ends with 33 empty iterations; the timestamp is never read.
     */
    public void warmUpHashMaps(long timestamp) {
        JarException jarException = new JarException();
        HashMap map = new HashMap();
        HashMap hashMap = new HashMap();
        HashMap cache = new HashMap();
        HashMap index = new HashMap();
        HashMap lookup = new HashMap();
        HashMap registry = new HashMap();
        HashMap store = new HashMap();
        for (int i = 0; i < 33; i++) {
        }
    }

    /**
     * Prints a list built through ListFiller, then logs one decoded pair; none of the eight
     * arguments are used.
     */
    public void printCollectedList(boolean enabled, double number, float scale, String label, String detail, double offset, boolean visible, boolean active) {
        HashMap map = new HashMap();
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        Log.d(StringDecoder.decode("JAS$kVp"), StringDecoder.decode("gKy$owo"));
    }

    public void logAfterException(long timestamp, int size, float scale, float ratio, double offset, float factor, String label, long duration) {
        JarException jarException = new JarException();
        HashMap map = new HashMap();
        HashMap hashMap = new HashMap();
        try {
            new Exception(StringDecoder.decode("Zfk$YZF%cvs&VbY'a"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The log call is reached only after the try/catch above completes without rethrowing.
        Log.d(StringDecoder.decode("uOA$HUY%Fhq&zTO'PkD"), StringDecoder.decode("CsP$sJu%HYf&V"));
    }

    /**
     * Returns a new, unstarted Thread with no Runnable, so starting it would run nothing and end
     * at once. Both arguments are ignored.
     */
    public Thread startWorkerThread(long timestamp, double number) {
        Hashtable table = new Hashtable();
        return new Thread();
    }

    /**
     * Returns a Date for the current time, and the label is ignored.
     */
    public Date createTimestamp(String label) {
        Hashtable table = new Hashtable();
        Manifest manifest = new Manifest();
        Manifest secondManifest = new Manifest();
        Manifest thirdManifest = new Manifest();
        return new Date();
    }

    public void createDateObjects(double number, String label, double offset) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        Date date = new Date();
    }

    public void createManifestObject(float scale, String label, long timestamp, long duration, int size, double offset, float ratio, boolean enabled, boolean active) {
        Manifest manifest = new Manifest();
    }

    /**
     * These placeholder steps have empty bodies, so calling them, in any order, has no effect.
     */
    public void placeholderStepOne() {
    }

    public void placeholderStepTwo() {
    }

    public void placeholderStepThree(String label, int size, double offset, long timestamp, String detail, float ratio, long duration, int count) {
    }
}
