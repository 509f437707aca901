/*
 * Collects instance methods that each run a fixed routine and write to standard output or the
 * Android debug log. They reuse a few building blocks: filling a Stack or ArrayList through
 * StackFiller or ListFiller and printing it back, summing the odd numbers 1 to 10, printing a 3 by
 * 4 product table through MatrixPrinter, and comparing two clock reads to pick one of three log
 * lines. Log tags and messages are decoded through StringDecoder at each call rather than held as
 * constants. Some methods chain: createFormatters calls pollWithDelay, callTimeWithDate calls
 * runMapHelper, and invokeLogTimeWithDate calls logTimeWithDate. The class has no fields, so calls
 * need no set-up and can come in any order.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;
import clock.ClockSource;
import java.lang.reflect.Array;
import java.util.Date;
import java.util.Properties;

public class DiagnosticsPrinter {

	/**
	 * Fills a Stack and then prints it back, emptying it.
	 */
	public void printStackItems(long userId, float lat, boolean isRealUser, boolean isVerified)
	{
		SimpleDateFormat sdf = new SimpleDateFormat();

		Stack<String> stack = new Stack<String>();

		// fill returns the next index
		int i=0;
		// Each returned index is passed back as both the third and the fifth argument, and the
		// loop ends only once that index reaches 10.
		while(i<10) {
			i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1);
		}

		// Stack pops in last-in, first-out order, so entries print in reverse of the order they
		// were pushed, and the stack is empty afterwards.
		while (!stack.isEmpty()) {
			System.out.println(stack.pop());
		}
	}

	public void refreshState(float lat, long lng, long timeout, boolean secure, String extendedProtocol, String allowedProtocol)
	{
		// This is a static call, so any effect it has is not tied to this instance.
		MapHelper.clear();
	}

	public void createFormatters(boolean forceRefresh, long explicitTimeout, boolean defaultTimeout)
	{
		DecimalFormat f1 = new DecimalFormat();
		DecimalFormat f2 = new DecimalFormat();
		DecimalFormat f3 = new DecimalFormat();
		DecimalFormat f4 = new DecimalFormat();
		DecimalFormat f5 = new DecimalFormat();
		DecimalFormat f6 = new DecimalFormat();
		DecimalFormat f7 = new DecimalFormat();
		DecimalFormat f8 = new DecimalFormat();
		DecimalFormat f9 = new DecimalFormat();
		DecimalFormat f10 = new DecimalFormat();

		// The string is decoded at run time and handed to pollWithDelay, which prints the header
		// and runs its count loop.
		String protocol = StringDecoder.decode("wdk$FFH%Bkh");

		pollWithDelay(protocol);
	}

	public void pollWithDelay(String protocol)
	{
		MatrixPrinter.printHeader();

		// The loop has an empty body and only advances i from 0 to 56.
		for(int i=0; i<56; i++) {}
	}

	/**
	 * Creates some local objects, then runs the same stack fill and reverse print as
	 * printStackItems.
	 */
	public void printQueuedStrings(long newDeviceId, double targetLongitude, boolean isVerified, String allowedProtocol, final int queueIdentifier, final int minOffsetValue, final int maxOffsetValue, String deviceDataIdentifier, double isDisabled)
	{
		Throwable t1 = new JarException();

		ArrayList<String> list = new ArrayList<String>();

		SimpleDateFormat sdf = new SimpleDateFormat();

		DecimalFormat df = new DecimalFormat();

		Stack<String> stack = new Stack<String>();

		int i=0;
		while(i<10) {
			i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1);
		}

		while (!stack.isEmpty()) {
			System.out.println(stack.pop());
		}

	}


	/**
	 * Adds each odd i and prints the running total after each addition, so the output is 1, 4, 9,
	 * 16, 25. One debug line with a decoded tag and message follows.
	 */
	public void sumOddAndLog(long usedThresholdMB, boolean execTimePredicate, boolean statusPredicate, String freeThresholdMB, boolean permissionCheckPassed, double mLocationDifferenceMetres, boolean isAscending, int unverifiedCount, double userThreshold)
	{
		int sum = 0;

		for(int i=1; i<=10; i++) {

			if (i % 2 != 0) {

				sum = sum + i;

				System.out.println(sum);
			}
		}

		String nonUiTag = StringDecoder.decode("mJp$SvY%Sox&a");
		String message = StringDecoder.decode("YDy$hup%dsK&Ch");
		Log.d(nonUiTag, message);
	}

	/**
	 * Prints a filled list, then the 3 by 4 product table.
	 */
	public void printListAndMatrix(float newLat, boolean needReset, long timeoutInMillis, final int onlineTimeElapsedSeconds, long offlineTimeSeconds)
	{

		ArrayList<String> list = new ArrayList<String>();

		int i=0;
		while(i<10) {
			i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1);
		}

		// Unlike the stack variants, the list is read through an Iterator in index order, so
		// entries print in the order ListFiller placed them.
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			System.out.println(itr.next());
		}


		int rows = 3, cols = 4;
		int[][] matrix = new int[rows][cols];

		for(int r=0; r<rows; r++) {
			for(int c=0; c<cols; c++) {
				// Each cell is the product of its 1-based row and column, giving rows 1 2 3 4, 2 4
				// 6 8 and 3 6 9 12. MatrixPrinter writes each cell with a space separator, and the
				// println ends the row.
				matrix[r][c] = (r + 1) * (c + 1);
				MatrixPrinter.appendElement(new StringBuilder(), matrix[r][c], " ", System.out);
			}
			System.out.println();
		}
	}

	/**
	 * Prints the odd entries of {1,2,3,4,5}, that is 1, 3 and 5. It then returns a new
	 * SimpleDateFormat with the default pattern and locale.
	 */
	public SimpleDateFormat printOddValuesAndCreateFormat(double scanCycleTimeSeconds)
	{
		Hashtable<String, String> timeInList = new Hashtable<String, String>();

		int  i=0;

		SimpleDateFormat sdfServer = new SimpleDateFormat();

		int[]  array ={1,2,3,4,5};

		for( i=0;i<5;i++) {

			if((array[i]%2) != 0) {

				System.out.println(array[i]);
			}
		}

		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();

		// A separate instance is returned on every call, and it is not the sdfServer object built
		// above.
		return sdf;

	}

	public void logTimeComparison(double oldsystemTimeSeconds, float lat, boolean isLastDeviceId, String alertMessage, double batteryLife, boolean locationSource, float deviceLongitude, boolean qualityExcellent, String serverUrl)
	{
		long presentTime = System.currentTimeMillis();

		// Every condition reads the clock again. The first branch runs only if the clock moves
		// backwards between reads, the second when both reads fall in the same millisecond, and
		// the last once at least a millisecond has passed. Because the equality test makes its own
		// read, a first read equal to presentTime can still end in the else branch.
		if(System.currentTimeMillis() < presentTime ) {

			Log.d(StringDecoder.decode("elw$SbV%eJ"), StringDecoder.decode("fRE$GMV%pYY&cHG"));
		}
		else if (System.currentTimeMillis() == presentTime ) {

			Log.d(StringDecoder.decode("ndZ$_Vj%Yee&sMo'N"), StringDecoder.decode("RsV$FYF%mrl&BxJ'x"));
		}
		else {

			Log.d(StringDecoder.decode("KUo$fFN%_Gw&dZY'Aq"), StringDecoder.decode("WPU$ARh%Gs"));
		}

		final int BREAK = 7;

		int i=0;
		// Counts i up to BREAK, which is 7, doing nothing else per step.
		while(i<BREAK) {
			i++;
		}

		// The Exception is built but not thrown. The catch runs only if StringDecoder.decode or
		// the constructor throws, and it then rethrows the failure wrapped in an unchecked
		// RuntimeException.
		try {
			new Exception(StringDecoder.decode("XDp$grf%GtS&vl"));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Runs the stack print, the list print and the 3 by 4 product table, in that order.
	 */
	public void printMatrixSamples(float newLat, double locationDifferenceMetres, int action, float alertIntervalMetres)
	{

		Stack<String> stack = new Stack<String>();

		int i=0;
		while(i<10) {
			i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1);
		}

		while (!stack.isEmpty()) {
			System.out.println(stack.pop());
		}

		ArrayList<String> list = new ArrayList<String>();

		// i is reset to 0 because both fill loops use it as their running index.
		i=0;
		while(i<10) {
			i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1);
		}

		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			System.out.println(itr.next());
		}


		int rows = 3, cols = 4;
		int[][] matrix = new int[rows][cols];

		for(int r=0; r<rows; r++) {
			for(int c=0; c<cols; c++) {
				matrix[r][c] = (r + 1) * (c + 1);
				MatrixPrinter.appendElement(new StringBuilder(), matrix[r][c], " ", System.out);
			}
			System.out.println();
		}
	}

	/**
	 * Calls the static MatrixPrinter.printFooter, then counts to 40 in an empty loop.
	 */
	public void waitForReady(int newCurrentRoute, boolean addressChanged, double mLocationDifferenceMetres, int onlineTimeSeconds, String offlineDuration, int oldcurrentRoute, boolean preferRestHour, String oldActiveRestHour)
	{
		MatrixPrinter.printFooter();

		for(int i=0; i<40; i++) {}

	}

	/**
	 * Prints 1, 3 and 5 from the fixed array. It then follows the same build-and-wrap exception
	 * pattern as logTimeComparison.
	 */
	public void printOddElements(int startTime, boolean timeValid, boolean isStartTimeAvailable, String startTimeMsecs, double endTime, int endTimeMsecs, long endTimeInSeconds, double endTimeInMs)
	{

		int[]  array ={1,2,3,4,5};

		int  i;
	    for( i=0;i<5;i++) {

	        if((array[i]%2) != 0) {

	            System.out.println(array[i]);
	        }
		}

		try {
			new Exception(StringDecoder.decode("NgL$JFp"));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void logDebugMessage(float lat, int limit, double duration, boolean mobileSupportedByServer, String deviceId, long mLastGpsPing, long totalPings, long signalStrength)
	{
		// The tag goes through StringFormatter.format while the message goes through
		// StringDecoder.decode, so the two strings use different helpers.
		String TAG = StringFormatter.format("LZn$onR");
		String message = StringDecoder.decode("WvE$BuG%k");
		Log.d(TAG, message);

	}

	/**
	 * After building local objects, prints the running odd sum 1, 4, 9, 16, 25.
	 */
	public void sumOddNumbers(float oldLat, boolean considerBality, double mLocationDifferenceMetres, float actualLat, boolean isPreviouslyTracking, long oldTimeElapsedSeconds)
	{

		HashMap<String,String> map = new HashMap<String,String>();

		DecimalFormat df = new DecimalFormat();

		Manifest ma = new Manifest();

		int sum = 0;

		for(int i=1; i<=10; i++) {

			if (i%2 != 0) {

				sum = sum + i;

				System.out.println(sum);
			}
		}
	}

	/**
	 * MatrixPrinter.begin runs first. The method returns a new Thread that is constructed but not
	 * started.
	 */
	public Thread sumOddAndCreateThread(int count, float ratio, String label, double value, long timestamp, int offset, String note, int minValue, int maxValue)
	{
		MatrixPrinter.begin();

		int i;
		int sum;
		// i and sum are assigned inside the try. Because the catch always throws, the compiler
		// treats both as definitely assigned afterwards, which lets the loop below start from i =
		// 1 without its own initializer.
		try {
			new Exception(StringDecoder.decode("ctL$aYy%_Td&MRa"));
			i = 1;
			sum = 0;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}

		// Starting from i = 1, prints the running odd sum 1, 4, 9, 16, 25.
		for(; i<=10; i++) {

			if (i % 2 != 0) {

				sum = sum + i;

				System.out.println(sum);
			}
		}

		return new Thread();
	}

    /**
     * Uses a raw Stack, so pop returns Object and println uses its toString. The fill runs in the
     * for header with an empty body and ends once StackFiller.fill returns 10 or more.
     */
    private void printStack(int count, double ratio, boolean flag, boolean enabled, boolean flag2, double scale, long stamp, String label, double offset) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Date();
        new Manifest();
        new ArrayList();
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Calls logTimeWithDate with fixed literal arguments and a decoded label.
     */
    private void invokeLogTimeWithDate() {
        logTimeWithDate(9610, 9648, 2452, -6.857663f, StringDecoder.decode("Gy"), -3.4425884281734027d, -1.4141951f);
    }

    /**
     * Constructs an exception and nine tables and returns nothing.
     */
    public void allocateTables(boolean flag, String label, int count, int width, long stamp) {
        new JarException();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
    }

    /**
     * Uses the same three-way clock comparison as logTimeComparison, with each branch logging its
     * own decoded tag and message.
     */
    public void logTimeWithDate(int count, long start, long end, float scale, String label, double ratio, float offset) {
        new Date();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new JarException();
        long start2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start2) {
            Log.d(StringDecoder.decode("aYi$mNj%M"), StringDecoder.decode("ZWg$THl%mOc&HLA'm"));
        } else if (System.currentTimeMillis() == start2) {
            Log.d(StringDecoder.decode("Dx_$C"), StringDecoder.decode("Mfs$jUr%VI"));
        } else {
            Log.d(StringDecoder.decode("wL"), StringDecoder.decode("Ifz$sgG%HGT&EGA'U"));
        }
    }

    /**
     * After building local objects, forwards fixed values to runMapHelper, which reaches the
     * static MapHelper.run.
     */
    public void callTimeWithDate(float scale, boolean flag, double ratio, double offset) {
        new Date();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new DecimalFormat();
        new SimpleDateFormat();
        runMapHelper(5051, 2.0620873f, 9949, 4.1688695f, false, StringDecoder.decode("twU$NKf%w"), 2135);
    }

    /**
     * Writes one debug line with a decoded tag and message after creating local collections and
     * manifests.
     */
    public void logManifest(boolean flag, int count, int width, int height) {
        new ArrayList();
        new Hashtable();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        Log.d(StringDecoder.decode("jDo$YeD%Ocn&uOR'C"), StringDecoder.decode("ICG$iiv%Esf&ig_'s"));
    }

    /**
     * Writes one debug line after creating local dates and a map.
     */
    public void logDates(double ratio, String label, double offset, boolean flag, long start, long end, String label2, double scale, int count) {
        new Date();
        new Date();
        new Date();
        new Date();
        new HashMap();
        Log.d(StringDecoder.decode("uEk$DYe%tbu&kLA'vV"), StringDecoder.decode("kAN$psa%Puv&lSL'Nk"));
    }

    /**
     * Returns a new, empty Properties instance on each call.
     */
    public Properties newProperties(float scale, boolean flag, int count, boolean enabled, int width, int height, float offset) {
        new JarException();
        new DecimalFormat();
        return new Properties();
    }

    /**
     * The tag comes from ClockSource.name rather than from StringDecoder.
     */
    public void logClock(double ratio, boolean flag) {
        Log.d(ClockSource.name("cvu$C"), StringDecoder.decode("BMR$Elw%lT"));
    }

    /**
     * Delegates to the static MapHelper.run. It is reached from callTimeWithDate.
     */
    public void runMapHelper(long start, float scale, long end, float offset, boolean flag, String label, long stamp) {
        MapHelper.run();
    }

    public void printGrid(boolean flag, boolean enabled, String label, float scale) {
        new JarException();
        new Manifest();
        new Date();
        for (int i = 0; i < 37; i++) {
        }
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 creates an int[3][4]
        // reflectively, hence the cast. The values match the other product tables, but each cell
        // is written through MatrixPrinter.print instead of appendElement.
        int[][] o = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i2 = 0; i2 < 3; i2++) {
            for (int j = 0; j < 4; j++) {
                o[i2][j] = (i2 + 1) * (j + 1);
                MatrixPrinter.print(new StringBuilder(), o[i2][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the running odd sum 1, 4, 9, 16, 25. It then returns what ClockSource.label yields
     * for a fixed key and a decoded second argument.
     */
    public String clockTitle(boolean flag) {
        new DecimalFormat();
        new Date();
        new SimpleDateFormat();
        new Manifest();
        int s = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                s += i;
                System.out.println(s);
            }
        }
        return ClockSource.label("LwJ$EIn%Nso", StringDecoder.decode("J_B$mxZ%BTm&m"));
    }

    /**
     * Constructs a list and nine tables, then counts to 68 in an empty loop.
     */
    public void allocateMore() {
        new ArrayList();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        for (int i = 0; i < 68; i++) {
        }
    }

    /**
     * Empty body, so a call has no effect.
     */
    public void noopOne() {
    }

    /**
     * Empty body, so a call has no effect.
     */
    public void noopTwo(int a, String b, long c, float d, double e, int f) {
    }
}
