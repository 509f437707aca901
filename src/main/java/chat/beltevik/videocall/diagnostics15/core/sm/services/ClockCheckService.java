/*
 * An Android Service whose methods compare the current wall-clock time with a timestamp and write
 * one of three debug log entries (earlier, equal or later), print 3×4 multiplication tables to
 * standard output, and print the contents of maps and stacks filled through helper classes. The
 * class has no fields, so its methods share no state and can be called in any order. The only
 * internal call is runServerClockCheck passing fixed arguments to logServerClock. Several methods
 * build Android widgets with the service as their Context.
 */
package chat.beltevik.videocall.diagnostics15.core.sm.services;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import factory.StackFactory;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ClockCheckService extends Service {
	
	/**
	 * Returning null from onBind tells Android that clients cannot bind to this service, though it
	 * can still be started.
	 */
	@Override 
    public IBinder onBind(Intent intent) { 
        return null; 
    }

public ClockCheckService() { 
		}
	
public void retainEntropy(int count, long delay, int index, int limit, double ratio, String name, String tag) { 
		}
	
private void checkClockDrift(double value, double offset, double scale, long delay, double factor) { 

		new JarException();  
		new SeekBar(this); 
		new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this); 
		
		// The timestamp comes from StackFiller.readTimestamp. Each branch test reads
		// System.currentTimeMillis again, so the clock can move between tests: a reading just
		// below the timestamp at the first test can equal it at the second.
		long timestamp = StackFiller.readTimestamp("Tjt$nuR%jbr&nOL", StringDecoder.decode("x_h") ); 
		if ( System.currentTimeMillis() < timestamp ) 
			Log.d( StringDecoder.decode("JTF$jlv"), StringDecoder.decode("RmE") ); 
		else if ( System.currentTimeMillis() == timestamp ) 
			Log.d( StringDecoder.decode("bHm$eMQ%eDj&Ldu'c"), StringDecoder.decode("tPs$be_%reW&Z_K") ); 
		else Log.d( StringDecoder.decode("MSo$mPY%ycR&vao'h"), StringDecoder.decode("ss_$VzZ%lmg") ); 

		int i = 0; 
		while( i < 2 ){
			i++; 
		} 
		}
	
private Object printMatrix(double value, float ratio, double offset, float scale, double factor, boolean enabled, double weight, float alpha) { 

		// MatrixPrinter.init runs before any cell is printed.
		MatrixPrinter.init(); 
		
		// Each cell holds (i+1)*(j+1). For example, i=1 and j=2 give 6, so the rows hold 1 2 3 4,
		// then 2 4 6 8, then 3 6 9 12.
		int rows = 3, cols = 4; 
 
		int[][] matrix = new int[rows][cols]; 
		for ( int i = 0; i < rows; ++i ) {			 
			for ( int j = 0; j < cols; ++j ) {				
				matrix[i][j] = ( i+1 ) * ( j+1 ); 
				// Each cell goes to MatrixPrinter.printCell with a fresh StringBuilder, a
				// single-space separator and System.out. The println after the inner loop ends the
				// row.
				MatrixPrinter.printCell( new StringBuilder(), matrix[i][j], " ", System.out ); 				
			} 
			System.out.println(""); 			 
		} 
		
		// The caller gets a new plain Object, not the matrix.
		return new Object(); 
		}
	
private void warmUpBuffers(String name, int count, double value, long delay, boolean enabled, double offset, double scale, boolean visible) { 

		new ArrayList<String>(); 
		new JarException();  
		new JarException();  
		new JarException();  
		new JarException();  
		new JarException();  
		new JarException();  
		new JarException();  
		new JarException();  
		}

