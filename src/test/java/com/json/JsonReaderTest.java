package com.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jsontoken.JsonTokenKind;

import org.junit.Test;

public class JsonReaderTest {
    @Test
    public void readsValuesAndTracksThePath() throws Exception {
        JsonTextReader reader = new JsonTextReader(
                "{\"items\": [1, 2.5, \"x\\u0041\\t\", {\"a\": [true, null]}], \"n\": 0}");
        reader.beginObject();
        assertEquals("$.", reader.getPath());
        assertEquals(1, reader.peekKind(new JsonTokenKind("n", "items")));
        reader.nextName();
        reader.beginArray();
        assertEquals(1, reader.nextInt());
        assertEquals(2.5, reader.nextDouble(), 0);
        assertEquals("$.items[2]", reader.getPath());
        assertEquals("xA\t", reader.nextString());
        reader.beginObject();
        reader.nextName();
        reader.beginArray();
        assertTrue(reader.nextBoolean());
        assertEquals("$.items[3].a[1]", reader.getPath());
        reader.nextNull();
        assertFalse(reader.hasNext());
        reader.endArray();
        reader.endObject();
        reader.endArray();
        reader.skipValue();
        reader.skipValue();
        reader.endObject();
        assertEquals(JsonToken.END_DOCUMENT, reader.peek());
        assertEquals("\\u0001", JsonStreamBase.REPLACEMENT_CHARS[1]);
        assertEquals("\\\"", JsonStreamBase.REPLACEMENT_CHARS['"']);
        assertNull(JsonStreamBase.REPLACEMENT_CHARS['a']);
    }

    @Test
    public void rejectsMalformedTextAndDeepNesting() {
        // JSON text, reads made (o object, n name, a array, i int, d double), message
        String[][] cases = {{"{\"a\" 1}", "oni", "Expected ':' at path $.a"},
            {"[1.5]", "ai", "Expected an int but was 1.5 at path $[1]"},
            {"[\"abc\"]", "ad", "Expected a double but was abc at path $[1]"},
            {"[\"a\\q\"]", "ai", "Invalid escape sequence at path $[0]"}};
        for (String[] c : cases) {
            JsonTextReader reader = new JsonTextReader(c[0]);
            try {
                for (char step : c[1].toCharArray()) {
                    switch (step) {
                        case 'o': reader.beginObject(); break;
                        case 'n': reader.nextName(); break;
                        case 'a': reader.beginArray(); break;
                        case 'i': reader.nextInt(); break;
                        default: reader.nextDouble();
                    }
                }
                fail(c[0]);
            } catch (Exception e) {
                assertTrue(e instanceof JsonParseException);
                assertEquals(c[2], e.getMessage());
            }
        }

        JsonTextReader deep = new JsonTextReader("[".repeat(300));
        int depth = 0;
        try {
            while (true) {
                deep.beginArray();
                depth++;
            }
        } catch (JsonNestingException e) {
            assertEquals(255, depth);
            assertEquals("Nesting too deep at $" + "[0]".repeat(255), e.getMessage());
        }
    }
}
