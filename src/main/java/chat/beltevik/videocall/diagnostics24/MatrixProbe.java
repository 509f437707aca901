/*
 * Prints fixed patterns to standard output and fixed messages to Android's debug log. The patterns
 * are strings popped from a Stack in reverse order, running sums of odd numbers, a 3-by-4
 * multiplication grid, and the contents of a list. printGridAndCheck chains a grid, a three-way
 * clock comparison and then printOddSums. logPrepared calls the nine-argument createManifestLists
 * before its own log call. No state is kept in fields. Log text comes from StringDecoder.decode,
 * StringFormatter.format or ClockSource.resolve applied to literal strings.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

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

public class MatrixProbe {

    private void drainStack(float scale,
                                 String text,
                                 int count,
                                 boolean flag){
        ArrayList list = new ArrayList();
        SimpleDateFormat format = new SimpleDateFormat();
        ArrayList otherList = new ArrayList();
        Hashtable table = new Hashtable();
    
      Stack stack=new Stack();
      
      int i=0;
      while(i<10){
         // StackFiller.pushAndAdvance is expected to push an element and return the next index,
         // with 1 passed as the step. The loop stops once the returned value reaches 10.
         i=StackFiller.pushAndAdvance("Str$ing",new StringBuilder(),i,stack,i,1);
      }
      
      // Stack pops in LIFO order, so the last string pushed prints first. The cast throws
      // ClassCastException if any element is not a String.
      while(!stack.isEmpty()){
          System.out.println((String) stack.pop());
      }
        // Logged only after the stack has been fully drained.
        Log.d(StringDecoder.decode("SSl$AKs%snb"), StringDecoder.decode("hKj$JfP%pxP&xPq'm"));
    }


    public void printOddSums(float x,
                                  int count,
                                  float y,
                                  float z,
                                  float w,
                                  float scale,
                                  int limit){
        // StackFiller.initialize runs before the sums are printed.
        StackFiller.initialize();
         int value=0;
         int sum=0;
         while(value<10){
            value+=1;
            // check is true for even values, so only 1, 3, 5, 7 and 9 are added. The printed
            // running sums are 1, 4, 9, 16 and 25.
            boolean check=value%2==0;
            if(!check){
                sum+=value;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("EJB$WgW%pDj&z_f"), StringDecoder.decode("Vck$kgV%CHx&ajh"));
    
        try {
            // The Exception is only constructed. A failure inside decode is rethrown as a
            // RuntimeException after the sums and the log line have already been written.
            Exception exception = new Exception(StringDecoder.decode("sbT$Zdu%isz&zjD"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void createHashtable(long time,
                                    int count,
                                    double amount,
                                    int limit){
        Hashtable table = new Hashtable();
        JarException error = new JarException();
    }

    public void createDateFormats(int count,
                                   float scale,
                                   long time,
                                   double x,
                                   double y,
                                   int limit,
                                   boolean flag,
                                   int offset,
                                   float ratio){
        SimpleDateFormat first = new SimpleDateFormat();
        SimpleDateFormat second = new SimpleDateFormat();
        SimpleDateFormat third = new SimpleDateFormat();
        SimpleDateFormat fourth = new SimpleDateFormat();
        SimpleDateFormat fifth = new SimpleDateFormat();
        SimpleDateFormat sixth = new SimpleDateFormat();
        HashMap map = new HashMap();

        int counter=0;
        // Counts up to 72 after the six formats and the map are created.
        while(counter<72){
           counter+=1;
        }
    }

    public void printGridAndCheck(String text,
                                                             float scale,
                                                             long time,
                                                             int count,
                                                             double amount) {

        Date date = new Date();

        int[][] n={
                new int[4],
                new int[4],
                new int[4]
        };

        for(int i=0;i<3;i++) {

            for(int j=0;j<4;j++) {
                n[i][j] = j + 1;
                // Each cell becomes (j+1)*(i+1). For example, row i=1 prints 2 4 6 8.
                n[i][j] = n[i][j] * (i + 1);
                MatrixPrinter.printCell(new StringBuilder(),n[i][j]," ",System.out);
            }
            System.out.println();

        }


        // start is read after the grid prints. Equal readings, within the same millisecond, take
        // the middle branch. A later reading takes the last branch. The first branch needs the
        // system clock to step backwards.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            Log.d(StringDecoder.decode("jw_$sSv%sU_&Mqv'R"), StringDecoder.decode("yWl"));
        }else if(System.currentTimeMillis()==start){
            Log.d(StringDecoder.decode("Ybx$PE"), StringDecoder.decode("z_a$Nzc"));

        }else{
            Log.d(StringDecoder.decode("SzO$aTg%aDp&YZI'vBX"), StringDecoder.decode("csY$pn"));

        }
        // printOddSums reads none of its parameters, so these literals do not change its output.
        // It prints 1, 4, 9, 16 and 25 and then logs.
        this.printOddSums(-1.7147623f,  4953,  .7839137f,  -.4626696f,  .23094243f,  -1.4710526f,  5406);
    }

    public void printListAndGrid(float scale,
                                                    int count,
                                                    String text,
                                                    String label,
                                                    float ratio){

       // The list comes from ListFiller.newList with a literal and a decoded string. It is then
       // filled with ten elements.
       ArrayList list = ListFiller.newList("SHQ$RXM%tPc&CD",StringDecoder.decode("PMk$xna%JZ"));
        
       int i=0;
       while(i<10){
           // The loop relies on ListFiller.addAndAdvance returning the next index, and it stops at
           // 10.
           i=ListFiller.addAndAdvance("Str$ing",new StringBuilder(),i,list,i,1);
       }
       
       // ArrayList iterates in index order, so elements print in the order they were added. Each
       // element is cast to String.
       Iterator iterator = list.iterator();
       while(iterator.hasNext()){
           System.out.println((String) iterator.next());
       }
    
    
        Log.d(StringDecoder.decode("tvZ$NcU%cnx&j"), StringDecoder.decode("kWB$gkV%VoR&v"));
        int[][] n={
                new int[4],
                new int[4],
                new int[4]
        };
    
        // The counter is named i2 because i is already declared in this method's scope.
        for(int i2=0;i2<3;i2++) {
        
            for(int j=0;j<4;j++) {
                n[i2][j] = j + 1;
                n[i2][j] = n[i2][j] * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(),n[i2][j]," ",System.out);
            }
            System.out.println();
        
        }
    
    
    }
    
    
    public void printGrid(int count,
                                       boolean flag,
                                       double amount,
                                       boolean enabled){
        JarException error = new JarException();
        DecimalFormat format = new DecimalFormat();
        Manifest manifest = new Manifest();
        int[][] n={
                new int[4],
                new int[4],
                new int[4]
        };
    
        for(int i=0;i<3;i++) {
        
            for(int j=0;j<4;j++) {
                n[i][j] = j + 1;
                n[i][j] = n[i][j] * (i + 1);
                // Produces the same grid as the other grid methods: rows 1 2 3 4, 2 4 6 8 and 3 6
                // 9 12.
                MatrixPrinter.printCell(new StringBuilder(),n[i][j]," ",System.out);
            }
            System.out.println();
        
        }
    }

    public void stubHook(float x,
                          float y,
                          long start,
                          double amount,
                          boolean flag,
                          long end,
                          String s,
                          long time,
                          boolean enabled){

    }
    public void logHeader() {

        // The tag comes from ClockSource.resolve, not from StringDecoder.decode. Only the message
        // is decoded.
        Log.d(ClockSource.resolve("xrk$ysy%UuI&Y"), StringDecoder.decode("RRj$ov"));

    }
    public void initFactory(){

        // Only delegates to StackFactory.initialize.
        StackFactory.initialize();
        
    }
    
    public void logPrepared(long time,
                              boolean flag){
        // Six of the nine arguments are decoded strings, so each decode runs before
        // createManifestLists is entered. The log call runs only after that method returns.
        this.createManifestLists(false,StringDecoder.decode("pJT"),StringDecoder.decode("skg$eOH%dM"),StringDecoder.decode("uwt$gPx"),3.124633f,true,7453L,StringDecoder.decode("NZN$WkG%KP"),-1.5807835f);
        Log.d(StringDecoder.decode("IBA$tmw%Fk"), StringDecoder.decode("DGE$JZ"));
        
    }
    
    public void createManifestLists(boolean flag,
                                      String first,
                                      String second,
                                      String third,
                                      float scale,
                                      boolean enabled,
                                      long time,
                                      String label,
                                      float ratio){
        // Builds three local objects and returns. None of the nine arguments is read.
        ArrayList list = new ArrayList();
        Manifest manifest = new Manifest();
        JarException error = new JarException();
    }

    public void logHashtables(int count,
                               boolean flag,
                               int limit,
                               float scale,
                               boolean enabled,
                               int offset,
                               boolean active,
                               float ratio,
                               String label){
        DecimalFormat format = new DecimalFormat();
        Hashtable first = new Hashtable();
        Hashtable second = new Hashtable();
        Hashtable third = new Hashtable();
        Hashtable fourth = new Hashtable();
        Hashtable fifth = new Hashtable();
        Hashtable sixth = new Hashtable();
        Hashtable seventh = new Hashtable();
        DecimalFormat otherFormat = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // The tag is formatted from a pattern, a decoded string and a literal. The seven
        // Hashtables and three formats above have no part in what is logged.
        Log.d(StringFormatter.format("K_i$jOl%KZ",StringDecoder.decode("Hle$CZq%dEH&YqX"),"QZI$aLM%SZ"), StringDecoder.decode("sKT$hiA%KOW&m"));
    }

    public void logFormatted(int count,
                              double amount,
                              float x,
                              float y,
                              String text){
        ArrayList list = new ArrayList();
        DecimalFormat format = new DecimalFormat();
        // Logs one decoded tag and message. The local list and format are not used in the call.
        Log.d(StringDecoder.decode("K_p$Xzj%RUO&ioi'g"), StringDecoder.decode("PRB$DCF%vGu&mSU'Ga"));
    }

    private void noop() {

    }
    
}
