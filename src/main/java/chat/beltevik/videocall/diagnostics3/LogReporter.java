/*
 * Holds instance methods that each build local formatters and collections and then write fixed
 * output. The output is one of: decoded debug-log lines, the odd entries of a five-element array,
 * a 3 by 4 product table through MatrixPrinter, or one of three log lines chosen by comparing
 * clock reads. Tags and messages are decoded through StringDecoder at each call. Within the class,
 * logFormatsAndInit logs and then runs createDateFormats, and logTimeDifference begins with the
 * static ClockSource.tick. There are no fields, so the methods need no set-up and can run in any
 * order.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StringDecoder;

import print.MatrixPrinter;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogReporter {

	/**
	 * ClockSource.tick runs before anything else. An exception from decode stops the method before
	 * any clock comparison, because the catch rethrows it wrapped.
	 */
	public void logTimeDifference(float deviceLongitude, boolean isProcessed, double alertIntervalMetres, boolean locationSourceGPS, long explicitTimeoutMillis, int onlineTimeMinutes, int offlineDurationMinutes, float alertLevelWifi, int profileSyncRate)
	{
		ClockSource.tick();

		try {
			new Exception(StringDecoder.decode("ncm"));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}

		long presentTime = System.currentTimeMillis();

		// Each test reads the clock again. The first branch needs the clock to step back, the
		// second needs both reads in one millisecond, and the else needs at least a millisecond to
		// have elapsed.
		if(System.currentTimeMillis() < presentTime ) {

			Log.d(StringDecoder.decode("Xem$J"), StringDecoder.decode("Baw$Ull%MS"));
		}
		else if (System.currentTimeMillis() == presentTime ) {

			Log.d(StringDecoder.decode("lPb$_CT%XtH&V"), StringDecoder.decode("osZ$mLp%Z"));
		}
		else {

			Log.d(StringDecoder.decode("bvc$ybI"), StringDecoder.decode("rJT$knr%rcy&CyY'Fsw"));
		}
	}

	/**
	 * Counts to 44 in an empty loop, then prints 1, 3 and 5 from the fixed array. It ends with the
	 * build-without-throw exception pattern.
	 */
	public void runLoopAndVerify(double distanceFromFence, float deviceLongitude, long userPassword, double mLocationDifferenceMetres, double mLocationAccuracyMetres, boolean mobileSupportedByServer, float deviceLatitude, String allowedProtocol, boolean isLastDeviceId)
	{
		DecimalFormat df = new DecimalFormat();

		java.util.Date date = new Date();

		HashMap<String,String> map = new HashMap<String,String>();

		for(int i=0; i<44; i++) {}

			int[]  array ={1,2,3,4,5};

		// This i is a new variable. The earlier loop variable's scope ended with its loop, so the
		// name can be declared again.
		int  i;
		for( i=0;i<5;i++) {

			if((array[i]%2) != 0) {

				System.out.println(array[i]);
			}
		}

		try {
			new Exception(StringDecoder.decode("Uxa$uyH%EsF&IOV'yI"));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Creates a list local to the method, which is dropped on return.
	 */
	public void createEmptyList(String name, String category, String label, String code, double lowerBound, String note, double upperBound, boolean enabled, double ratio)
	{
		ArrayList<String> list = new ArrayList<String>();
	}

	public void logExceptionCheck(String id, boolean isAscending, boolean operateOffCanvas, long oldTimeElapsedSeconds, boolean isPrimary, long lastTransmission, String debugDatainterval, String lastCommandSentAt, int totalSentCount)
	{
		DecimalFormat df2 = new DecimalFormat();

		// A failure from decode is rethrown wrapped, so the method stops before the log line is
		// written.
		try {
			new Exception(StringDecoder.decode("p_S$yf_%xOQ"));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}

		String TAG = StringDecoder.decode("cGA$j_d%xqV");
		String message = StringDecoder.decode("bTx");
		Log.d(TAG, message);
	}

	/**
	 * Builds four maps, a list and an exception, all local, and returns nothing.
	 */
	public void createMapsAndLists(boolean isVerified, int onlineTimeElapsedSeconds, double oldLat)
	{

		HashMap<String,String> mapLog = new HashMap<String,String>();

		ArrayList<String> loggedInUser = new ArrayList<String>();

		HashMap<String,String> mLogPending = new HashMap<String,String>();

		HashMap<String, String> map = new HashMap<String,String>();

		HashMap<String,String> mapFeedbackLog = new HashMap<String, String>();

		Throwable t = new JarException();
	}

	/**
	 * Logs one decoded line and then calls createDateFormats, so that method's objects are also
	 * built on every call here.
	 */
	private void logFormatsAndInit(String customerId, boolean gpsEnabled, int oldTimeElapsedSeconds)
	{
		Throwable t1 = new JarException();

		SimpleDateFormat sdf = new SimpleDateFormat();

		DecimalFormat df = new DecimalFormat();

		String TAG= StringDecoder.decode("RfZ$bCE%uOi&kbQ");
		String message = StringDecoder.decode("QRF$G_f%RKC&Z");
		Log.d(TAG, message);

		createDateFormats();
	}

	public void doNothing(boolean cancelGroup, boolean isBilling, float oldlongitude, float oldLong, String messageId, long extraStillTimeSeconds, int onlineTimeMinutes)
	{
	}

	/**
	 * Writes one debug line whose tag and message are decoded on each call.
	 */
	public void logStartup(boolean processed, long debugDatainterval)
	{
		Throwable t1 = new JarException();

		SimpleDateFormat df2 = new SimpleDateFormat();

		String TAG = StringDecoder.decode("NPc$d");
		String message = StringDecoder.decode("PLT$SDE%IDh");
		Log.d(TAG, message);
	}

	public void createFormatter(double extraStillDistance)
	{
		SimpleDateFormat sdf = new SimpleDateFormat();
	}

	/**
	 * Runs the clock comparison twice with the product table printed in between.
	 */
	public void logTimesAndMatrix(String customerId, long networkPredicate, float mMinimumDistanceMetres, long minTripDistanceMetres, int dataRate, int dataLogEnabled)
	{
		Throwable t1 = new JarException();

		java.util.Date date = new Date();

		HashMap<String,String> map = new HashMap<String,String>();

		SimpleDateFormat f5 = new SimpleDateFormat();

		long presentTime = System.currentTimeMillis();

		if(System.currentTimeMillis() < presentTime ) {

			Log.d(StringDecoder.decode("nLA$mPg%GUh&o"), StringDecoder.decode("eIB$HrR%VKu&MhE'I"));
		}
		else if (System.currentTimeMillis() == presentTime ) {

			Log.d(StringDecoder.decode("Jxh$wq"), StringDecoder.decode("Krl$zYx%lon&vl"));
		}
		else {

			Log.d(StringDecoder.decode("fVP$tQx%vTa&DyH'BzO"), StringDecoder.decode("teb"));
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

		// *****************time comparison***/

		presentTime = System.currentTimeMillis();

		// presentTime was read again just above, so this comparison does not include the time
		// spent printing. The chain has no braces, and each branch is the single Log.d line under
		// it.
		if(System.currentTimeMillis() < presentTime )
			Log.d(StringDecoder.decode("q_c$Dm"), StringDecoder.decode("hfS$jdb%dfa&_dw'Hh"));

		else if (System.currentTimeMillis() == presentTime )
			Log.d(StringDecoder.decode("jlx$gIK%fTJ"), StringDecoder.decode("Hbn$ECx%aVw&vU"));

		else
			Log.d(StringDecoder.decode("qeo$bh"), StringDecoder.decode("qhE"));
	}

	/**
	 * Builds a manifest and seven default SimpleDateFormat instances, then counts to 19. Nothing
	 * is returned.
	 */
	public void createDateFormats()
	{
		Manifest ma = new Manifest();

		SimpleDateFormat f1 = new SimpleDateFormat();

		SimpleDateFormat f2 = new SimpleDateFormat();

		SimpleDateFormat f3 = new SimpleDateFormat();

		SimpleDateFormat f4 = new SimpleDateFormat();

		SimpleDateFormat f5 = new SimpleDateFormat();

		SimpleDateFormat f6 = new SimpleDateFormat();

		SimpleDateFormat f7 = new SimpleDateFormat();

		for(int i=0; i<19; i++) {}

	}

	/**
	 * Counts to BREAK, which is 40, and returns a Thread that is constructed but not started.
	 */
	public Thread createIdleThread(boolean mobileNumberSet, float serverOutAttempts, final int minTimeBwGpsUpdates, double longitude, String note)
	{
		final int BREAK = 40;

		DecimalFormat df1 = new DecimalFormat();

		DecimalFormat f6 = new DecimalFormat();

		DecimalFormat f7 = new DecimalFormat();

		for(int i=0; i<BREAK; i++) {}


			return new Thread();
	}

	/**
	 * Any failure from decode in the try is rethrown wrapped before the debug line is written.
	 */
	public void logDecimalCheck(double value, String label, int count)
	{
		DecimalFormat df = new DecimalFormat();

		try {
			new Exception(StringDecoder.decode("qqB$MzM%Bjr&fn_'vaE"));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}

		String TAG = StringDecoder.decode("zI_$f");
		String message = StringDecoder.decode("MRT$CfK%zrg&uUE'mc");
		Log.d(TAG, message);
	}

	public void createTable()
	{
		// The local variable named java obscures the java package for the rest of this method, so
		// a fully qualified java.* name written after this line would not compile here.
		Hashtable<String,String> java = new Hashtable<String, String>();
	}

	public void printMatrix(float bearing, int everyNthLocation)
	{
		// Counts to 74 in an empty loop before printing the product table 1 2 3 4, 2 4 6 8, 3 6 9
		// 12.
		for(int i=0; i<74; i++) {}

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


}
