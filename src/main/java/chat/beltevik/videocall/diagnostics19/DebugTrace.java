/*
 * Diagnostic routines that print sample data and emit debug log lines: running sums, a 3 by 4
 * product table, and list or stack contents filled by the StackFiller and ListFiller helpers.
 * Several methods compare fresh System.currentTimeMillis reads against a reference time and log
 * one of three decoded messages depending on the result. The class has no fields, so methods share
 * no state. logStartupAndCheck calls allocateManifest, triggerStringBuilderCheck calls
 * newBufferOrFail, and other methods return new objects such as a StringBuilder, Thread or Object.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import factory.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugTrace {
    private void logTimeAndSumOdds(boolean enabled, boolean verbose, boolean debug,
                                   boolean strict, int count, float ratio, int limit, long stamp) {
        Manifest manifest = new Manifest();
        Hashtable table = new Hashtable();
        ArrayList list = new ArrayList();
        // The reference time comes from StackFiller.readTime instead of the clock, so which branch
        // runs depends on how that value compares with each fresh clock read below.
        long diagFill = StackFiller.readTime("Yrt$gp", StringDecoder.decode("io"));
        // Reads the clock separately from the next test, so the two comparisons can see different
        // times.
        if (System.currentTimeMillis()<diagFill) {
            Log.d(StringDecoder.decode("LDX$Fng%JcT"),StringDecoder.decode("wEg$ycV%Yr"));
        } else if (System.currentTimeMillis()==diagFill){
            Log.d(StringDecoder.decode("SZf$NXG%EXA&r"),StringDecoder.decode("QwB$kS_%E"));
        } else {
            Log.d(StringDecoder.decode("Gad$OUf"),StringDecoder.decode("om_$RT"));
        }
        int sum = 0;
        // The running odd sums 1, 4, 9, 16 and 25 print after the log line.
        for (int i=1;i<=10;i++){
            if (i%2!=0){
                sum+=i;
                System.out.println(sum);}}
    }

    private StringBuilder buildOddSumBuffer(int count) {
        DecimalFormat df = new DecimalFormat();
        DecimalFormat dfa = new DecimalFormat();
        DecimalFormat dfb = new DecimalFormat();
        DecimalFormat dfc = new DecimalFormat();
        DecimalFormat dfd = new DecimalFormat();
        DecimalFormat dfe = new DecimalFormat();
        DecimalFormat dff = new DecimalFormat();
        DecimalFormat dfg = new DecimalFormat();
        ArrayList list = new ArrayList();
        int sum = 0;
        for (int i=1;i<=10;i++){
            if (i%2!=0){
                sum+=i;
                System.out.println(sum);}}

        try {
            Exception e = new Exception(StringDecoder.decode("DFa"));
        } catch (Exception e){
            throw new RuntimeException(e);
        }
        // The running sums go only to standard output; the builder returned here starts empty.
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    private void printStackItems(float ratio, float scale, double weight) {
        DecimalFormat df = new DecimalFormat();
        DecimalFormat dfa = new DecimalFormat();
        Stack stack = new Stack();
        // the helper pushes onto the stack and returns the next index
        for (int i=0;i<10;i=StackFiller.fillStack("Str$ing",new StringBuilder(),i,stack,i,1)){}
        // Popping prints the strings in reverse push order and leaves the stack empty when the
        // loop ends.
        while(!stack.isEmpty()){
            System.out.println((String)stack.pop());}
    }

    public Object printStackEntries(String text, boolean enabled, float ratio, long stamp, int count,
                                    boolean verbose, long limit) {
        HashMap map = new HashMap();
        Manifest manifest = new Manifest();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Stack stack = new Stack();
        // Same fill-and-pop sequence as printStackItems, written inline.
        for (int i=0;i<10;i=StackFiller.fillStack("Str$ing",new StringBuilder(),i,stack,i,1)){}
        while(!stack.isEmpty()){
            System.out.println((String)stack.pop());}
        int sum = 0;
        // The loop stops at i = 3 because 1+2+3 = 6 is the first total of at least 5, so 6 is
        // printed.
        for (int i=1;i<=10;i++){
            sum+=i;
            if (sum>=5){
                break;
            }
        }
        System.out.println(sum);
        // Returns a new plain Object on each call.
        return (new Object());
    }

    public void logStartupAndCheck(boolean enabled, long stamp, long limit) {
        // The tag comes from MatrixPrinter.tagOf applied to the raw string, and the message is
        // decoded. allocateManifest runs only after this log call.
        Log.d(MatrixPrinter.tagOf("izd$Qzi%tck&BTA'bpL"),StringDecoder.decode("lWX$QQd%ywr&VC"));
        allocateManifest(9243,9848);
    }

    public void triggerStringBuilderCheck(float ratio, float scale) {
        Manifest manifest = new Manifest();
        JarException je = new JarException();
        DecimalFormat arrayScaleTracer = new DecimalFormat();
        DecimalFormat print = new DecimalFormat();
        DecimalFormat localResult = new DecimalFormat();
        DecimalFormat arrayUnit = new DecimalFormat();
        // The StringBuilder returned by newBufferOrFail is not kept by this caller.
        newBufferOrFail(3.0191059593564433, StringDecoder.decode("yUC$tET%o"),322, -0.6168165F, StringDecoder.decode("kud$Ui"),5307L);
    }

    public Thread printListAndLookup(float ratio, float scale, boolean enabled) {
        Manifest manifest = new Manifest();
        DecimalFormat arrayScaleTracer = new DecimalFormat();
        HashMap map = new HashMap();
        HashMap map0 = new HashMap();
        HashMap map1 = new HashMap();
        JarException je0 = new JarException();
        ArrayList list = new ArrayList();
        // ListFiller.fillList appends an item and returns the next index, so the loop ends once
        // that index reaches 10 or more.
        for (int i=0;i<10;i=ListFiller.fillList("Str$ing",new StringBuilder(),i,list,i,1)){}
        Iterator it = list.iterator();
        while(it.hasNext()){
            // The cast to String throws ClassCastException if the list holds any other type.
            System.out.println((String)it.next());}
        // The returned Thread comes from StackFactory.createThread, called with one raw string and
        // one decoded string.
        return (StackFactory.createThread("TxX$Uxc%OPL&ccl", StringDecoder.decode("LSm$LqN%FES")));
    }

    public void logSumAndTiming(String text, long stamp, long limit, double weight, double scale,
                                double offset, float ratio, long span) {
        Hashtable table = new Hashtable();
        int sum = 0;
        // The loop breaks after adding 1, 2 and 3, leaving sum at 6.
        for (int i=1;i<=10;i++){
            sum+=i;
            if (sum>=5){
                break;
            }
        }
        System.out.println(sum);
        // The reference time comes from StackFiller.readTime, called with one raw string and one
        // decoded string, and is compared below with fresh clock reads.
        long diagFill = StackFiller.readTime("gjH$Nbc%xu_&eT", StringDecoder.decode("bKC$upk%DUt&z"));
        if (System.currentTimeMillis()<diagFill) {
            Log.d(StringDecoder.decode("Chf$W_w%_fg&_W"),StringDecoder.decode("kra"));
        } else if (System.currentTimeMillis()==diagFill){
            Log.d(StringDecoder.decode("p_p$ETd%cFG&pIy'jWC"),StringDecoder.decode("Z_Q$ZQw%Wno&sDV'pH"));
        } else {
            Log.d(StringDecoder.decode("Gqx$hyY%PDg&LM"),StringDecoder.decode("ZCw$_ie%OnO&hXT'y"));
        }
        // Runs on every call, after whichever timing branch was taken.
        Log.d(StringDecoder.decode("cop$y"),StringDecoder.decode("lZy$cho%AqV&r"));
    }

    public void logDebugMessage(float ratio, float scale, boolean enabled, String text) {
        HashMap map = new HashMap();
        Hashtable table0 = new Hashtable();
        Log.d(StringDecoder.decode("Tnv"), StringDecoder.decode("RqU$gLs%gjI&yg_'Or"));
    }

    public void failOnException(double weight, boolean enabled) {
        HashMap map = new HashMap();
        Manifest manifest = new Manifest();
        Date date = new Date();
        Hashtable table = new Hashtable();
        try {
            Exception e = new Exception(StringDecoder.decode("cXp$bAI%Q_q&taf"));
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new, empty StringBuilder, so callers never share one buffer.
     */
    public StringBuilder newBufferOrFail(double weight, String text, int count, float ratio,
                                         String label, long stamp) {
        try {
            Exception e = new Exception(StringDecoder.decode("EKO$vDU%sOJ&OXs"));
        } catch (Exception e){
            throw new RuntimeException(e);
        }
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void printMatrixAndTiming(boolean enabled, int count, boolean verbose, boolean debug,
                                     long stamp, float ratio, boolean strict) {
        DecimalFormat df = new DecimalFormat();
        HashMap map = new HashMap();
        HashMap map0 = new HashMap();
        try {
            Exception e = new Exception(StringDecoder.decode("jBq$qEG%bNS"));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
        Stack stack = new Stack();
        // Output order is the popped stack contents first, then the table, then one timing log
        // line.
        for (int i=0;i<10;i=StackFiller.fillStack("Str$ing",new StringBuilder(),i,stack,i,1)){}
        while(!stack.isEmpty()){
            System.out.println((String)stack.pop());}
        int[][] matrix = new int[3][4];
        for (int i=0;i<3;i++){
            for (int a=0;a<4;a++){
                // The values per row are (row+1)*(col+1): 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                matrix[i][a] = (i+1)*(a+1);
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][a], " ", System.out);
            }
            System.out.println();
        }
        // If both reads fall in the same millisecond, the middle log call runs. If the clock has
        // advanced by the second or third read, the last one runs.
        long diagFill = System.currentTimeMillis();
        if (System.currentTimeMillis()<diagFill) {
            Log.d(StringDecoder.decode("RR_$QjZ%Sin&DBq"),StringDecoder.decode("QNL$pYC%nkW&N"));
        } else if (System.currentTimeMillis()==diagFill){
            Log.d(StringDecoder.decode("pNh$shT%U"),StringDecoder.decode("wTu$eQG%xgx&SW"));
        } else {
            Log.d(StringDecoder.decode("hvr$Wbi%rhm&NIN'e"),StringDecoder.decode("WzT$lVT%_HD"));
        }
    }

    private void createEmptyList(boolean enabled, float ratio, String text, long stamp, int count,
                                 int limit) {
        ArrayList list = new ArrayList();
    }

    public void allocateJarExceptions(String text, boolean enabled, int count) {
        JarException je = new JarException();
        JarException je0 = new JarException();
        JarException je1 = new JarException();
        JarException je2 = new JarException();
        JarException je3 = new JarException();
        JarException je4 = new JarException();
        JarException je5 = new JarException();
    }

    public void allocateManifest(int count, int limit) {
        Manifest manifest = new Manifest();
    }
}
