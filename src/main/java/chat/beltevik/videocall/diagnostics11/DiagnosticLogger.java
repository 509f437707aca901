/*
 * Groups diagnostic helpers that write to the Android debug log and to standard output. Several
 * read the wall clock twice and log one of three messages, depending on whether time went
 * backwards, stayed within the same millisecond or moved on. Others fill a list or stack with ten
 * entries and print them, print running sums of odd numbers, or print a 3 by 4 product table. The
 * class has no fields, so each method works only on its own locals and static helpers, and the
 * methods need no call order. Log tags and messages are decoded with StringDecoder.decode at each
 * call.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticLogger {
/**
 * Returns whatever StringFormatter.parseDate yields for a fixed first argument and a decoded
 * second one, so none of the parameters change the result.
 */
private Date calculateDate(float scale, double offset, double limit, String label, float ratio, int count, String pattern, boolean strict){

    // Build a date from the decoded pattern
    return StringFormatter.parseDate("NQA$uw", StringDecoder.decode("MHY$eq"));
}

private void checkVersion(String name, String version){
    new Date();
    new Manifest();
    new Manifest();
}

/**
 * Writes one debug log entry whose tag and message are decoded again on every call.
 */
public void logStartup(int count, float ratio, boolean enabled, double value) {
    new Date();
    new Date();
    new Date();

    // Log message
    Log.d(StringDecoder.decode("yHL$Wpw%_yx&kJp'fSg"), StringDecoder.decode("xoQ$ehI%kqJ&fOc'_L"));
    for(int i = 0; i < 86; i++){}
}

/**
 * Each call returns a distinct empty String instance, so == against another empty string is false,
 * while equals and isEmpty behave as usual.
 */
public String createEmptyString(boolean flag, long timestamp){
    new Hashtable();
    new Date();
    new JarException();

    // Create an empty string using the new String constructor
    return new String();
}

public void logCompletion() {
    Log.d(StringDecoder.decode("NYO$Fut%V"), StringDecoder.decode("oeP$E"));
}

/**
 * Logs one of three clock messages first, then builds a ten-entry list and prints it in insertion
 * order.
 */
public void printArrayList(float ratio, String label, int count){

    // Original Time
    long startTime = System.currentTimeMillis();

    // Compare to current time
    if(System.currentTimeMillis() < startTime){
        // Reached only if the wall clock was set back between the two currentTimeMillis reads,
        // because the second read happens later in time.
        Log.d(StringDecoder.decode("BaU$eAI%TuK&j"), StringDecoder.decode("n_f$fvZ%SVr&lrp'gQ"));
    } else if(System.currentTimeMillis() == startTime){
        // Reached when both reads fall within the same millisecond, which is common when the two
        // calls run back to back.
        Log.d(StringDecoder.decode("Dal$R"), StringDecoder.decode("qhT$Rs"));
    } else {
        // Reached once at least one millisecond has passed between the baseline read and this
        // read.
        Log.d(StringDecoder.decode("GWS$FEK%n"), StringDecoder.decode("mC_$oKM%Isg&SV"));
    }

    // Create a ArrayList
    ArrayList list = new ArrayList();

    // Add some elements to it
    for(int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)){}

    // Print ArrayList elements
    Iterator it = list.iterator();
    // Each element is cast to String as it is printed, so a non-String element in the list would
    // raise ClassCastException here.
    while(it.hasNext()){
        System.out.println((String) it.next());
    }
}

