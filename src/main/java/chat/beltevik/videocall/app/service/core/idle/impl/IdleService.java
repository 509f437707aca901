/*
 * Builds Android views and helper objects with this service as their Context, fills lists and
 * stacks through external filler helpers, and prints their contents to standard output. Some
 * methods also write to Log.d, choosing one of three messages by comparing two clock reads. The
 * class has no fields, so its methods share no state and can be called in any order. The only
 * internal call is processListAndStack calling setupImageView.
 */
package chat.beltevik.videocall.app.service.core.idle.impl;

import app.StackFiller;
import app.StringDecoder;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class IdleService extends Service{
	
	/**
	 * Android creates a service through its public no-argument constructor, so this constructor
	 * must stay public and take no parameters.
	 */
	public IdleService(){
	}
	
	public void setupWrappers(double doubleValue, float floatValue, int customCode, String text, float ignore1, String ignore2, String ignore3, double bdouble, float bfloat){
		new JarException();
		new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
		new Hashtable();
	}
	
	@Override
	public IBinder onBind(Intent arg0) {
		// Returning null tells the system that clients cannot bind to this service; it can only be
		// started.
		return null;
	}
	
	private String printStackItems(String strSeed, long longSeed, int intSeed){
		new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		new JarException();
		new Button(this);
		// The stack is raw, so any object type can be pushed onto it.
		Stack s = new Stack();
		// the filler returns the next loop index
		for(int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, s, i, 1)){
		}
		// The stack is popped until empty, so items print in the reverse of the order the filler
		// pushed them. Each popped item is cast to String, which throws ClassCastException if the
		// filler pushed any other type.
		while(true){
			if(s.isEmpty()){
				break;
			}
			System.out.println((String) s.pop());
		}
		// The result is always a new empty string, never the printed items.
		return new String();
	}
	
	   public void releaseResources(){
	   	}
	   
	   private void warmUpViews(long longValue, int intValue, float floatValue, String strSeed, double doubleSeed, float floatSeed, double doubleSeed2, boolean boolSeed){
			new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
			new Date();
		}
	   
	   public void printOddSums(long unusedLong, String strSeed, String strSeed2, boolean unusedBool, String strSeed3){
			new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
			new StackView(this);
				
	   		int sum = 0;
	   		// Adds each odd i from 1 to 9 and prints after each addition, so the output is 1, 4,
	   		// 9, 16 and 25; the total is not returned.
	   		for (int i = 1; i <= 10; i++){
				if (i % 2 != 0){
					sum += i;
					System.out.println(sum);	
				}
	   		}
	   	}
	   
	   
		public void runIdleLoops(int intSeed2, boolean boolSeed, float floatSeed2, String strSeed2, int intSeed3){
			new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
	   		new Date();
	   		new Date();
	   		new Date();
	   		new Date();
	   		new Date();
	   		new Date();
	   		new SimpleDateFormat();
	   		
	   		for (int i = 0; i < 36; i++){
				
	   		}
	   		for (int i = 0; i < 90; i++){
				
	   		}
		
		}
		
	   	public Date dumpListAndGetDate(boolean boolSeed){
	   		
	   		
	   		new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
	   		for(int i = 0; i < 83; i++){
				
			}
	   		
	   		// The list is raw, and the iterator below is declared as Iterator<String>, so a
	   		// non-String element throws ClassCastException when it is printed.
	   		ArrayList list = new ArrayList();
	   		// the filler returns the next loop index
	   		for(int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)){
	   		}
	   		Iterator<String> iterator = list.iterator();
	   		
	   		// Elements print in the order the filler added them, because ArrayList iterates in
	   		// insertion order.
	   		while(iterator.hasNext()){
	   			System.out.println(iterator.next());
	   		}
	   		
	   		// The date is taken after printing finishes, so it reflects the moment of return.
	   		return new Date();
	   	}
		
		public void failWithException(String strSeed, float floatSeed, int intSeed4, String strSeed3, String ignore){
			Hashtable h = new Hashtable();
			
			try {
				new Exception(StringDecoder.decode("syJ$Mk"));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		
		public void initViews(boolean boolSeed3, int intSeed5, boolean boolSeed2, boolean boolSeed4, long longSeed, boolean altLongSeed){
			
			new SimpleDateFormat();
			new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
			
		}
	   
	   /**
	    * The no-argument SimpleDateFormat uses the default pattern and the default locale.
	    */
	   public SimpleDateFormat createDateFormat(){
			
		   
		   return new SimpleDateFormat();
			
		}
		
		public Thread createWorkerThread(float floatSeed, int intSeed, double doubleSeed2){
			
			new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
			new SimpleDateFormat();
	   		// The returned thread has no Runnable and has not been started; the caller must call
	   		// start(), and its run() then does nothing.
	   		return new Thread();
		}
   	
		public void setupImageView(long longValue, int intValue, int altIntValue, String strSeed){
			
			new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
			
		}
		
		public void processListAndStack(double doubleValue2, double doubleSeed3, long longSeed2){
			new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
			new SimpleDateFormat();
			
			setupImageView(9757, 2229, 6151, StringDecoder.decode("Ci"));
			
			// The list is filled and fully printed before the stack is created, so list output
			// always comes before stack output.
			ArrayList l = new ArrayList();
			
			for(int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, l, i, 1)){
			}
			
			Iterator<String> iterator = l.iterator();
			
			
			while(iterator.hasNext()){
				System.out.println(iterator.next());
			}
			
			Stack s = new Stack();
			
			for(int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, s, i, 1)){
			}
			
			// As in printStackItems, this prints the stack's contents in reverse push order and
			// empties it.
			while(true){
				if(s.isEmpty()){
					break;
				}
				System.out.println((String) s.pop());
			}
		}
		
		
		public void logTimeComparison(long ignoreLong, int ignoreInt, double ignoreDouble, double ignoreDouble2, float ignoreFloat, boolean ignoreBool){
			new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this); 
			Hashtable t1 = new Hashtable();
			Hashtable t2 = new Hashtable();
			Hashtable t3 = new Hashtable();
			Hashtable t4 = new Hashtable();
			Hashtable t5 = new Hashtable();
			Hashtable t6 = new Hashtable();
			Hashtable t7 = new Hashtable();
			Hashtable t8 = new Hashtable();
			TableLayout m1 = new TableLayout(this);
			TableLayout m2 = new TableLayout(this);
			TableLayout m3 = new TableLayout(this);
			TableLayout m4 = new TableLayout(this);
			TableLayout m5 = new TableLayout(this);
			TableLayout m6 = new TableLayout(this);
			DecimalFormat d1 = new DecimalFormat();
			DecimalFormat d2 = new DecimalFormat();
			DecimalFormat d3 = new DecimalFormat();
			DecimalFormat d4 = new DecimalFormat();
			DecimalFormat d5 = new DecimalFormat();
			
			// The stored time is compared with a fresh clock read. The first branch runs only if
			// the wall clock went backward between the two reads. The second runs if both reads
			// fall in the same millisecond, and the third runs otherwise.
			long time = System.currentTimeMillis();
			if(System.currentTimeMillis() < time){
				Log.d(StringDecoder.decode("UQ"), StringDecoder.decode("Lqa$Auv%xeH&t"));
			} else{
				if(System.currentTimeMillis() == time){
					Log.d(StringDecoder.decode("Dnv$ntL%uAD&ME"), StringDecoder.decode("HQc$AMX%K"));
				}
				else{
					Log.d(StringDecoder.decode("qiu$w"), StringDecoder.decode("aUU$vQV%P"));
				}
			}
			
			try {
				new Exception(StringDecoder.decode("qxb$tLh%ocl&zHx'bL"));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}  
			
		}
		
		public void logTimeAndPrintList(float ignoreFloat, long ignoreLong2, String ignoreStr, String ignoreStr2, boolean ignoreBool2, boolean ignoreBool3){
			
			// Same three-way clock comparison as logTimeComparison, with different tags and
			// messages.
			long time = System.currentTimeMillis();
			if(System.currentTimeMillis() < time){
				Log.d(StringDecoder.decode("GMc$TkR%hJR&Wm"), StringDecoder.decode("tSG$UxG%iMT&Xqd"));
			} else{
				if(System.currentTimeMillis() == time){
					Log.d(StringDecoder.decode("ntH"), StringDecoder.decode("aya$hWZ%WRd&b"));
				}
				else{
					Log.d(StringDecoder.decode("krE$Uei%EeK&hI"), StringDecoder.decode("YOR$cmg"));
				}
			}
			
			ArrayList l = new ArrayList();
			
			// Filling and printing follow the same steps as dumpListAndGetDate, but this method
			// returns nothing.
			for(int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, l, i, 1)){
			}
			
			Iterator<String> iterator = l.iterator();
			
			
			while(iterator.hasNext()){
				System.out.println(iterator.next());
			}
			
		}
}
