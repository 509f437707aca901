/*
 * A started Android service whose methods build throwaway collections, formatters and views, print
 * small number patterns and filled stacks or lists to standard output, and write debug log lines
 * whose tag and message come from StringDecoder.decode. The class has no fields, so its methods
 * share no state. The one call between methods is printStackItems running printGridAndLogTime
 * before it fills its own stack. Views are created with the service itself as their Context.
 */
package chat.beltevik.videocall.diagnostics17.core.runtime.tasks.service;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class BackgroundService extends Service {
	public BackgroundService() {}
	
	/**
	 * Returning null from onBind means a bind request hands the client no interface, so the
	 * service can be driven through start requests but not called through a binding.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	public void createBuffer(double first, double second, double default_dim, float dr, boolean token, String theme) {
		ArrayList<String> _data = new ArrayList<String>();
	}
	
	
	public void createManifest(boolean width, double default_dim, int source) {
		Manifest manifest = new Manifest();
	}
	
	public void printMatrix(String day2, String type, float default_dim, long state, long first, int desktop, double handle, String code) {
		HashMap<String, Integer> value = new HashMap<String, Integer>();
		ArrayList<Integer> attributes = new ArrayList<Integer>();
		DecimalFormat obj = new DecimalFormat();
		
		DecimalFormat y0 = new DecimalFormat();
		
		DecimalFormat item = new DecimalFormat();
		
		DecimalFormat response = new DecimalFormat();
		
		DecimalFormat index = new DecimalFormat();
		
		DecimalFormat dataSource = new DecimalFormat();
		
		// The Exception is built but not thrown, so the catch runs only if StringDecoder.decode
		// itself throws; it rethrows wrapped as a RuntimeException, so the method needs no throws
		// clause.
		try {
			Exception plugin = new Exception(StringDecoder.decode("QJX$sa_%znD"));
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
		
		// Each cell holds (row + 1) * (column + 1), a 3 by 4 multiplication table; for example row
		// 2, column 3 gives 3 * 4 = 12, and the last row holds 3, 6, 9, 12.
		int[][] result = new int[3][4];
		for(int i = 0; i < 3; i++) {
			for(int j = 0; j < 4; j++) {
				result[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.printCell(new StringBuilder(), result[i][j], " ", System.out);
			}
			// Ends the current row after its four cells have been printed, so the grid shows as
			// three lines.
			System.out.println();
		}
		
	}
	public void printStackItems(String audio) {
		HashMap<Long, String> level = new HashMap<Long, String>();
		// Runs the grid print and the clock-dependent log first, so that output comes before this
		// method's stack output.
		printGridAndLogTime(470L, 6834L, 7171, 3727L, -4.976006F, -3.9363209246478537, -0.06250364948365728, -6.983207591115481, 0.001616318630392466);
		Stack<String> month = new Stack<String>();
		
		// The loop has no increment of its own: StackFiller.pushNext receives the counter and the
		// stack and returns the next counter, and the loop stops once that value reaches 10. If
		// pushNext does not advance the counter, the loop does not end.
		for(int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, month, i, 1)) {}
		// Popping until empty prints the entries in reverse order of pushing and leaves the stack
		// empty.
		while(!month.isEmpty())
			System.out.println(month.pop());
		
	}
	public void onIdle(float key, int resolution) {
		
	}
	
	
	public void printSequenceAndStack(float method, int r, long page, float option, long request, double height, String user, long query, float duration) {
		
		Manifest manifest = new Manifest();
		int sum = 0;
		// Adds only the odd numbers from 1 to 9 and prints each running total, giving 1, 4, 9, 16,
		// 25.
		for(int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
		
		Stack<String> sequence = new Stack<String>();
		
		// Same counter hand-off as the other StackFiller loops: pushNext decides how far i
		// advances toward 10.
		for(int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, sequence, i, 1)) {}
		while(!sequence.isEmpty())
			System.out.println(sequence.pop());
		
		try {
			Exception ch = new Exception(StringDecoder.decode("Jk_$I"));
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public void printGridAndLogTime(long path, long height, int p, long method, float label, double request, double content, double width, double buffer) {
		PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frame = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
		
		SimpleDateFormat height0 = new SimpleDateFormat();
		
		SimpleDateFormat cursor = new SimpleDateFormat();
		
		SimpleDateFormat villocationtab = new SimpleDateFormat();
		
		SimpleDateFormat hiddenCode = new SimpleDateFormat();
		
		SimpleDateFormat sessionId = new SimpleDateFormat();
		
		int[][] color = new int[3][4];
		for(int msg = 0; msg < 3; msg++) {
			for(int mail = 0; mail < 4; mail++) {
				color[msg][mail] = (msg + 1) * (mail + 1);
				MatrixPrinter.printCell(new StringBuilder(), color[msg][mail], " ", System.out);
			}
			System.out.println();
		}
		
		// currentTimeMillis is wall-clock time, so a later reading can be smaller only if the
		// system clock is set back. The first branch covers that case, the second covers both
		// readings falling in the same millisecond, and the else covers time having moved on. Each
		// condition takes a fresh reading, so the else-if compares a third sample, not the second.
		long handler = System.currentTimeMillis();
		if (System.currentTimeMillis() < handler) {
			final String fr = StringDecoder.decode("fdk");
			
			final String role = StringDecoder.decode("pyq$Izj%FdB&OAe");
			
			Log.d(fr, role);
		}
		else if (System.currentTimeMillis() == handler) {
			final String file = StringDecoder.decode("ASR$eOn%MP");
			
			final String priority = StringDecoder.decode("xkV$N_X%xU");
			
			Log.d(file, priority);
		}
		
		else {
			final String gateway = StringDecoder.decode("jwR$eXe%JR_&lqO");
			
			final String message = StringDecoder.decode("aXL$fcd%yBL&iKd'G");
			
			Log.d(gateway, message);
		}
	}
	
	
	public void compareTimeAndPrintOdds(boolean y1, boolean y2, boolean period) {
		
		// Same three-way clock comparison as in printGridAndLogTime, with a different tag and
		// message pair in each branch.
		long b = System.currentTimeMillis();
		if (System.currentTimeMillis() < b) {
			final String index = StringDecoder.decode("nDv$JzW%uPh");
			
			final String role = StringDecoder.decode("kpu$gJy%hr_&HZd'Doa");
			
			Log.d(index, role);
		}
		else if (System.currentTimeMillis() == b) {
			final String state = StringDecoder.decode("Yfm$oQa%_GF&vvF'imv");
			
			final String field = StringDecoder.decode("fdA$OeC%hTw&ETW'nX");
			
			Log.d(state, field);
		}
		
		else {
			final String list = StringDecoder.decode("IHf$HyV%uqc&z");
			
			final String height = StringDecoder.decode("fKM$IjV%lMA&QG");
			
			Log.d(list, height);
		}
		
		int sum = 0;
		for(int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
		
		// Prints the odd entries of the array: 1, 3, 5.
		int[] len = { 1, 2, 3, 4, 5};
		for (int i : len) {
			if (i % 2 != 0)
				System.out.println(i);
		}
		
	}
	/**
	 * Writes one fixed debug line; the tag and message are both decoded at call time.
	 */
	public void logDebugMessage(boolean j, int i, String status, int response) {
		final String text = StringDecoder.decode("mHt");
		
		final String volume = StringDecoder.decode("eoS$Nth%g_N&KWq'U");
		
		Log.d(text, volume);
	}
	
	
	
	
	
	public void createListView(String y2, boolean a, double start, float layout) {
		DecimalFormat result = new DecimalFormat();
		
		ListView listView = new ListView(this);
	}
	public void logListIterations(float method, float option) {
		SeekBar response = new SeekBar(this);
		Date reimportmemory = new Date();
		
		
		JarException exception = new JarException();
		
		PackageImageLayoutInflaterWrapper.ProgressBarWrapper material = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
		
		
		// Clock comparison as above: backwards, same-millisecond and advanced readings each log a
		// different decoded pair.
		long interval = System.currentTimeMillis();
		if (System.currentTimeMillis() < interval) {
			final String image = StringDecoder.decode("dHD");
			
			final String theme = StringDecoder.decode("zaZ$CnD%h");
			
			Log.d(image, theme);
		}
		else if (System.currentTimeMillis() == interval) {
			final String title = StringDecoder.decode("YFx$YXI%uJ");
			
			final String zone = StringDecoder.decode("aXv$bjg%Wfy&y");
			
			Log.d(title, zone);
		}
		
		else {
			final String id = StringDecoder.decode("vfT$k");
			
			final String handle = StringDecoder.decode("TP_$Q_d%lxV&A");
			
			Log.d(id, handle);
		}
		
		// The list is obtained from ListFiller.create with a literal and a decoded string. The
		// loop below then extends it through addNext, which returns the next counter in the same
		// way pushNext does for stacks.
		ArrayList<String> items = ListFiller.create("zBO$j", StringDecoder.decode("xDn$Cca%gUl"));
		
		for(int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, items, i, 1)) {}
		// Prints the entries in list order, including anything create placed in the list.
		for(String cursor : items) {
			System.out.println(cursor);
		}
		
	}
	public void createScrollLayout(float timestamp) {
		ScrollView retry = new ScrollView(this);
		PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper notification = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
		
		// The log tag is assembled by StringFormatter.format from a literal template, a decoded
		// value and a second literal, and the message is decoded separately.
		final String dimension = StringFormatter.format("DRb$Etg%EgG&JmF'Su", StringDecoder.decode("qZB$S"), "eJa$r");
		
		final String search = StringDecoder.decode("GzV$XoX%d");
		
		Log.d(dimension, search);
		
	}
	public void createScrollView(String query, double amount, int attributes, float image, float message, String object, float padding) {
		ScrollView page = new ScrollView(this);
	}
	
	
	/**
	 * Whatever the arguments, the result is a new, empty StringBuilder; the list built inside is
	 * printed but does not reach the caller.
	 */
	public StringBuilder buildTableLayout(double i, boolean l, int attribute, boolean object, float cacheSize) {
		TableLayout table = new TableLayout(this);
		PackageImageLayoutInflaterWrapper.ImageViewWrapper cityOption = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
		for(int n = 0; n < 12; n++) {}
		
		ArrayList<String> cache = new ArrayList<String>();
		
		// Loop advance is handed to ListFiller.addNext, and the loop ends once the returned
		// counter reaches 10.
		for(int audio = 0; audio < 10; audio = ListFiller.addNext("Str$ing", new StringBuilder(), audio, cache, audio, 1)) {}
		for(String status : cache)
			System.out.println(status);
		
		
		return new StringBuilder();
	}
	public void initCheckBoxStack(boolean code, long alpha, boolean timeout) {
		ArrayList<Long> content = new ArrayList<Long>();
		Manifest currency = new Manifest();
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		Stack<String> config = new Stack<String>();
		
		// Stack is filled through pushNext, then drained below, so it is empty before the clock
		// check runs.
		for(int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, config, i, 1)) {}
		while(!config.isEmpty())
			System.out.println(config.pop());
		
		// Same backwards, same-millisecond or advanced comparison of two wall-clock readings,
		// logging one decoded pair per outcome.
		long hardware = System.currentTimeMillis();
		if (System.currentTimeMillis() < hardware) {
			final String category = StringDecoder.decode("UDc$CIF");
			
			final String interval = StringDecoder.decode("IkQ$APP%tlV&wCh");
			
			Log.d(category, interval);
		}
		else if (System.currentTimeMillis() == hardware) {
			final String controller = StringDecoder.decode("Yby");
			
			final String role = StringDecoder.decode("UTG$mew%RMQ&Xbn'pk");
			
			Log.d(controller, role);
		}
		
		else {
			final String response = StringDecoder.decode("oWE$Pil%G");
			
			final String width = StringDecoder.decode("jQn$Ov");
			
			Log.d(response, width);
		}
		
		for(int i = 0; i < 73; i++) {}
		
	}
}
