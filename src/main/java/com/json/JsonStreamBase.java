/*
 * Base for a pull-style JSON reader: subclasses supply the token methods, and this class keeps the
 * nesting stack. stack, pathNames and pathIndices are parallel arrays indexed by depth, and push
 * grows them together. getPath turns them into a "$..." location string, which syntaxError adds to
 * the JsonParseException it throws.
 */
package com.json;

import com.jsontoken.JsonTokenKind;

import java.io.Closeable;
import java.util.Arrays;

public abstract class JsonStreamBase implements Closeable {

    public static final String REPLACEMENT_CHARS[];

    static {
        REPLACEMENT_CHARS = new String[128];
        for (int i = 0; i <= 0x1f; i++)
            REPLACEMENT_CHARS[i] = String.format("\\u%04x", i);

        REPLACEMENT_CHARS['"']  = "\\\"";
        REPLACEMENT_CHARS['\\'] = "\\\\";
        REPLACEMENT_CHARS['\t'] = "\\t";
        REPLACEMENT_CHARS['\b'] = "\\b";
        REPLACEMENT_CHARS['\n'] = "\\n";
        REPLACEMENT_CHARS['\r'] = "\\r";
        REPLACEMENT_CHARS['\f'] = "\\f";
    }

    public int stackSize;
    public int[] stack;
    public String[] pathNames;
    public int[] pathIndices;

    public abstract JsonToken peek();

    public abstract void beginArray();

    public abstract void endArray();

    public abstract void beginObject();

    public abstract void endObject();

    public abstract boolean hasNext();

    public abstract double nextDouble() throws JsonParseException;

    public abstract int nextInt();

    public abstract String nextString();

    public abstract boolean nextBoolean();

    public abstract void nextNull();

    public abstract void skipValue();

    public abstract int peekKind(JsonTokenKind token);

    /**
     * The three arrays double in step; once the stack is full at 256 entries, push throws
     * JsonNestingException instead.
     */
    public final void push(int newTop) {
        if (stackSize == stack.length) {
            if (stackSize == 256)
                throw new JsonNestingException("Nesting too deep at " + getPath());
            stack = Arrays.copyOf(stack, stack.length * 2);
            pathNames = Arrays.copyOf(pathNames, pathNames.length * 2);
            pathIndices = Arrays.copyOf(pathIndices, pathIndices.length * 2);
        }
        stack[stackSize++] = newTop;
    }

    public final void syntaxError(final String message) {
        // thrown without a throws clause, even if the exception type is checked
        throw sneakyThrow(new JsonParseException(message + " at path " + getPath()));
    }

    public final String getPath() {
        final int      stackSize = this.stackSize;
        final int []   stack = this.stack;
        final String[] names = this.pathNames;
        final int []   indices = this.pathIndices;

        final StringBuilder result = new StringBuilder("$");
        for (int i = 0; i < stackSize; i++) {
            // Codes 1 and 2 are array scopes, giving "[index]". Codes 3 to 5 are object scopes,
            // giving "." plus the name if it is set. Other codes add nothing. So stack {3,1},
            // names {"items"} and indices {0,2} give "$.items[2]".
            switch (stack[i]) {

                // array scopes
                case 1:
                case 2:
                    result.append('[').append(indices[i]).append(']');
                    break;

                // object scopes
                case 3:
                case 4:
                case 5:
                    result.append('.');
                    if (names[i] != null)
                        result.append(names[i]);
                    break;
            }
        }
        return result.toString();
    }

    /**
     * The unchecked cast to the erased T lets a checked exception escape undeclared; the
     * RuntimeException return type only lets callers write "throw" before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
