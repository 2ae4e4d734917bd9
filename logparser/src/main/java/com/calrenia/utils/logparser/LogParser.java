package com.calrenia.utils.logparser;

/**
 * LogParser Interface
 */
public interface LogParser {

/**
 * Sets the format of the log entry.
 * 
 * @param format The format of the log entry.
 * If the format is "[%t %P %T %F %L %c] %m", analysis will be made on the basis thereof.
 * [%t %P %T %F %L %c] %m may include a string of double-quotation characters.
 * A space character may not be designated as a separate item.
 */
    public void setFormat(String format);

/**
 * Gets the format of the log entry.
 * 
 * @return the format set by setFormat method.
 */
    public String getFormat();

/**
 * Analyzes the log entry.
 * 
 * @param logEntry The log entry.
 * 
 * @return the analyzed log entry.
 */
    public LogEntry parse(String logEntry);
}
