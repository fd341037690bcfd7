/*
 * Checks header equality and formatting, what stream reset tasks write and record on a connection,
 * and how MediaType parses, prints and compares.
 */
package com.lorralin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixrirel.MediaType;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import org.junit.Test;

public class HeadersTest {
    @Test
    public void headersCompareByNameAndValue() {
        Header method = new Header(":method", "GET");
        assertEquals(42, method.size);
        // A Header built from the value and the REQUEST_METHOD name constant equals, and hashes
        // like, the one built from the two strings, so equality goes by name and value.
        assertEquals(method, new Header("GET", Header.REQUEST_METHOD));
        assertEquals(method.hashCode(), new Header("GET", Header.REQUEST_METHOD).hashCode());
        assertEquals(":method: GET", method.toString());
    }

    @Test
    public void resetTasksWriteRstStreamAndHandleFailures() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Http2Connection connection = new Http2Connection(out);
        // Stream 3 is registered as pending so the first task can be shown removing it.
        connection.pushRequests.add(3);
        assertEquals(-1L, new StreamResetTask("reset", connection, 3, Collections.emptyList(), true).runOnce());
        new StreamResetTask("reset", connection, 5, ErrorCode.PROTOCOL_ERROR, 2).runOnce();
        // Both tasks write to the same output, so their bytes appear back to back in the order the
        // tasks ran.
        assertArrayEquals(new byte[] {0, 0, 4, 3, 0, 0, 0, 0, 3, 0, 0, 0, 8, 0, 0, 4, 3, 0, 0, 0, 0, 5, 0, 0, 0, 1},
                out.toByteArray());
        assertTrue(connection.pushRequests.isEmpty());
        assertNull(connection.failure);

        connection.writer.close();
        connection.pushRequests.add(7);
        // With the writer closed, a null error code records no failure and leaves stream 7
        // pending; a real code then does record the failure.
        new StreamResetTask("reset", connection, 7, null, 1).runOnce();
        assertTrue(connection.pushRequests.contains(7));
        assertNull(connection.failure);
        new StreamResetTask("reset", connection, 7, ErrorCode.CANCEL, 2).runOnce();
        assertNotNull(connection.failure);
    }

    @Test
    public void parsesTypeAndQuotedParameters() {
        MediaType type = MediaType.parse("text/html; Charset=\"utf-8;x\"; q=0.5; n=\"a\\\"b\"");
        assertEquals("text", type.type);
        assertEquals("html", type.subtype);
        // Parameter names are looked up without case, and a quoted value keeps its semicolon and
        // unescapes \".
        assertEquals("utf-8;x", type.parameters.get("CHARSET"));
        assertEquals("a\"b", type.parameters.get("n"));
        // toString quotes every value again and lists the parameters alphabetically by name.
        assertEquals("text/html;Charset=\"utf-8;x\";n=\"a\"b\";q=\"0.5\"", type.toString());
        // A parameter without = gets an empty value.
        assertEquals("{a=, b=1}", MediaType.parse("x/y;a;b=1").parameters.toString());
        assertEquals("*/*", MediaType.parse("*").toString());
        assertEquals("*/*", new MediaType(null, null, null).toString());
    }

    @Test
    public void rejectsMalformedTypesAndComparesTypesWithoutCase() {
        for (String bad : new String[] {null, "text", "a/b/c"}) {
            try {
                MediaType.parse(bad);
                fail(bad);
            } catch (IllegalArgumentException e) {
                assertEquals(bad == null ? "String value is null" : "Error parsing string: " + bad, e.getMessage());
            }
        }
        // Type and subtype compare without case; parameter values compare with case.
        assertEquals(MediaType.parse("TEXT/Plain;charset=a"), MediaType.parse("text/plain;charset=a"));
        assertNotEquals(MediaType.parse("text/plain;charset=A"), MediaType.parse("text/plain;charset=a"));
    }
}
