package app.util3

/** The bus event posted once when an activity resumes after a first launch; it carries nothing. */
class EmptyHolderC
