/*
 * Turns standard input into parsed entries: the first line sets the format, which has to happen
 * before any parse call, and each later line is parsed and printed.
 */
package com.calrenia.utils.logparser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Example: reads the format from the first line of standard input, then parses each
 * following line as a log entry and prints each code with its value.
 */
public class LogParserExample {

    public static void main(String[] args) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
        LogParser parser = new DefaultLogParser();
        parser.setFormat(reader.readLine());
        String line;
        while ((line = reader.readLine()) != null) {
            // Printing relies on LogEntry.toString, which lists codes in the order the parser put
            // them.
            System.out.println(parser.parse(line));
        }
    }
}