public void logClockChecks(double value, float ratio, boolean enabled, boolean visible, String name, double offset, int count, int index, float scale) { 

		new Manifest(); 

		// The time is read into timestamp2 and then read again for the comparison. The "earlier"
		// branch runs only if the wall clock is set back between the two reads, because
		// currentTimeMillis follows system clock changes.
		long timestamp2 = System.currentTimeMillis(); 
		if ( System.currentTimeMillis() < timestamp2 ) 
			Log.d( StringDecoder.decode("wsq$Spx"), StringDecoder.decode("Hcy$rmh") ); 
		else if ( System.currentTimeMillis() == timestamp2 ) 
			Log.d( StringDecoder.decode("YHz$qer%q"), StringDecoder.decode("NW_$XVA") ); 
		else Log.d( StringDecoder.decode("dTc$cMy%Tv"), StringDecoder.decode("rLx$Dn_%qhi&DaM'Zg") ); 

		// This repeats the same three-way check with a fresh reading and its own log messages.
		long timestamp = System.currentTimeMillis(); 
		if ( System.currentTimeMillis() < timestamp ) 
			Log.d( StringDecoder.decode("PiG$uP"), StringDecoder.decode("PLr") ); 
		else if ( System.currentTimeMillis() == timestamp ) 
			Log.d( StringDecoder.decode("eUQ"), StringDecoder.decode("hWU$I") ); 
		else Log.d( StringDecoder.decode("CfZ$eov%niM&Ve"), StringDecoder.decode("uU") ); 

		// This is a third independent reading and check, so the method writes three log entries
		// per call.
		long timestamp1 = System.currentTimeMillis(); 
		if ( System.currentTimeMillis() < timestamp1 ) 
			Log.d( StringDecoder.decode("qmM$NVg%kVE"), StringDecoder.decode("QvF$tnX%RcA&DS") ); 
		else if ( System.currentTimeMillis() == timestamp1 ) 
			Log.d( StringDecoder.decode("pti$Exg%g"), StringDecoder.decode("XHj") ); 
		else Log.d( StringDecoder.decode("DZi$Eov%E"), StringDecoder.decode("mqX$QQQ%EL") ); 
		}

public void printMatrices(boolean enabled, boolean visible, String name) { 

		new Date(); 
		new Date(); 
		new ScrollView(this); 

		// The log entry is written before either table is printed.
		Log.d( StringDecoder.decode("EVu$oPs%U_J&zQU'pI"), StringDecoder.decode("RYb$MED%h") ); 
 
		// The first table has the same values as the one in printMatrix.
		int rows = 3, cols = 4; 
 
		int[][] matrix = new int[rows][cols]; 
		for ( int i = 0; i < rows; ++i ) {			 
			for ( int j = 0; j < cols; ++j ) {				
				matrix[i][j] = ( i+1 ) * ( j+1 ); 
				MatrixPrinter.printCell( new StringBuilder(), matrix[i][j], " ", System.out ); 				
			} 
			System.out.println(""); 			 
		} 

		for ( int i = 0; i < 80; i++ ) {} 
 
		// The second table repeats the first, so the output shows the three rows twice.
		int row = 3, column = 4; 
 
		int[][] matrixA = new int[row][column]; 
		for ( int i = 0; i < row; ++i ) {			 
			for ( int j = 0; j < column; ++j ) {				
				matrixA[i][j] = ( i+1 ) * ( j+1 ); 
				MatrixPrinter.printCell( new StringBuilder(), matrixA[i][j], " ", System.out ); 				
			} 
			System.out.println(""); 			 
		} 
		}

public void dumpMapEntries(String name, float ratio, int count, double value, double offset, boolean enabled, boolean visible, float scale, long delay) { 

		new SeekBar(this); 
		new Button(this); 
		HashMap map = new HashMap<>(); 
		// The loop variable is replaced by the value MapHelper.putAndIncrement returns. The helper
		// gets a key built by ListFiller.buildKey from "Key" and i, the value i and a step of 1.
		// The loop ends once that return value reaches 10.
		for( int i = 0; i < 10; i = MapHelper.putAndIncrement( i, map, ListFiller.buildKey( "Key", new StringBuilder(), i ), i, 1 ) ); 
		// HashMap iteration order does not follow insertion order, so the entries can print in any
		// order.
		Iterator iterator = map.entrySet().iterator(); 
		while( iterator.hasNext() ) System.out.println( iterator.next() ); 
		}

public SimpleDateFormat createDateFormat(float ratio) { 

		new ArrayList<String>(); 
		new ArrayList<String>(); 
		new ArrayList<String>(); 
		new HashMap<StringBuilder,String>(); 
		new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this); 
		// The stack comes from StackFactory.newStack. The loop below ends once
		// StackFiller.pushAndIncrement returns 10 or more.
		Stack<String> stack = StackFactory.newStack("ESk$MPk%ao", StringDecoder.decode("whm") ); 
		for( int i = 0; i < 10; i = StackFiller.pushAndIncrement( "Str$ing", new StringBuilder(), i, stack, i, 1 ) ); 
		while( ! stack.isEmpty() ) System.out.println( stack.pop() ); 

		// SimpleDateFormat() uses the default pattern and date format symbols for the default
		// locale.
		return new SimpleDateFormat(); 
		}

