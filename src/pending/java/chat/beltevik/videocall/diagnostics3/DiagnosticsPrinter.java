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

/**
 * This class has no fields, so calls share state only through the static helpers they call.
 */
public class DiagnosticsPrinter {

	public void printStackItems(long userId, float lat, boolean isRealUser, boolean isVerified)
	{
		SimpleDateFormat sdf = new SimpleDateFormat();

		Stack<String> stack = new Stack<String>();

		// fill returns the next index
		int i=0;
		// The loop ends only once fill returns 10 or more, so fill must hand back a larger index
		// than it was given or this never exits.
		while(i<10) {
			i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1);
		}

		// Popping empties the stack and prints the entries in reverse of the order they were
		// pushed.
		while (!stack.isEmpty()) {
			System.out.println(stack.pop());
		}
	}

	public void refreshState(float lat, long lng, long timeout, boolean secure, String extendedProtocol, String allowedProtocol)
	{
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

		String protocol = StringDecoder.decode("wdk$FFH%Bkh");

		pollWithDelay(protocol);
	}

	/**
	 * Prints the header and returns; the empty loop does not block or sleep.
	 */
	public void pollWithDelay(String protocol)
	{
		MatrixPrinter.printHeader();

		for(int i=0; i<56; i++) {}
	}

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


	public void sumOddAndLog(long usedThresholdMB, boolean execTimePredicate, boolean statusPredicate, String freeThresholdMB, boolean permissionCheckPassed, double mLocationDifferenceMetres, boolean isAscending, int unverifiedCount, double userThreshold)
	{
		int sum = 0;

		// Only odd i are added, so the running sums printed are 1, 4, 9, 16 and 25.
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

	public void printListAndMatrix(float newLat, boolean needReset, long timeoutInMillis, final int onlineTimeElapsedSeconds, long offlineTimeSeconds)
	{

		ArrayList<String> list = new ArrayList<String>();

		int i=0;
		while(i<10) {
			i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1);
		}

		// Entries print in the order fill added them.
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			System.out.println(itr.next());
		}


		int rows = 3, cols = 4;
		int[][] matrix = new int[rows][cols];

		for(int r=0; r<rows; r++) {
			for(int c=0; c<cols; c++) {
				// Cell (r, c) holds (r+1)*(c+1), so the rows print as 1 2 3 4, then 2 4 6 8, then
				// 3 6 9 12.
				matrix[r][c] = (r + 1) * (c + 1);
				MatrixPrinter.appendElement(new StringBuilder(), matrix[r][c], " ", System.out);
			}
			System.out.println();
		}
	}

	/**
	 * Each call returns its own new SimpleDateFormat with the default pattern and locale. That
	 * matters because SimpleDateFormat is not thread-safe.
	 */
	public SimpleDateFormat printOddValuesAndCreateFormat(double scanCycleTimeSeconds)
	{
		Hashtable<String, String> timeInList = new Hashtable<String, String>();

		int  i=0;

		SimpleDateFormat sdfServer = new SimpleDateFormat();

		int[]  array ={1,2,3,4,5};

		for( i=0;i<5;i++) {

			// Prints 1, 3 and 5.
			if((array[i]%2) != 0) {

				System.out.println(array[i]);
			}
		}

		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();

		return sdf;

	}

	public void logTimeComparison(double oldsystemTimeSeconds, float lat, boolean isLastDeviceId, String alertMessage, double batteryLife, boolean locationSource, float deviceLongitude, boolean qualityExcellent, String serverUrl)
	{
		// Each condition reads the clock again. The first branch runs only if the system clock
		// stepped back after presentTime was taken, the second only on a read in the same
		// millisecond, and the third on any later read.
		long presentTime = System.currentTimeMillis();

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
		while(i<BREAK) {
			i++;
		}

		// Building an Exception does not throw it. The catch runs only if decode throws, and it
		// rethrows that failure as an unchecked RuntimeException.
		try {
			new Exception(StringDecoder.decode("XDp$grf%GtS&vl"));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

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
	 * Prints the footer and returns without waiting.
	 */
	public void waitForReady(int newCurrentRoute, boolean addressChanged, double mLocationDifferenceMetres, int onlineTimeSeconds, String offlineDuration, int oldcurrentRoute, boolean preferRestHour, String oldActiveRestHour)
	{
		MatrixPrinter.printFooter();

		for(int i=0; i<40; i++) {}

	}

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
		String TAG = StringFormatter.format("LZn$onR");
		String message = StringDecoder.decode("WvE$BuG%k");
		Log.d(TAG, message);

	}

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
	 * Returns a new Thread that has not been started and has no Runnable, so starting it runs
	 * nothing.
	 */
	public Thread sumOddAndCreateThread(int count, float ratio, String label, double value, long timestamp, int offset, String note, int minValue, int maxValue)
	{
		MatrixPrinter.begin();

		int i;
		int sum;
		// i and sum are assigned inside try. Because the catch always throws, the compiler treats
		// both as assigned when the loop starts.
		try {
			new Exception(StringDecoder.decode("ctL$aYy%_Td&MRa"));
			i = 1;
			sum = 0;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}

		for(; i<=10; i++) {

			if (i % 2 != 0) {

				sum = sum + i;

				System.out.println(sum);
			}
		}

		return new Thread();
	}


}
