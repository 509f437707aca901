/*
 * Prints fixed console output (the 3-by-4 product table, capped and odd running sums, odd values
 * from a small array, helper-built lists) and writes debug lines through android.util.Log with
 * decoded tags and messages. Some of those lines are chosen by comparing the clock with a
 * timestamp taken moments before. Several methods build an Exception inside a try block and
 * rethrow any failure from that step as a RuntimeException, which stops the rest of the method.
 * The class has no fields. runOddSumPipeline calls StringFormatter.setUp and then
 * printOddSumWithReset, which resets StackFiller, while logAndWait starts with
 * StringFormatter.tearDown.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixLogger {
    /**
     * Writes one decoded debug line after creating its local objects.
     */
    private void logSetup(double v, int x, double v1, int i, int hashtable, boolean b, long manifest) {
        Hashtable temp = new Hashtable();
        Hashtable temp2 = new Hashtable();
        Manifest temp3 = new Manifest();
        Map temp4 = new HashMap();
        DecimalFormat temp5 = new DecimalFormat();
        Log.d(StringDecoder.decode("IwB$whU%V_H&Ujr'g"), StringDecoder.decode("mUW$ffV%brP&kAv"));
    }

    /**
     * Fills a list through ListFiller.addAndStep, ending when the returned index reaches 10, then
     * prints the strings in insertion order.
     */
    public void printStringEntries(long s, int n, boolean m, double z) {
        DecimalFormat temp = new DecimalFormat();
        Manifest temp2 = new Manifest();
        List<String> myList = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, myList, i, 1)) {
        }
        for (String s1 : myList) {
            System.out.println(s1);
        }
    }

    /**
     * Runs two separate clock checks, each logging one of three lines (earlier, same millisecond,
     * later than a timestamp read just before), and then a final unconditional line. A call that
     * completes therefore writes three debug lines.
     */
    public void logTimeComparisons(String alpha, int hashtable, int t) {
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("qoL$J_D%ak"), StringDecoder.decode("xmQ$NM"));
        } else if(System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("MXP$NCe%UMl&q_x'n"), StringDecoder.decode("UDA$BxL%DEE"));
        } else {
            Log.d(StringDecoder.decode("sJi$rNP%a"), StringDecoder.decode("MkX$Lx"));
        }
        long f = System.currentTimeMillis();
        if(System.currentTimeMillis() < f) {
            Log.d(StringDecoder.decode("Zte"), StringDecoder.decode("Ofs$Pfq%wFk&PsU'O"));
        } else if(System.currentTimeMillis() == f) {
            Log.d(StringDecoder.decode("dks$lmn%wWZ&EO"), StringDecoder.decode("HRU$hOV%tP"));
        } else {
            Log.d(StringDecoder.decode("sTD$LEK%uyI&PeR"), StringDecoder.decode("Kux"));
        }
        Log.d(StringDecoder.decode("BDt$Gjz%SHH"), StringDecoder.decode("fiP$YKL%rv"));
    }

    /**
     * First prints the odd running totals 1, 4, 9, 16, 25, then runs two separate clock
     * comparisons that log one line each. The sums print before any log line.
     */
    public void printOddSumAndTimes(boolean b, int age, long endTime, float y, int startIndex, float k, double hours, double i1) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("AUb$VdO%cHi&VTw'oYt"), StringDecoder.decode("UW_$umu%zj"));
        } else if(System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("INS"), StringDecoder.decode("C_G$uFf%wf_&ELO'u"));
        } else {
            Log.d(StringDecoder.decode("BtW$ha"), StringDecoder.decode("tHW$l"));
        }
        long m = System.currentTimeMillis();
        if(System.currentTimeMillis() < m) {
            Log.d(StringDecoder.decode("ZxA$jau%hHE&q"), StringDecoder.decode("pF_$Kpj%B"));
        } else if(System.currentTimeMillis() == m) {
            Log.d(StringDecoder.decode("GSd$_Dp%scM&oA_'i"), StringDecoder.decode("BUo$_l"));
        } else {
            Log.d(StringDecoder.decode("Nmh$gVS%qHn&_p"), StringDecoder.decode("NUX$K"));
        }
    }

    /**
     * Prints the product table, then the odd entries of {1, 2, 3, 4, 5}, which are 1, 3 and 5.
     */
    public void printMatrixAndSums(String n, boolean m, String l, String p, float s, String r, int id) {
        Date temp = new Date();
        List temp2 = new ArrayList();
        DecimalFormat temp3 = new DecimalFormat();
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
        int[] arr = {1, 2, 3, 4, 5};
        for(int val : arr){
            if(val % 2 != 0){
                System.out.println(val);
            }
        }
        // The Exception is only constructed, not thrown. The catch runs only if decode or the
        // constructor fails, and then the RuntimeException escapes before the capped sum below (1,
        // 3, 6, printing 6) is reached.
        try{
            new Exception(StringDecoder.decode("ear$Toc%qoO&DRp'H"));
        }catch(Exception h){throw new RuntimeException(h);}
        int sum = 0;
        for(int a = 1 ; a <= 10; a++) {
            sum += a;
            if(sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void allocateHelpers(float cutoff, float min, float p, boolean n, long myName, boolean negative) {
        JarException temp = new JarException();
        DecimalFormat temp2 = new DecimalFormat();
        Hashtable temp3 = new Hashtable();
    }

    /**
     * Delegates entirely to ListFiller.reset.
     */
    public void refreshState(int i, boolean size, String sum, float alpha, float number, String iter, double e) {
        ListFiller.reset();
    }

    /**
     * Prints the same 3-by-4 table as printMatrixAndSums, with no sums after it.
     */
    public void printMatrixCounter(float v, double min) {
        JarException temp = new JarException();
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
        for (int b=0;b<8;b++) {}
    }

    /**
     * Calls StackFiller.resetState before computing the sums, then prints the running totals of
     * odd numbers up to 10: 1, 4, 9, 16, 25.
     */
    public void printOddSumWithReset(long length, double range) {
        StackFiller.resetState();
        int sum = 0;
        for (int iterations = 1; iterations <= 10; iterations++) {
            if (iterations % 2 != 0) {
                sum += iterations;
                System.out.println(sum);
            }
        }
    }

    /**
     * The order is StringFormatter.setUp, then the guarded Exception construction, then
     * printOddSumWithReset with fixed arguments. If the guarded step rethrows, the sums are never
     * printed.
     */
    public void runOddSumPipeline(float legendary, double timeScale, int mythicHits, boolean infinite, double humongous, boolean isHit, float earth) {
        StringFormatter.setUp();
        try{
            new Exception(StringDecoder.decode("taJ$j"));
        }catch(Exception j){throw new RuntimeException(j);}
        printOddSumWithReset(9776L, -3.8577741311596894d);
    }

    /**
     * Calls StringFormatter.tearDown first. If the guarded Exception construction then fails, the
     * RuntimeException is thrown before the debug line is logged.
     */
    public void logAndWait(int cache, boolean isEnabled) {
        StringFormatter.tearDown();
        try{
            new Exception(StringDecoder.decode("fkh$xZl"));
        }catch(Exception e){throw new RuntimeException(e);}
        Log.d(StringDecoder.decode("KwZ$qIn%a"), StringDecoder.decode("Rol$BDK%D"));
        for (int c=0;c<84;c++) {
        }
    }

    /**
     * Logs one decoded line, then runs the capped sum that stops once the total reaches 5 (1, 3,
     * 6) and prints 6.
     */
    public void printSumToLimit() {
        Log.d(StringDecoder.decode("tcb$_tx%rDc&JF"), StringDecoder.decode("IZK$Vkp%QVi&hxi'xzM"));
        for (int d=0;d<40;d++) {
        }
        int sum = 0;
        for(int a = 1 ; a <= 10; a++) {
            sum += a;
            if(sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * The table is fully printed before the guarded step, so if that step rethrows, the console
     * already shows all three rows.
     */
    public void printMatrixThenFail(double count, double x1, String id, float startIndex, int end, long duration) {
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
        for (int e=0;e<2;e++) {
        }
        try{
            new Exception(StringDecoder.decode("YYk$unE%_M"));
        }catch(Exception y){throw new RuntimeException(y);}
    }

    /**
     * Prints the product table, runs the guarded Exception construction, and returns a new empty
     * Properties. None of the table values are stored in it.
     */
    public Properties buildMatrixProperties(float end) {
        JarException temp = new JarException();
        JarException temp2 = new JarException();
        JarException temp3 = new JarException();
        JarException temp4 = new JarException();
        JarException temp5 = new JarException();
        JarException temp6 = new JarException();
        JarException temp7 = new JarException();
        Map temp8 = new HashMap();
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
        try{
            new Exception(StringDecoder.decode("RRl$LUC%T"));
        }catch(Exception o){throw new RuntimeException(o);}
        return new Properties();
    }

    public void touchDate(String r, float value, int count, String q, double p) {
        Date temp = new Date();
    }
}
