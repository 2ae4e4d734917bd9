package com.calrenia.utils.logparser;

/**
 * An exception that is thrown during the process of the log analysis.
 */
public class LogParserException extends Exception {
    public LogParserException() {
        super();
    }

    public LogParserException(String message) {
        super(message);
    }

    /**
     * The cause-taking constructors keep the original exception and its stack trace.
     */
    public LogParserException(Exception exception) {
        super(exception);
    }
    
    public LogParserException(String message, Exception exception) {
        super(message, exception);
    }
}
