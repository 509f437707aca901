/*
 * Each public method runs on its own, and the class has no fields, so calls share no state. The
 * work follows a few patterns: draining a Stack filled by StackFiller, printing a HashMap filled
 * through MapHelper and ListFiller, printing a 3-by-4 product grid, printing sums, and logging one
 * of three decoded messages depending on how two clock reads compare. triggerSumOdd is the only
 * method that calls a sibling, sumOddNumbers, passing fixed arguments. invokeLibraryInit and
 * logExceptionAndTime call the static reset methods of StackFiller and ListFiller.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import app.StringDecoder;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MiscDiagnostics
{
	/**
	 * The four String parameters are not read, and the method returns a fresh Object once its
	 * output and logging are done.
	 */
	public Object drainStackAndLog(String aCurrentNode, String aPreviousNode, String aCurrentMin, String aVisitedEnabled)
	{
		for (int i = 0; i < 15; i++)
		{
			;
		}

		final Stack aStringStack = new Stack();
		// the filler returns the next counter value
		for (int aCounter = 0; aCounter < 10; aCounter = StackFiller.pushNext("Str$ing", new StringBuilder(), aCounter, aStringStack, aCounter, 1))
		{
		}

		// Pops until the stack is empty, so the strings print last-pushed first.
		while (!aStringStack.isEmpty())
		{
			System.out.println((String) aStringStack.pop());
		}

		final long aCurrent = System.currentTimeMillis();
		// A backward wall-clock step is the only way this first branch can run; an equal or later
		// second read selects one of the other two messages.
		if (System.currentTimeMillis() < aCurrent)
		{
			Log.d(StringDecoder.decode("TmT$eHL%PcV&r"), StringDecoder.decode("tAH$vtu%UJd&rmO'yz"));
		}
		else if (System.currentTimeMillis() == aCurrent)
		{
			Log.d(StringDecoder.decode("CER$ZPt%ekG&a"), StringDecoder.decode("UUa$mqX%B"));
		}
		else
		{
			Log.d(StringDecoder.decode("huP$Fqt%BoZ&E"), StringDecoder.decode("ZWv$tKQ%dYS&Jg"));
		}

		return new Object();
	}

	public void allocateDateAndList(float aCurrentFlag, boolean aIteratorCount, String aMinNumber)
	{
		new Date();
		new JarException();
		new ArrayList();
	}

	public void allocateDefaults()
	{
		new ArrayList();
		new HashMap();
		final SimpleDateFormat aFormatter = new SimpleDateFormat();
	}

	public void logClockState(long aMinNumber, float aCurrentEnd, String aCurrentEndReached, boolean aCurrentEndIndex, boolean aEndValue, double aNext, long aMaxNumber, double aEnd, String aMin)
	{
		new JarException();
		final HashMap aSet = new HashMap();
		final long aMax = System.currentTimeMillis();
		if (System.currentTimeMillis() < aMax)
		{
			Log.d(StringDecoder.decode("Mhf$Ak"), StringDecoder.decode("ZJY$zAs%aVv&Fjt'IB"));
		}
		else if (System.currentTimeMillis() == aMax)
		{
			Log.d(StringDecoder.decode("xUV$acH%wbk&iUF'k"), StringDecoder.decode("gg"));
		}
		else
		{
			Log.d(StringDecoder.decode("pcj$MB"), StringDecoder.decode("pUm$QKf%KIQ&XRg'qx"));
		}

	}

	public void printMapEntries(float aCurrentNode, boolean aCurrentIterationRunning, boolean aGivenPrevious, boolean aGivenEnd)
	{
		new Date();
		final SimpleDateFormat aFormatHolder = new SimpleDateFormat();
		final DecimalFormat aFormatHolder2 = new DecimalFormat();
		// The map is obtained from StackFactory.createMap instead of being constructed here, so
		// its starting contents depend on that factory.
		final HashMap aEntryMap = StackFactory.createMap("rmm$doG%_R", StringDecoder.decode("drI"));
		// Each step builds a key from "Key" and the counter using ListFiller.buildKey and passes
		// it to MapHelper.fillMap, whose return value becomes the next counter; the loop ends once
		// that value reaches 10.
		for (int aCounter = 0; aCounter < 10; aCounter = MapHelper.fillMap(aCounter, aEntryMap, ListFiller.buildKey("Key", new StringBuilder(), aCounter), aCounter, 1))
		{
		}

		// Prints each Map.Entry through its toString; HashMap iteration order is not the insertion
		// order.
		for (final Iterator aIterator = aEntryMap.entrySet().iterator(); aIterator.hasNext(); System.out.println(aIterator.next()));
	}

	public void triggerSumOdd(long aMinNumber, String aIteratorCurrent, boolean aIteratorEnd, int aCurrentNode, int aIteratorComparison, double aPreviousEndLabel, long aCurrentMin, boolean aGivenPrevious)
	{
		final Date aNewDate = new Date();
		new Manifest();
		final DecimalFormat aFormatter = new DecimalFormat();
		for (int aCounter = 0; aCounter < 32; aCounter++)
		{
			;
		}

		// Delegates to sumOddNumbers with fixed arguments; these do not affect the sums printed.
		sumOddNumbers(true, 0.0, false, StringDecoder.decode("MRT$lTY%ee"), StringDecoder.decode("Eel$iNg%n"));
	}

	public void sumOddNumbers(boolean aCurrentRunning, double aMax, boolean aStartFlag, String aCurrentNode, String aPreviousEnd)
	{
		new ArrayList();
		new Manifest();
		new Date();
		new JarException();
		int aCurrentEndLabel = 0;
		// Adds only odd values from 1 to 10, so the running totals printed are 1, 4, 9, 16 and 25.
		for (int aMaxList = 1; aMaxList <= 10; aMaxList++)
		{
			if (aMaxList % 2 != 0)
			{
				aCurrentEndLabel += aMaxList;
				System.out.println(aCurrentEndLabel);
			}

		}

	}

	public void printGridAndLogTag(long aCurrentMin, double aCurrentIteratorLength, boolean aGivenStart, String aCurrentIterationCount, boolean aCurrentIterationEnabled, long aCurrentNode, boolean aCurrentVisitedEndLabel, float aEndMin, float aStartGiven)
	{
		new HashMap();
		for (int aCounter = 0; aCounter < 24; aCounter++)
		{
			;
		}

		final int[][] aGrid = new int[3][4];
		for (int row = 0; row < 3; row++)
		{
			for (int col = 0; col < 4; col++)
			{
				// Cell values are (row+1)*(col+1); for example, the last cell is 3*4 = 12.
				aGrid[row][col] = (row + 1) * (col + 1);
				MatrixPrinter.printElement(new StringBuilder(), aGrid[row][col], " ", System.out);
			}

			System.out.println();
		}

		Log.d(StringDecoder.decode("GYF$GyS"), StringDecoder.decode("woz$nyE%dpR"));
	}

	public void invokeLibraryInit(int aCurrentValue)
	{
		// Its only effect is the static StackFiller.reset call; aCurrentValue is not passed on.
		StackFiller.reset();
	}

	public void touchFormatters(double aCurrentIteratorCurrentNodeLength, long aCurrentNodeCurrentEndLengthVisitedCount, long aCurrentLength, String aCurrentIterationCountLength, double aIteratorPreviousCurrentEndEndFlag, int aGivenCurrentIterationNodeCount, String aStartMinLength, double aCurrentEndCurrentNodeLength)
	{
		new DecimalFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		final SimpleDateFormat aFormatH = new SimpleDateFormat();
	}

	public void logExceptionAndTime(boolean aCurrentRunningLastEnd, float aMinValueLength, int aStart, double aGivenVisitedHasNext, int aCurrentIndex, long aCurrentCurrentIndex, long aMinCurrentLength)
	{
		// ListFiller.reset runs before the exception block and the clock checks.
		ListFiller.reset();
		try
		{
			// built but never thrown
			new Exception(StringDecoder.decode("xKQ$AKI%dOc"));
		}
		catch (final Exception aCaughtException)
		{
			// An exception from decoding or constructing the message is wrapped in a
			// RuntimeException and propagates, so the clock logging below is skipped in that case.
			throw new RuntimeException(aCaughtException);
		}
		final long aCurrentNode = System.currentTimeMillis();
		if (System.currentTimeMillis() < aCurrentNode)
		{
			Log.d(StringDecoder.decode("vOz$NYh%ieC&eyV'gp"), StringDecoder.decode("njD$ABO%kjd&_ob"));
		}
		else if (System.currentTimeMillis() == aCurrentNode)
		{
			Log.d(StringDecoder.decode("ViW$TSb%DuD&idO"), StringDecoder.decode("WqD$wNZ%y_A&yPs'W"));
		}
		else
		{
			Log.d(StringDecoder.decode("lUc"), StringDecoder.decode("ORu$R"));
		}

		// Runs 84 iterations with an empty body after the logging.
		for (int i = 0; i < 84; i++)
		{
			;
		}

	}

	public void touchHashtable(int aGivenHasNextNextEndCount, float aCurrentEnd, String aEndIndex, boolean aEndPrevious, float aGivenStart, boolean aStartLength, boolean aIteratorA)
	{
		final Hashtable hottable = new Hashtable();
	}

	public void noOpFloat(float aCurrentNode)
	{
	}

	public void noOpMixed(int aPreviousNodeCurrentPreviousCurrentNode, String aIteratorCurrentStartLength, int aGivenCurrentIterationEdgeCountCount, double aStartNodeMax, double aCurrentPreviousStartCurrent, boolean aCurrentPreviousVisited, boolean aIteratorPrevious, int aCountEndPreviousNodeCount, double aCurrentIterationCurrentIterationMax)
	{
	}

	public void sumUntilOverflow(long aCurrentRunning, String aPreviousNode, boolean aCurrentIterationStartFlag, float aMin, double aEndNext, String aGivenEdgePreviousNodeFlag)
	{
		int aCurrentResult = 0;
		// Stops as soon as the running total reaches 5: the totals go 1, 3, 6, so the loop breaks
		// at 3 and prints 6.
		for (int aCurrentNumber = 1; aCurrentNumber <= 10; aCurrentNumber++)
		{
			aCurrentResult += aCurrentNumber;
			if (aCurrentResult >= 5)
			{
				break;
			}
		}

		System.out.println(aCurrentResult);
	}
}
