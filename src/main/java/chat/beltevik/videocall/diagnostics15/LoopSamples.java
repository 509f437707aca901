/*
 * Prints sample output to standard output and the Android debug log. The output covers a 3-by-4
 * product grid, running sums of odd numbers, and lists filled through ListFiller.addAndAdvance,
 * with tags and messages from StringDecoder or ListFiller.decode. startSumWorker calls
 * createMiscObjects and delegateSimpleDates calls createDateFormatters, while the other methods
 * stand alone. No fields exist, so calls share no state and need no particular order.
 */
package chat.beltevik.videocall.diagnostics15;

import common.StringDecoder;

import formatting.StringFormatter;

import printing.MatrixPrinter;

import lists.ListFiller;

import timing.ClockSource;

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

public class LoopSamples {
    /**
     * Runs a 14-pass loop with an empty body, then prints the product grid where cell (j, k) holds
     * (j + 1) * (k + 1), ending each of the 3 rows with a newline. Finally it logs one decoded
     * pair.
     */
    public void runMatrixDemo(boolean enabled, long timestamp, float scale, boolean active) {
        for (int i = 0; i < 14; i++) {
        }
        int[][] matrix = new int[3][4];
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 4; k++) {
                matrix[j][k] = (j + 1) * (k + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[j][k], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("UtH$dio%sPK&KQQ'o"), StringDecoder.decode("W_v$AaN%Tsr&GRW"));
    }

    /**
     * Prints running sums of odd numbers, calls createMiscObjects, and prints a list built through
     * ListFiller. It returns a new Thread that has not been started and was given no Runnable.
     */
    public Thread startSumWorker(String label, float scale, int size, int count, int age) {
        int sum = 0;
        // a climbs from 1 to 10 and only odd values are added, so the printed sums are 1, 4, 9, 16
        // and 25.
        for (int a = 1; a <= 10; a++) {
            if (a % 2 != 0) {
                sum += a;
                System.out.println(sum);
            }
        }
        createMiscObjects(603L, 3297, 4077, StringDecoder.decode("Kll$rW"), -0.42186582f, 2803L, false);
        ArrayList list = new ArrayList();
        // The loop has no body: ListFiller.addAndAdvance receives the list and the index, and its
        // return value becomes the next i. The loop therefore stops only when that value reaches
        // 10 or more.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to String, so any non-String entry in the list would throw
            // ClassCastException here.
            System.out.println((String) iterator.next());
        }
        return new Thread();
    }

    /**
     * Forwards to ClockSource.poll(); none of the eight parameters are read.
     */
    public void pollClockAndCheck(int size, float scale, String label, long timestamp, double ratio, int count, int limit, boolean enabled) {
        ClockSource.poll();
        try {
            new Exception(StringDecoder.decode("cSF$Wf"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills and prints a list the same way as startSumWorker, then logs one decoded tag/message
     * pair.
     */
    public void createManifestsAndLog(boolean enabled, float scale, int count) {
        Manifest manifest = new Manifest();
        Manifest secondManifest = new Manifest();
        Manifest thirdManifest = new Manifest();
        Manifest fourthManifest = new Manifest();
        Manifest fifthManifest = new Manifest();
        Manifest sixthManifest = new Manifest();
        Manifest seventhManifest = new Manifest();
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        try {
            new Exception(StringDecoder.decode("IF_$KLu%e"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("wss$GXa%ABM&W"), StringDecoder.decode("daa$cm"));
    }

    /**
     * Prints a list built through ListFiller and logs one decoded pair; the five arguments play no
     * part.
     */
    public void collectHashTablesAndLog(String label, float scale, int size, float ratio, double offset) {
        Hashtable table = new Hashtable();
        HashMap map = new HashMap();
        Hashtable secondTable = new Hashtable();
        HashMap hashMap = new HashMap();
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        Log.d(StringDecoder.decode("gtx$LzF%_RP&vCL"), StringDecoder.decode("FQE$E"));
    }

    /**
     * Forwards to createDateFormatters with fixed values, so its own six parameters never affect
     * the call.
     */
    public void delegateSimpleDates(float scale, String label, int size, boolean enabled, boolean active, float ratio) {
        createDateFormatters(2032, false, StringDecoder.decode("jI"));
    }

    public void createDateFormatters(int size, boolean enabled, String label) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat format = new SimpleDateFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        SimpleDateFormat dayFormat = new SimpleDateFormat();
        SimpleDateFormat monthFormat = new SimpleDateFormat();
        SimpleDateFormat yearFormat = new SimpleDateFormat();
        SimpleDateFormat fullFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    /**
     * The tag is joined by StringFormatter.join from two literals around a value from
     * ListFiller.decode rather than StringDecoder, and the message comes from
     * StringDecoder.decode.
     */
    public void logJoinedMessage(long timestamp) {
        Log.d(StringFormatter.join("rtP$IAL%svH&uip'icg", ListFiller.decode("TY_$DhF%pue&q"), "sg_$RXJ%CD"), StringDecoder.decode("MqU$zu"));
    }

    /**
     * Prints the same odd-number running sums as startSumWorker: 1, 4, 9, 16 and 25.
     */
    public void sumOddNumbersAndCreate(double offset, long timestamp, boolean enabled, int count, double ratio) {
        HashMap map = new HashMap();
        ArrayList list = new ArrayList();
        Date date = new Date();
        Date secondDate = new Date();
        Date thirdDate = new Date();
        Date fourthDate = new Date();
        Date fifthDate = new Date();
        Date sixthDate = new Date();
        int sum = 0;
        for (int a = 1; a <= 10; a++) {
            if (a % 2 != 0) {
                sum += a;
                System.out.println(sum);
            }
        }
    }

    public void createMiscObjects(long timestamp, int state, int count, String label, float scale, long duration, boolean enabled) {
        HashMap map = new HashMap();
        JarException jarException = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap secondMap = new HashMap();
    }

    public void createCollectionsAndFormatter(int age, int size, int state, int count, float scale, float ratio) {
        Hashtable table = new Hashtable();
        HashMap map = new HashMap();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public void createMixedObjects(boolean enabled, int size, float scale, double number, long timestamp, double offset, boolean active, String label) {
        JarException jarException = new JarException();
        Date date = new Date();
        Hashtable table = new Hashtable();
        Date secondDate = new Date();
        Manifest manifest = new Manifest();
    }

    public void createManifestsAndThrow(boolean enabled, long timestamp, float scale, int size, boolean active, String label) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        Manifest secondManifest = new Manifest();
        Manifest thirdManifest = new Manifest();
        Manifest fourthManifest = new Manifest();
        DecimalFormat secondDecimalFormat = new DecimalFormat();
        try {
            new Exception(StringDecoder.decode("AlI$YTe"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs 57 empty iterations and returns without reading any argument.
     */
    public void spinLoop(String label, long timestamp, String detail, float scale, boolean enabled, String title, float ratio) {
        for (int i = 0; i < 57; i++) {
        }
    }

    public void createDate() {
        Date date = new Date();
    }
}
