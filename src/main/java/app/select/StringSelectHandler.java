package app.select;

import app.dialog4.StringSelectListener;

/**
 * The wheel picker's pick listener under the name its confirm click takes it by: a
 * StringSelectListener (the listener that click keeps and hands the picked item to).
 */
public interface StringSelectHandler extends StringSelectListener {
}
