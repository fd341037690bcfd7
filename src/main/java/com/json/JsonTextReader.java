package com.json;

import com.jsontoken.JsonTokenKind;

import java.util.Arrays;

/**
 * Reads JSON text token by token. Scopes: 1 empty array, 2 array, 3 empty object, 4 name read,
 * 5 object, 6 empty document, 7 document, 8 closed.
 */
public final class JsonTextReader extends JsonStreamBase {
    private final String in;
    private int pos;
    private JsonToken peeked;

    public JsonTextReader(String json) {
        in = json;
        stack = new int[32];
        pathNames = new String[32];
        pathIndices = new int[32];
        push(6);
    }

    @Override
    public JsonToken peek() {
        if (peeked != null) {
            return peeked;
        }
        int top = stackSize - 1;
        int scope = stack[top];
        char c;
        switch (scope) {
            case 8:
                throw new IllegalStateException("JsonReader is closed");
            case 1:
            case 2:
                stack[top] = 2;
                c = nextNonWhitespace();
                if (c == ']') {
                    return token(JsonToken.END_ARRAY);
                }
                if (scope == 2) {
                    if (c != ',') {
                        syntaxError("Unterminated array");
                    }
                    c = nextNonWhitespace();
                }
                break;
            case 3:
            case 5:
                c = nextNonWhitespace();
                if (c == '}') {
                    return token(JsonToken.END_OBJECT);
                }
                if (scope == 5) {
                    if (c != ',') {
                        syntaxError("Unterminated object");
                    }
                    c = nextNonWhitespace();
                }
                if (c != '"') {
                    syntaxError("Expected name");
                }
                stack[top] = 4;
                return token(JsonToken.NAME);
            case 4:
                if (nextNonWhitespace() != ':') {
                    syntaxError("Expected ':'");
                }
                stack[top] = 5;
                c = nextNonWhitespace();
                break;
            case 6:
                stack[top] = 7;
                c = nextNonWhitespace();
                break;
            default:
                while (pos < in.length() && Character.isWhitespace(in.charAt(pos))) {
                    pos++;
                }
                if (pos == in.length()) {
                    return peeked = JsonToken.END_DOCUMENT;
                }
                syntaxError("Expected end of document");
                return null;
        }
        if (c == '[') {
            return token(JsonToken.BEGIN_ARRAY);
        } else if (c == '{') {
            return token(JsonToken.BEGIN_OBJECT);
        } else if (c == '"') {
            return token(JsonToken.STRING);
        } else if (c == 't' || c == 'f') {
            return token(JsonToken.BOOLEAN);
        } else if (c == 'n') {
            return token(JsonToken.NULL);
        } else if (c == '-' || c >= '0' && c <= '9') {
            return token(JsonToken.NUMBER);
        }
        syntaxError("Unexpected character " + c);
        return null;
    }

    // The token starts at the character just read.
    private JsonToken token(JsonToken token) {
        pos--;
        return peeked = token;
    }

    private char nextNonWhitespace() {
        while (pos < in.length() && Character.isWhitespace(in.charAt(pos))) {
            pos++;
        }
        if (pos == in.length()) {
            syntaxError("End of input");
        }
        return in.charAt(pos++);
    }

    private void expect(JsonToken token) {
        if (peek() != token) {
            throw new IllegalStateException("Expected " + token + " but was " + peek() + " at path " + getPath());
        }
        peeked = null;
    }

    private void valueDone() {
        peeked = null;
        pathIndices[stackSize - 1]++;
    }

    @Override
    public void beginArray() {
        expect(JsonToken.BEGIN_ARRAY);
        pos++;
        push(1);
        pathIndices[stackSize - 1] = 0;
    }

    @Override
    public void endArray() {
        expect(JsonToken.END_ARRAY);
        pos++;
        stackSize--;
        pathIndices[stackSize - 1]++;
    }

    @Override
    public void beginObject() {
        expect(JsonToken.BEGIN_OBJECT);
        pos++;
        push(3);
        pathNames[stackSize - 1] = null;
    }

    @Override
    public void endObject() {
        expect(JsonToken.END_OBJECT);
        pos++;
        stackSize--;
        pathNames[stackSize] = null;
        pathIndices[stackSize - 1]++;
    }

