/*
 * Groups instance methods that print list and stack contents filled through ListFiller and
 * StackFiller, print the 3 by 4 product table through MatrixPrinter, and write decoded debug-log
 * lines. Three methods call static StackFiller hooks: prepare in logMatrixAndInit, release in
 * flushBuffers and reset in printSumAndMatrix. logMatrixAndInit ends by calling
 * createSessionObjects. processStackAndLog reads a value from ClockSource and passes it into
 * initWithDefaults, which calls createTimestamp for the current time.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TraceReporter {


	/**
	 * StackFiller.prepare runs first, before the exception check, the log line and the table.
	 * createSessionObjects runs last, so an exception from decode means it is never reached.
	 */
	public void logMatrixAndInit(double oldSystemTimeSeconds)
	{
		StackFiller.prepare();

		try {
			new Exception(StringDecoder.decode("yZN$zze%AJI"));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}

		String TAG = StringDecoder.decode("gNR$dvq%Tag&Rp");
		String message = StringDecoder.decode("pay$AfU%Uwb&JRR'HC");
		Log.d(TAG, message);

		int rows = 3, cols = 4;
		int[][] matrix = new int[rows][cols];

		for(int r=0; r<rows; r++) {
			for(int c=0; c<cols; c++) {
				matrix[r][c] = (r + 1) * (c + 1);
				MatrixPrinter.appendElement(new StringBuilder(), matrix[r][c], " ", System.out);
			}
			System.out.println();
		}

		createSessionObjects();
	}

	private void initFormatsAndLists(String systemTimeSeconds, double mobileNumberAttempts, double batteryLifeEnabled, float newLat, float newLong)
	{
		ArrayList<String> list = new ArrayList<String>();

		DecimalFormat f1 = new DecimalFormat();

		Manifest ma = new Manifest();
	}

	/**
	 * Prints the product table, then a list obtained from ListFiller.create.
	 */
	public void printMatrixAndList(double oldSystemTimeSeconds, int everyNthLocation)
	{
		ArrayList<String> string =new ArrayList<String>();


		int rows = 3, cols = 4;
		int[][] matrix = new int[rows][cols];

		for(int r=0; r<rows; r++) {
			for(int c=0; c<cols; c++) {
				matrix[r][c] = (r + 1) * (c + 1);
				MatrixPrinter.appendElement(new StringBuilder(), matrix[r][c], " ", System.out);
			}
			System.out.println();
		}
		ArrayList<String> list = ListFiller.create("Sqf", StringDecoder.decode("Yop$Mkx%uG"));

		// fill returns the next index
		int i=0;
		// The list from create is passed through ListFiller.fill until the returned index reaches
		// 10. The earlier list named string is a separate object.
		while(i<10) {
			i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1);
		}

		// Iterates in index order.
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			System.out.println(itr.next());
		}

	}

	/**
	 * Returns f2, a new default SimpleDateFormat. sdfServer is a different instance and is not the
	 * one returned.
	 */
	public SimpleDateFormat createDateFormat(float bearing, double mLocationDifferenceMetres, double oldUserId, String rawData, String newPassword, double mobileNumberAttempts, long userPassword, String oldNote, String rawPassword)
	{
		SimpleDateFormat sdfServer = new SimpleDateFormat();

		Throwable t1 = new JarException();

		Hashtable<String, String> timeInList = new Hashtable<String, String>();

		SimpleDateFormat f2 = new SimpleDateFormat();

		return f2;
	}

	public void allocateMaps(long feedbackWeeklyCount, boolean canBePurged, String throttleTime, double mMaximumDistanceMetres)
	{
		ArrayList<String> log = new ArrayList<String>();

		HashMap<String,String> mapLog = new HashMap<String,String>();

		HashMap<String,String> mapLogSynced = new HashMap<String,String>();
	}

	public void initWithDefaults(float mLastBearing, float oldLat, double oldlongitude, String throttleTime, int dataInterval, String loggedInUser, float alertIntervalMetres, boolean isAscending)
	{
		List<String> freeItems = new ArrayList<String>();

		List<String> options = new ArrayList<String>();

		// createTimestamp returns new Date(), so oldTimestamp holds the time of this call.
		Date oldTimestamp = createTimestamp(true, -2.655768f, true, 6765, false, true, StringDecoder.decode("VCf$k"), -1.7149594f, -4.394456f);
	}

	public void flushBuffers(boolean isLastRun, int timeoutInSeconds, long displayVersion, int totalSentCount, boolean isWaitingForAck, double mobileBatteryPercentage)
	{
		// Only calls the static StackFiller.release.
		StackFiller.release();
	}

	public void processStackAndLog(String id, boolean groupBySerial, boolean permissionCheckPassed, boolean logAscending, long filesDeletedOnly)
	{
		// The string from ClockSource.read is passed as the throttleTime argument of
		// initWithDefaults.
		String throttleTime = ClockSource.read("LXB$dNn");

		initWithDefaults(3.2979004f, 5.5301623f, -1.5469970618487174, throttleTime, 593, StringDecoder.decode("OGW$mcl%YXy&z"), -1.7123246f, true);

		Stack<String> stack = new Stack<String>();

		int i=0;
		while(i<10) {
			i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1);
		}

		// Pops in reverse of push order and leaves the stack empty, before one debug line is
		// written.
		while (!stack.isEmpty()) {
			System.out.println(stack.pop());
		}


		String TAG = StringDecoder.decode("zNN$ZC");
		String message = StringDecoder.decode("BhG$RSJ%iac&okl'Xo");
		Log.d(TAG, message);

	}

	public void printSumAndMatrix(float mLastAltitude, double locationDifferenceMetres, long freeThresholdMB, int dataRate, int nodeStatus, float serverUserId, int totalPauses)
	{
		// StackFiller.reset runs first, followed by an empty count to 64.
		StackFiller.reset();

		for(int i=0; i<64; i++) {}

		int sum = 0;

		for(int i=1; i<=10; i++) {

			// Adds i until the running sum reaches 5: 1, then 3, then 6 at i = 3, where the break
			// stops the loop. So 6 is the single value printed.
			if ((sum = sum + i) >= 5)
				break;
		}

		System.out.println(sum);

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
	 * Prints the filled list in index order, then the filled stack in pop order.
	 */
	public void printCollectedItems(double userPassword, double passwordAttempts, int feedbackWeeklyCount, float mMinimumDistanceMetres, int secureDeviceData, float alertLevelWifi, int throttleTimeWifi, long displayVersion, double filesDeletedOnly)
	{
		Hashtable<String,String> feedbackWeekly = new Hashtable<String, String>();

		ArrayList<String> weeklyId = new ArrayList<String>();

		int i=0;
		while(i<10) {
			i = ListFiller.fill("Str$ing", new StringBuilder(), i, weeklyId, i, 1);
		}

		Iterator<String> itr = weeklyId.iterator();
		while (itr.hasNext()) {
			System.out.println(itr.next());
		}
		Stack<String> stack = new Stack<String>();

		// i is reset because both fill loops use it as their running index.
		i=0;
		while(i<10) {
			i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1);
		}

		while (!stack.isEmpty()) {
			System.out.println(stack.pop());
		}

	}

	public void dumpListAndMatrix(double userPassword, int totalPauses, double oldtheta, String computedLog)
	{
		Date date = new Date();

		Hashtable<String,String> feedbackWeekly = new Hashtable<String, String>();

		ArrayList<String> weeklyId = new ArrayList<String>();

		int i=0;
		while(i<10) {
			i = ListFiller.fill("Str$ing", new StringBuilder(), i, weeklyId, i, 1);
		}

		Iterator<String> itr = weeklyId.iterator();
		while (itr.hasNext()) {
			System.out.println(itr.next());
		}

		// A decode failure here is rethrown wrapped, so the product table below is not printed in
		// that case.
		try {
			new Exception(StringDecoder.decode("UnS$Yku%pP"));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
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
	 * Returns a Date for the moment of the call.
	 */
	public Date createTimestamp(boolean scrollToTop, float oldlongitude, boolean freeMemoryOnLoad, long mobileNumberAttempts, boolean isVerified, boolean iovCheckPassed, String lastEventReceivedAt, float tripId, float mobileBatteryPercentage)
	{
		return new Date();
	}

	/**
	 * Builds a Date and runs the construct-but-not-throw exception pattern.
	 */
	private void verifyTimestamp(int extraStillTimeSeconds, int mMinTimeBwGpsUpdates, long systemTimeSeconds)
	{
		Date date = new Date();

		try {
			new Exception(StringDecoder.decode("fhF$vlV%CVt&PCp'yPA"));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Builds two maps and a manifest, all local.
	 */
	private void initCollections(int totalSentCount, boolean isWaitingForAck)
	{
		Hashtable<String, String> timeInList = new Hashtable<String, String>();

		HashMap<String,String> feedbackWeekly = new HashMap<String, String>();

		Manifest ma = new Manifest();
	}

	/**
	 * Called at the end of logMatrixAndInit. It builds local collections, a manifest and two
	 * default date formats.
	 */
	public void createSessionObjects()
	{
		ArrayList<String> weeklyId = new ArrayList<String>();

		HashMap<String,String> feedbackWeekly = new HashMap<>();

		Manifest ma = new Manifest();

		SimpleDateFormat sdf = new SimpleDateFormat();

		SimpleDateFormat sdfServer = new SimpleDateFormat();

	}



}
