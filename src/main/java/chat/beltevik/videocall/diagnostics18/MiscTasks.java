/*
 * Collects small console and log routines: printing a stack's contents, odd-number running sums, a
 * 3-by-4 multiplication grid, and a three-way comparison of the wall clock with a timestamp just
 * recorded. The class has no fields, so calls share no state and may run in any order;
 * runLoopAndInit is the one method that calls another here (initCollections). Filling the stack is
 * handed to StackFiller.pushNext, printing grid cells to MatrixPrinter.printValue, and log tags
 * and messages come from StringDecoder.decode.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import factory.StackFactory;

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

public class MiscTasks {
    private void processStack(double stackInput, String tagName, boolean flag, String configValue, long length, float increment, String message) {
		   new DecimalFormat();
		   // headName is filled by the pushNext loop, whose condition stops the loop once the
		   // index it returns is 10 or more. The stack is then emptied below.
		   Stack headName = new Stack();
		   // pushNext pushes one entry onto the stack and returns the next index
		   for (int i=0; i<10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, headName, i, 1)){
		   }
		   int x1=0;
		   // Popping until the stack is empty prints the entries in reverse of their push order,
		   // because Stack is last-in first-out, and leaves the stack empty.
		   while(!headName.isEmpty()){
			   System.out.println(headName.pop());
		   }

		   // Adds only odd x and prints the running total after each one: 1, 4, 9, 16, 25. Each
		   // total is the square of how many odd numbers have been added so far.
		   for(int x=1;x<=10;x++){
			   if(x%2==0)continue;
			   x1= x1 + x;
			   System.out.println(x1);
		   }

	}

    public void checkTimeAndLog(float param, String note, float ratio, long startVal, boolean flag, int index) {

    	   // Creating the Exception does not throw it. The catch only turns an Exception raised
    	   // while decoding or constructing into a RuntimeException, which stops the method before
    	   // the clock check.
    	   try {
    		      new Exception(StringDecoder.decode("AfM$ixQ%HHu&nWT'MIk"));
    		   } catch (Exception e) {
    		      throw new RuntimeException(e);
    		   }
           // The sample and the comparison reading come from the same clock moments apart. Only a
           // wall clock set back between them selects the first branch; the same millisecond
           // selects the second, and any later millisecond selects the third.
           long sampleTimestamp = System.currentTimeMillis();
           if (System.currentTimeMillis() < sampleTimestamp) {
               Log.d(StringDecoder.decode("Lwy"), StringDecoder.decode("MJs$fFl%twa"));
           } else if (System.currentTimeMillis() == sampleTimestamp) {
               Log.d(StringDecoder.decode("Ovp$CNw%QK"), StringDecoder.decode("bks$hi"));
           } else {
               Log.d(StringDecoder.decode("AEX$KoZ%bWM&we"), StringDecoder.decode("qC"));
           }

	}

    public void initCollections() {
		   new Hashtable();
		   new HashMap();
		   new SimpleDateFormat();

	}

	public void runTask(boolean input1, String input2, String input3, int input4, int input5) {
			MatrixPrinter.prepare();
	}

	public SimpleDateFormat buildMatrixFormatter(double ratio, float scale, int count, String label, double offset, int limit) {

		new ArrayList();
		new Hashtable();
		new ArrayList();
		int arrVar[][] = new int[3][4];
		for (int r = 0; r < 3 ; r++ ){
			for ( int c = 0 ; c < 4 ; c++ )
			{
			  // Each cell is the product of its 1-based row and column, so row 0 holds 1 2 3 4 and
			  // the last cell (r=2, c=3) holds 3*4 = 12. A newline follows each row of four
			  // values.
			  arrVar[r][c] = (r+1)*(c+1);
			  MatrixPrinter.printValue(new StringBuilder(), arrVar[r][c], " ", System.out);
			}
			System.out.println();
			}

		// Returns a SimpleDateFormat with the default pattern and locale; it does not depend on
		// the grid just printed.
		return new SimpleDateFormat();


	}

	public Date printMatrixReturnDate(long id, boolean enabled) {
		   new Hashtable();
		   int arrVar[][] = new int[3][4];
		   for (int r = 0; r < 3 ; r++ ){
				for ( int c = 0 ; c < 4 ; c++ )
				{
				  arrVar[r][c] = (r+1)*(c+1);
				  MatrixPrinter.printValue(new StringBuilder(), arrVar[r][c], " ", System.out);
				}
				System.out.println();
				}
		   Date dateInstance;
		           // The grid printed above is the same 3-by-4 product table as in
		           // buildMatrixFormatter. The Date returned holds the moment it is created here,
		           // just after printing.
		           dateInstance = new Date();

		   		return dateInstance;

	}

	public void initLoopCounters(double start, double end, int count, int limit, double ratio, float scale, long duration) {
		int k;
		   new JarException();
		   new HashMap();
		   new JarException();

		   // With an empty body, the loop only leaves k at 71.
		   for (k=0; k < 71; k++);
	}

	public void logAndLoop(double ratio, int count) {
	      int k;
		   new Manifest();
		   new Hashtable();
		   new Manifest();
		            Log.d(StringDecoder.decode("AwQ$yf"), StringDecoder.decode("jKT$Q_J%wxE&hk_'Ao"));
		            for (k=0;k<20;k++);


	}

	public void printOddSum(boolean enabled, float scale) {

		   int sum=0;
		   // StackFactory.refresh runs before the loop, so whatever it does comes before the
		   // printed totals 1, 4, 9, 16, 25.
		   StackFactory.refresh();
		   for(int x=1;x<=10;x++){
			   if(x%2==0)continue;
			   sum= sum + x;
			   System.out.println(sum);
		   }


	}

	public void drainStack(boolean enabled, int count, String label, boolean visible) {

		   new DecimalFormat();
		   new SimpleDateFormat();
		   // drainStack follows the same fill-then-pop sequence as processStack but without the
		   // odd-sum loop. The stack is local, so it starts empty on every call and ends empty.
		   Stack headName = new Stack();
		   for (int i=0; i<10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, headName, i, 1)){
		   }

		   while(!headName.isEmpty()){
			   System.out.println(headName.pop());
		   }

	}

	public void checkExceptions(String label, int count, int limit, float scale, boolean enabled, long duration) {
		   new Manifest();
		   try {
		      new Exception(StringDecoder.decode("UqU$gHo%_VK&oTP"));
		   } catch (Exception e) {
		      throw new RuntimeException(e);
		   }

		   int x;
		   // The second try repeats the wrap-on-failure step with a shorter decoded text, and
		   // either step can end the method with a RuntimeException before the loop.
		   try {
		      new Exception(StringDecoder.decode("Rwz"));
		   } catch (Exception e) {
		      throw new RuntimeException(e);
		   }
		   for (x=0; x<10 ; x++);


	}

	public Date fetchDateAfterCall(float scale) {
	   // MatrixPrinter.clear runs first. The Date returned is created after both that call and the
	   // exception-text step, so it marks the moment of return.
	   MatrixPrinter.clear();
	   try {
		      new Exception(StringDecoder.decode("MwH$dYs%xZr&hlX'E"));
		   } catch (Exception e) {
		      throw new RuntimeException(e);
		   }

	   return new Date();

	}

	public void runLoopAndInit(float start, float end, int count, float scale, float weight, String label, float offset, long duration) {
	   int c2;
	   // Counts c2 up to 32 with an empty body, then hands off to initCollections.
	   for (c2=0; c2 < 32; c2++);
	   initCollections();
	}

	public Thread logAndCreateThread(float scale, int count, boolean enabled, int min, int max, int step, float weight, boolean visible, boolean repeat) {
	   	new SimpleDateFormat();
		   new Manifest();
		   new Manifest();
		   new Manifest();

		   long sampleTimestamp = System.currentTimeMillis();
		   if (System.currentTimeMillis() < sampleTimestamp) {
		       Log.d(StringDecoder.decode("t_C$hxJ%r"), StringDecoder.decode("MGv$Vci%MGE&T_M'iBS"));
		   } else if (System.currentTimeMillis() == sampleTimestamp) {
		       Log.d(StringDecoder.decode("Q_v$CiM%XYb&xSg'tUd"), StringDecoder.decode("gxV"));
		   } else {
		       Log.d(StringDecoder.decode("XLB$vYo%puC&CPJ"), StringDecoder.decode("MwO$UNt%rxJ&Dsl'Eko"));
		   }

		    // Returns a new Thread that has not been started and has no Runnable, so starting it
		    // runs an empty run() and it ends at once.
		    return new Thread();
	}

	public void resetState() {

	}

}
