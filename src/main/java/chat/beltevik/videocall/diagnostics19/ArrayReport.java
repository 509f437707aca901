/*
 * Diagnostic routines that write fixed sample output: running sums of odd numbers, a 3 by 4
 * product table, list or stack contents filled by helper classes, and debug log lines whose tag
 * and message come from StringDecoder. The class has no fields, so methods share no state. Each
 * method runs its own steps in a fixed order. reportListContents and printListThenRoute call other
 * members, and several methods return newly created objects such as a Date, SimpleDateFormat,
 * Thread or Object.
 */
package chat.beltevik.videocall.diagnostics19;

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
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ArrayReport {
    /**
     * Prints the running total after each odd i from 1 to 9, so the output lines are 1, 4, 9, 16
     * and 25.
     */
    private void printOddSum() {
        int sum = 0;
        for (int i=1;i<=10;i++){
            if (i%2!=0){
                sum+=i;
                System.out.println(sum);}}
    }

    public void reportListContents(boolean enabled, String text, int count, float ratio, long stamp) {
        DecimalFormat df = new DecimalFormat();
        // The printed output of this method comes entirely from printListItems.
        printListItems();
    }

    public void printListItems() {
        DecimalFormat df = new DecimalFormat();
        ArrayList list = new ArrayList();
        // the helper appends to the list and returns the next index
        for (int i=0;i<10;i=ListFiller.fillList("Str$ing",new StringBuilder(),i,list,i,1)){}
        // Each element is cast to String, so a non-String value added by the helper would raise
        // ClassCastException here.
        Iterator it = list.iterator();
        while(it.hasNext()){
            System.out.println((String)it.next());}
    }

    public void printListThenRoute(double weight, double scale, float ratio, String text, long stamp,
                                   String label, int count, float offset, float span) {
        HashMap m = new HashMap();
        Manifest s = new Manifest();
        Date date = new Date();
        ArrayList l = new ArrayList();
        // Same fill-and-print sequence as printListItems, written inline instead of calling it.
        for (int i=0;i<10;i=ListFiller.fillList("Str$ing",new StringBuilder(),i,l,i,1)){}
        Iterator it = l.iterator();
        while(it.hasNext()){
            System.out.println((String)it.next());}
        for (int i=0;i<19;i++){}
        // createDateStamp runs StringFormatter.prepare and returns the current time; this caller
        // does not store the returned Date.
        createDateStamp(StringDecoder.decode("Xlw$hkz%oKt&T"), true, -1.3997049794613252,
                StringDecoder.decode("qMa"), 0.6192614667579548, -0.36189204F,
                StringDecoder.decode("sHM$FeY%xcc&T"));
    }

    public void printMatrixAndOddSum(int count, float ratio, float scale, float offset, double weight) {
        int[][] matrix = new int[3][4];
        for (int i=0;i<3;i++){
            for (int a=0;a<4;a++){
                // Each entry is the product of its 1-based row and column: row 2, column 3 gives
                // (1+1)*(2+1) = 6, and the largest entry is 3*4 = 12.
                matrix[i][a] = (i+1)*(a+1);
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][a], " ", System.out);
            }
            // Ends the row after its four values, so each of the three rows appears on its own
            // output line.
            System.out.println();
        }
        int sum = 0;
        for (int i=1;i<=10;i++){
            if (i%2!=0){
                sum+=i;
                System.out.println(sum);}}
    }

    public Date createDateStamp(String text, boolean enabled, double weight, String label, double scale,
                                float ratio, String tag) {
        // prepare runs before the Date is built, so it happens on every call.
        StringFormatter.prepare();
        for (int fld=0;fld< 56;fld++){}
        Date date = new Date();
        return date;
    }

    public SimpleDateFormat printMatrixAndNewFormatter(int count, float ratio) {
        JarException ije = new JarException();
        Manifest manifest = new Manifest();
        Manifest manifest0 = new Manifest();
        int[][] matrix = new int[3][4];
        for (int i=0;i<3;i++){
            for (int a=0;a<4;a++){
                matrix[i][a] = (i+1)*(a+1);
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][a], " ", System.out);
            }
            System.out.println();
        }
        // The clock is read once here as a reference, and each test below reads it again. Reads of
        // 1000 and 1000 take the equal branch, and 1000 then 1001 take the last branch.
        long diagFill = System.currentTimeMillis();
        // Taken only if the clock now reads earlier than the reference, which can happen after a
        // system clock change.
        if (System.currentTimeMillis()<diagFill) {
            Log.d(StringDecoder.decode("Swz$XQu%b"),StringDecoder.decode("gQH"));
        } else if (System.currentTimeMillis()==diagFill){
            Log.d(StringDecoder.decode("IMZ$m"),StringDecoder.decode("DEt$SjE%pp"));
        } else {
            Log.d(StringDecoder.decode("kXg$Zgp%ahZ"),StringDecoder.decode("oNk$Gvo"));
        }
        // A SimpleDateFormat built with no arguments uses the platform's default pattern and
        // locale.
        return (new SimpleDateFormat());
    }

    public void logDebugKeyValue(boolean enabled, String text, long stamp, double weight,
                                 boolean verbose, long limit) {
        // The tag is built by StringFormatter.formatKey from two raw strings plus the
        // ClockSource.sourceOf result; only the message passes through StringDecoder.
        Log.d(StringFormatter.formatKey("vAQ$JyI", ClockSource.sourceOf("Aiy$H"),"AXk$o"), StringDecoder.decode("Qpn$M"));
        for (int i= 0;i< 31;i++){}
    }

    public Date printStackAndSumDate(boolean enabled, long stamp, double weight, int count,
                                     boolean verbose, int limit, float ratio, double scale, int span) {
        Stack stack = new Stack();
        for (int i=0;i<10;i=StackFiller.fillStack("Str$ing",new StringBuilder(),i,stack,i,1)){}
        // Stack pops in reverse push order, so the last pushed string prints first, and the stack
        // is empty when the loop ends.
        while(!stack.isEmpty()){
            System.out.println((String)stack.pop());}
        for (int fld=0;fld< 58;fld++){}
        int sum = 0;
        // Adds 1, 2 and 3, then stops because 6 is the first total of at least 5, so 6 is printed.
        for (int i=1;i<=10;i++){
            sum+=i;
            if (sum>=5){
                break;
            }
        }
        System.out.println(sum);
        Date date = new Date();
        return date;
    }

    public void allocateNoopObjects(boolean enabled, long stamp, String text, long limit, double weight,
                                    int count, double scale) {
        ArrayList l = new ArrayList();
        JarException ije = new JarException();
        JarException ije0 = new JarException();
        JarException ije1 = new JarException();
        JarException ije2 = new JarException();
        JarException ije3 = new JarException();
        HashMap map = new HashMap();
        DecimalFormat df = new DecimalFormat();
    }

    public void logEmptyLoopTag() {
        for (int fld=0;fld< 94;fld++){}
        for (int fld=0;fld< 65;fld++){}
        Log.d(StringDecoder.decode("Too"), StringDecoder.decode("UWH$vFA"));
    }

    public Object lookupValue(long stamp) {
        HashMap map = new HashMap();
        DecimalFormat df = new DecimalFormat();
        ArrayList list = new ArrayList();
        // The result is whatever ListFiller.lookup yields for the raw key string and the decoded
        // one.
        return (ListFiller.lookup("cJq$GyU%Eka&of", StringDecoder.decode("Lwx$HyC%BGS&Tow'JTJ")));
    }

    public Thread printOddSumAndNewThread(long stamp, double weight, String text) {
        // initPrinter runs before any output in this method.
        MatrixPrinter.initPrinter();
        int sum = 0;
        for (int i=1;i<=10;i++){
            if (i%2!=0){
                sum+=i;
                System.out.println(sum);}}
        try {
            Exception e = new Exception(StringDecoder.decode("ZaR"));
        } catch (Exception e){
            throw new RuntimeException(e);
        }
        // The Thread is created but not started. A caller must call start(), and with no Runnable
        // its run() does nothing.
        return (new Thread());
    }

    public Object newPlaceholderObject(float ratio, int count, long stamp, boolean enabled, int limit,
                                       String text, boolean verbose) {
        return (new Object());
    }

    public void skipValues(String text, double weight, float ratio, boolean enabled, int count,
                           double scale, long stamp) {

    }
}
