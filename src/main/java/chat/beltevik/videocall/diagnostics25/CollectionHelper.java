/*
 * Prints running sums of odd numbers, fills a list through ListFiller and prints it, prints a
 * 3-by-4 product table through ConsolePrinter.printCell, writes debug log lines whose tags and
 * messages come from StringDecoder or ConsolePrinter, and calls static hooks on ListFiller,
 * StringFormatter and StackFactory. No method calls another and the class has no fields, so the
 * methods share no state and can be called in any order. No method's output depends on the
 * arguments passed to it. buildProperties returns a new empty Properties, and fetchLabel returns
 * whatever ListFiller.lookup yields.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StringDecoder;

import text.StringFormatter;

import print.ConsolePrinter;

import support.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionHelper {

	private void idleLoops(int maxValueIdle,String fakeStringIdle,boolean fakeBoolIdle,double smallDoubleIdle){
		
		
			// ListFiller.prepare runs before the two counting loops, so any state it sets up
			// exists when they start.
			ListFiller.prepare();
			int idleFor = 0;
			for (idleFor=0;idleFor<76 ;idleFor++ )
			{
			}
			int idleFor2 = 0;
			for (idleFor2=0;idleFor2<98 ;idleFor2++ )
			{
			}
		
	}
	
	private void sumAndPrintList(int maxValueIdle,double smallDoubleIdle,long bigLongIdle){
		
		
		StringFormatter.reset();
		int idlei = 1;
		int idleresult = 0;
		// Only odd values of idlei are added, and the sum is printed after each addition: 1, 4, 9,
		// 16, 25, the squares of 1 to 5, since the first k odd numbers add up to k squared.
		for(idlei = 1;idlei <= 10;idlei++) {
			if(idlei % 2 != 0) {
			idleresult += idlei;
			System.out.println(idleresult);
			}
		}

		ArrayList result30= new ArrayList();
		int lastfor = 0;
		// The loop has no body. addAndAdvance receives the list and the current index, and its
		// return value becomes the next index. The loop ends once that value reaches 10, so it
		// only ends if ListFiller keeps returning larger values.
		for (lastfor=0;lastfor<10 ;lastfor = ListFiller.addAndAdvance("Str$ing",new StringBuilder(),lastfor,result30,lastfor,1) )
		{
		}
		for (Iterator lastiterator = result30.iterator();lastiterator.hasNext();)
		{
		Object resultElement = lastiterator.next();
		// Each element is cast to String, so anything else that ListFiller put in the list throws
		// ClassCastException here.
		System.out.println((String)resultElement);
		}
		
	}
	
	private void logWarning(String fakeStringIdle,boolean fakeBoolIdle,int maxValueIdle,String fakeStringIdle2,float smallFloatIdle){
		

		// The tag comes from ConsolePrinter.label and the message from StringDecoder.decode. Log.d
		// writes both at debug priority.
		Log.d(ConsolePrinter.label("kBf$LoC%kab&zqK'tI"), StringDecoder.decode("xsk$J"));
		
	}
	
	public void allocateCollections(long bigLong){
		
		Hashtable result32 = new Hashtable();
		ArrayList result31 = new ArrayList();
		Hashtable result32a = new Hashtable();
		HashMap result33 = new HashMap();
		
	}
	
	public void logDateEvent(long bigLong5,double smallDouble4,int maxValue4,boolean fakeBool2,String fakeString6,String fakeString7,boolean fakeBool3,double smallDouble5,double smallDouble6){
		
		JarException logDateResult34a = new JarException();
		SimpleDateFormat logDateResult34 = new SimpleDateFormat();
		Log.d(StringDecoder.decode("dIx$XWz%wl"), StringDecoder.decode("Abs$fih%YJl&cUz'AhM"));
		
	}
	
	public void invokeLibrary(String fakeString7){
		
		ListFiller.refresh();
		
	}
	
	public void checkedThrow(boolean fakeBool2,String fakeString6,double smallDouble4,float d,double smallDouble5,float smallFloat3){
		
		Manifest result34 = new Manifest();
		// the exceptions are only constructed, never thrown
		try{
			new Exception(StringDecoder.decode("KbV"));
		}
		catch (Exception delegateExc2){
			// The catch clause covers every Exception, so a runtime failure inside
			// StringDecoder.decode also leaves this method, wrapped in a RuntimeException.
			throw new RuntimeException(delegateExc2);
		}
		try{
			new Exception(StringDecoder.decode("Wob$UJN%XN"));
		}
		catch (Exception delegateExc){
			throw new RuntimeException(delegateExc);
		}
		
	}
	
	public void allocateMaps(long bigLong2,boolean fakeBool){
		
		HashMap result35 = new HashMap();
		ArrayList result37 = new ArrayList();
		HashMap result36 = new HashMap();
		Date result38 = new Date();
		
	}
	
	public Object fetchLabel(float smallFloat2,boolean fakeBool,boolean fakeBool2){
		
		Hashtable result119 = new Hashtable();
		JarException checkedResultExc = new JarException();
		// The result passes straight through from ListFiller.lookup with a literal first key and a
		// decoded second argument. Whether it can be null is up to ListFiller.
		return ListFiller.lookup("VAc",StringDecoder.decode("YmL$DwN"));

		
	}
	
	public void throwAfterAllocate(boolean fakeBool,long bigLong2,boolean fakeBool2){
		
		JarException warmResult41a = new JarException();
		try{
			new Exception(StringDecoder.decode("pOy$_Lr%Cck&ZQY"));
		}
		catch (Exception warmResultExc2){
			// Any exception raised while building the message or the Exception is rethrown
			// unchecked, so callers need no throws clause.
			throw new RuntimeException(warmResultExc2);
		}
		
	}
	
	public Properties buildProperties(int maxValue){
		
		Date result41 = new Date();
		int idleFor = 0;
		for (idleFor=0;idleFor<46 ;idleFor++ )
		{
		}
		ArrayList result40 = new ArrayList();
		int lastfor = 0;
		for (lastfor=0;lastfor<10 ;lastfor = ListFiller.addAndAdvance("Str$ing",new StringBuilder(),lastfor,result40,lastfor,1) )
		{
		}
		for (Iterator lastiterator = result40.iterator();lastiterator.hasNext();)
		{
		Object resultElement = lastiterator.next();
		System.out.println((String)resultElement);
		}
		// Array.newInstance with the sizes 3 and 4 builds a rectangular int array that is cast to
		// int[][]. Every cell starts at zero.
		int result39[][] = (int[][])Array.newInstance(int.class,3,4);
		int row_index1 = 0;
		int matrixFor2 = 0;
		for (row_index1=0;row_index1<3;row_index1++)
		{
		for (matrixFor2=0;matrixFor2<4;matrixFor2++)
		{
		// Each cell holds (row+1)*(col+1). Row 1, column 2 gives 2*3=6, so the printed rows are 1
		// 2 3 4, then 2 4 6 8, then 3 6 9 12.
		result39[row_index1][matrixFor2] = (row_index1+1) * (matrixFor2+1);
		PrintStream out = System.out;
		ConsolePrinter.printCell(new StringBuilder(), result39[row_index1][matrixFor2], " ", out);
		}
		// Ends the console line after the fourth cell of each row, so each matrix row prints on
		// its own line.
		System.out.println();
		}
		Properties result42 = new Properties();
		// The Properties returned is new and empty. Nothing printed or built above goes into it.
		return result42;
		
	}
	
	public void printMatrixAndCheck(int maxValue4,String fakeString6,float smallFloat3,String fakeString7){
		
		// StackFactory.setUp runs before the table is printed, so any state it prepares exists for
		// the rest of the method.
		StackFactory.setUp();
		int checkedFor4 = 0;
		for (checkedFor4=0;checkedFor4<35 ;checkedFor4++ )
		{
		}
		int result118[][] = (int[][])Array.newInstance(int.class,3,4);
		int row_index1 = 0;
		int matrixFor2 = 0;
		for (row_index1=0;row_index1<3;row_index1++)
		{
		for (matrixFor2=0;matrixFor2<4;matrixFor2++)
		{
		result118[row_index1][matrixFor2] = (row_index1+1) * (matrixFor2+1);
		PrintStream out = System.out;
		// printCell gets a new StringBuilder, the cell value, a space separator and System.out.
		// The cells of one row print one after another until the println below.
		ConsolePrinter.printCell(new StringBuilder(), result118[row_index1][matrixFor2], " ", out);
		}
		System.out.println();
		}
		checkedFor4 = 0;
		for (checkedFor4=0;checkedFor4<15 ;checkedFor4++ )
		{
		}
		try{
			new Exception(StringDecoder.decode("ZgG$Vb"));
		}
		catch (Exception checkedExc){
			// Wraps whatever the message construction raised, so this method can only fail with an
			// unchecked exception.
			throw new RuntimeException(checkedExc);
		}
		
	}
	
	public void warmUp(int maxValue3,boolean fakeBool2,String fakeString5,float smallFloat2,long bigLong2){
		
		Date result41b = new Date();
		ArrayList result41a = new ArrayList();
		JarException warmResult41a2 = new JarException();
		int warmFor2 = 0;
		for (warmFor2=0;warmFor2<51 ;warmFor2++ )
		{
		}
		
	}
	
	public void noopLongs(long bigLong3,long bigLong4,long bigLong5,boolean b3){
		
		
		
		
		
	}
	
	public void noopFloat(float smallFloat){
		
		
		
	}
	

}
