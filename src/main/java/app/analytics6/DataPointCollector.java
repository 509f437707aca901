/*
 * Walks a table of data point specs, which the subclass's createDataPoints builds once per
 * instance. Each spec that passes a chain of filters gets a value from the subclass's
 * resolveDataPoint, and that value is written into one of two JSON containers. Envelope specs go
 * into the into object and Data specs into the data object, either under the spec's name or merged
 * key by key. The filters depend on the snapshot's event type, the force and optOut flags, three
 * exclusion lists and whether the key is already present. Failed and slow resolves are only logged
 * to a shared static logger, so one bad data point does not stop the others.
 */
package app.analytics6;

import android.content.Context;

import app.diagnostics2.DiagnosticLog;
import app.events3.DataPointType;
import app.events3.TelemetrySnapshot;
import app.format.MessageBuilders;
import app.json3.DataType;
import app.json3.JsonObject2;
import app.json3.JsonValue;
import app.logsetup.TaggedLoggers;
import strings.StringUtils;
import app.text.AppUtils;

import logging.Logger;
import logging.TaggedLogger;

import java.util.ArrayList;
import java.util.List;

/** Base for data point collectors. */
public abstract class DataPointCollector
{
    public DataPointCollector() {
        // This runs the subclass's createDataPoints before the subclass's own field initializers
        // and constructor body, so an override must not rely on subclass fields; the resulting
        // array is fixed for the instance's life.
        dataPoints = createDataPoints();
    }

    /**
     * Shared by every collector instance and set once by the static block below, before any
     * instance can log.
     */
    public static final TaggedLogger logger;

    static {
        final Logger base = DiagnosticLog.getInstance();
        // The diagnostic log instance serves as both logger arguments, tagged with two decoded
        // labels.
        logger = TaggedLoggers.create(base, base,
                AppUtils.decode("Tra$cke%r"), AppUtils.decode("Dat$aPo%int&Col'lec(tio)n"));
    }

    /** collectDataPoints under the name the event tracker runs each of its sources by. */
    public final void applyFilters(Context context,
                                   TelemetrySnapshot telemetry,
                                   boolean optOut,
                                   boolean force,
                                   ArrayList<DataPointType> requesting,
                                   List<String> excludeTelemetric,
                                   List<String> excludeThirdPartyTelemetric,
                                   List<String> excludeMetaData,
                                   JsonObject2 into,
                                   JsonObject2 data) {
        collectDataPoints(context, telemetry, optOut, force, requesting, excludeTelemetric,
                excludeThirdPartyTelemetric, excludeMetaData, into, data);
    }

