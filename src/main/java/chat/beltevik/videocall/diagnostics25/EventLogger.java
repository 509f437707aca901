/*
 * Writes debug log entries with decoded tags and messages, prints a list and a map filled through
 * helper calls, picks one of three log lines by comparing two clock readings, and forwards to
 * static hooks on ListFiller, StackFiller, StackFactory and MapHelper. allocateMapAndTime is the
 * only method that calls another: after printing its ten-entry map it runs logTimeState. No fields
 * are kept, so calls can come in any order.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import collect.ListFiller;

import support.StackFactory;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

public class EventLogger {
	

	public void invokeRemote(double smallDouble3,boolean fakeBool2,String fakeString7){
		
		ListFiller.flush();
		
	}
	
	public void logWithDelay(int maxValue,long bigLong,float smallFloat){
		
		Manifest invokeManifest = new Manifest();
		int invokeFor2 = 0;
		for (invokeFor2=0;invokeFor2<8 ;invokeFor2++ )
		{
		}
		Log.d(StringDecoder.decode("LKk$xfo%CWo&zQd"), StringDecoder.decode("iAt$bJV%WaS&OkH'L"));
		int invokeFor2a = 0;
		for (invokeFor2a=0;invokeFor2a<90 ;invokeFor2a++ )
		{
		}
		
	}
	
	public void logTimeState(float smallFloat,float smallFloat2,long bigLong){
		
		long runResult3 = 0;
		// The first reading is stored, and each comparison below reads the clock again. The first
		// branch runs only if the wall clock moved backwards. The second runs if both reads fall
		// in the same millisecond. Otherwise the last branch runs, because each else-if takes a
		// fresh reading.
		runResult3 = System.currentTimeMillis();
		if (System.currentTimeMillis() < runResult3){
			Log.d(StringDecoder.decode("fOX$pmZ%ExN&xO"), StringDecoder.decode("qtf$RlW"));
		}
		else if (System.currentTimeMillis() == runResult3){
			Log.d(StringDecoder.decode("ff_$l_L%AJY&mL"), StringDecoder.decode("RYg$OKT%amT&CfA'hHM"));
		}
		else {
			Log.d(StringDecoder.decode("urj$a"), StringDecoder.decode("Ox"));
		}
		
	}
	
	public void printListAndCheck(double smallDouble4,String fakeString5,int maxValue2){
		
		ArrayList runResult4 = new ArrayList();
		int lastfor = 0;
		// ListFiller.addAndAdvance both appends and returns the next index. The loop stops once
		// that index reaches 10.
		for (lastfor=0;lastfor<10 ;lastfor = ListFiller.addAndAdvance("Str$ing",new StringBuilder(),lastfor,runResult4,lastfor,1) )
		{
		}
		for (Iterator lastiterator = runResult4.iterator();lastiterator.hasNext();)
		{
		Object resultElement = lastiterator.next();
		// The cast to String fails with ClassCastException if the list holds any other type.
		System.out.println((String)resultElement);
		}
		int passFor = 0;
		// the exception is only constructed, never thrown
		try{
			new Exception(StringDecoder.decode("yNb$Mlk%NgZ&cRj"));
		}
		catch (Exception passExc){
			// Any exception raised while building the message leaves this method wrapped in a
			// RuntimeException, before the counting loop below runs.
			throw new RuntimeException(passExc);
		}
		for (passFor=0;passFor<51 ;passFor++ )
		{
		}
		
	}
	
	public void allocateMapsOnly(){
		
		HashMap result5 = new HashMap();
		HashMap result6 = new HashMap();
		HashMap runResult2 = new HashMap();
		HashMap runResult6a = new HashMap();
		HashMap runResult6b = new HashMap();
		
	}
	
	public void runCheck(boolean fakeBool2,float smallFloat3,long bigLong5,double smallDouble5,double smallDouble6){
		
		StackFiller.prime();
		
	}
	
	public void allocateMapAndTime(float smallFloat5,double smallDouble7,long bigLong6){
		
		ArrayList runResult5 = new ArrayList();
		HashMap result7 = new HashMap();
		int p = 0;
		// Each pass stores under a key built by ListFiller.buildKey from "Key" and p, with value
		// p. The next p is what putAndAdvance returns. Equal keys would overwrite each other in
		// the HashMap, leaving fewer than ten entries.
		for(p = 0;p < 10;p = MapHelper.putAndAdvance(p, result7, ListFiller.buildKey("Key", new StringBuilder(), p), p, 1)) {
		}
		for (Iterator entryIterator1 = result7.entrySet().iterator();entryIterator1.hasNext();)
		{
		// Entries print in HashMap iteration order, which need not match insertion order, each in
		// Map.Entry's key=value form.
		System.out.println(entryIterator1.next());
		}
		// The fixed arguments have no effect, because logTimeState's branches depend only on the
		// clock.
		logTimeState(5.6618595f, -6.983091f, 1488L);
		
	}
	
	public void refreshFactory(int maxValue2,String fakeString5,long bigLong4,String fakeString6){
		
		StackFactory.refresh();
		
	}
	
	public void logEvent(long bigLong3,boolean fakeBool3,String fakeString6,double smallDouble5,boolean fakeBool4,int maxValue3){
		
		Date runResult = new Date();
		Hashtable result27 = new Hashtable();
		Manifest runnestedManifest2 = new Manifest();
		Log.d(StringDecoder.decode("E_Q$wyM%hXm"), StringDecoder.decode("KAB$HOq%hZK&k"));
		
	}
	
	public void releaseMap(float smallFloat3,double smallDouble4){
		
		MapHelper.release();
		
	}
	
	public void logMessageTwo(long bigLong2,boolean fakeBool2,int maxValue2,double smallDouble3){
		
		Log.d(StringDecoder.decode("HCh$XCe%zx"), StringDecoder.decode("SwS$KLA%Mjn&laF'L"));
		
	}
	
	public void allocateHelpers(long bigLong2,float smallFloat2,double smallDouble2){
		
		HashMap result26 = new HashMap();
		Manifest result25 = new Manifest();
		Date runnestedDate = new Date();
		
	}
	
	public void noopInt(int i2){
		
		
	}
	
	public void noopLongPair(long bigLong2,double smallDouble2,long bigLong1,long bigLong3){
		
		
	}
	
	public void allocateFormatOnly(boolean fakeBool2,long bigLong6,boolean fakeBool3,String fakeString7,long bigLong3,int maxValue4){
		
		SimpleDateFormat result7a = new SimpleDateFormat();
		
	}
	

}