    @Override
    public boolean hasNext() {
        JsonToken token = peek();
        return token != JsonToken.END_ARRAY && token != JsonToken.END_OBJECT && token != JsonToken.END_DOCUMENT;
    }

    public String nextName() {
        expect(JsonToken.NAME);
        String name = readQuoted();
        pathNames[stackSize - 1] = name;
        return name;
    }

    @Override
    public String nextString() {
        JsonToken token = peek();
        if (token != JsonToken.STRING && token != JsonToken.NUMBER) {
            throw new IllegalStateException("Expected a string but was " + token + " at path " + getPath());
        }
        String value = token == JsonToken.STRING ? readQuoted() : readLiteral();
        valueDone();
        return value;
    }

    @Override
    public boolean nextBoolean() {
        expect(JsonToken.BOOLEAN);
        String literal = readLiteral();
        if (!literal.equals("true") && !literal.equals("false")) {
            syntaxError("Expected a boolean but was " + literal);
        }
        valueDone();
        return literal.equals("true");
    }

    @Override
    public void nextNull() {
        expect(JsonToken.NULL);
        if (!readLiteral().equals("null")) {
            syntaxError("Expected null");
        }
        valueDone();
    }

    @Override
    public double nextDouble() throws JsonParseException {
        String text = nextString();
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new JsonParseException("Expected a double but was " + text + " at path " + getPath());
        }
    }

    @Override
    public int nextInt() {
        String text = nextString();
        double value;
        try {
            value = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            value = Double.NaN;
        }
        if ((int) value != value) {
            syntaxError("Expected an int but was " + text);
        }
        return (int) value;
    }

    @Override
    public void skipValue() {
        int depth = 0;
        do {
            switch (peek()) {
                case BEGIN_ARRAY:
                    beginArray();
                    depth++;
                    break;
                case BEGIN_OBJECT:
                    beginObject();
                    depth++;
                    break;
                case END_ARRAY:
                    endArray();
                    depth--;
                    break;
                case END_OBJECT:
                    endObject();
                    depth--;
                    break;
                case NAME:
                    nextName();
                    break;
                case BOOLEAN:
                    nextBoolean();
                    break;
                case NULL:
                    nextNull();
                    break;
                case END_DOCUMENT:
                    syntaxError("Nothing to skip");
                    break;
                default:
                    nextString();
            }
        } while (depth > 0);
    }

    /** The index in kind of the next name or string, or -1; nothing is consumed. */
    @Override
    public int peekKind(JsonTokenKind kind) {
        JsonToken token = peek();
        if (token != JsonToken.NAME && token != JsonToken.STRING) {
            return -1;
        }
        int start = pos;
        String text = readQuoted();
        pos = start;
        return Arrays.asList(kind.names).indexOf(text);
    }

    @Override
    public void close() {
        peeked = null;
        stack[0] = 8;
        stackSize = 1;
    }

    private String readQuoted() {
        StringBuilder sb = new StringBuilder();
        pos++;
        while (true) {
            if (pos >= in.length()) {
                syntaxError("Unterminated string");
            }
            char c = in.charAt(pos++);
            if (c == '"') {
                return sb.toString();
            }
            if (c == '\\') {
                if (pos >= in.length()) {
                    syntaxError("Unterminated escape");
                }
                c = in.charAt(pos++);
                int at = "\"\\/bfnrt".indexOf(c);
                if (c == 'u' && pos + 4 <= in.length()) {
                    try {
                        c = (char) Integer.parseInt(in.substring(pos, pos + 4), 16);
                    } catch (NumberFormatException e) {
                        syntaxError("Malformed \\u escape");
                    }
                    pos += 4;
                } else if (at >= 0) {
                    c = "\"\\/\b\f\n\r\t".charAt(at);
                } else {
                    syntaxError("Invalid escape sequence");
                }
            }
            sb.append(c);
        }
    }

    private String readLiteral() {
        int start = pos;
        while (pos < in.length() && ",]}: \t\r\n".indexOf(in.charAt(pos)) < 0) {
            pos++;
        }
        return in.substring(start, pos);
    }
}
