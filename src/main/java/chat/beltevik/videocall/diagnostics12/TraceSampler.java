/*
 * Writes clock-comparison log lines and prints sample results to standard output: a 3x4 product
 * table, and the first running sum from 1 upward that reaches 5. The private logClockChecks runs
 * two rounds of reading the clock and logging by the comparison result. runFullDiagnostics calls
 * LiveRoomController.prepare, then logClockChecks, then prints the table. Other public methods
 * wrap these: runMatrixPrint calls printMatrixWithLog, invokeLabelFetch calls fetchLabel, and
 * logTimingChecks calls allocateFormats before its own clock check.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StringDecoder;

import text.StringFormatter;

import print.LiveRoomController;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.Manifest;

public class TraceSampler {

    /**
     * Returns a new empty String; its arguments do not influence the result.
     */
    private String emptyString(float ratio, double scale, boolean enabled, boolean verbose) {
        new HashMap();
        return new String();
    }

    /**
     * Each of the two rounds takes one clock reading, then reads the clock again inside the
     * conditions and logs the earlier, equal or later pair. Tags and messages are all decoded
     * strings.
     */
    private void logClockChecks() {
        long nowTime1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < nowTime1) {
            Log.d(StringDecoder.decode("nLc$c_A%WDa&Up"), StringDecoder.decode("KaB$fbY%jIT&eIN'KK"));
        } else if(System.currentTimeMillis() == nowTime1) {
            Log.d(StringDecoder.decode("BWU$m"), StringDecoder.decode("zGL$PcR%Kfc&xhJ'sw"));
        } else {
            Log.d(StringDecoder.decode("Rgw$ppg%rQT&URo'MN"), StringDecoder.decode("bRo$GXw%iK"));
        }
        try {
            new Exception(StringDecoder.decode("Lpd$od"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long nowTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < nowTime) {
            Log.d(StringDecoder.decode("rra$Nku"), StringDecoder.decode("VWY$V_C%wAD&LZt'Fs"));
        } else if(System.currentTimeMillis() == nowTime) {
            Log.d(StringDecoder.decode("obx$Vq"), StringDecoder.decode("HqH"));
        } else {
            Log.d(StringDecoder.decode("uCj$Zvh%KW"), StringDecoder.decode("Tae$zYD%gQw"));
        }
    }

    public void logAndCheck(boolean enabled, String label, int count) {
        new ArrayList();
        new DecimalFormat();
        Log.d(StringDecoder.decode("gHM$Clw%HTw&GHF"), StringDecoder.decode("fy"));
        try {
            new Exception(StringDecoder.decode("qsX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Adds 1 + 2 = 3, then + 3 = 6, which meets sum >= 5 and breaks the loop, so it always prints
     * 6.
     */
    public void sumUntilLimit(float ratio, float weight) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            sum += i;
            if(sum >= 5) { break;}
        }
        System.out.println(sum);
    }

    /**
     * Logs one decoded line before printing the same 3x4 table as the other grid methods, with
     * cell = (row + 1) * (col + 1).
     */
    public void printMatrixWithLog(float ratio, double scale, double weight, double offset) {
        new Date();

        new DecimalFormat();

        new SimpleDateFormat();
        new HashMap();
        Log.d(StringDecoder.decode("dNt$Hso%cFs&ybt"), StringDecoder.decode("AQP$MkA%lul&TOz"));
        int rows = 3;
        int columns = 4;
        int grid[][] = new int[rows][columns];

        for(int row = 0; row < rows; row++) {
            for(int col = 0; col < columns; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                LiveRoomController.appendCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();

        }
    }

    /**
     * StringFormatter.prepare runs before the table is printed.
     */
    public void printMatrixAfterInit(long start, long end, int count, long timestamp, boolean enabled, String label) {
        StringFormatter.prepare();

        int rows = 3;
        int columns = 4;
        int grid[][] = new int[rows][columns];

        for(int row = 0; row < rows; row++) {
            for(int col = 0; col < columns; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                LiveRoomController.appendCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();

        }
    }

    public void allocateFormats() {
        new ArrayList();
        new DecimalFormat();
        new DecimalFormat();
        new Date();
    }

    /**
     * Calls allocateFormats, then logs one of three pairs based on a clock comparison.
     */
    public void logTimingChecks(double scale, long timestamp, int count, long duration) {
        new Date();
        allocateFormats();
        long nowTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime1) {
            Log.d(StringDecoder.decode("TDM$xq"), StringDecoder.decode("L_f$MdM%cjd"));
        } else if (System.currentTimeMillis() == nowTime1) {
            Log.d(StringDecoder.decode("JAZ$aQi%Sks&WbK'z"), StringDecoder.decode("MAE$TPD%ft"));
        } else {
            Log.d(StringDecoder.decode("bqe$XWy%zZk&h"), StringDecoder.decode("Gpy$JrH%x"));
        }
        try {
            new Exception(StringDecoder.decode("TUk$yct%J"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the table first and logs the decoded line only after the last row.
     */
    public void logMatrixAndTrace(String name, String label, double scale, boolean enabled, double weight, long timestamp) {
        new Hashtable();
        new Hashtable();
        new HashMap();
        int rows = 3;
        int columns = 4;
        int grid[][] = new int[rows][columns];

        for(int row = 0; row < rows; row++) {
            for(int col = 0; col < columns; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                LiveRoomController.appendCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();

        }
        try {
            new Exception(StringDecoder.decode("qA"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("REn$BSY%Rp_&tzi"), StringDecoder.decode("QSX$ShC%Qg_&iC"));
    }

    /**
     * Passes fixed values to printMatrixWithLog; that method's output does not depend on them.
     */
    public void runMatrixPrint(long start, double scale, long timestamp, String label, double weight, long duration) {
        new HashMap();
        new HashMap();
        new Manifest();
        printMatrixWithLog(-6.9362116F, -2.47067516316333, 0.5756568969574147, 3.799301350000434);
    }

    /**
     * LiveRoomController.prepare runs before the clock checks and before any cell is handed to
     * LiveRoomController.appendCell.
     */
    public void runFullDiagnostics(int count, String name, float ratio, long timestamp, String label, long duration, String tag, int limit) {
        LiveRoomController.prepare();
        logClockChecks();
        int rows = 3;
        int columns = 4;
        int grid[][] = new int[rows][columns];

        for(int row = 0; row < rows; row++) {
            for(int col = 0; col < columns; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                LiveRoomController.appendCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();

        }
    }

    /**
     * Returns the label ClockSource.readLabel produces from one literal and one decoded string.
     */
    public String fetchLabel() {
        new DecimalFormat();

        new Hashtable();
        return ClockSource.readLabel("hWn$OQ_%SAl&tlO'J", StringDecoder.decode("AZO$crx%qWs&lqa"));
    }

    /**
     * Calls fetchLabel and drops the label it returns.
     */
    public void invokeLabelFetch(int count, float ratio, String label, long timestamp, double scale, float weight, boolean enabled) {
        fetchLabel();
    }

    public void idleCheck(boolean enabled) {

    }

    public void idleSlot(double scale, boolean enabled, String name, String label, long timestamp, String tag) {

    }
}