public void createLayoutViews(double value, float ratio, String name, float scale) { 

		new ScrollView(this); 
		new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this); 
		new GridView(this); 
		}

public void logServerClock(String name, double value, double offset, float ratio, boolean enabled, String tag, double scale, double factor, double weight) { 

		// The time from ClockSource.currentTime is compared with the local clock. The log entry
		// shows whether local time is behind, equal to or ahead of it.
		long server_Time = ClockSource.currentTime(); 

		if ( System.currentTimeMillis() < server_Time ) 
			Log.d( StringDecoder.decode("ZtW$Dsi%Dfr&yjO'zd"), StringDecoder.decode("ToN$fwy%rQZ&wd") ); 
		else if ( System.currentTimeMillis() == server_Time ) 
			Log.d( StringDecoder.decode("ZkN$t"), StringDecoder.decode("sD_$a") ); 
		else Log.d( StringDecoder.decode("YhW$LAt%OvN&fHu'_zX"), StringDecoder.decode("YaS$m") ); 
		}

public void printStackAndMatrix() { 

		new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this); 
		new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this); 

		Stack<String> stack = new Stack<>(); 
		// Unlike createDateFormat, this fills a plain java.util.Stack, then prints it in reverse
		// push order before printing the table.
		for( int i = 0; i < 10; i = StackFiller.pushAndIncrement( "Str$ing", new StringBuilder(), i, stack, i, 1 ) ); 

		while( ! stack.isEmpty() ) System.out.println( stack.pop() ); 
 
		int rows = 3, cols = 4; 
 
		int[][] matrix = new int[rows][cols]; 
		for ( int i = 0; i < rows; ++i ) {			 
			for ( int j = 0; j < cols; ++j ) {				
				matrix[i][j] = ( i+1 ) * ( j+1 ); 
				MatrixPrinter.printCell( new StringBuilder(), matrix[i][j], " ", System.out ); 				
			} 
			System.out.println(""); 			 
		} 
		}
public void runServerClockCheck(boolean enabled, boolean visible) { 

		new StackView(this); 
		new Button(this); 
		
		// logServerClock reads none of its parameters, so the fixed arguments here do not affect
		// which branch logs. Only the two clock readings decide it.
		logServerClock(StringDecoder.decode("bqA$Ns"),-3.042164408907827, -0.09898540061408712, -0.4425273f, true, StringDecoder.decode("lMP$fN"), 2.2648149458877223, -0.18793840639818904, 0.0 ); 
		}
 

public void dumpMapAndLog(long delay, float ratio, String name, String tag, String label, int count, boolean enabled, String title) { 

		new StackView(this); 
		HashMap map = new HashMap<>(); 
		// This is the same fill-and-print sequence as dumpMapEntries. The log entry is written
		// only after every entry has printed.
		for( int i = 0; i < 10; i = MapHelper.putAndIncrement( i, map, ListFiller.buildKey( "Key", new StringBuilder(), i ), i, 1 ) ); 
		Iterator iterator = map.entrySet().iterator(); 
		while( iterator.hasNext() ) System.out.println( iterator.next() ); 

		Log.d( StringDecoder.decode("cDp$eNF%SGX&Ovu'Wll"), StringDecoder.decode("yxJ$JCX%tdk&iTb'rFc") ); 
		}

public Thread newWorkerThread(String name, int count, boolean enabled, boolean visible, String tag, boolean active, long delay) { 

		new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this); 
		new ArrayList<String>(); 

		// The thread has no Runnable and is not started. If a caller starts it, its run method
		// does nothing and it ends at once.
		Thread thread = new Thread(); 
		return thread; 
		}

public void createListViews(float ratio, float scale, float alpha) { 

		new SimpleDateFormat(); 
		new SimpleDateFormat(); 
		new ListView(this); 
		new ListView(this); 
		new ListView(this); 
		new ListView(this); 
		// The log entry is written after the four ListView instances are constructed.
		Log.d( StringDecoder.decode("fmy$awo%kj"), StringDecoder.decode("bQ") ); 

		for ( int i = 0; i < 93; i++ ) {} 
		}}