    /** Collects all instrumented data points into the given data container. */
    public final void collectDataPoints(Context context,
                                        TelemetrySnapshot telemetry,
                                        boolean optOut,
                                        boolean force,
                                        ArrayList<DataPointType> requesting,
                                        List<String> excludeTelemetric,
                                        List<String> excludeThirdPartyTelemetric,
                                        List<String> excludeMetaData,
                                        JsonObject2 into,
                                        JsonObject2 data) {
        final TaggedLogger logger = DataPointCollector.logger;

        // Each spec meets the filters below in order, and any failing filter skips it before
        // resolveDataPoint is called, so no time is spent resolving a point that would be dropped.
        for (DataPointSpec dataPoint :
                dataPoints) {

            final String dataPointName = dataPoint.name;

            // ensure that the requested data point is
            // bound to the event being reported,
            if (!dataPoint.triggers.
                    contains(telemetry.eventType)) {
                continue;
            }
            // forced, an envelope data point or reported on init,
            final DataPointKind kind = dataPoint.kind;
            final DataPointType eventType = telemetry.eventType;
            // Outside an Init event and without force, only Envelope specs pass. A Data spec
            // triggered only by SessionEnd, for example, is therefore collected only when force is
            // true.
            if (!(force || kind == DataPointKind.Envelope || eventType == DataPointType.Init)) {
                continue;
            }
            // not excluded,
            if (excludeTelemetric.contains(dataPointName) ||
                    (eventType != DataPointType.Init && excludeThirdPartyTelemetric.contains(dataPointName))) {
                // The telemetric list applies on every event, the third-party list on every event
                // except Init; a name on either list is dropped whatever force says.
                continue;
            }
            // not excluded due to opt-out,
            if (!dataPoint.alwaysCollect) {
                // Only specs with alwaysCollect false are dropped under opt-out; forData sets it
                // true, so among factory-built specs opt-out only removes Envelope points.
                if (optOut) {
                    continue;
                }
            }
            // and not already present, unless overwriting is allowed.
            if (!dataPoint.ignoresOptOut) {
                // Here ignoresOptOut decides overwriting: with it false the spec is skipped when
                // its name already sits in its target container, with it true the point is
                // resolved again and written anew. Merged results are checked only by the spec's
                // own name, not by the keys they carry.
                final boolean dataExists =
                        kind == DataPointKind.Data &&
                                data.has(dataPointName);
                final boolean envelopeExists =
                        kind == DataPointKind.Envelope &&
                                into.has(dataPointName);

                if (dataExists ||
                        envelopeExists) {
                    continue;
                }
            }

            // The timer covers resolving and writing; the continue statements inside the try
            // bypass the duration check below, so only points that were written or threw are
            // timed.
            final long startedAt =
                    System.currentTimeMillis();

            try {
                final JsonValue result =
                        resolveDataPoint(
                                context,
                                telemetry,
                                dataPointName,
                                requesting,
                                excludeMetaData);

                // Null and invalid results are dropped, as are blank strings, empty objects and
                // empty arrays, so returning a null value is how a source reports nothing to send.
                if (!result.isNull() &&
                        result.isValid()) {
                    // ensure not null or empty,
                    if (result.getType() == DataType.String &&
                            StringUtils.isNullOrBlank(result.asString())) {
                        continue;

                    } else if (result.getType() == DataType.JsonObject &&
                            result.toJsonObject().length() == 0) {
                        continue;

                    } else if (result.getType() == DataType.JsonArray &&
                            result.toJsonArray().length() == 0) {
                        continue;
                    }

                    // With merge set, the result is read as a JSON object and its keys are copied
                    // into the container next to the existing ones instead of nesting under the
                    // spec's name.
                    final boolean merge = dataPoint.mergeResult;

                    if (kind == DataPointKind.Envelope) {
                        if (merge) {
                            into.
                                    merge(result.toJsonObject());
                        } else {
                            into.
                                    putValue(dataPointName, result);
                        }

                    } else if (kind == DataPointKind.Data) {
                        if (merge) {
                            data.
                                    merge(result.toJsonObject());
                        } else {
                            data.
                                    putValue(dataPointName, result);
                        }
                    }
                } else {
                    continue;
                }
            } catch (Throwable thr) {
                // Any throwable from resolving or writing, including the Exception a source throws
                // for an unknown name, is logged at verbose level with its message, and the loop
                // goes on with the timing check and then the next spec.
                logger.verbose(
                        AppUtils.decode("Una$ble% to& ga'the(r d)ata*poi+nt:, ") + dataPointName +
                                AppUtils.decode(", r$eas%on:& ") +
                                thr.getMessage());
            }
            final long endedAt =
                    System.currentTimeMillis();
            final long timeNeeded =
                    endedAt - startedAt;
            // Threshold in milliseconds: a resolve of 750 ms exceeds it and is logged as 0.75
            // seconds, while exactly 500 ms is not logged.
            final long expectedTime =
                    500;
            if (timeNeeded > expectedTime) {
                final StringBuilder builder = new StringBuilder();
                // Builds the message prefix from the given parts and the data point's name; the
                // elapsed seconds and the unit are appended next.
                MessageBuilders.appendParts(
                        "Dat$apo%int& ga'the(rin)g t*ook+ lo,nge-r t.hen/ ex0pec1ted2 fo3r ",
                        builder,
                        dataPointName,
                        " at$ ");
                logger.verbose(builder.append((double) timeNeeded / 1000.0)
                        .append(AppUtils.decode(" se$con%ds")).toString());
            }
        }
    }

    /**
     * Called once, from the base constructor; each spec's name must be one that resolveDataPoint
     * recognises, or every matching event logs a failure for it.
     */
    public abstract DataPointSpec[]
    createDataPoints();

    /**
     * Returns the value for one spec name and may throw, since collectDataPoints catches and logs
     * any throwable; a null, invalid or empty result means nothing is written.
     */
    public abstract JsonValue
    resolveDataPoint(
            Context app,
            TelemetrySnapshot telemetry,
            String valueName,
            ArrayList<DataPointType> forThese,
            List<String> withExcludedMetaData
    ) throws Exception;

    /**
     * Filled once by the constructor and walked in order on every collectDataPoints call.
     */
    public final DataPointSpec[] dataPoints;
}
