/*
 * Each method here stands alone and keeps no fields, so no state is shared between calls and no
 * call order is required. Several methods fill a Stack or ArrayList through StackFiller or
 * ListFiller and print what they hold. Others print a 3-by-4 product grid through MatrixPrinter,
 * print running sums of odd numbers, or read the clock against a timestamp taken just before and
 * log one of three decoded messages through Log.d. createDateFormat is the only method that calls
 * another member, the private buildEmptyString.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionReporter
{
	/**
	 * Returns a new empty String whatever its arguments are; the loop only counts from 0 to 41
	 * with an empty body.
	 */
	private String buildEmptyString(float aIteratorComparison, String aCurrentNode, boolean aCurrentNodeVisited)
	{
		new Manifest();
		new DecimalFormat();
		new DecimalFormat();
		new HashMap();
		for (int aMapCounter = 0; aMapCounter < 42; aMapCounter++)
		{
			;
		}

		return new String();
	}

	public void touchHashtable(float aCurrentIteratorResult, float aGivenRolledBackFlag, float aCurrentFlag)
	{
		final Hashtable aTimeMap = new Hashtable();
		new Manifest();
		final ArrayList aRawList = new ArrayList();
	}

	public void printStackContents(double aMinNumber, boolean aIteratorVisitedFlag, int aCurrentFlag, int aFlag)
	{
		// The stack comes from StackFactory.create with a literal and a string that
		// StringFormatter.combine builds, so whatever it holds before filling depends on that
		// factory.
		final Stack aStringStack = StackFactory.create("nBg$qip%AI", StringFormatter.combine("tGi$GJh%AhU&wEz'C", StringDecoder.decode("jkV"), "Ado$iXd%DI"));
		// the filler returns the next counter value
		for (int aCounter = 0; aCounter < 10; aCounter = StackFiller.pushNext("Str$ing", new StringBuilder(), aCounter, aStringStack, aCounter, 1))
		{
		}

		// Stack.pop is last-in-first-out, so the strings print in the reverse of their push order;
		// each element is cast to String, and any other element type would throw
		// ClassCastException.
		while (!aStringStack.isEmpty())
		{
			System.out.println((String) aStringStack.pop());
		}

	}

	public void fillStackAndCount(boolean aIteratorComparison)
	{
		final Stack aStack = new Stack();
		// The loop has no increment of its own and moves on to whatever counter value pushNext
		// returns, so it stops only once that return reaches 10.
		for (int aIterator1 = 0; aIterator1 < 10; aIterator1 = StackFiller.pushNext("Str$ing", new StringBuilder(), aIterator1, aStack, aIterator1, 1))
		{
		}

		while (!aStack.isEmpty())
		{
			System.out.println((String) aStack.pop());
		}

		for (int aCount = 0; aCount < 30; aCount++)
		{
			;
		}

	}

	public void printGridAndLog(int aCurrentCondition, float aCurrentNode, double aGivenCount, boolean aMapHasKeyFlag, float aGivenStartIndex)
	{
		// StringFormatter.warmUp runs before any grid output is produced.
		StringFormatter.warmUp();
		final int[][] aGrid = new int[3][4];
		for (int row = 0; row < 3; row++)
		{
			for (int col = 0; col < 4; col++)
			{
				// Each cell is (row+1)*(col+1), so the printed rows are 1 2 3 4, then 2 4 6 8,
				// then 3 6 9 12; for example, row 2, col 3 gives 3*4 = 12.
				aGrid[row][col] = (row + 1) * (col + 1);
				MatrixPrinter.printElement(new StringBuilder(), aGrid[row][col], " ", System.out);
			}

			// Ends each row of four elements with a newline, so the grid prints as three lines.
			System.out.println();
		}

		Log.d(StringDecoder.decode("Eag$w"), StringDecoder.decode("Wfk$Gwi%zlL&T_P'JQ"));
	}

	public void logDecimalFormats(float aIteratorComparison, int aStartIndex, double aMinNumber, double aIteratorNext, boolean aCurrentLoopStartFlag, long aCurrentIterationCount)
	{
		final DecimalFormat aFormatA = new DecimalFormat();
		final DecimalFormat aFormatB = new DecimalFormat();
		final DecimalFormat aFormatC = new DecimalFormat();
		final DecimalFormat aFormatD = new DecimalFormat();
		final DecimalFormat aFormatE = new DecimalFormat();
		final DecimalFormat aFormatF = new DecimalFormat();
		final DecimalFormat aFormatG = new DecimalFormat();
		final DecimalFormat aFormatH = new DecimalFormat();
		final DecimalFormat aFormatI = new DecimalFormat();
		new Manifest();
		new Manifest();
		new Manifest();
		new Manifest();
		for (int aCounter = 0; aCounter < 39; aCounter++)
		{
			;
		}

		// A timestamp is taken and the clock is read again in each comparison, and the branch
		// taken picks the log message; the "earlier" branch can run only if the wall clock moves
		// backwards between reads.
		final long aCurrent = System.currentTimeMillis();
		if (System.currentTimeMillis() < aCurrent)
		{
			Log.d(StringDecoder.decode("pcj$XWW%TA"), StringDecoder.decode("BVN$yMB%jfq&lHc'r"));
		}
		else if (System.currentTimeMillis() == aCurrent)
		{
			Log.d(StringDecoder.decode("yqA$WYh%rLj&diw'Zpw"), StringDecoder.decode("iLL$DHH"));
		}
		else
		{
			Log.d(StringDecoder.decode("seQ$akX%REe&DeG'a"), StringDecoder.decode("KSN"));
		}

	}

	public void allocateMaps(long aCurrentTimeReference, boolean aCurrentNode, double aGivenCurrent, boolean aCurrentEndFlag, boolean aPreviousFlag)
	{
		final HashMap aFallbackMap = new HashMap();
		final HashMap aEntryMap = new HashMap();
		new ArrayList();
	}

	public void printOddSums(int aLimit)
	{
		new ArrayList();
		new JarException();
		final ArrayList aStringList = new ArrayList();
		// ListFiller.addNext returns the next counter value; the loop exits when that value
		// reaches 10.
		for (int aCounter = 0; aCounter < 10; aCounter = ListFiller.addNext("Str$ing", new StringBuilder(), aCounter, aStringList, aCounter, 1))
		{
		}

		// The whole iteration runs in the for header: each step prints the next element in
		// insertion order, cast to String.
		for (final Iterator aIterator = aStringList.iterator(); aIterator.hasNext(); System.out.println((String) aIterator.next()));
		int aTotalSum = 0;
		// The bound is the literal 10, not aLimit: only odd values are added, so the running sums
		// printed are 1, 4, 9, 16 and 25.
		for (int aMaxNumber = 1; aMaxNumber <= 10; aMaxNumber++)
		{
			if (aMaxNumber % 2 != 0)
			{
				aTotalSum += aMaxNumber;
				System.out.println(aTotalSum);
			}

		}

	}

	public Properties createGridProperties(int aGivenResult, double aGivenLength)
	{
		final int[][] aGrid = new int[3][4];
		for (int row = 0; row < 3; row++)
		{
			for (int col = 0; col < 4; col++)
			{
				// Fills the same 1 to 12 product grid as printGridAndLog, then returns a new,
				// empty Properties.
				aGrid[row][col] = (row + 1) * (col + 1);
				MatrixPrinter.printElement(new StringBuilder(), aGrid[row][col], " ", System.out);
			}

			System.out.println();
		}

		for (int aEndIndex = 0; aEndIndex < 29; aEndIndex++)
		{
			;
		}

		return new Properties();
	}

	public void logBzAndSumOdd(long aCurrent, float aIteratorCount, double aGivenNext, float aIteratorResult, float aMaxLimit, boolean aCurrentFlag, boolean aGivenAtEnd, float aCurrentVisited)
	{
		// Here the reference comes from MapHelper.currentStamp instead of
		// System.currentTimeMillis, so which branch runs depends on how that stamp relates to the
		// current clock.
		final long aCurrentNode = MapHelper.currentStamp();
		if (System.currentTimeMillis() < aCurrentNode)
		{
			Log.d(StringDecoder.decode("qTJ$dAW%wiq&QC"), StringDecoder.decode("Ghi$c"));
		}
		else if (System.currentTimeMillis() == aCurrentNode)
		{
			Log.d(StringDecoder.decode("YiX$QiT%who&qSZ'L"), StringDecoder.decode("CYo"));
		}
		else
		{
			Log.d(StringDecoder.decode("B_k$Kul%wCf&y"), StringDecoder.decode("Aec"));
		}

		int aGivenResult = 0;
		// Same odd-number running sum as printOddSums: it prints 1, 4, 9, 16 and 25.
		for (int aMaxNumber = 1; aMaxNumber <= 10; aMaxNumber++)
		{
			if (aMaxNumber % 2 != 0)
			{
				aGivenResult += aMaxNumber;
				System.out.println(aGivenResult);
			}

		}

		try
		{
			// built but never thrown
			new Exception(StringDecoder.decode("IPv$Dos%Mfm&qur"));
			return;
		}
		catch (final Exception aCaughtException)
		{
			// The catch sees only an exception raised while decoding the message or building the
			// Exception, and rethrows it wrapped in an unchecked RuntimeException, so the method
			// needs no throws clause.
			throw new RuntimeException(aCaughtException);
		}
	}

	public void logPlainMessage(double aGivenNext, long aCurrentIterationCount, double aGivenAt)
	{
		Log.d(StringDecoder.decode("hRD$a"), StringDecoder.decode("fHL$KT_%ZB"));
		for (int aCounter = 0; aCounter < 22; aCounter++)
		{
			;
		}

	}

	public SimpleDateFormat createDateFormat()
	{
		new HashMap();
		new Manifest();
		new DecimalFormat();
		// This is the only call from one member of this class to another; it passes a fixed float,
		// a decoded string and false.
		this.buildEmptyString(1.0878441F, StringDecoder.decode("ScH$xOo%bCz&O"), false);
		final ArrayList aEntryList = new ArrayList();
		for (int aCounter = 0; aCounter < 10; aCounter = ListFiller.addNext("Str$ing", new StringBuilder(), aCounter, aEntryList, aCounter, 1))
		{
		}

		for (final Iterator aIterator = aEntryList.iterator(); aIterator.hasNext(); System.out.println((String) aIterator.next()));
		// Returns a SimpleDateFormat with the default pattern and locale.
		return new SimpleDateFormat();
	}

	public void touchDate(double aMaxLength, boolean aCurrentIterationComparison, double aCurrentEnd, long aGivenCurrentNode, float aCurrentA, long aCurrentB, double aGivenResult, double aCurrentEndIndex)
	{
		new Date();
	}

	public void touchDecimalFormat(double aCurrentEndIndex, boolean aIteratorStartFlag, long aCurrentMaxCount, double aCurrentIterationCount, String aCurrent)
	{
		new DecimalFormat();
	}

	public void loopNoOp(boolean aHasLastValue, boolean aCurrentLabeled, float aCurrentMin, long aCurrentVisitedFlag, int aGivenStartValue, int aCurrentLength)
	{
		// Runs 32 iterations with an empty body and produces no output.
		for (int i = 0; i < 32; i++)
		{
			;
		}

	}
}
