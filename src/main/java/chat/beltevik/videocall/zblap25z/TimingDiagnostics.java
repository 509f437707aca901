/*
 * The class holds no fields, so its methods work independently and share no state. runProbe is the
 * only way into the private printPendingItems, which prints ten filler strings from a drained
 * Stack and then ten from an ArrayList. Other methods print a 3-by-4 product grid through
 * MatrixPrinter, log one of three decoded messages depending on how two clock reads compare, or
 * return a Date obtained from StringFormatter.parseDate. sumSequence clears the MapHelper cache
 * before it prints a bounded sum.
 */
package chat.beltevik.videocall.zblap25z;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingDiagnostics
{
	/**
	 * None of the seven parameters are read; the method prints the stack contents in reverse push
	 * order, then the list contents in insertion order.
	 */
	private void printPendingItems(int aCountLimit, double aTarget, double aThreshold, float aSeed, float aWeight, float aScale, float aFactor)
	{
		final SimpleDateFormat aDateFormat = new SimpleDateFormat();
		final Date aToday = new Date();
		final Stack aStringStack = new Stack();
		// the filler returns the next counter value
		for (int aCounter = 0; aCounter < 10; aCounter = StackFiller.pushNext("Str$ing", new StringBuilder(), aCounter, aStringStack, aCounter, 1))
		{
		}

		while (!aStringStack.isEmpty())
		{
			System.out.println((String) aStringStack.pop());
		}

		final ArrayList aStringList = new ArrayList();
		// ListFiller.addNext appends to the list and returns the next counter value, which ends
		// the loop at 10.
		for (int aCounter = 0; aCounter < 10; aCounter = ListFiller.addNext("Str$ing", new StringBuilder(), aCounter, aStringList, aCounter, 1))
		{
		}

		for (final Iterator aIterator = aStringList.iterator(); aIterator.hasNext(); System.out.println((String) aIterator.next()));

		for (int aDisplayIndex = 0; aDisplayIndex < 9; aDisplayIndex++)
		{
			;
		}

		try
		{
			// built but never thrown
			new Exception(StringDecoder.decode("wiY"));
			return;
		}
		catch (final Exception aCaughtException)
		{
			// An exception raised while decoding or building the message is rethrown unchecked;
			// otherwise the method returns from inside the try.
			throw new RuntimeException(aCaughtException);
		}
	}

	public void runCheckpoint(long aReference)
	{
		// MatrixPrinter.prepare is the only call; the loop that follows has no body.
		MatrixPrinter.prepare();
		for (int i = 0; i < 45; i++)
		{ }

	}

	public void runProbe(float aGain, int aCap)
	{
		final HashMap aRegistry = new HashMap();
		// These literal arguments have no effect on the output, because printPendingItems reads
		// none of its parameters.
		printPendingItems(7308, -1.5358278240908847, -5.5141185822332055, 0.0F, -8.614051F, -1.7058252F, 0.6370187F);
	}

	public StringBuilder logStartup()
	{
		final DecimalFormat aFormatHolder = new DecimalFormat();
		new JarException();
		final Hashtable aOverflowMap = new Hashtable();
		new Manifest();
		new Manifest();
		new Manifest();
		new Manifest();
		new Manifest();
		new Manifest();
		new Manifest();
		new Manifest();
		new Manifest();
		Log.d(StringDecoder.decode("jGy$JSQ%Uo_&I"), StringDecoder.decode("DJV$ajM%Opj&PDf"));
		try
		{
			// built but never thrown
			new Exception(StringDecoder.decode("Qzd$G"));
		}
		catch (final Exception aCaughtException)
		{
			// A failure while decoding the message or building the Exception becomes a
			// RuntimeException, so the empty StringBuilder is returned only on success.
			throw new RuntimeException(aCaughtException);
		}
		return new StringBuilder();
	}

	public void logSimple()
	{
		// The tag is built by StringFormatter.combine from two literals and a decoded string; the
		// message is decoded separately.
		Log.d(StringFormatter.combine("aRs$oM", StringDecoder.decode("WC_$L_n%aQb&fwP"), "xIJ$aaV%ssm&wfB'QDx"), StringDecoder.decode("dDW$U_a%Mat&QwZ'Hd"));
	}

	public void logTimeState(long aCurrentTimeReference, long aUpperBound, long aLowerBound)
	{
		final Date aLaterDate = new Date();
		final Date aEarlierDate = new Date();
		new Manifest();
		final long aCurrentTimestamp = System.currentTimeMillis();
		// The first branch needs the wall clock to step backwards between reads; the else-if reads
		// the clock once more before it compares.
		if (System.currentTimeMillis() < aCurrentTimestamp)
		{
			Log.d(StringDecoder.decode("qWW$x"), StringDecoder.decode("Bnk$QsV%UHu&Dfw'K"));
		}
		else if (System.currentTimeMillis() == aCurrentTimestamp)
		{
			Log.d(StringDecoder.decode("LNI$JOh%XS_&XeB'OM"), StringDecoder.decode("WVG$JLW%HUV&Wx"));
		}
		else
		{
			Log.d(StringDecoder.decode("TXW$Y_C%Urs&RWp'db"), StringDecoder.decode("pWP$oIf"));
		}

		for (int aIndex = 0; aIndex < 4; aIndex++)
		{
			;
		}

	}

	public void printMatrix(float aDivisor, double aLimit, String aPrefix, float aFactor, boolean aFlag, double aRatio, float aBound)
	{
		final int[][] aGrid = new int[3][4];
		for (int row = 0; row < 3; row++)
		{
			for (int col = 0; col < 4; col++)
			{
				aGrid[row][col] = (row + 1) * (col + 1);
				MatrixPrinter.printElement(new StringBuilder(), aGrid[row][col], " ", System.out);
			}

			System.out.println();
		}

	}

	public void logFormats(long aReference)
	{
		final SimpleDateFormat aFormatHolder1 = new SimpleDateFormat();
		final DecimalFormat aFormatHolder2 = new DecimalFormat();
		final SimpleDateFormat aFormatHolder3 = new SimpleDateFormat();
		Log.d(StringDecoder.decode("xpk$oBF%Mx"), StringDecoder.decode("keb$VMq%swf"));
	}

	public void printMatrixAndItems(String aLabel, float aScale, boolean aFlag, int aLimit, float aThreshold)
	{
		new Manifest();
		final SimpleDateFormat aFormatHolder = new SimpleDateFormat();
		// Counting down from 1 with i > 0 runs the body exactly once.
		for (int i = 1; i > 0; i--)
		{
			final int[][] aGrid = new int[3][4];
			for (int row = 0; row < 3; row++)
			{
				for (int col = 0; col < 4; col++)
				{
					// Same products as printMatrix: the three rows are 1 2 3 4, 2 4 6 8 and 3 6 9
					// 12.
					aGrid[row][col] = (row + 1) * (col + 1);
					MatrixPrinter.printElement(new StringBuilder(), aGrid[row][col], " ", System.out);
				}

				System.out.println();
			}

		}

		final ArrayList aItemList = new ArrayList();
		// ListFiller.addNext supplies the next index, so the loop stops once it returns 10.
		for (int aIndex = 0; aIndex < 10; aIndex = ListFiller.addNext("Str$ing", new StringBuilder(), aIndex, aItemList, aIndex, 1))
		{
		}

		for (final Iterator aIterator = aItemList.iterator(); aIterator.hasNext(); System.out.println((String) aIterator.next()));
	}

	public void logTimeComparison(float aRatio, boolean aFlag)
	{
		new Hashtable();
		final Date aAnchorDate = new Date();
		new ArrayList();
		final long aCurrentTimestamp = System.currentTimeMillis();
		// Only one message is logged per call, and a clock step backwards is the only way the
		// first branch runs.
		if (System.currentTimeMillis() < aCurrentTimestamp)
		{
			Log.d(StringDecoder.decode("UTA$cHF%rEN&KMT'z"), StringDecoder.decode("Ejn$ftQ%lTi&uZd'AJm"));
		}
		else if (System.currentTimeMillis() == aCurrentTimestamp)
		{
			Log.d(StringDecoder.decode("yAO$Nrt%dxT"), StringDecoder.decode("gyM$S"));
		}
		else
		{
			Log.d(StringDecoder.decode("Pqk$ieM%Ob"), StringDecoder.decode("ZCB$YlV%EQf"));
		}

	}

	public Date lookupDate(int aMaxSize, int aTimeout)
	{
		final JarException aExceptionHolder = new JarException();
		new ArrayList();
		new Date();
		new Date();
		// The Date comes entirely from StringFormatter.parseDate applied to a literal and a
		// decoded string; neither argument of this method is passed in.
		return StringFormatter.parseDate("RmD$UXY%YWC&KW", StringDecoder.decode("Kla$nsM"));
	}

	public StringBuilder logLoopAndClock(boolean aEnabledFlag, String aPrimaryTag, double aRatio, double aLimit, String aSecondaryTag)
	{
		final ArrayList aFinalResults = new ArrayList();
		final ArrayList aFirstIterationResults = new ArrayList();
		final HashMap aCollectionMap = new HashMap();
		// Starting at 1 and counting down while the index is above 0 makes the outer loop run
		// exactly once.
		for (int aLoopIndex = 1; aLoopIndex > 0; aLoopIndex--)
		{
			final ArrayList aFirstLoopIterationResults = new ArrayList();
			for (int aIterationIndex = 0; aIterationIndex < 10; aIterationIndex = ListFiller.addNext("Str$ing", new StringBuilder(), aIterationIndex, aFirstLoopIterationResults, aIterationIndex, 1))
			{
			}

			for (final Iterator aResultIterator = aFirstLoopIterationResults.iterator(); aResultIterator.hasNext(); System.out.println((String) aResultIterator.next()));
		}

		final long aLiveTimestamp = System.currentTimeMillis();
		// Three-way clock comparison as in logTimeComparison; the method then returns a new, empty
		// StringBuilder.
		if (System.currentTimeMillis() < aLiveTimestamp)
		{
			Log.d(StringDecoder.decode("HXk$wCU%TEU&yys'I"), StringDecoder.decode("uvS$Gp_%YWl&_Ht'H"));
		}
		else if (System.currentTimeMillis() == aLiveTimestamp)
		{
			Log.d(StringDecoder.decode("v_N$KkQ%CHN&UF"), StringDecoder.decode("v_l$Z"));
		}
		else
		{
			Log.d(StringDecoder.decode("m_Y$vUD%UXa"), StringDecoder.decode("jbe$po"));
		}

		return new StringBuilder();
	}

	public void sumSequence(int aCurrent, float aStart, long aStep, float aFactor, float aCap, String aTag, String aLabel)
	{
		// MapHelper.clearCache runs before the sum. The loop then stops once the total reaches 5
		// (totals 1, 3, 6) and prints 6.
		MapHelper.clearCache();
		int aGivenNumber = 0;
		for (int aIterator = 1; aIterator <= 10; aIterator++)
		{
			aGivenNumber += aIterator;
			if (aGivenNumber >= 5)
			{
				break;
			}
		}

		System.out.println(aGivenNumber);
	}

	/**
	 * None of the eight parameters are read, and the body is an empty statement.
	 */
	public void noOpFlags(float aRatio, float aFactor, long aCurrentTimeReference, int aLimit, String aTag, boolean aFlagA, boolean aFlagB, int aMultiplier)
	{
		;
	}

	public void noOpDouble(double aCurrentTimestamp)
	{
	}
}
