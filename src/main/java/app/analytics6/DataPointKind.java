package app.analytics6;

/**
 * Where a collected data point goes: into the payload's data (Data) or onto its envelope
 * (Envelope), as DataPointSpec.forData and forEnvelope build them.
 */
public enum DataPointKind {
    Data,
    Envelope
}
