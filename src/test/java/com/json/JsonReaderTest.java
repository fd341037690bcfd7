package com.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.jsontoken.JsonTokenKind;

import org.junit.Test;

public class JsonReaderTest {
    // Nothing in the app extends JsonStreamBase: this bare reader drives its scope stack, path and errors.
    private static JsonStreamBase reader() {
        JsonStreamBase reader = new JsonStreamBase() {
            public JsonToken peek() { return null; }
            public void beginArray() { }
            public void endArray() { }
            public void beginObject() { }
            public void endObject() { }
            public boolean hasNext() { return false; }
            public double nextDouble() { return 0; }
            public int nextInt() { return 0; }
            public String nextString() { return null; }
            public boolean nextBoolean() { return false; }
            public void nextNull() { }
            public void skipValue() { }
            public int peekKind(JsonTokenKind token) { return -1; }
            public void close() { }
        };
        reader.stack = new int[32];
        reader.pathNames = new String[32];
        reader.pathIndices = new int[32];
        return reader;
    }

    @Test
    public void pathFollowsTheScopesAndErrorsEndWithIt() {
        JsonStreamBase reader = reader();
        reader.push(7);
        reader.push(5);
        reader.pathNames[1] = "items";
        reader.push(2);
        reader.pathIndices[2] = 2;
        reader.push(3);
        assertEquals("$.items[2].", reader.getPath());
        Exception e = assertThrows(Exception.class, () -> reader.syntaxError("Expected name"));
        assertTrue(e instanceof JsonParseException);
        assertEquals("Expected name at path $.items[2].", e.getMessage());
        assertEquals("\\u0001", JsonStreamBase.REPLACEMENT_CHARS[1]);
        assertEquals("\\t", JsonStreamBase.REPLACEMENT_CHARS['\t']);
        assertEquals("\\\"", JsonStreamBase.REPLACEMENT_CHARS['"']);
        assertNull(JsonStreamBase.REPLACEMENT_CHARS['a']);
    }

    @Test
    public void theStackGrowsTo256ScopesAndNoFurther() {
        JsonStreamBase reader = reader();
        for (int i = 0; i < 256; i++) {
            reader.push(1);
        }
        assertEquals(256, reader.pathIndices.length);
        JsonNestingException e = assertThrows(JsonNestingException.class, () -> reader.push(1));
        assertEquals("Nesting too deep at $" + "[0]".repeat(256), e.getMessage());
    }
}
