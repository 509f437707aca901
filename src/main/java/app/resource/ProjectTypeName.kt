package app.resource

/**
 * The text an offline resource project's type is reported under. GUESSED: the tree names none of
 * the types, so it is the type number as text.
 */
fun projectTypeName(type: Int): String = type.toString()
