/*
 * Demo routines that print running sums of odd numbers and generated string lists to standard
 * output, and write debug log entries. Some of these entries follow a three-way comparison of the
 * current time with a value from StackFiller.resolveTime or ClockSource.now. ListFiller.addNext
 * fills the lists and returns the next loop index. delegateRun reuses iterateList, and
 * logAndExecute hands off to executeMissionProtocol. The class has no fields, so its methods share
 * no state.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;

import app.StringDecoder;

import stacks.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogDemo 
{	
	public void iterateList(float par1,long par2, String par3, int par4,long par5)
	{
		Hashtable<String, Object> table = new Hashtable<String, Object>();
		int sum=0;
		 // Sums the odd numbers from 1 to 10 and prints each running total: 1, 4, 9, 16, 25.
		 for (int i = 1; i <= 10; i++)
	        {
	            if (i% 2!= 0) 
	            {
	                sum += i;
	                System.out.println(sum);
	            }
	        }
		
		ArrayList<String> list = new ArrayList<String>();
		// ListFiller.addNext gets "Str$ing" as written, a fresh StringBuilder, the index and the
		// list. Its return value becomes the next index, so the loop ends only once it reaches 10.
		for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
		}
		
		// ArrayList iterates in insertion order, so items print in the order addNext added them.
		Iterator<String> iterator = list.iterator();
		
		while (iterator.hasNext()) {
			System.out.println(iterator.next());
		}
	}
	
	public Object compareTimestamps(int par1, boolean par2)
	{
		
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
		    if (i % 2 != 0) {
		        sum += i;
		        System.out.println(sum);
		    }
		}
		
		// The comparison value comes from StackFiller.resolveTime, not a fresh reading, so any
		// branch may run. Each test re-reads System.currentTimeMillis.
		long otherTime = StackFiller.resolveTime("ge_$EAS%xsl", StringDecoder.decode("GAY$kvD%Hkk&_nG'Wb"));
		if (System.currentTimeMillis() < otherTime) 
		{
			Log.d(StringDecoder.decode("xzU$iQs%Gv"), StringDecoder.decode("vwm$lTR%UDu&Pss'QAL"));
		} 
		else if (System.currentTimeMillis() == otherTime) 
		{
			Log.d(StringDecoder.decode("BbN"), StringDecoder.decode("Tky$u_W%Mph"));
		} 
		else 
		{
			Log.d(StringDecoder.decode("Cex$e"), StringDecoder.decode("yAz$YWt%_Sp&sO"));
		}
		// Always returns a new plain Object, whichever branch logged.
		return new Object();
	}
	
	public void doOtherStuff(long par1,double par2,String par3)
	{
		Log.d(StringDecoder.decode("cY"), StringDecoder.decode("sLF$_rI"));
	}
	
	public void testTimestamps()
	{
		// Compares ClockSource.now against System.currentTimeMillis, re-read separately in each
		// test.
		long otherTime = ClockSource.now();
		if (System.currentTimeMillis() < otherTime) 
		{
			Log.d(StringDecoder.decode("Vzx$BZs%uyj&n"), StringDecoder.decode("uXn$uz"));
		} 
		else if (System.currentTimeMillis() == otherTime) 
		{
			Log.d(StringDecoder.decode("tTo$vaG%tid&oqn'd"), StringDecoder.decode("evW$_lX"));
		} 
		else 
		{
			Log.d(StringDecoder.decode("uVN$irf%qcs&lQ"), StringDecoder.decode("Fa"));
		}
	}

	public String emptyReport(float par1,boolean par2,
			String par3,double par4,
			String par5,int par6,
			double par7,int par8)
	{

			Manifest obj0 = new Manifest();
			ArrayList<String> obj1 = new ArrayList<String>();
			HashMap<String, Object> map = new HashMap<String, Object>();
			// Returns a new empty string, so callers never receive null.
			String report = new String();
			return report;
	}

	public void logAndExecute(double par1,int par2,float par3,String par4,double par5,double par6,boolean par7)
	{
		// The tag is decoded by StackFactory.decode and the message by StringDecoder.decode.
		Log.d(StackFactory.decode("BXe$ys"), StringDecoder.decode("ekC$kkj%nbo&I"));
		// After logging, hands fixed arguments to executeMissionProtocol.
		executeMissionProtocol(-4.542041567225047, 0.48590726F);
	}

	public void logDemoEnd(String par1,String par2,boolean par3,String par4,String par5,double par6,float par7,String par8)
	{
		Date date1 = new Date();
		Date date2 = new Date();
		JarException jarException = new JarException();
		int i;
		try
		{
			Exception ex=new Exception(StringDecoder.decode("gZB$s"));
			// i is assigned only inside the try. Java accepts its use after the block because the
			// catch always throws, so normal completion guarantees the assignment.
			i = 0;
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
		 for (; i < 89; i++)
		 {
        }
	}

	public void tickClock(double par1)
	{
		// Delegates wholly to ClockSource.tick.
		ClockSource.tick();
	}

	public void writeSummary()
	{
		Date date= new Date();

		for (int i = 0; i < 87; i++) {
		}

		Log.d(StringDecoder.decode("FBg$U_a%l"), StringDecoder.decode("LDS$qlT%ZR"));
	}

	public void checkTime(int par1,double par2,float par3,int par4,float par5,String par6,float par7,boolean par8)
	{
		// MatrixPrinter.prepare runs outside the try, so its exceptions are not wrapped. Any
		// exception from decoding in the first try is rethrown wrapped in a RuntimeException.
		MatrixPrinter.prepare();
		try
		{
			Exception ex=new Exception(StringDecoder.decode("QQP$HQL%oWl&TxH'yVZ"));
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
		int i;
		int sum;
		try
		{
			Exception ex=new Exception(StringDecoder.decode("tVM$kyE%EMk&etY'TF"));
			// i and sum are assigned inside the try. Java allows their use below only because the
			// catch always throws.
			i = 1;
			sum = 0;
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
		 // Starting from i = 1 and sum = 0, this prints the running odd sums 1, 4, 9, 16, 25.
		 for (; i <= 10; i++)
	        {
	            if (i% 2 != 0) 
	            {
	                sum += i;
	                System.out.println(sum);
	            }
	        }
		Log.d(StringDecoder.decode("Dgc$aTS%P"), StringDecoder.decode("SQM$dWD%Ly"));
	}

	public void delegateRun(boolean par1,String par2)
	{
		// Calls iterateList with fixed values and a label decoded by ClockSource.decodeLabel, so
		// it prints the same sums and list as a direct iterateList call.
		iterateList(0.7092047F,3922,ClockSource.decodeLabel("RIZ$ZC"),6215,-2);
	}

	public void prepareFormats(long par1)
	{
		ArrayList<String> list = new ArrayList<String>();
		Date date = new Date();
		DecimalFormat format = new DecimalFormat();
	}

	public void printGeneratedList(int par1,int par2,long par3,long par4,long par5,float par6,boolean par7,float par8)
	{
		HashMap<String, Object> map1 = new HashMap<String, Object>();
		HashMap<String, Object> map2 = new HashMap<String, Object>();
		HashMap<String, Object> map3 = new HashMap<String, Object>();
		HashMap<String, Object> map4 = new HashMap<String, Object>();
		HashMap<String, Object> map5 = new HashMap<String, Object>();
		HashMap<String, Object> map6 = new HashMap<String, Object>();
		HashMap<String, Object> map7 = new HashMap<String, Object>();
		ArrayList<String> items = new ArrayList<String>();
		// The list comes from ListFiller.createList, and addNext extends it in place, so anything
		// it already holds prints before the added items.
		ArrayList<String> list = ListFiller.createList("IK_$hkH%ob_&pZ", StringDecoder.decode("Bnl$vhP%Z"));
		for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
		}

		Iterator<String> iterator = list.iterator();

		while (iterator.hasNext()) {
			System.out.println(iterator.next());
		}
	}

	public void throwIfOdd(int par1)
	{
		DecimalFormat format = new DecimalFormat();

		for (int i = 0; i < 94; i++) {
		}

	}

	public void executeMissionProtocol(double par1,float par2)
	{

	}

}
