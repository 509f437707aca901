/*
 * An Activity whose lifecycle and window callbacks each run a few local helper methods with
 * constant arguments before handing over to the framework's own implementation. onCreate runs four
 * helpers, then sets the R.layout.leb content view, then builds a date formatter. The helpers
 * create views with the activity as Context, create formatters and collections, print number
 * sequences or list contents to standard output, and write debug log lines whose text comes from
 * StringDecoder.decode or StringFormatter.format. The class has no fields, so nothing carries from
 * one callback to the next.
 */
package chat.beltevik.videocall.diagnostics17.screens;

import app.StringDecoder;

import text.StringFormatter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ContentActivity extends Activity implements LifecycleCallbacks {
	
	@Override
	public void onCreate(Bundle queueName) {
		// The framework requires super.onCreate to be called; without it the activity fails to
		// start. Calling it first also restores any saved state before the helpers run.
		super.onCreate(queueName);
		
		// emptyHandler's body is empty, but its arguments are still evaluated, so both decode
		// calls run.
		emptyHandler(true, StringDecoder.decode("tcg"), 6731, -0.24582787756815727, StringDecoder.decode("NES$CPg"));
		
		createTableAndLog(0.7366180626251506, 1231);
		
		
		printSumUntilLimit(3348, 0.07014932809862984, false, 0.0, 3.7406647F, true);
		
		createLinearLayout(StringDecoder.decode("yp"), -0.07913661F, StringDecoder.decode("aX"), true, 5827L, StringDecoder.decode("doh"), StringDecoder.decode("Mmb"), true, 1176L);
		
		// The helpers above create their own views and never look any up in the layout, so they do
		// not depend on the content view being set yet.
		setContentView(R.layout.leb);
		
		// Runs after the content view is set; the returned formatter is not kept.
		createDateFormatter(1059L);
	}
	
	
	public void createButtonAndScroll(String position, boolean y2, float cacheKey, String state, double type) {
		Button category = new Button(this);
		
		ScrollView category0 = new ScrollView(this);
		
		SimpleDateFormat item = new SimpleDateFormat();
		
		SimpleDateFormat amount = new SimpleDateFormat();
		
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		
		SimpleDateFormat timeFormat = new SimpleDateFormat();
		
		SimpleDateFormat itemname = new SimpleDateFormat();
		
		SimpleDateFormat dataSource = new SimpleDateFormat();
		
		SimpleDateFormat handle = new SimpleDateFormat();
		
		SimpleDateFormat ok = new SimpleDateFormat();
		
	}
	
	/**
	 * Builds an image wrapper, a Date and a ListView locally; none is attached to the layout or
	 * returned.
	 */
	public void createImageViewAndList(long message, float y1, int path, long count, double source, double weight) {
		PackageImageLayoutInflaterWrapper.ImageViewWrapper option = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
		Date path0 = new Date();
		
		ListView listView = new ListView(this);
	}
	
	private void createEditTextHelpers(boolean w, boolean attributes) {
		PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		Hashtable<String, Integer> dataSource = new Hashtable<String, Integer>();
		
		ArrayList<Integer> id = new ArrayList<Integer>();
		
	}
	
	public void createEditTextWrappers(double version, String title, String file, double image, double y0, String link, double amount, String key, float interface2) {
		Date date = new Date();
		
		ArrayList<Integer> dimension = new ArrayList<Integer>();
		
		
		
		JarException observer = new JarException();
		
		PackageImageLayoutInflaterWrapper.EditTextWrapper options = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		
		PackageImageLayoutInflaterWrapper.EditTextWrapper result = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		
		PackageImageLayoutInflaterWrapper.EditTextWrapper text = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		
		PackageImageLayoutInflaterWrapper.EditTextWrapper image0 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		
		PackageImageLayoutInflaterWrapper.EditTextWrapper cityOption = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		
		PackageImageLayoutInflaterWrapper.EditTextWrapper panel = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		
		PackageImageLayoutInflaterWrapper.EditTextWrapper session = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		
		TableLayout interface0 = new TableLayout(this);
		
	}
	
	/**
	 * Has no body, so calls to it do only the work of evaluating their arguments.
	 */
	public void emptyHandler(boolean s, String note, int password, double y1, String source) {
	}
	
	public SimpleDateFormat createDateFormatter(long duration) {
		HashMap<Long, String> buttons = new HashMap<Long, String>();
		
		PackageImageLayoutInflaterWrapper.ImageViewWrapper button = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
		
		// Wall-clock time can go backwards only if the system clock is changed. The branches
		// therefore separate a backwards reading, two readings in the same millisecond, and a
		// later reading, and each logs a different decoded pair.
		long id = System.currentTimeMillis();
		if (System.currentTimeMillis() < id) {
			final String limit = StringDecoder.decode("NEQ$SAr%AcQ&Cjy'OLE");
			
			final String data = StringDecoder.decode("jGF");
			
			Log.d(limit, data);
		}
		else if (System.currentTimeMillis() == id) {
			final String color = StringDecoder.decode("GTw$HEE%z");
			
			final String nameloadinginflator = StringDecoder.decode("XBV$OR");
			
			Log.d(color, nameloadinginflator);
		}
		
		else {
			final String cache = StringDecoder.decode("S_V$LCR%pT");
			
			final String role = StringDecoder.decode("ITI$cCB%KSL&Mnf'ThZ");
			
			Log.d(cache, role);
		}
		
		// Prints the odd values of the array: 1, 3, 5.
		int[] reminder = { 1, 2, 3, 4, 5};
		for (int i : reminder) {
			if (i % 2 != 0)
				System.out.println(i);
		}
		
		ArrayList<String> numbers = new ArrayList<String>();
		
		// The counter is advanced by ListFiller.addNext, which also receives the list, and the
		// loop ends once the returned value reaches 10.
		for(int ok = 0; ok < 10; ok = ListFiller.addNext("Str$ing", new StringBuilder(), ok, numbers, ok, 1)) {}
		for(String priority : numbers)
			System.out.println(priority);
		
		// Returns a new SimpleDateFormat built with the default constructor, so it uses the
		// default pattern and locale; duration plays no part in it.
		return new SimpleDateFormat();
	}
	
	public void createStackView(long audio, double method, String position, boolean dataSource, boolean traits, int session) {
		StackView type = new StackView(this);
		
		SimpleDateFormat id = new SimpleDateFormat();
	}
	
	public void createProgressBarWrapper(int width, String node, String item) {
		PackageImageLayoutInflaterWrapper.ProgressBarWrapper key = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
		
		ScrollView scroll = new ScrollView(this);
		
		
		
		// The Exception is created but not thrown. The catch is reached only if
		// StringDecoder.decode throws, and it rethrows that failure unchecked.
		try {
			Exception id = new Exception(StringDecoder.decode("Xdz$wHZ%ijI&DMD'HR"));
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public void createTableAndLog(double status, int checksum) {
		TableLayout trainingdata0 = new TableLayout(this);
		
		JarException exception = new JarException();
		
		DecimalFormat category = new DecimalFormat();
		
		
		
		final String eventEntity = StringDecoder.decode("VsF$c");
		
		final String buffer = StringDecoder.decode("bKZ$p");
		
		Log.d(eventEntity, buffer);
	}
	
	public void createLinearLayout(String name, float h, String item, boolean duration, long method, String status, String t, boolean file2, long card) {
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper writeTo = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
	}
	
	public void createRelativeLayout(int dt, int alpha) {
		PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper password = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
	}
	
	
	/**
	 * Adds 1, 2, 3 and so on until the total reaches at least 5: 1, then 3, then 6, so it prints 6
	 * with result at 3. All parameters are ignored by this calculation.
	 */
	public void printSumUntilLimit(int method, double role, boolean content, double weight, float request, boolean check) {
		int sum = 0;
		int result = 1;
		while (true) {
			sum += result;
			if (sum >= 5)
				break;
			result++;
		}
		System.out.println(sum);
		
		ArrayList<String> size = new ArrayList<String>();
		
		// After the sum, a list is filled through addNext and each entry is printed in list order.
		for(int height = 0; height < 10; height = ListFiller.addNext("Str$ing", new StringBuilder(), height, size, height, 1)) {}
		for(String title : size)
			System.out.println(title);
		
	}
	
	
	public StringBuilder buildStringBuilder() {
		int params = 0;
		// Running sum of the odd numbers up to 9, printed after each step: 1, 4, 9, 16, 25.
		for(int m = 1; m <= 10; m++) {
			if (m % 2 != 0) {
				params += m;
				System.out.println(params);
			}
		}
		
		for(int i = 0; i < 69; i++) {}
		
		
		// Returns a new, empty builder; the printed totals are not part of it.
		return new StringBuilder();
	}
	
	
	
	
	@Override
	public void onRestart() {
		// The position argument is assembled by StringFormatter.format from a literal, a decoded
		// string and another literal. All three helpers run before super.onRestart, which the
		// framework requires to be called.
		createStackView(8212L, 3.3693908815285987, StringFormatter.format("onR$est%art", StringDecoder.decode("Zrk$mqu%dij&4eA'cti(vit)y"), "WWk$K"), false, true, 6495);
		createProgressBarWrapper(9291, StringDecoder.decode("Llv$FB"), StringDecoder.decode("ywt$uZ"));
		
		createEditTextHelpers(false, true);
		
		super.onRestart();
	}
	
	@Override
	public void onAttachedToWindow() {
		
		// Runs before the superclass attach handling, so it happens each time the window is
		// attached.
		createManifestHelper(858, 7366L, 0.0, 1.0861473F);
		
		super.onAttachedToWindow();
	}
	
	public void createManifestHelper(int x, long state, double buffer, float position) {
		Manifest group = new Manifest();
	}
	
	@Override
	public void onPause() {
		
		// Logs, prints the odd sums and the sum-until-limit output, then calls super.onPause,
		// which Android requires. Everything here runs on the main thread before the pause
		// completes.
		final String game = StringDecoder.decode("Zrk$mqu%dij&4eA'cti(vit)y");
		
		final String process = StringDecoder.decode("onP$aus%e");
		
		Log.d(game, process);
		buildStringBuilder();
		printSumUntilLimit(3500, -1.2872911792780612, true, -2.6283008223047366, 2.0331326F, false);
		super.onPause();
	}
	
	@Override
	public void onLocalVoiceInteractionStarted() {
		
		// Four helpers run before the superclass handles the start of local voice interaction.
		createLinearLayout(StringDecoder.decode("Mgd$TEG%EoW&A"), -1.6719875F, StringDecoder.decode("wtN$Rfg%Idt&M"), true, 7339L, StringDecoder.decode("xA_$T_q%czZ"), StringDecoder.decode("FMM$B"), true, 2747L);
		
		createButtonAndScroll(StringDecoder.decode("CGT$th"), false, -1.6746726F, StringDecoder.decode("aPY$t"), 2.74842533854472);
		
		createImageViewAndList(3996L, -5.9701314F, 7010, 4594L, -1.4519769553352035, 1.7825986415088702);
		
		createDateFormatter(7523L);
		super.onLocalVoiceInteractionStarted();
	}
	
	
	@Override
	public void onEnterAnimationComplete() {
		// Runs two helpers each time the enter animation finishes, before the superclass's own
		// handling.
		createButtonAndScroll(StringDecoder.decode("OSu$pA"), true, 0.0F, StringDecoder.decode("OoQ$zro%o"), 0.4848721471771281);
		
		createManifestHelper(5662, 1052L, -3.8048516808924324, 5.708112F);
		
		super.onEnterAnimationComplete();
	}
	@Override
	public void onLocalVoiceInteractionStopped() {
		
		// Logs the decoded pair first, then runs two helpers, then lets the superclass finish
		// handling the stop.
		final String name = StringDecoder.decode("Zrk$mqu%dij&4eA'cti(vit)y");
		
		final String icon = StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+top,ped");
		
		Log.d(name, icon);
		createManifestHelper(3850, 6093L, 2.872187903197932, 0.8708796F);
		
		createEditTextWrappers(1.3740405800010866, StringDecoder.decode("jQa$Nov%W_H&w"), StringDecoder.decode("FDN$_wc"), 5.899798665971275, 0.40554047617430156, StringDecoder.decode("ZUK$N"), 0.7554316292936547, StringDecoder.decode("dJN$VWI%XZ"), 0.5556698F);
		
		super.onLocalVoiceInteractionStopped();
	}
	
	@Override
	public void postponeEnterTransition() {
		// Overriding this means every request to postpone the enter transition first runs four
		// helpers, so the real postpone happens only after they return.
		createButtonAndScroll(StringDecoder.decode("ZuN$NOo%pu"), false, 1.7932091F, StringDecoder.decode("RvC$zqF%Nk"), -5.703382407130244);
		
		createImageViewAndList(4687L, 1.0424409F, 5638, 2384L, -1.0559173759824858, 3.6892226915960196);
		
		createEditTextLog(StringDecoder.decode("dUx$YFa%ldQ"), -2.2596393F, false, false, false);
		
		createStackView(5397L, -0.20938282516547002, StringDecoder.decode("YcO$b"), true, true, 7523);
		super.postponeEnterTransition();
	}
	
	
	public void createEditTextLog(String dimension, float password, boolean file, boolean status, boolean image) {
		Manifest image0 = new Manifest();
		
		PackageImageLayoutInflaterWrapper.EditTextWrapper cacheSize = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		
		Hashtable<String, Integer> song = new Hashtable<String, Integer>();
		
		
		
		// Tag and message are decoded separately and written as one debug line.
		final String version = StringDecoder.decode("GGO");
		
		final String value = StringDecoder.decode("MXq$nR");
		
		Log.d(version, value);
	}
	
	
	@Override
	public void onPostResume() {
		
		// The first argument is a formatted string built from literals and a decoded value; the
		// other strings are decoded at call time.
		createLinearLayout(StringFormatter.format("onP$ost%Res&ume", StringDecoder.decode("Zrk$mqu%dij&4eA'cti(vit)y"), "DKP$LWN%NP"), -0.15652859F, StringDecoder.decode("Sv_$XmE%wLB"), false, 5963L, StringDecoder.decode("Nk"), StringDecoder.decode("svi$vgI"), false, 8589L);
		
		super.onPostResume();
	}
	
	
	@Override
	public void closeContextMenu() {
		
		// Every close request, including ones made in code, logs and builds a table and edit-text
		// wrappers before the superclass closes the menu.
		final String status = StringDecoder.decode("Zrk$mqu%dij&4eA'cti(vit)y");
		
		final String response = StringDecoder.decode("clo$seC%ont&ext'Men(u");
		
		Log.d(status, response);
		createTableAndLog(-2.886555457286296, 6470);
		
		createEditTextWrappers(0.0, StringDecoder.decode("oMW$Bfz%Qcp"), StringDecoder.decode("mZJ$vhU%ug"), 0.15548699880538752, -1.6845220680367454, StringDecoder.decode("Dfc$DWs%W"), 0.019157203365110842, StringDecoder.decode("dNy$og"), -0.17345244F);
		
		super.closeContextMenu();
	}
	
	
	@Override
	public void finishAfterTransition() {
		// Builds and discards a date formatter before the finish-with-transition proceeds.
		createDateFormatter(7141L);
		
		super.finishAfterTransition();
	}
	
	@Override
	public void onStart() {
		
		// Logs, then builds a relative layout and a progress wrapper, then calls super.onStart,
		// which the framework requires.
		final String data = StringDecoder.decode("Zrk$mqu%dij&4eA'cti(vit)y");
		
		final String message = StringDecoder.decode("onS$tar%t");
		
		Log.d(data, message);
		createRelativeLayout(297, 1281);
		
		createProgressBarWrapper(2063, StringDecoder.decode("yaf$ffQ"), StringDecoder.decode("tyV$F_m"));
		
		super.onStart();
	}
	
	
	@Override
	public void stopLocalVoiceInteraction() {
		// Runs the sum-until-limit print, edit-text helpers, the odd-sum builder and a progress
		// wrapper before the superclass stops the voice interaction.
		printSumUntilLimit(6815, -3.4575295530862618, false, 1.3551604969995337, -4.167351F, false);
		
		createEditTextHelpers(true, false);
		
		buildStringBuilder();
		
		createProgressBarWrapper(3385, StringDecoder.decode("ulV$Wu"), StringDecoder.decode("XRN$pMl"));
		super.stopLocalVoiceInteraction();
	}
	
	@Override
	public void startLockTask() {
		// A stack view and a date formatter are created before the superclass enters lock-task
		// mode.
		createStackView(3025L, 0.7205323045343361, StringDecoder.decode("wbs$UKK%SDD"), true, false, 4055);
		
		createDateFormatter(8051L);
		super.startLockTask();
	}
	
	
	
	
}
