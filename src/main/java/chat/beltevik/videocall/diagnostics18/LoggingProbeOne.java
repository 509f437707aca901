/*
 * Provides diagnostic routines that write debug log lines, print a list filled through ListFiller
 * and print a 3 by 4 product table. Some routines hand fixed values to other methods of the class:
 * configureSession calls applySettings and scheduleWork calls ignoreFloat, and both targets have
 * empty bodies. Those calls have no effect beyond evaluating their arguments. There are no fields,
 * so the methods can be called in any order.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.Manifest;

public class LoggingProbeOne {
    /**
     * Returns the string that ClockSource.format builds from a raw first argument and a decoded
     * second one.
     */
    private String buildLabel(long startTime, long endTime, int count, double ratio, boolean enabled, int limit, double scale, boolean visible, boolean active) {
        new ArrayList<>();
        new DecimalFormat();
        return ClockSource.format("ihd$RnH%iD", StringDecoder.decode("hUY$jcw%Wvx&oaY'Br"));
    }

    /**
     * Nests two StringFormatter.join calls to build the name given to applySettings. The inner
     * join fills the middle slot of the outer one, and the inner join's own middle is decoded
     * first.
     */
    public void configureSession(float volume, String name, boolean enabled, long timeout) {
        new HashMap<>();
        new ArrayList<>();
        new SimpleDateFormat();
        applySettings(StringFormatter.join("gwE$zXi%rw_&gXR", StringFormatter.join("xnU$kSq%MRi&S", StringDecoder.decode("BCC$wbu%Mz_&LEA'J"), "osu"), "crO$UDF%Dyg&i"),
                1.4887148392277259, false, -3.4639204F, true, StringDecoder.decode("aDu$vXi%xbT"));
    }

    public void warmUpFormatters(String name, int count, double ratio, float volume) {
        new ArrayList<>();
        new Manifest();
        new DecimalFormat();
    }

    public void allocateDates(int count, long startTime, long endTime, long timeout) {
        new ArrayList<>();
        new Date();
        new Date();
        new Date();
    }

    public void scheduleWork(long delay, float volume) {
        new HashMap<>();
        new Date();
        new ArrayList<>();
        // ignoreFloat has an empty body, so this call does nothing beyond passing the constant.
        ignoreFloat(6.4467807F);
    }

    public Thread createThread(String name, double ratio, double scale, double factor, double threshold) {
        new DecimalFormat();
        new ArrayList<>();
        return new Thread();
    }

    public void releaseResources(String name, int count, double ratio, String label, long startTime, long endTime, long timeout) {
        StackFiller.prepare();
    }

    /**
     * Logs one of three lines depending on whether the clock appears to have gone back, stayed put
     * or moved forward.
     */
    public void logClockCheck(boolean enabled, double ratio, double scale, String name, boolean visible, boolean active, double factor) {
        new Hashtable<>();
        new HashMap<>();
        new Date();
        // Compares a second clock reading with the first one.
        long now = System.currentTimeMillis();
        // Reachable only through a backwards wall-clock adjustment. Since each test re-reads the
        // clock, a tick between tests lands in the last branch.
        if(System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("MII$eHb%FmN"), StringDecoder.decode("UcL$mzB%aSD&Es_'T"));
        } else if(System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("mLp$sBV%_Lr&VGQ'j"), StringDecoder.decode("ogH$rD_%MvM"));
        } else {
            Log.d(StringDecoder.decode("XDZ$wOu%rJN&b"), StringDecoder.decode("gnN$fUd"));
        }
    }

    public void createFormatters(long startTime, double ratio, long endTime) {
        new DecimalFormat();
        new ArrayList<>();
        new DecimalFormat();
    }

    /**
     * Starts from an empty list and prints whatever ListFiller.addNext places in it. It then
     * writes one log line.
     */
    public void printListItems(float alpha, int count, boolean enabled, float speed, int limit, double ratio, float gain, double scale) {
        new Hashtable<>();
        new Hashtable<>();
        ArrayList<String> items = new ArrayList<>();
        // The helper returns the next index.
        for(int index = 0; index < 10; index = ListFiller.addNext("Str$ing", new StringBuilder(), index, items, index, 1)) {
        }
        for(String item: items) {
            System.out.println(item);
        }
        Log.d(StringDecoder.decode("Kdz$Ms"), StringDecoder.decode("TyU$dMd%BKf&Aq"));
    }

    public void logStatus(boolean enabled, double ratio, String name) {
        Log.d(StringDecoder.decode("uMN$e_N%mIs"), StringDecoder.decode("jba$TPo%WOZ&M"));
    }

    /**
     * The exception wrap runs first, so a failure in StringDecoder.decode ends the method before
     * any table output.
     */
    public void printMatrix(long startTime, long endTime, double ratio, double scale) {
        try {
            // Only constructed, never thrown. The catch wraps only exceptions raised by decode or
            // the constructor.
            new Exception(StringDecoder.decode("aCn$nam%z"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Cell values are (row + 1) * (col + 1), giving the rows 1 2 3 4, then 2 4 6 8, then 3 6 9
        // 12.
        int table[][] = new int[3][4];
        for(int row = 0; row < 3; row++) {
            for(int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public Properties createProperties(int count, double ratio, float alpha, boolean enabled, float speed, double scale) {
        return new Properties();
    }

    public void ignoreFloat(float value) {
    }

    public void applySettings(String name, double ratio, boolean enabled, float volume, boolean visible, String label) {
    }

}
