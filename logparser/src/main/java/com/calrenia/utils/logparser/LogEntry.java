/*
 * Holds the values of one parsed log line keyed by format code; the LinkedHashMap keeps insertion
 * order, so toString lists codes as they were put.
 */
package com.calrenia.utils.logparser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An analyzed log entry: the value of each format code, in the order of the format.
 */
public class LogEntry {

    private Map values = new LinkedHashMap();

/**
 * Sets the value of a format code.
 * 
 * @param code The format code with its %, such as "%t".
 * @param value The value of the code in the log entry.
 */
    public void put(String code, String value) {
        // Putting a code again replaces its value but keeps its first place in the order.
        values.put(code, value);
    }

/**
 * Gets the value of a format code.
 * 
 * @param code The format code with its %, such as "%t".
 * 
 * @return the value, or null if the log entry has none.
 */
    public String get(String code) {
        return (String)values.get(code);
    }

    public String toString() {
        return values.toString();
    }
}
