package com.calrenia.utils.logparser;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * LogParser Implementation Class
 */
public class DefaultLogParser implements LogParser {
    
    private static final Log log = LogFactory.getLog(LogParser.class);

/*
 * For converting from the format code to the index.
 * The index of the list will be the position(order) of a format code.
 */
    private ArrayList codeIndexList;

/*
 * The list of format code.
 */
    private ArrayList codeList;

/*
 * The list of the separator. %info%
 *                                 ^^^^
 */
    private ArrayList codeSeparatorList;

    private String format;

    private int startIndex;

/**
 * Sets the format of the log entry.
 * 
 * @param format The format of the log entry.
 * If the format is "[%t %P %T %F %L %c] %m", analysis will be made on the basis thereof.
 * [%t %P %T %F %L %c] %m may include a string of double-quotation characters.
 * A space character may not be designated as a separate item.
 */
    public void setFormat(String format) {
        log.debug("setFormat(String) - start format=" + format);
        this.format = format;

        codeIndexList = new ArrayList();
        codeList = new ArrayList();
        codeSeparatorList = new ArrayList();
        // Each % starts a two-character code, and the text after it up to the next % is its
        // separator. Example: "[%t %P] %m" gives codes %t, %P, %m at 1, 4, 8 and separators " ",
        // "] ", "".
        int index = format.indexOf("%");
        while (index >= 0) {
            try {
                codeList.add(format.substring(index, index + 2));
                codeIndexList.add(new Integer(index));
            } catch (IndexOutOfBoundsException e) {
                log.error("Invalid log format.", e);
            }
            // Searching from index + 2 skips this code's own characters, so the next % found
            // starts the next code.
            int endIndex = format.indexOf("%", index + 2);
            try {
                if (endIndex >= 0) {
                    codeSeparatorList.add(format.substring(index + 2, endIndex));
                } else {
                    codeSeparatorList.add(format.substring(index + 2));
                }
            } catch (IndexOutOfBoundsException e) {
                log.error("Index is out of bound.", e);
            }
            index = endIndex;
        }
        
        if (log.isDebugEnabled()) {
            for(int i = 0; i < codeIndexList.size(); i++) {
                log.debug("setFormat(String) - i=" + i + ", codeIndexList.get(i)=" + codeIndexList.get(i));
            }
            for(int i = 0; i < codeList.size(); i++) {
                log.debug("setFormat(String) - i=" + i + ", codeList.get(i)=" + codeList.get(i));
            }
            for(int i = 0; i < codeSeparatorList.size(); i++) {
                log.debug("setFormat(String) - i=" + i + ", codeSeparatorList.get(i)='" + codeSeparatorList.get(i) + "'");
            }
            log.debug("setFormat(String) - end");
        }
    }

/**
 * Gets the format of the log entry.
 * 
 * @return the format set by setFormat method.
 */
    public String getFormat() {
        return format;
    }

/**
 * Analyzes the log entry.
 * 
 * @param logEntry The log entry.
 * 
 * @return the analyzed log entry.
 */
    public LogEntry parse(String logEntry) {
        log.debug("parse(String) -  : logEntry=" + logEntry);
        LogEntry entry = new LogEntry();
        // Reading begins at the first code's position in the format, so the entry's leading
        // literal must have the same length as the format's. At least one code is required, or
        // get(0) throws.
        int startIndex = ((Integer)codeIndexList.get(0)).intValue();
        for(int i = 0; i < codeIndexList.size(); i++) {
            int endIndex = -1;
            String separator = (String)codeSeparatorList.get(i);
            // An empty separator matches at startIndex, so the last code still gets a value: the
            // rest of the entry.
            endIndex = logEntry.indexOf(separator, startIndex);
            log.debug("parse(String) -  : start=" + startIndex + ", end=" + endIndex);
            
            if (endIndex >= 0) {
                try {
                    if (separator != null && !separator.equals("")) {
                        entry.put((String)codeList.get(i), logEntry.substring(startIndex, endIndex));
                    } else {
                        entry.put((String)codeList.get(i), logEntry.substring(startIndex));
                    }
                } catch (IndexOutOfBoundsException e) {
                    log.error("Index is out of bound.", e);
                }
            } else {
                // A missing separator leaves this code and the codes after it empty.
                break;
            }
            // The next value begins right after this separator.
            startIndex = endIndex + separator.length();
        }
        return entry;
    }

}
