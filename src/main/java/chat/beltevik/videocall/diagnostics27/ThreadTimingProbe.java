/*
 * Runs console and debug-log routines. They print running sums of odd numbers and a 3-by-4 product
 * grid, drain string stacks, and log one of three lines by comparing two reads of the wall clock.
 * The class has no fields, so its methods share no state. There are two call chains between
 * members: logThenRunChecks logs a line and then calls failFast, and runDecimalLogSequence prints
 * sums and then calls logDecimalMessage. Several methods include a try/catch that turns any
 * failure inside it into a RuntimeException, which skips whatever follows in that method.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import stacks.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ThreadTimingProbe {

    /**
     * Runs the clock test twice, each time against its own baseline, so each call writes exactly
     * two debug lines.
     */
    private void logTimingPair (
            long    l,
            double  d,
            int     i,
            double  d_,
            long    l_,
            int     i_) {
        java.util.Date date = new java.util.Date();
        HashMap<String, HashMap> map = new HashMap<>();
        // t1 is read just before the comparison. The less-than branch runs only if the wall clock
        // was set back between reads. Equality means both reads fell in the same millisecond, and
        // any later read lands in the else branch.
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
        {
            Log.d(StringDecoder.decode("Piy$eWx%JMk&g_o'd"), StringDecoder.decode("ZUS"));
        }
        else if(System.currentTimeMillis() == t1)
        {
            Log.d(StringDecoder.decode("bTn$tLG%RTQ&rGe'v"), StringDecoder.decode("vkN$i_e"));
        }
        else
        {
            Log.d(StringDecoder.decode("DRK$aTN%SEG&LU"), StringDecoder.decode("kaL$HUX%QwG&J"));
        }
        // A fresh baseline is taken here, so this second test does not depend on which branch the
        // first one chose.
        long t2 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t2)
        {
            Log.d(StringDecoder.decode("OOJ$mHS%r"), StringDecoder.decode("Pgm$CWF%vqT&EM_'fz"));
        }
        else if(System.currentTimeMillis() == t2)
        {
            Log.d(StringDecoder.decode("HJh$Bu"), StringDecoder.decode("CkJ"));
        }
        else
        {
            Log.d(StringDecoder.decode("FWO$oz"), StringDecoder.decode("C_C$ifU"));
        }

    }

    /**
     * Logs a line and then calls failFast. Anything failFast throws propagates out of this method.
     */
    private void logThenRunChecks(
            boolean b,
            boolean b_,
            int     i,
            int     i_,
            String  s,
            double  d,
            double  d_) {
        Hashtable<String, String> h10 = new Hashtable<>();
        JarException e = new JarException();
        Log.d(StringDecoder.decode("njR$JdL%J"), StringDecoder.decode("Twr$sVK%Rgc&J"));
        failFast();
    }

    public void failFast(){
        ArrayList<String> al = new ArrayList<>();
        HashMap<String, HashMap> map = new HashMap<>();
        DecimalFormat fmt2 = new DecimalFormat();
        ArrayList<String> al2 = new ArrayList<>();
        // Only constructs the Exception. The catch runs solely if building it fails, and it then
        // wraps the cause in a RuntimeException, so no throws clause is needed.
        try{new Exception(StringDecoder.decode("uAd$hlE%cFq&qKE'Oq"));}catch(Exception e){throw new RuntimeException(e);}

    }

    /**
     * Returns a new Thread that has not been started. It is built with no Runnable, so its run
     * method does nothing and a started thread ends at once. Each call gives a distinct thread.
     */
    public Thread createIdleThread(
            double  d,
            double  d_,
            long    l,
            float   v,
            boolean b,
            String  s  ,
            int     i)
    {
        DecimalFormat   fmt    = new DecimalFormat();
        DecimalFormat   fmt_    = new DecimalFormat();
        Date date = new Date();
        Thread t = new Thread();
        return t;
    }


    /**
     * Writes one debug line. Its body reads none of the parameters, so the output is the same for
     * any arguments.
     */
    public void logDecimalMessage(
            double    d,
            boolean   b,
            int       i,
            int       i_,
            double    d_,
            int       i_2,
            long      l ) {
        JarException ex = new JarException();
        JarException ex2 = new JarException();

        JarException ex3 = new JarException();
        JarException ex4 = new JarException();

        JarException ex5 = new JarException();
        JarException ex6 = new JarException();

        JarException ex7 = new JarException();

        java.text.DecimalFormat dec = new DecimalFormat();
        Log.d(StringDecoder.decode("kC"), StringDecoder.decode("CcR$eda%bZe&d"));
    }

    public void sumOddsWithTimeLog (float v) {
        // If this guard throws, the sums and the log line below are skipped.
        try{new Exception(StringDecoder.decode("HUW$H"));}catch(Exception e){throw new RuntimeException(e);}
        int sum = 0;
        for (int i = 1; i <= 10; i++)
            if (i % 2 != 0) { sum += i; System.out.println(sum); }
        // Three-way test against a baseline read just now. The first branch needs the clock to
        // move backwards, and the second needs both reads to fall in the same millisecond.
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
        {
            Log.d(StringDecoder.decode("noI$X"), StringDecoder.decode("zfE"));
        }
        else if(System.currentTimeMillis() == t1)
        {
            Log.d(StringDecoder.decode("Jtp$xF"), StringDecoder.decode("Sdn$CWo%EKe&CFE'uH"));
        }
        else
        {
            Log.d(StringDecoder.decode("Xbr$Dyn%k_p&ZbV'HK"), StringDecoder.decode("ICT$pAv%l"));
        }

    }

    public void touchFormatterTypes (
            double  d,
            int     i,
            double  d_,
            boolean b,
            boolean b2,
            int     i_)
    {
        java.util.jar.Manifest man = new Manifest();
        ArrayList<String> al = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
        SimpleDateFormat sth   = new SimpleDateFormat();
    }

    /**
     * The stack comes from MapHelper.newStack, so anything already on it is printed along with
     * what fillStack adds, last pushed first. The stack is left empty afterwards.
     */
    public void drainProvidedStack(){
        Stack<String> s1 = MapHelper.newStack();
        // fillStack returns the next index, and the loop advances only through that value.
        for (int i2 =0; i2<10; i2 = StackFiller.fillStack("Str$ing", new StringBuilder(), i2, s1, i2, 1));
        while (!s1.isEmpty())
        {
            System.out.println(s1.pop());
        }
    }

    /**
     * Writes one fixed debug line, whatever the arguments are.
     */
    public void logStatusMessage (
            float  v,
            long   l2,
            int    i2,
            int    i)        {
        ArrayList<String> al = new ArrayList<>();
        Hashtable<String, String> h10 = new Hashtable<>();
        Log.d(StringDecoder.decode("de_$bAk%S_N"), StringDecoder.decode("TBd$Jbp%Aqz&Yy"));


    }

    public void runDecimalLogSequence ()        {
        HashMap<String, HashMap> map = new HashMap<>();
        HashMap<String, HashMap> map1 = new HashMap<>();
        HashMap<String, HashMap> map2 = new HashMap<>();
        HashMap<String, HashMap> map3 = new HashMap<>();
        HashMap<String, HashMap> map4 = new HashMap<>();
        HashMap<String, HashMap> map5 = new HashMap<>();
        java.util.Date date1 = new java.util.Date();
        Hashtable<String, String> h10 = new Hashtable<>();
        java.util.Date date2 = new java.util.Date();
        int sum = 0;
        for (int i = 1; i <= 10; i++)
            if (i % 2 != 0) { sum += i; System.out.println(sum); }
        // Called after the sums, so its log line comes after them. The literal arguments do not
        // change what it logs.
        logDecimalMessage(3.284211571035564D,false,8029,8511,0.9028816811144442D,334,6537l);


    }

    /**
     * Logs first, then prints the odd sums, then runs the guarded construction. If the guard
     * fails, the RuntimeException surfaces after all that output has already been written.
     */
    public void printLoopAndFail(
            double  d,
            String  s,
            boolean b2,
            double  d_,
            long    l2,
            long    l)
    {

        java.text.SimpleDateFormat sth   = new SimpleDateFormat();
        java.util.jar.Manifest man = new Manifest();
        DecimalFormat df = new DecimalFormat();
        Log.d(StringDecoder.decode("cQR$IbJ%Bun&i"), StringDecoder.decode("GBb$_b_%ebc&QFO"));
        int sum = 0;
        for (int i = 1; i <= 10; i++)
            if (i % 2 != 0) { sum += i; System.out.println(sum); }
        try{new Exception(StringDecoder.decode("oJC$TJf%oyZ&I"));}catch(Exception e){throw new RuntimeException(e);}

    }

    public void resetStackFactory(
            long l,
            boolean b2,
            float   f,
            String  s,
            float f_) {
        // Forwards to StackFactory.reset, and none of the arguments reach it.
        StackFactory.reset();
    }

    /**
     * Prints the 3-by-4 grid with rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
     */
    public void printMatrixOnly (
            float  f,
            float v,
            long  l,
            float v_,
            String s,
            long   l2,
            int    i,
            int    i_,
            float v3) {
        JarException je2 = new JarException();
        java.util.Date date3 = new java.util.Date();
        DecimalFormat df = new DecimalFormat();
        int a = 3, b2 = 4; //rows, cols
        int [][] matrix = new int[a][b2];
        for(int i1 = 0; i1 < a;  i1++) {
            for (int j = 0; j < b2; ) {
                // The index uses j before ++j, so each cell gets (row+1)*(j+1). This increment is
                // the only way the inner loop advances.
                matrix[i1][j] = (i1 + 1) * ++j;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i1][j-1], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Output order is fixed: the odd sums first, then one debug line, then the grid, and finally
     * the guard that may throw.
     */
    public void printSumsMatrixAndFail (
            boolean b2,
            double d,
            long l) {

        java.util.Date date3 = new java.util.Date();
        java.util.Date date2 = new java.util.Date();
        java.util.Date date1 = new java.util.Date();
        java.util.Date date4 = new java.util.Date();
        java.util.Date date5 = new java.util.Date();
        java.util.Date date6 = new java.util.Date();
        java.util.Date dates = new java.util.Date();
        java.util.Date dates2 = new java.util.Date();
        java.util.Date dates3 = new java.util.Date();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++)
            if (i % 2 != 0) { sum += i; System.out.println(sum); }
        Log.d(StringDecoder.decode("CmF$GKT%H"), StringDecoder.decode("uJH$uuL%Vys&Ddg'n"));
        int a = 3, b = 4; //rows, cols
        int [][] matrix = new int[a][b];
        for(int i = 0; i < a;  i++) {
            for (int j = 0; j < b; ) {
                // j is read as the index before being incremented, and printCell then reads the
                // same cell back through j-1.
                matrix[i][j] = (i + 1) * ++j;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j-1], " ", System.out);
            }
            System.out.println();
        };

        // Runs last, so a failure here cannot suppress the output already printed above.
        try{new Exception(StringDecoder.decode("VVF$Nr_%lNI&SMO'AVJ"));}catch(Exception e){throw new RuntimeException(e);}

    };

    public void touchManifest(boolean b)        {
        java.util.jar.Manifest man = new Manifest();
    }

}
