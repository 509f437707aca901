/*
 * Writes debug logs, compares clock readings to choose a log line, prints odd running sums, a
 * 3-by-4 product table, a list and a map filled through helper calls, and hands out new
 * SimpleDateFormat and Thread objects. logAndCreateThreads and logAndCreateThread both obtain
 * threads from createThread. runDateAndMapChecks runs createDateFormat and then buildAndPrintMap,
 * and createDateFormat calls emptyStep. The class keeps no fields, so nothing carries over between
 * calls.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.ConsolePrinter;

import support.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogTimer {
	private void logInit(){
		
		int idleFor2 = 0;
		int idleFor = 0;
		for (idleFor=0;idleFor<5 ;idleFor++ )
		{
		}
		// The log entry is written between two counting loops of 5 and 75 passes.
		Log.d(StringDecoder.decode("F_z$ibM%F_m&RQs"), StringDecoder.decode("tep$LuG%_vs&GTv'L"));
		for (idleFor2=0;idleFor2<75 ;idleFor2++ )
		{
		}
		
	}
	
	public void logTimeCheck(float smallFloat,boolean fakeBool,boolean fakeBool2,float smallFloat2,long bigLong,float smallFloat3){
		
		new Date();
		new DecimalFormat();
		new JarException();
		new JarException();
		new JarException();
		new JarException();
		new JarException();
		long result2 = 0;
		// One stored reading is compared with fresh reads, the same three-way clock check used in
		// the other logging methods. Equality means both reads fell within the same millisecond.
		result2 = System.currentTimeMillis();
		if (System.currentTimeMillis() < result2){
			Log.d(StringDecoder.decode("SHx$f_z%urw&v"), StringDecoder.decode("uZe$Xkm%p"));
		}
		else if (System.currentTimeMillis() == result2){
			Log.d(StringDecoder.decode("tTm"), StringDecoder.decode("kpN$OX"));
		}
		else {
			Log.d(StringDecoder.decode("lG_$CMD%B"), StringDecoder.decode("DNr"));
		}

	}
	
	public void logLoopSums(int maxValue2,String fakeString3,int maxValue,double smallDouble2,String fakeString4,double smallDouble3){
		
		Hashtable result3 = new Hashtable();
		Manifest result7 = new Manifest();
		Hashtable result6 = new Hashtable();
		int result4 = 0;
		int result5 = 0;
		int i = 1;int j = 1;
		// The first loop prints the odd running sums 1, 4, 9, 16, 25. The second loop, after the
		// log line, uses its own counter and total, so the same five values print again.
		for(i = 1;i <= 10;i++) {
			if(i % 2 != 0) {
				result5 += i;
				System.out.println(result5);
			}
		}
		Log.d(StringDecoder.decode("s_m$UVj%WQE&_pH'puu"), StringDecoder.decode("yMa$grh"));
		for(j = 1;j <= 10;j++) {
			if(j % 2 != 0) {
				result4 += j;
				System.out.println(result4);
			}
		}

	}
	
	public SimpleDateFormat createDateFormat(){
		
		Hashtable result9 = new Hashtable();
			SimpleDateFormat result8 = new SimpleDateFormat();
		emptyStep();
		int k = 0;
		for(k = 0;k < 3;k++) {
		}
		// The returned format is a new default SimpleDateFormat, built with the default pattern
		// for the default locale, so each call hands back its own instance.
		result8 = new SimpleDateFormat();
		return result8;

	}
	
	public void logAndCreateThreads(boolean fakeBool,long bigLong,float smallFloat,long bigLong2,float smallFloat2,int maxValue,String fakeString2){
		
		Manifest result10 = new Manifest();
		ArrayList result11 = new ArrayList();
		Log.d(StringDecoder.decode("AZr$gmi%Fg"), StringDecoder.decode("haG$V_Y"));
		// Each call returns an unstarted Thread with no task, and its string and number arguments
		// have no effect on it.
		Thread result13= createThread(StringDecoder.decode("SEW$NK"), 2.5364692995877895, 2503);
		Thread result12= createThread(StringDecoder.decode("SfN$Uc"), -6.268449966848685, 9039);
		
	}
	
	public SimpleDateFormat buildAndPrintMap(long bigLong,boolean fakeBool,int maxValue){
		
		DecimalFormat result15 = new DecimalFormat();
		ArrayList result16 = new ArrayList();
		Hashtable result17 = new Hashtable();
			SimpleDateFormat result14 = new SimpleDateFormat();
			HashMap result17Map4Fill = new HashMap();
		int p = 0;
		// the helper fills the map and returns the next index
		for(p = 0;p < 10;p = MapHelper.putAndAdvance(p, result17Map4Fill, ListFiller.buildKey("Key", new StringBuilder(), p), p, 1)) {
		}
		for (Iterator entryIterator1 = result17Map4Fill.entrySet().iterator();entryIterator1.hasNext();)
		{
		// Prints in HashMap iteration order as key=value, which need not match insertion order.
		System.out.println(entryIterator1.next());
		}
		result14 = new SimpleDateFormat();
		// The caller gets a new format, not the map printed above.
		return result14;

	}
	
	public void printMatrixAndTime(String fakeString4,float smallFloat2){
		
		// MapHelper.initialize runs before the loop and the table print, so any state it prepares
		// exists for the rest of the method.
		MapHelper.initialize();
		int idleFor = 0;
		for (idleFor=0;idleFor<96 ;idleFor++ )
		{
		}
		int result19[][] = (int[][])Array.newInstance(int.class,3,4);
		int row_index1 = 0;
		int matrixFor2 = 0;
		for (row_index1=0;row_index1<3;row_index1++)
		{
		for (matrixFor2=0;matrixFor2<4;matrixFor2++)
		{
		// Cell values are (row+1)*(col+1), giving three rows that run up to 4, 8 and 12.
		result19[row_index1][matrixFor2] = (row_index1+1) * (matrixFor2+1);
		PrintStream out = System.out;
		ConsolePrinter.printCell(new StringBuilder(), result19[row_index1][matrixFor2], " ", out);
		}
		System.out.println();
		}
		long result18 = 0;
		result18 = System.currentTimeMillis();
		if (System.currentTimeMillis() < result18){
			Log.d(StringDecoder.decode("KaH$R_N"), StringDecoder.decode("Frh$eix%yL"));
		}
		else if (System.currentTimeMillis() == result18){
			Log.d(StringDecoder.decode("sGX$q"), StringDecoder.decode("TUV$fLN%A"));
		}
		else {
			Log.d(StringDecoder.decode("tEu$orY%HTP&utx'dB"), StringDecoder.decode("hPP$GjE%yhj&Oju'rMF"));
		}
		// Written after whichever clock branch ran, so every call logs at least two entries.
		Log.d(StringDecoder.decode("wTj$xsb%qi"), StringDecoder.decode("NvV$ARM%Pm"));

	}
	
	public void allocateSpareObjects(int maxValue,String fakeString2,double smallDouble,long bigLong,String fakeString3){
		
		HashMap result20 = new HashMap();
		Manifest result22 = new Manifest();
		Manifest result25 = new Manifest();
		Manifest result23 = new Manifest();
		Manifest result22a = new Manifest();
		Manifest result25a = new Manifest();
		Manifest result23a = new Manifest();
		Manifest result22b = new Manifest();
		DecimalFormat result21 = new DecimalFormat();
		
	}
	
	public void logMessage(long bigLong,int maxValue2,String fakeString3,long bigLong2,double smallDouble2,long bigLong3){
		
		// The tag is put together by StringFormatter.concat from two literals around a formatted
		// piece, and the message comes from StringDecoder.
		Log.d(StringFormatter.concat("OTK$kxP%_lp&Gzd'Qz", StringFormatter.format("Dq"), "zu_$qfe"), StringDecoder.decode("iij$cvF%jkO&UV"));
		
	}
	
	public void logListAndTime(double smallDouble3,float smallFloat4,String fakeString5){
		
		int lastfor = 0;

			long result27 = 0;
			result27 = System.currentTimeMillis();
			// The clock check comes before the list is filled, so one of the three log lines is
			// always written before any list output.
			if (System.currentTimeMillis() < result27){
				Log.d(StringDecoder.decode("TEd$XD_%ite&mH"), StringDecoder.decode("vCe$DyM%G_u&vhm"));
			}
			else if (System.currentTimeMillis() == result27){
				Log.d(StringDecoder.decode("NlV$Zdr%b_x&Mv"), StringDecoder.decode("fBu$MmE"));
			}
			else {
				Log.d(StringDecoder.decode("FMI$Asa%W"), StringDecoder.decode("C_A$ynb%BwS"));
			}
			ArrayList result26 = new ArrayList();
			// Ten passes are expected if addAndAdvance returns the index plus its step of 1. Its
			// return value drives the loop.
			for (lastfor = 0;lastfor < 10 ;lastfor = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), lastfor, result26, lastfor, 1) )
			{
			}
			for (Iterator lastiterator = result26.iterator();lastiterator.hasNext();)
			{
			Object resultElement = lastiterator.next();
			System.out.println((String) resultElement);
			}
		
	}
	
	public Thread createThread(String fakeString2,double smallDouble,int maxValue){
			int createThreadFor2 = 0;
			for (createThreadFor2=0;createThreadFor2<35 ;createThreadFor2++ )
			{
			}
			// the exception is only constructed, never thrown
			try{
				new Exception(StringDecoder.decode("jPO$Mgx%njd&hQO"));
			}
			catch (Exception createThreadExc){
				// Wraps any failure from decoding the message, so createThread throws only
				// unchecked exceptions.
				throw new RuntimeException(createThreadExc);
			}
			// The new Thread has no Runnable. If started, its run method does nothing and it ends
			// at once.
			return new Thread();
			
	}
	
	public void logAndCreateThread(int maxValue2,int maxValue,double smallDouble2,boolean fakeBool3,long bigLong2){
		
		Log.d(StackFactory.resolve("qfN$Wvb%jiz"), StringDecoder.decode("VFA$T"));
		// The decoded name and the numbers do not affect the returned Thread.
		Thread threadResult26= createThread(StringDecoder.decode("cjg$xrf%QYi"), 1.2853175565015535, 2006);
		
	}
	
	public void runDateAndMapChecks(double smallDouble,float smallFloat,long bigLong,double smallDouble2,boolean fakeBool,double smallDouble3,int maxValue,long bigLong2){
		
		SimpleDateFormat runDateResult28 = createDateFormat();
		// The fixed arguments have no effect, because buildAndPrintMap always fills and prints the
		// same ten-entry map.
		SimpleDateFormat runMapResult29 = buildAndPrintMap(6105, false, 585);
		
	}
	
	public void idleOne(){
		
	}
	
	public void emptyStep(){
		
	}
	

}
