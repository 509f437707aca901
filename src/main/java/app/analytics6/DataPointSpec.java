/*
 * Holds one data point's name, target container kind, collection flags and trigger event types,
 * all fixed at construction. The two factories fill in the flag each kind gets, and
 * DataPointCollector reads every field while filtering and writing.
 */
package app.analytics6;

import app.events3.DataPointType;

import java.util.ArrayList;
import java.util.Arrays;

/** Specification of a data point collected as part of telemetry. */
public final class DataPointSpec {
	/** Creates a new instance. */
	public DataPointSpec(String name,
						 DataPointKind kind,
						 boolean alwaysCollect,
						 boolean ignoresOptOut,
						 boolean mergeResult,
						 DataPointType ... triggers) {
		this.name = name;
		this.kind = kind;
		this.alwaysCollect = alwaysCollect;
		this.mergeResult = mergeResult;
		this.ignoresOptOut = ignoresOptOut;
		// Copies the varargs into a new list, so later changes to the caller's array do not reach
		// triggers.
		this.triggers = new ArrayList<>(Arrays.asList(triggers));
	}

	public static DataPointSpec forData(String name,
										boolean ignoreOptOut,
										boolean mergeResult,
										DataPointType ... triggers) {
		// Data specs built here have alwaysCollect true, so opt-out never drops them.
		return new DataPointSpec(name,
								 DataPointKind.Data,
								 /* alwaysCollect= */ true,
								 ignoreOptOut,
								 mergeResult,
								 triggers);
	}

	public static DataPointSpec forEnvelope(String name,
											boolean alwaysCollect,
											boolean ignoreOptOut,
											DataPointType ... triggers) {
		// Envelope specs built here never merge, so their value lands under the spec's own name.
		return new DataPointSpec(name,
								 DataPointKind.Envelope,
								 alwaysCollect,
								 ignoreOptOut,
								 /* merged= */ false,
								 triggers);
	}

	public final String name;
	public final DataPointKind kind;
	public final boolean alwaysCollect;
	public final boolean ignoresOptOut;
	public final boolean mergeResult;
	public final ArrayList<DataPointType> triggers;
}
