/*
 * Diagnostic routines that print running sums, a 3 by 4 product table, list contents and map
 * entries, and emit debug log lines chosen by comparing clock reads. Helpers from other packages
 * do the collection work: ListFiller fills lists and builds keys, and MapHelper stores map
 * entries. Static setup calls on StringFormatter and MapHelper are exposed through resetFormatter
 * and prepareMapHelper. logElapsedAndCheckList runs printIteratorList before its timing check;
 * every method here returns nothing.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StringDecoder;

import text.StringFormatter;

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

public class LogReport {
    private void logElapsedAndCheckList(float ratio, float scale, boolean enabled, double weight,
                                        int count, double offset, double span, int limit, double stamp) {
        HashMap map = new HashMap();
        DecimalFormat df = new DecimalFormat();
        Manifest manifest = new Manifest();
        Date date = new Date();
        // The list is printed before the clock is read, so the time spent printing does not shift
        // the reference value.
        printIteratorList(true);
        // Each comparison below reads the clock again. Same-millisecond reads such as 500 and 500
        // take the middle branch, and a later read such as 501 takes the last one.
        long diagFill = System.currentTimeMillis();
        if (System.currentTimeMillis()<diagFill) {
            Log.d(StringDecoder.decode("rXQ$Z"),StringDecoder.decode("XwB$RRB%AqX&iRG'Qor"));
        } else if (System.currentTimeMillis()==diagFill){
            Log.d(StringDecoder.decode("FOT$Les%hDP&zh"),StringDecoder.decode("Ozb$cGY"));
        } else {
            Log.d(StringDecoder.decode("s_Y"),StringDecoder.decode("lpd$xZm%oNO&aXO'M"));
        }
    }

    private void printIteratorList(boolean enabled) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        JarException je = new JarException();
        DecimalFormat df = new DecimalFormat();
        DecimalFormat dfa = new DecimalFormat();
        DecimalFormat dfb = new DecimalFormat();
        DecimalFormat dfc = new DecimalFormat();
        DecimalFormat dfd = new DecimalFormat();
        DecimalFormat dfe = new DecimalFormat();
        DecimalFormat dff = new DecimalFormat();
        DecimalFormat dfg = new DecimalFormat();
        ArrayList list = new ArrayList();
        // The loop ends when fillList returns an index of 10 or more.
        for (int i=0;i<10;i=ListFiller.fillList("Str$ing",new StringBuilder(),i,list,i,1)){}
        Iterator it = list.iterator();
        while(it.hasNext()){
            // Elements must be Strings, or the cast throws ClassCastException.
            System.out.println((String)it.next());}
    }

    private void printMatrixAfterCheck(float ratio, String text, double weight, float scale,
                                       boolean enabled, String label, String tag) {
        HashMap map = new HashMap();
        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat sdfa = new SimpleDateFormat();
        ArrayList list = new ArrayList();
        try {
            Exception e = new Exception(StringDecoder.decode("xHU$vGs%XTk"));
        } catch (Exception e){
            throw new RuntimeException(e);
        }
        int[][] matrix = new int[3][4];
        for (int i=0;i<3;i++){
            for (int a=0;a<4;a++){
                // Each entry is the product of its 1-based row and column: row 3, column 4 gives
                // 3*4 = 12.
                matrix[i][a] = (i+1)*(a+1);
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][a], " ", System.out);
            }
            // Closes each of the three rows with a line break.
            System.out.println();
        }
    }

    public void countWithExceptions(int count, long stamp, float ratio, boolean enabled, double weight,
                                    boolean verbose, boolean debug) {
        Hashtable table = new Hashtable();
        ArrayList list = new ArrayList();
        Hashtable table0 = new Hashtable();
        try {
            Exception e = new Exception(StringDecoder.decode("bFW$TOQ%omn&v"));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
        try {
            Exception e = new Exception(StringDecoder.decode("aaU$bmg%aFf&K"));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
        int sum = 0;
        // Stops once the total reaches 5, which happens at 1+2+3 = 6, so 6 is printed.
        for (int i=1;i<=10;i++){
            sum+=i;
            if (sum>=5){
                break;
            }
        }
        System.out.println(sum);
    }

    public void prepareMapHelper(String text) {
        // All the work is delegated to MapHelper.prepare.
        MapHelper.prepare();
    }

    public void printOddSumAndMatrix(boolean enabled, long stamp, float ratio, boolean verbose,
                                     float scale, int count, long limit) {
        Date date = new Date();
        int sum = 0;
        for (int i=1;i<=10;i++){
            if (i%2!=0){
                sum+=i;
                System.out.println(sum);}}
        // Logged between the five sum lines and the table, so the log entry comes after the sums.
        Log.d(StringDecoder.decode("zLt$LX"), StringDecoder.decode("vhZ$_HK%EnP&_h_'p"));
        int[][] matrix = new int[3][4];
        for (int i=0;i<3;i++){
            for (int a=0;a<4;a++){
                matrix[i][a] = (i+1)*(a+1);
                // The separator string is passed with each value; the line break comes only after
                // the row's fourth value.
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][a], " ", System.out);
            }
            System.out.println();
        }
    }

    public void allocateManifests(int count) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        Manifest manifest0 = new Manifest();
    }

    public void logTimingCheck(String text, int count, double weight) {
        try {
            Exception e = new Exception(StringDecoder.decode("bOu$_zQ%AdM&agS'gTH"));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
        // The reference is one clock read. Each test below reads the clock again, so which message
        // is logged depends on whether a millisecond has passed since then.
        long diagFill = System.currentTimeMillis();
        if (System.currentTimeMillis()<diagFill) {
            Log.d(StringDecoder.decode("VDr$Vd"),StringDecoder.decode("MeU$AIQ"));
        } else if (System.currentTimeMillis()==diagFill){
            Log.d(StringDecoder.decode("Qjl$l"),StringDecoder.decode("IQY$v_I%nBE&Lbd's"));
        } else {
            Log.d(StringDecoder.decode("wEO"),StringDecoder.decode("IHB$Wdn%l_t&t"));
        }
    }

    public void resetFormatter(boolean enabled, String text, int count, float ratio, String label) {
        // All the work is delegated to StringFormatter.reset.
        StringFormatter.reset();
    }

    public void printMatrix(float ratio) {
        int[][] matrix = new int[3][4];
        for (int i=0;i<3;i++){
            for (int a=0;a<4;a++){
                matrix[i][a] = (i+1)*(a+1);
                // The first row prints 1 to 4 and the last row prints 3, 6, 9 and 12.
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][a], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logMapEntries(float ratio, String text, String label, boolean enabled, String tag,
                              long stamp, int count, boolean verbose, double weight) {
        ArrayList list = new ArrayList();
        JarException je = new JarException();
        // The timing log comes before the map is filled, so building the map does not affect which
        // branch runs.
        long diagFill = System.currentTimeMillis();
        if (System.currentTimeMillis()<diagFill) {
            Log.d(StringDecoder.decode("yLx$ZMB%iYL&T"),StringDecoder.decode("Lcd$JNr%ot"));
        } else if (System.currentTimeMillis()==diagFill){
            Log.d(StringDecoder.decode("gII$ugj%kZj"),StringDecoder.decode("QL"));
        } else {
            Log.d(StringDecoder.decode("bnM"),StringDecoder.decode("zNv$JUn%FrD&HzB"));
        }
        HashMap map = new HashMap();
        // the helper puts a generated key into the map and returns the next index
        for (int i=0;i<10;i=MapHelper.putEntry(i,map, ListFiller.buildKey("Key", new StringBuilder(),i),i,1)){}
        // HashMap iteration order follows key hashes, not insertion order, so entries may print in
        // a different order than they were put.
        Iterator it = map.entrySet().iterator();
        while(it.hasNext()){
            // Each entry prints through Map.Entry's toString, in key=value form.
            System.out.println(it.next());}
    }

    public void allocateHashtableBuffers(float ratio) {
        Hashtable table = new Hashtable();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public void printMatrixAndTiming(double weight, double scale, long stamp, float ratio,
                                     long span, long limit, long offset, int count) {
        int[][] matrix = new int[3][4];
        for (int i=0;i<3;i++){
            for (int a=0;a<4;a++){
                matrix[i][a] = (i+1)*(a+1);
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][a], " ", System.out);
            }
            System.out.println();
        }
        // The clock is read only after the table is printed. Equal reads pick the middle message,
        // and an advanced clock picks the last one.
        long diagFill = System.currentTimeMillis();
        if (System.currentTimeMillis()<diagFill) {
            Log.d(StringDecoder.decode("ZX_$GCg%GUc&Jdw"),StringDecoder.decode("QEE$S"));
        } else if (System.currentTimeMillis()==diagFill){
            Log.d(StringDecoder.decode("mEL$oix%c"),StringDecoder.decode("lBH$WVI%jnq&V_W'CIE"));
        } else {
            Log.d(StringDecoder.decode("zGk"),StringDecoder.decode("wNE$czV%j"));
        }
    }

    public void printMatrixAndPause(String text, double weight, double scale, String label, String tag,
                                    long stamp, double offset, long span, int count) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        HashMap map = new HashMap();
        DecimalFormat df = new DecimalFormat();
        Date date = new Date();
        // Builds and prints the same 3 by 4 product table as printMatrix.
        int[][] matrix = new int[3][4];
        for (int i=0;i<3;i++){
            for (int a=0;a<4;a++){
                matrix[i][a] = (i+1)*(a+1);
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][a], " ", System.out);
            }
            System.out.println();
        }
        for (int fld=0;fld< 93;fld++){}
    }

    public void allocateDates(double weight, String text, boolean enabled, int count, float ratio) {
        Date date = new Date();
        Date date0 = new Date();
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
    }
}
