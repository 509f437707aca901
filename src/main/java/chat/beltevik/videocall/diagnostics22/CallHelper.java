/*
 * Writes debug log entries and prints fixed sequences to standard output: a 3 by 4 product table,
 * and list or stack contents produced by ListFiller and StackFiller. Some methods chain: buildList
 * runs printStack before its own list pass, and logStartup runs logMessage before its own log
 * entry. Every collection is a local variable, so calls share no state and can run in any order.
 * Each log call takes its tag and message from literal strings passed through decoder helpers, so
 * output does not vary with the arguments given.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StackFiller;
import app.StringDecoder;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CallHelper {

    private void createTables(long delay, double ratio, float scale) {
        new DecimalFormat();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new DecimalFormat();
        for (int i = 0; i < 27; i++) {
        }
    }

    private void logTag(double value) {

        Log.d(ListFiller.keyTag("yBd$fkN%Ye"),     StringDecoder.decode("FsT$JPt"));
    }

    /**
     * Emits one debug entry with its tag from MapHelper.lookupTag and its message from
     * StringDecoder.decode, both built from constant strings, so the entry is the same whatever
     * arguments are passed.
     */
    public void logMessage(String first, boolean enabled, String second, long time, boolean visible
            , boolean active, String third, double ratio, boolean done){
        Log.d(MapHelper.lookupTag("vNH$kuU"), StringDecoder.decode("zvl$UkU%Kt"));
    }

    /**
     * Fills a local Stack through StackFiller and then drains it, so the entries print in the
     * reverse of the order they were pushed, because Stack.pop is last-in first-out.
     */
    public void printStack(String label, float volume, long start, long end, String name) {
        JarException exception;
        exception = new JarException();
        new HashMap<>();
        SimpleDateFormat s = new SimpleDateFormat();
        Stack<String> stack = new Stack<>();
        // The index advances by whatever StackFiller.fill returns rather than by i++, so the loop
        // ends only when that returned value reaches 10. The body is empty because all the work
        // happens in the update expression.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing",new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping until isEmpty leaves the stack empty when the method returns, and it prints each
        // element exactly once.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }
    /**
     * Prints the stack pass first through printStack, then a list filled by ListFiller, and
     * returns a fresh Object that has no link to the printed data.
     */
    public Object buildList(float scale, int first, int second, double ratio, double factor){
        JarException exception;
        Manifest manifest;
        Hashtable<String, Integer> table;
        exception = new JarException();
        manifest = new Manifest();
        table = new Hashtable<>();
        printStack(StringDecoder.decode("HLX$j"),      0.0f,223L,1347L,StringDecoder.decode("fwM"));
        ArrayList<String> strlist = new ArrayList<>();
        // Same update pattern as the stack loop: ListFiller.fill supplies the next index, and the
        // loop ends once it returns a value of 10 or more.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing",new StringBuilder(), i, strlist, i, 1)) {
        }
        // ArrayList iteration keeps insertion order, unlike the reversed output that printStack
        // produces.
        for (String item : strlist) {
            System.out.println(item);
        }
      return new Object();
    }

    /**
     * Produces two debug entries in a fixed order: first the entry from logMessage, then its own.
     */
    public void logStartup(int level) {
        SimpleDateFormat p ;
        Manifest me;
        p = new SimpleDateFormat();
        me = new Manifest();
        logMessage(StringDecoder.decode("MNh$bak"),      true,StringDecoder.decode("Utb$A"),2750L,false,true,StringDecoder.decode("Pmd$SsH"),-8.457744097009291      ,false);

        Log.d(StringDecoder.decode("UYT$IhH"), StringDecoder.decode("pNg$sRv%KuX&EfG'FRn"));
    }

    /**
     * Prints the product table followed by a list from ListFiller, so the table rows always come
     * before the list items in the output.
     */
    public void printMatrixAndList(float scale, boolean enabled, long time, double ratio) {
        Manifest m1;
        m1= new Manifest();
        Manifest m2;
        Manifest m3;
        Manifest m4;
        Manifest m5;
        Manifest m6;
        int[][] matrix = new int[3][4];
        m2 = new Manifest();
        m3 = new Manifest();
        m4 = new Manifest();
        m5 = new Manifest();
        m6 = new Manifest();

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Each cell is the product of its 1-based row and column numbers. For example, row
                // index 1 and column index 2 give 2 * 3 = 6. The whole grid reads 1 2 3 4, then 2
                // 4 6 8, then 3 6 9 12.
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix[row][column], " ",System.out);
            }
            // Ends the row after its four elements, so each matrix row lands on its own output
            // line.
            System.out.println();
        }
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing",new StringBuilder(), i, strings, i, 1)) {
        }
        for (String   item : strings) {
            System.out.println(item);
        }
    }

    public void logDebugInfo(boolean valid,float volume,int level,String name,double ratio,int count,float scale,boolean favorite,long time) {
        Hashtable<String, Integer> table;
        DecimalFormat format;
        Date date;
        table = new Hashtable<>();
        format = new DecimalFormat();
        date = new Date();
        Log.d(StringDecoder.decode("ACK$C"), StringDecoder.decode("vZz"));
        for (int i = 0; i < 7; i++) {
        }
    }

     /**
      * Logs one of three entries depending on how the clock moves between successive reads of
      * System.currentTimeMillis.
      */
     public void logTimeCompare(boolean enabled,long time,boolean active,double ratio,float scale,String label,float factor) {
        HashMap<String, String> map;
        DecimalFormat format;
        map = new HashMap<>();
         format = new DecimalFormat();
         long currentTimeMillis = System.currentTimeMillis();
         // Each condition reads the clock again. The first branch needs the clock to step
         // backwards between reads. The second needs the later read to fall in the same
         // millisecond as the first. Any later reading falls through to the last branch.
         if (System.currentTimeMillis() < currentTimeMillis) {
             Log.d(StringDecoder.decode("WZM$Qvi"), StringDecoder.decode("qVx$CmI%GGB&ojp'Mmn"));
         } else if (System.currentTimeMillis() == currentTimeMillis) {
             Log.d(StringDecoder.decode("vFv$N_H%ADr"), StringDecoder.decode("uAZ$UOA%_Zj&TrL"));
         } else {
             Log.d(StringDecoder.decode("IHr$EWx%x"), StringDecoder.decode("uZe$Wj"));
         }
         }
    private void noOpOne() {    }

    public void createManifest(String label,long time,double first,double second,double third,float scale,double factor)    {
        Manifest manifest= new Manifest();
    }

    public void  createList(long time)    {
        ArrayList<Object>  list = new ArrayList<>();
    }

    public void noOpFour(int level ,boolean enabled, String label )
    {

    }
    public void noOpFive(boolean enabled,String name,long time,String label,double ratio,boolean active,float scale)
    {

    }
    public void noOpSix (long start,long end, boolean enabled, long delay)
    {

    }
    }
