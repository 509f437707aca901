/*
 * Sends fixed messages to Android's debug log and a 3-by-4 grid to standard output. Several
 * methods read System.currentTimeMillis twice and use the result to pick one of three log calls.
 * Tags and messages come from StringDecoder.decode applied to literals. The class has no fields.
 * runClockAndThread calls logClockOrder and then createThread in that order. createThread gets its
 * Thread from StackFactory.newThread, while createIdleThread returns a plain Thread with no task.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogProbe {

    public void createManifestLists(long time,
                                      boolean flag) {
          Hashtable table = new Hashtable();
          ArrayList list = new ArrayList();
          SimpleDateFormat format = new SimpleDateFormat();
          SimpleDateFormat otherFormat = new SimpleDateFormat();
    }

    public void printMatrix(String label){

        Hashtable table = new Hashtable();
        Hashtable secondTable = new Hashtable();
        Hashtable thirdTable = new Hashtable();
        SimpleDateFormat format = new SimpleDateFormat();

        // This log line comes before the grid, and the grid comes before the exception check at
        // the end.
        Log.d(StringDecoder.decode("QLs$vGg%h"), StringDecoder.decode("BsQ$ld"));
        int[][] n={
                new int[4],
                new int[4],
                new int[4]
        };

        for(int i=0;i<3;i++) {

            for(int j=0;j<4;j++) {
                // Each cell becomes (j+1)*(i+1), giving the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                n[i][j] = j + 1;
                n[i][j] = n[i][j] * (i + 1);
                MatrixPrinter.printCell(new StringBuilder(),n[i][j]," ",System.out);
            }
            System.out.println();
        }

        try {
             // The Exception is only constructed. The catch rethrows, wrapped in a
             // RuntimeException, only what StringDecoder.decode throws.
             Exception exception = new Exception(StringDecoder.decode("mGs$PAo%kKz&USW'sR"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockOrder(boolean flag,
                               double amount,
                               int count
    ) {

        // MapHelper.initialize runs before the count loop and the clock reads.
        MapHelper.initialize();
        int counter=0;
        // Counts up to 43. The clock is read only after this loop finishes.
        while(counter<43){
            counter++;
        }
        // start is read before both tests. The first branch runs only if the wall clock moves
        // backwards between reads, because currentTimeMillis follows system time. The second runs
        // when both reads land in the same millisecond. The third runs once at least one
        // millisecond has passed.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            Log.d(StringDecoder.decode("CIY$oLE%tRJ&Rq"), StringDecoder.decode("Gsh$Q"));
        }else if(System.currentTimeMillis()==start){
            Log.d(StringDecoder.decode("xL"), StringDecoder.decode("eE"));

        }else{
            Log.d(StringDecoder.decode("SFs$VwA%SBE&qwD'pB"), StringDecoder.decode("Fx_$aRa%kM"));

        }
    }

    public Thread createThread(long time,
                              float scale) {
        Date date = new Date();
        ArrayList list = new ArrayList();
        JarException error = new JarException();


        // Builds the thread from a literal and a decoded string. The Date, list and JarException
        // above have no effect on it.
        return StackFactory.newThread("gT",StringDecoder.decode("zdz$SO"));
    }

    public void logTimeCheck(String text,
                                  float scale,
                                  int count,
                                  boolean flag,
                                  float ratio,
                                  double amount,
                                  String label,
                                  boolean enabled) {

        int counter=0;
        // Counts up to 89 before the exception check and the clock comparison.
        while(counter<89){
            counter+=1;
        }

        try {
            Exception exception = new Exception(StringDecoder.decode("HiM$_GE%XKG&VJD'en"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }



        long start = System.currentTimeMillis();

        // Same three-way test as logClockOrder, with the clock read again for each comparison
        // after start.
        if (System.currentTimeMillis() < start) {

            Log.d(StringDecoder.decode("Kdw$Oda%a"), StringDecoder.decode("xXx$P"));
        }else if(System.currentTimeMillis()==start){

            Log.d(StringDecoder.decode("NlI$_T"), StringDecoder.decode("QEe$uDE"));

        }else{

            Log.d(StringDecoder.decode("UDf$GtC%GDT&Ibb'IId"), StringDecoder.decode("zyg$cqI%_zX&B"));

        }
    }

    public void logExceptionCheck(double amount) {

        Date date = new Date();
        ArrayList list = new ArrayList();
        DecimalFormat format = new DecimalFormat();
    
       
        try {
           Exception exception = new Exception(StringDecoder.decode("Ech$LhC%iZq&yxl'N"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached only if the decode in the try block did not throw.
        Log.d(StringDecoder.decode("eRd$DTp%aCo&g"), StringDecoder.decode("Sxv$cGk%UJi&E_p"));
    }


    public void spinWait(String text) {
          
       int num=0;
        // Runs 97 increments and returns. text plays no part.
        while (num<97){

            num++;
        
        }
    }

    public void createMaps(String text,
                                  boolean flag,
                                  boolean enabled,
                                  long start,
                                  long end){
        HashMap first = new HashMap();
        HashMap second = new HashMap();
        HashMap third = new HashMap();
    }

    public void logTableState(double amount,
                              String text,
                              int count,
                              double ratio,
                              long start,
                              long end){
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        Hashtable table = new Hashtable();
        Log.d(StringDecoder.decode("nwB$bax%N"), StringDecoder.decode("JiO$uBJ%gwT&zsD'i"));
        int counter=0;
        // Counts up to 7 after the log call, so the log line is written first.
        while(counter<7){
            counter++;
        }
    }

    public void runClockAndThread(String text,
                                  String label,
                                  double amount,
                                  long time){
        Date first = new Date();
        Date second = new Date();
        Date third = new Date();
        Date fourth = new Date();
        // The literal arguments have no effect, because logClockOrder reads none of its
        // parameters.
        logClockOrder(true,-3.228382346069689,9283);
        // The returned Thread is not stored or started here.
        createThread(836L,4.0771194f);
    }

    public void createCollections(int count){
        HashMap map = new HashMap();
        Manifest manifest = new Manifest();
        HashMap otherMap = new HashMap();
        SimpleDateFormat format = new SimpleDateFormat();
        ArrayList list = new ArrayList();
        int counter=0;
        // Counts up to 75 after building the local collections.
        while(counter<75){
            counter++;
        }
    }

    public Thread createIdleThread(float scale,
                                   int count,
                                   int limit,
                                   String text,
                                   double amount){
        Manifest manifest = new Manifest();
        // A Thread built with no Runnable does nothing if it is started.
        return new Thread();
    }

    public void runExceptionChecks(){
        ArrayList list = new ArrayList();
        try {
            // Two decode checks run before the loop. If either decode throws, it surfaces as a
            // RuntimeException and the count to 98 is skipped.
            Exception exception = new Exception(StringDecoder.decode("oGU$t"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int counter=0;

        try {
            Exception exception = new Exception(StringDecoder.decode("a_q$YOU%mlm"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        while(counter<98){
            counter++;
        }
    }

    public void initStackFiller(float x,
                                float y,
                                double amount,
                                int count,
                                long time,
                                int limit,
                                double ratio){
        // Only calls StackFiller.initialize. The seven arguments are not passed on.
        StackFiller.initialize();
    }

    public void createManifest(long time,
                               double amount){
        ArrayList list = new ArrayList();
        Manifest manifest = new Manifest();
        DecimalFormat format = new DecimalFormat();
    }
}
