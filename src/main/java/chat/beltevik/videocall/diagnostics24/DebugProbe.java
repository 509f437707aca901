/*
 * Writes fixed output to Android's debug log and to standard output: a running sum of odd numbers,
 * a 3-by-4 multiplication grid, the entries of a ten-key map, and one of three log lines picked by
 * comparing the clock with a threshold. Tags and messages come from StringDecoder.decode or
 * StringFormatter.format applied to literal strings, so the logged text depends on those helpers.
 * The methods share no fields and each call stands alone. runOddSums calls printDiagnostics first,
 * so its grid and sums come before the method's own sums.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.jar.JarException;

public class DebugProbe {

    public void runStartupChecks(boolean enabled, 
                                   int count,
                                   int limit,
                                   float scale,
                                   int offset,
                                   long timeout,
                                   float ratio,
                                   boolean verbose,
                                   float weight
    ) {
        // ListFiller.initialize runs before anything else in this method, ahead of both decode
        // calls.
        ListFiller.initialize();
    
        try {
            // The Exception is built but never thrown. The catch only sees an exception raised by
            // StringDecoder.decode, and it wraps that in a RuntimeException, which ends the method
            // before the loop runs.
            Exception exception = new Exception(StringDecoder.decode("SO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
        int counter=0;
    
        try {
            Exception exception = new Exception(StringDecoder.decode("ZPN$kBH%X"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
    
        // Counts from 0 up to 50 and leaves counter at 50. No other state changes.
        while(counter<50){
            counter++;
        }
    }
    


    public void logTimestamp(double amount,
                            float scale,
                            boolean enabled,
                            int count,
                            long time){
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        JarException error = new JarException();
        Log.d(StringDecoder.decode("Hbv$Csm%r"), StringDecoder.decode("LN_$AQc%sYn&DWw"));
    }
    public void logSessionState(long start,
                             double amount,
                             long end) {
        Hashtable table = new Hashtable();
        SimpleDateFormat format = new SimpleDateFormat();
        SimpleDateFormat otherFormat = new SimpleDateFormat();
        Log.d(StringDecoder.decode("ypl$_Ni%Ru"), StringDecoder.decode("rtB$RPy%tGU&ko"));
    }

    public void logMetrics(long time,
                            double x,
                            double y,
                            double z){
        Log.d(StringDecoder.decode("wpa$Fqu%LJx&ms"), StringDecoder.decode("ov"));
    }

    public StringBuilder createBuilder(
                                    int count,
                                    boolean flag,
                                    String text){
        StringBuilder builder = new StringBuilder();
        // Every call returns a new, empty builder, whatever the arguments are.
        return builder;
    }

    public Object createPlaceholder(String text, double amount){
        ArrayList list = new ArrayList();
        Date date = new Date();
        Object placeholder = new Object();
        // Returns a fresh Object on every call, so two results are never the same reference.
        return placeholder;
    }

    public void logClockCheck(String label) {
        // The threshold is compared with System.currentTimeMillis, so it is read as epoch
        // milliseconds. StackFiller.readTime takes a key assembled from StringFormatter.format and
        // MapHelper.convert.
        long threshold = StackFiller.readTime("YEt$O_C%Xov&AMu",StringFormatter.format("Jsu$kPY%B_w&bUu",MapHelper.convert("XTl$yi"),"bjU$l"));
        // The clock is read again for each test, so the two tests can see different instants.
        // Exactly one of the three Log.d calls runs.
        if (System.currentTimeMillis() < threshold) {
            Log.d(StringDecoder.decode("GAC$JZ_%HhT&Muj'Z"), StringDecoder.decode("UbG$rR"));
        } else if (System.currentTimeMillis() == threshold) {
            Log.d(StringDecoder.decode("FUn$Ecg%Jd"), StringDecoder.decode("DHa$ZNF%hLD&Dyk'Xm"));
        } else {
            Log.d(StringDecoder.decode("ubv$dyy%fi"), StringDecoder.decode("rSP$WX_%vhG"));
        }
    }

    public void printMapEntries(double x,
                                   double y,
                                   int width,
                                  int height) {
        DecimalFormat format = new DecimalFormat();
        HashMap entries = new HashMap();
    
        int index=0;
      
       // The loop depends on MapHelper.putAndAdvance returning the next index, with 1 passed as
       // the last argument. It stops once the returned value reaches 10.
       while(index<10){
           index = MapHelper.putAndAdvance(index,entries,ListFiller.buildKey("Key",new StringBuilder(),index),index,1);
       }
    
        // HashMap iteration follows hash order, not insertion order. Each entry prints through its
        // toString.
        Set entrySet = entries.entrySet();
        Iterator iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            System.out.println(entry);
        }
    
    }

    public void createTable(long time,
                             boolean flag,
                             String name,
                             double x,
                             float scale,
                             double y,
                             float ratio,
                             int count,
                             String label){
        Hashtable table = new Hashtable();
    }

    public Thread createThread(String name,
                               long delay,
                               String label){
        DecimalFormat format = new DecimalFormat();
        return new Thread();
    }

    public void createDateObjects(long time,
                                  boolean flag,
                                  int count,
                                  String text,
                                  float scale){
        SimpleDateFormat format = new SimpleDateFormat();
        Hashtable table = new Hashtable();
        JarException error = new JarException();
        Date date = new Date();
    }

    public void runOddSums(int start,
                           long time,
                           int end){
        // printDiagnostics writes its log line, sums and grid first, so the sums printed by this
        // method come after all of that.
        printDiagnostics();
        int sum=0;
        // Only odd i from 1 to 10 are added: 1, 3, 5, 7 and 9. This prints the running sums 1, 4,
        // 9, 16 and 25, one per line.
        for(int i=1;i<=10;i++){
            if(i%2!=0){
                sum+=i;
                System.out.println(sum);
            }
        }
    }

    public void initFormatter(boolean flag, long time){
        // Delegates to StringFormatter.initialize. None of the arguments is passed on.
        StringFormatter.initialize();
    }

    public void printDiagnostics() {
        // The tag is formatted from a pattern, a value from StackFactory.transform, and a literal.
        // The message is decoded separately.
        Log.d(StringFormatter.format("KDv$yGp%LP",StackFactory.transform("eea$Km"),"HDA$b"), StringDecoder.decode("SQT$Qey%ofz&Smx'NT"));
        int sum=0;
        for(int i=1;i<=10;i++){
            if(i%2!=0){
                sum+=i;
                System.out.println(sum);
            }
        }
        // Three rows of four ints, all zero until the loops below fill them.
        int[][] grid={
                new int[4],
                new int[4],
                new int[4]
        };

        for(int i=0;i<3;i++) {

            for(int j=0;j<4;j++) {
                grid[i][j] = j + 1;
                // Each cell ends as (j+1)*(i+1). For example, row i=2 prints 3 6 9 12, and the
                // full grid is 1 2 3 4 / 2 4 6 8 / 3 6 9 12.
                grid[i][j] = grid[i][j] * (i + 1);
                MatrixPrinter.printCell(new StringBuilder(),grid[i][j]," ",System.out);
            }
            // Ends each row after its four cells, which MatrixPrinter.printCell writes separated
            // by " ".
            System.out.println();
        }
    }

    public Object createObject(float x,
                               boolean flag,
                               float y,
                               String text,
                               boolean enabled,
                               int count){
        // Returns a new Object, whatever the six arguments are.
        return new Object();
    }

}
