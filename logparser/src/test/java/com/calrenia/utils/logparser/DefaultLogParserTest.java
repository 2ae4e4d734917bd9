/*
 * Tests DefaultLogParser through LogParser: setFormat is called first, then parse, and each value
 * is checked by its code in the returned LogEntry.
 */
package com.calrenia.utils.logparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DefaultLogParserTest {

    @Test
    public void parsesEachCodeOfTheDocumentedFormat() {
        LogParser parser = new DefaultLogParser();
        parser.setFormat("[%t %P %T %F %L %c] %m");
        assertEquals("[%t %P %T %F %L %c] %m", parser.getFormat());

        // The test expects %m to take the rest of the line, quotes and spaces included, while each
        // earlier code ends at the literal text that follows it in the format.
        LogEntry entry = parser.parse("[10:15:30 INFO main Foo.java 42 com.example.Foo] said \"hello world\" twice");
        assertEquals("10:15:30", entry.get("%t"));
        assertEquals("INFO", entry.get("%P"));
        assertEquals("main", entry.get("%T"));
        assertEquals("Foo.java", entry.get("%F"));
        assertEquals("42", entry.get("%L"));
        assertEquals("com.example.Foo", entry.get("%c"));
        assertEquals("said \"hello world\" twice", entry.get("%m"));
    }

    @Test
    public void skipsALoneTrailingPercent() {
        LogParser parser = new DefaultLogParser();
        // The lone % at the end is expected not to count as a code, yet the space before it still
        // ends %m, so "hello " gives "hello".
        parser.setFormat("%t-%m %");

        LogEntry entry = parser.parse("10:15:30-hello ");
        assertEquals("10:15:30", entry.get("%t"));
        assertEquals("hello", entry.get("%m"));
    }

    @Test
    public void leavesACodeWithoutItsSeparatorAndTheCodesAfterItEmpty() {
        LogParser parser = new DefaultLogParser();
        parser.setFormat("[%t] %m");

        // The line lacks the "]" that ends %t, so the test expects neither %t nor the later %m to
        // be set.
        LogEntry entry = parser.parse("[10:15:30 hello");
        assertNull(entry.get("%t"));
        assertNull(entry.get("%m"));
    }
}
