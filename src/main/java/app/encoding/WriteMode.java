package app.encoding;

/** Which form of a resource a DataWriter keeps: SOURCE, the data as it was read (the only form the writers use). */
public enum WriteMode {
    SOURCE
}
