/*
 * Writes fixed diagnostic output to standard output and to the Android debug log, and calls static
 * hooks on MatrixPrinter, MapHelper, ListFiller, ClockSource and StringFormatter. Console output
 * comes from three fixed loops: running sums of the odd numbers 1 to 9, a 3-by-4 product grid, and
 * a running total capped at 5. Log tags and messages pass through StringDecoder.decode, or
 * MapHelper.decodeTag in one place. The class holds no fields, so its methods share no state and
 * may run in any order. logLists, logAndPrintMatrix and createDefaultLists each call createLists,
 * and prepareAndLogLists reaches it through logLists.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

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
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ConfigReporter {

    /**
     * Calls MatrixPrinter.refreshPrinter first, then takes one clock stamp and picks one of three
     * debug lines by comparing later clock reads with it.
     */
    public void logClockCheck(int count, float scale, long timestamp) {

        MatrixPrinter.refreshPrinter();
        try {
            Exception ex = new Exception(StringDecoder.decode("Ndw$RgQ%ZdV"));
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
        long myMilliSeconds = System.currentTimeMillis();

        // Each condition reads the clock again. The first branch runs only if the clock was set
        // back after the stamp. The second runs if the read falls in the same millisecond, and the
        // third runs otherwise.
        if (System.currentTimeMillis() < myMilliSeconds) {
            Log.d(StringDecoder.decode("jyT$MVr%ubP&fGu'OEN"), StringDecoder.decode("yit$v_M%MQw&ZE"));
        } else if (System.currentTimeMillis() == myMilliSeconds) {
            Log.d(StringDecoder.decode("hlu$aJe%kQF&cEy'w"), StringDecoder.decode("AZi$hNG%gBN&W_a'Ym"));
        } else {
            Log.d(StringDecoder.decode("PZS$ZrY%FWU"), StringDecoder.decode("ZsU$bMx%KSJ&EJv'qi"));
        }
    }

    public void printOddSumsChecked(String label, double ratio, double factor, float scale, boolean enabled, long start, double offset, long end) {


        Hashtable t = new Hashtable();

        JarException ex2 = new JarException();

        DecimalFormat f2 = new DecimalFormat();

        Hashtable t1 = new Hashtable();

        int sum = 0;
        // Only odd i (1, 3, 5, 7, 9) are added, and each addition is printed, so the lines read 1,
        // 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }

        try {
            Exception ex = new Exception(StringDecoder.decode("yua"));
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }


        try {
            Exception ex2_ = new Exception(StringDecoder.decode("wNH$EV"));
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }



    }

    /**
     * Calls createLists with false and 4781 before writing one debug line.
     */
    public void logLists(int count) {

        boolean flag = false;

        int tmp = 4781;

        createLists(flag, tmp);

        Log.d(StringDecoder.decode("FiQ$dOm%u"), StringDecoder.decode("ryc$KOO"));
    }

    /**
     * Ends with logLists(4100), so it makes the same createLists call and writes the same debug
     * line as logLists.
     */
    public void prepareAndLogLists(boolean enabled, float scale, boolean visible, int width, int height, boolean active, int count, float offset, String label) {

        Hashtable t1 = new Hashtable();

        SimpleDateFormat dd = new SimpleDateFormat();

        HashMap<String, String> map1 = new HashMap<String, String>();

        logLists(4100);
    }

    /**
     * Only forwards to ClockSource.syncClock.
     */
    public void syncClockSource(double df, int i, boolean b,boolean b1, long l){

        ClockSource.syncClock();

    }

    public void createHelpers( double f,long m,long n, int size, long fi,String s,double factor, long l){
        Hashtable t=new Hashtable();

        HashMap<String,String> map=new HashMap<String,String>();

        DecimalFormat df=new DecimalFormat();
        Date d=new Date();
    }

    /**
     * Calls MapHelper.clearMap, then prints the odd running sums in two passes.
     */
    public void printOddSumsTwice( double v,long start,int i, long end, double b,long l, float scale,String s){
        MapHelper.clearMap();

        int sum = 0;
        for (int index = 1; index <= 10; index++) {
            if (index % 2 != 0) {
                sum = sum + index;
                System.out.println(sum);
            }
        }

        // Resetting sum makes the second pass print 1, 4, 9, 16, 25 again. Without the reset the
        // totals would carry on from 25 as 26, 29, 34, 41, 50.
        sum = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum = sum + i2;
                System.out.println(sum);
            }
        }
    }

    /**
     * Logs one line, calls createLists with true and 3464, then prints the grid.
     */
    public void logAndPrintMatrix(String label, int count, boolean enabled, boolean visible, String name, float scale){

        Log.d(MapHelper.decodeTag("S_m$O"), StringDecoder.decode("xlg$JNP%DZn&gyc'wwU"));

        createLists(true, 3464);

        int r = 3;
        int c = 4;
        int[][] m2 = new int[r][c];
        // Cell (i, j) is (i+1)*(j+1), and each value is followed by a space. The rows read 1 2 3
        // 4, then 2 4 6 8, then 3 6 9 12.
        for (int i = 0; i < r; i++) {
            for (int j = 0; j < c; j++) {
                m2[i][j] = (i + 1) * (j + 1);
                System.out.print(m2[i][j] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Prints the same five odd running sums as printOddSumsChecked.
     */
    public void collectOddSums(String label, double ratio, float scale, int count, long timestamp){
        ArrayList<String> list = new ArrayList<>();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Calls ListFiller.initLists and prints a capped total. Each call returns its own new, empty
     * Properties.
     */
    public Properties loadProperties(float scale){
        ListFiller.initLists();

        int sum = 0;
        // The total grows 1, 3, 6, and the loop breaks at j = 3 once it reaches 5, so 6 is
        // printed.
        for (int j = 1; j <= 10; j++) {
            sum = sum + j;
            if (sum >= 5)
                break;
        }
        System.out.println(sum);


        return new Properties();
    }

    /**
     * Only forwards to StringFormatter.refreshFormatter.
     */
    public void refreshStringFormatter(double v, float f1, boolean flag, double f2, String label, double ratio, String name){
        StringFormatter.refreshFormatter();

    }

    /**
     * Runs two independent three-way clock checks around the capped total, which prints 6 as in
     * loadProperties.
     */
    public void logTimeChecks(boolean flag, float scale){
        Hashtable t1 = new Hashtable();

        Manifest m = new Manifest();
        Manifest man = new Manifest();
        Manifest mm = new Manifest();
        Manifest mm1 = new Manifest();

        Date d2=new Date();

        Hashtable t3 = new Hashtable();

        // The branches work as in logClockCheck: a later read below timeout means the clock
        // stepped back, and an equal read means the same millisecond.
        long timeout = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeout)
            Log.d(StringDecoder.decode("BZj$zO"), StringDecoder.decode("NFY$EMO%FPS&mdn"));
        else {
            if (System.currentTimeMillis() == timeout){
                Log.d(StringDecoder.decode("TZY$DlF%DZK&J"), StringDecoder.decode("bcb"));
            }
            else
                Log.d(StringDecoder.decode("zzU$utX%Soq&rmk'Q"), StringDecoder.decode("ijx$f"));
        }

        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            sum = sum + j;
            if (sum >= 5)
                break;
        }
        System.out.println(sum);

        // Takes a fresh stamp, so this check does not depend on the outcome of the first one.
        long exp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < exp1)
            Log.d(StringDecoder.decode("Wg"), StringDecoder.decode("NCu$oce%wYK&AjM"));
        else {
            if (System.currentTimeMillis() == exp1) {
                Log.d(StringDecoder.decode("ReF$qrq%TkI&Yza'DgU"), StringDecoder.decode("ZZN$SPw%vu"));
            } else
                Log.d(StringDecoder.decode("mHG$McU"), StringDecoder.decode("us"));
        }
    }

    public void createDate(int size, float scale, int count, int limit, String label, String name){
        Date d=new Date();

    }

    /**
     * Calls createLists with false and 762.
     */
    public void createDefaultLists(){
        createLists(false,762);
    }

    public void createLists(boolean flag, int count) {


        ArrayList<String> list = new ArrayList<>();

        ArrayList<Double> listNumbers = new ArrayList<>();

        ArrayList<Double> l2 = new ArrayList<>();

        ArrayList<String> kk = new ArrayList<>();

        ArrayList<String> l1 = new ArrayList<>();

        ArrayList<Float> list_ = new ArrayList<>();
        ArrayList<String> ll = new ArrayList<>();

        ArrayList<String> extra = new ArrayList<>();

    }
}
