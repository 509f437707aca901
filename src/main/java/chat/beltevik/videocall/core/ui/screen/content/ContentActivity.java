/*
 * Runs a set of small demos from the screen's lifecycle callbacks and routine entry points. The
 * demos fill and print lists, maps, stacks and a multiplication matrix, write log lines, and build
 * widgets that take the activity as their context. No fields are declared, so every collection,
 * widget and format object lives only for one call. The lifecycle and lock-task overrides do their
 * own work first and call the superclass last, except onCreate, which calls it first. Most of the
 * run*Routine entry points start by creating a thread object and then call the printing or seek
 * bar helpers.
 */
package chat.beltevik.videocall.core.ui.screen.content;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ContentActivity extends Activity implements RoutineHost, RoutineListener {
	
	
	
	/**
	 * Builds three wrappers with this activity as their context. It then lets
	 * ListFiller.appendItem grow a list, and the loop keeps calling it until the index it returns
	 * reaches 10.
	 */
	private void setupWidgets(double ratio){
		new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		JarException exception = new JarException();
		new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		try {
			new Exception(StringDecoder.decodeString("aGH"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		ArrayList<String> items = new ArrayList<String>();
		// the helper adds an entry and returns the next index
		for (int i = 0; i < 10; i = ListFiller.appendItem("Str$ing", new StringBuilder(), i, items, i, 1)) {
		}
		 // ArrayList keeps insertion order, so items print in the order the helper appended them.
		 for (String item: items)
			 System.out.println(item);
		 try {
			new Exception(StringDecoder.decodeString("Y_H$qld%C_D&WDk'vZ"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	private void printMapEntries(long timeA, double ratioB, long timeC, int sizeD, String labelE){
		// Keys come from ListFiller.buildKey, and MapHelper.putEntry stores each entry and
		// supplies the next loop index until that index reaches 10.
		HashMap<String, String> map = new HashMap<String, String>();
		 
		// the helper puts an entry and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putEntry(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap gives no iteration order, so entries may print in a different order than they
        // were put; each line is the entry's key=value text.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            System.out.println(entry);            
        }
	}
	
	@Override
	public void runTimingRoutine(long l,int s){
		// The returned thread is discarded without being started, so this routine runs entirely on
		// the calling thread.
		createThread(2148);
		logTimeOrder(9139,true,-1.8158808f,false);
		setProgressRatio(-6.6118383f);
		addCheckBox(6959,9274l,5802,4502,5771,StringDecoder.decodeString("wB"));
	}
	@Override
	public void runPrintRoutine(){
		printMatrix(1275l,9629L,3.391164358184901,StringDecoder.decodeString("luG"),5591l,true,3904);
		setupSeekBars(4609l,1.3394497234600742);
		printOddNumbers(3138,StringDecoder.decodeString("KTZ$J"));

	
	}
 	public void printMatrix(long a, long b, double d, String s, long c, boolean bool, int e){
		new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		DecimalFormat decFormat = new DecimalFormat();
		int[][] matrix = new int[3][4];

		// Fill the matrix with values
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				// Each cell holds (row+1)*(column+1), so a row reads 1 to 4 times its row number;
				// for example, row 2, column 3 gives 3*4 = 12, and the last row holds 3, 6, 9 and
				// 12.
				matrix[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
			}
			// Ends the current row so that each group of four cells prints on its own line.
			System.out.println();
		}
	}
	
	@Override
	public void runErrorRoutine(){
		failWithError(-4.707058196647047,5.486472595453603,StringDecoder.decodeString("BBc$opn%ltV"),StringDecoder.decodeString("qUH$Sn"),StringDecoder.decodeString("XkE$Fnd%KWe&I"));

	}
	@Override
	public	void onAttachedToWindow(){
		// All helper output is produced before super.onAttachedToWindow runs.
		setupWidgets(7.417216052232855);
		drainStack(true,-5.959428274177726,false,3.719023641903598,-8.128485f,false);
		createViews(false);
		printMapEntries(557l,0.0,9784l,621,StringDecoder.decodeString("HLt$u"));
		super.onAttachedToWindow();
	}
	
	public void logTimeOrder(int num,boolean bool,float a,boolean bool2){
		long timeX = System.currentTimeMillis();
		// currentTimeMillis reads the wall clock, which can be set back, so a later read may be
		// smaller. The three branches log a backward step, a read in the same millisecond, or
		// normal forward progress.
		if (System.currentTimeMillis() < timeX) { Log.d(StringDecoder.decodeString("Kds$Kht"), StringDecoder.decodeString("kJM$hyp%mOQ&FX")); 
		}else if (System.currentTimeMillis() == timeX) {
		 Log.d(StringDecoder.decodeString("o_U$lys%OV"), StringDecoder.decodeString("eKt$FlD%QAf&U")); 
		 }
		else { Log.d(StringDecoder.decodeString("NfB$cd"), StringDecoder.decodeString("ufP$Kfb%yWm&wNl'tWf")); }

		int[][] matrix = new int[3][4];

		// Fill the matrix with values
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				matrix[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
			}
			System.out.println();
		}
		// This second timestamp is taken after the matrix printing. Its comparison therefore spans
		// that work only as far as the next clock read.
		long timeY = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeY) { Log.d(StringDecoder.decodeString("qiG$MLj%PRp&fWg'p"), StringDecoder.decodeString("YCH$ZLW%jLs&RW")); 
		}else if (System.currentTimeMillis() == timeY) {
		 Log.d(StringDecoder.decodeString("dFR$lFj%cV"), StringDecoder.decodeString("kPq$wfm%A")); 
		 }
		else { Log.d(StringDecoder.decodeString("fCu$_r_%uSF&Sd"), StringDecoder.decodeString("sfJ$WMZ%Vuz&ww")); }

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass initialises the activity first, and the helpers below then create widgets
		// with it as their context.
		super.onCreate(savedInstanceState);
		failWithError(-4.440545603778216,-5.501029809130698,StringDecoder.decodeString("iuG$RrA"),StringDecoder.decodeString("iTi$vU_%Nd_&g"),StringDecoder.decodeString("s_S"));
		createViews(false);
		createGridAndFormat(2126,1014l,6215l,3.2369378f,0.2844239f);
		setupSeekBars(7796l,0.13021550514406122);
		// The layout is set only after those helpers ran; none of the widgets they built are added
		// to it.
		setContentView(R.layout.lgi);
		setProgressRatio(0.5229013f);
		printMatrix(9849l,3715l,1.337489240190763,StringDecoder.decodeString("bgN$b"),6571l,false,2180);
	}
 
	/**
	 * Only the call to logTimeOrder produces output here.
	 */
	public void initCollections(){
		DecimalFormat decFormat = new DecimalFormat();
		Hashtable<String, Integer> table = new Hashtable<String, Integer>();
		logTimeOrder(4946,false,-0.22201127f,true);
	}

	@Override
	public	void onPostResume(){
		// These run before super.onPostResume, so their log and print output comes first.
		initCollections();
		failWithError(-5.023188695088749,1.149873219373337,StringDecoder.decodeString("uOt"),StringDecoder.decodeString("dFt$yAJ%kg"),StringDecoder.decodeString("xYV$i"));
		super.onPostResume();
	}
	public void printOddNumbers(int a, String s){
		new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		DecimalFormat decFormat = new DecimalFormat();
		Manifest manifest = new Manifest();
		ArrayList<String> items = new ArrayList<String>();
		// the helper adds an entry and returns the next index
		for (int i = 0; i < 10; i = ListFiller.appendItem("Str$ing", new StringBuilder(), i, items, i, 1)) {
		}
		 for (String item: items)
			 System.out.println(item);
		
		
		Log.d(StringDecoder.decodeString("ZxT$Uun%OAr&cvE"), StringDecoder.decodeString("HHr$Aik%VB"));
		// Only 1, 3 and 5 pass the odd test, so exactly three lines print.
		int[] numbers = {1, 2, 3, 4, 5};
		for (int i = 0; i < numbers.length; i++) {
			int num = numbers[i];
			if (num % 2 != 0) {
				System.out.println(num);
			}
		}

	}
	@Override
	public void showLockTaskEscapeMessage(){
		// Logs, sums, and logs the time order before the superclass handles the lock-task escape
		// message.
		Log.d(StringDecoder.decodeString("Fte$hjs%3dA&cti'vit(y"), StringDecoder.decodeString("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
		sumOddNumbers(2297,0.8578484641257771,true,-5.60708276867113,3992,9610l,6836,true);
		failWithError(-1.8530216966537187,-3.293678887350242,StringDecoder.decodeString("ji"),StringDecoder.decodeString("dCr$lQ"),StringDecoder.decodeString("qLx$pmd"));
		logTimeOrder(7478,false,1.6736494f,true);

		super.showLockTaskEscapeMessage();
	}
	
	public void createViews(boolean bool){
		// Both views get this activity as their context but are not added to any layout here.
		StackView stk = new StackView(this);
		new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
	}
	

	public void failWithError(double a, double b, String s, String f, String str){
		try {
			new Exception(StringDecoder.decodeString("koh"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}
	public void drainStack(boolean bool, double a, boolean bool2,double b,float c,boolean bool3){
		Stack<String> stack = new Stack<String>();
		// the helper pushes an entry and returns the next index
		for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
	    }
	    // Stack pops in reverse of push order, so the last string pushed prints first; the loop
	    // ends once the stack is empty.
	    while (!stack.isEmpty()) {
	        System.out.println(stack.pop());
	    }
		try {
			new Exception(StringDecoder.decodeString("zH"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		Log.d(StringDecoder.decodeString("pcF$tR_%qwM&_Kq'E"), StringDecoder.decodeString("SEv$Mfw%PmV&Aa"));

	}
	
	public void sumOddNumbers(int x, double y, boolean bool, double b, int c, long l, int s, boolean bo){
		int sum = 0;
		ScrollView scroll = new ScrollView(this);
		 new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
		 ArrayList<String> food_names=new ArrayList<String>();
		 Date currentDate = new Date();
		 new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		// The running total is printed after each odd i, giving 1, 4, 9, 16 and 25.
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum+=i;
				System.out.println(sum);
			}
		}
		Log.d(StringDecoder.decodeString("XXd$C_G%neP&jnJ'_Zl"), StringDecoder.decodeString("rIn$NEv%ROs&cSF'JB"));

	}
	public void setProgressRatio(float ratio){

	}
	
	public void createGridAndFormat(int a,long b,long c,float f,float g){
		// The grid and the date format exist only inside this call; the grid is not attached to
		// the screen.
		GridView gird = new GridView(this);
		SimpleDateFormat cur = new SimpleDateFormat();
	}
	private void addCheckBox(int numBox,long numBor,int arg,int b,int c,String s){
		new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
	}

	@Override
	public void runSeekBarRoutine(double t, long e){
		createThread(2462);
		setupSeekBars(3880l,1.6638427835678244);
	}
	public void setupSeekBars(long x, double y)	{
		// Four seek bars and a grid are built with this activity as their context. None of them is
		// attached to a layout.
		SeekBar aaa = new SeekBar(this);
		SeekBar bbb = new SeekBar(this); 
		SeekBar ccc = new SeekBar(this); 
		SeekBar ddd = new SeekBar(this);  
		GridView gird = new GridView(this);
		// The log tag is built by StringFormatter.format from a pattern, a decoded string and a
		// literal, and the message is decoded separately.
		Log.d(StringFormatter.format("IPI$giO%CP",StringDecoder.decodeString("MVg$HzD%M"),"kyJ$dhM%KdA&o"), StringDecoder.decodeString("shd$Uiy%H"));
		try {
			new Exception(StringDecoder.decodeString("V"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	
	@Override
	public void runCollectionRoutine(boolean pa,long pb,boolean pc,int pd,int pe,long pf,long pg,double ph,String pi){
		// Ignores every argument and only runs initCollections, which ends in logTimeOrder.
		initCollections();
	}
	
	/**
	 * The thread has no Runnable, so starting it would do nothing. Every caller here drops it
	 * without starting it.
	 */
	public Thread createThread(int d){ return new Thread();}
	@Override
	public void stopLockTask(){
		// Prints the matrix, building its label with StringFormatter.format, before the superclass
		// stops lock task mode.
		printMatrix(5089,7901,0.21585507720944586,StringFormatter.format("sto$pLo%ckT&ask",StringDecoder.decodeString("Fte$hjs%3dA&cti'vit(y"),"COD$uSV%pT"),5600l,false,6535);
		super.stopLockTask();
	}
	@Override
	public void runThreadRoutine(float a, long b, float c, long d, long e,boolean f){
		// Only creates an unstarted thread object; the float, long and boolean arguments are not
		// read.
		createThread(7305);
	}
	@Override
	public void runMatrixRoutine(long num, float fl, String str){
		createThread(3976);
		// The matrix is printed on the calling thread, not on the one created just before.
		printMatrix(5361l,7440l,-0.025478784926668774,StringDecoder.decodeString("Qu"),9845l,true,3538);
	}
}