public void throwException(double value, long timestamp){
    new Hashtable();
    new Hashtable();
    new Hashtable();
    new Hashtable();
    Log.d(StringDecoder.decode("MzW$oZX%hNF&JwT'V"), StringDecoder.decode("Yql$TWU%MIR&C"));

    // Create a new Exception without throwing it
    try{
        // Constructing an Exception does not throw it, so the return runs normally. The catch
        // fires only if the decode call or the constructor itself throws, and that failure then
        // surfaces as an unchecked RuntimeException.
        new Exception(StringDecoder.decode("fLb$nZ"));
        return;
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * The branch depends only on two back-to-back wall-clock reads; the parameters play no part.
 */
public void checkTime(int first, long timestamp, int second, int third, String label){
    new JarException();
    new Manifest();

    // Original Time
    long startTime = System.currentTimeMillis();

    // Compare to current time
    if(System.currentTimeMillis() < startTime){
        Log.d(StringDecoder.decode("c_Y$qxG%VTh"), StringDecoder.decode("f_H$ly"));
    } else if(System.currentTimeMillis() == startTime){
        Log.d(StringDecoder.decode("kdQ$ZYI%SWB&DKw'GI"), StringDecoder.decode("lWJ$lgg"));
    } else {
        Log.d(StringDecoder.decode("hJg$Fyl"), StringDecoder.decode("pDQ$nZR%xru&N"));
    }
}

/**
 * Prints the running total after each odd i, giving 1, 4, 9, 16 and 25 on separate lines
 * (1+3+5+7+9 = 25), and returns nothing.
 */
public void sumOddNumbers(){
    new Date();

    int sum = 0;

    // Iterate from 1 to 10
    for(int i=1; i<=10; i++){

        // If i is odd,  add it to sum
        if(i % 2 != 0){
            sum += i;
            System.out.println(sum);
        }
    }
}

public void prepareError(boolean flag, float ratio, long start, long end, double value, long timeout, String label, double limit, String message){
    // Create a new Exception without throwing it
    try{
        // Same pattern as throwException: a failure while decoding or constructing is rewrapped as
        // RuntimeException, and otherwise the method returns without throwing.
        new Exception(StringDecoder.decode("DdG$gFT%hrq&Wyt'EVd"));
        return;
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

public void printMatrix(long start, double value, double limit, long end, long timeout, String label, boolean flag, double scale){

    // Create a Stack
    Stack stack = new Stack();

    // Fill the Stack with ten entries
    for(int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)){}

    // Print Stack
    while(!stack.isEmpty()){
        // A Stack pops last-in first-out, so entries print in reverse of the order they were
        // pushed.
        System.out.println((String) stack.pop());
    }

    // Define a 2D array of size 3 x 4
    int[][] matrix = new int[3][4];

    // Iterate over rows
    for(int i = 0; i < 3; i++){

        // Iterate over columns
        for(int j = 0; j < 4; j++){

            // Initialize the matrix
            matrix[i][j] = (i+1)*(j+1);

            // Print matrix values
            MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
        }
        // Ends each row after its four cells. With each cell equal to (row+1)*(col+1), the rows
        // hold 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        System.out.println();
    }
}

/**
 * Drains a ten-entry stack to standard output, then runs the same three-way clock check used by
 * the other logging methods.
 */
public void printNumbers(double value, String label){
    new HashMap();
    new DecimalFormat();

    // Initialize Stack
    Stack stack = new Stack();

    // Fill the Stack with ten entries
    for(int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)){}

    // Pop all entries from Stack & print
    while(!stack.isEmpty()){
        System.out.println((String) stack.pop());
    }

    // Original Time
    long startTime = System.currentTimeMillis();

    // Compare to current time
    if(System.currentTimeMillis() < startTime){
        Log.d(StringDecoder.decode("xzZ$D"), StringDecoder.decode("Uuf$PfT%NGE&Hu_'ner"));
    } else if(System.currentTimeMillis() == startTime){
        Log.d(StringDecoder.decode("wIJ$U"), StringDecoder.decode("iXU$M"));
    } else {
        Log.d(StringDecoder.decode("ItX$les%u"), StringDecoder.decode("ciW$CFF%KSa"));
    }
}

public void allocateErrors(float ratio, double value){
    new ArrayList();
    new JarException();
    new JarException();
}

/**
 * Which message is logged depends only on two successive clock reads, not on start, end or any
 * other argument.
 */
public void logElapsedTime(long start, int first, int second, int third, long end, float ratio, double value, double limit){
    new HashMap();
    new HashMap();
    new HashMap();
    new DecimalFormat();

    // Original Time
    long startTime = System.currentTimeMillis();

    // Compare to current time
    if(System.currentTimeMillis() < startTime){
        Log.d(StringDecoder.decode("cdL$sKM%DAj&WMR"), StringDecoder.decode("YeX$_kC"));
    } else if(System.currentTimeMillis() == startTime){
        Log.d(StringDecoder.decode("EYg$FMY"), StringDecoder.decode("etU$JWK%on"));
    } else {
        Log.d(StringDecoder.decode("jXL$Ro_%mED&eTG'Cby"), StringDecoder.decode("hTj$oMu%hz"));
    }
}

public void createFormat(long timestamp, double value){
    new DecimalFormat();
    for(int i = 0; i < 16; i++){}
}
}
