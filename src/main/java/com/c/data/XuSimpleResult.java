/*
 * Pairs a success flag with an untyped payload; callers must cast getData to what the request
 * returned, and the constructor accepts null for it.
 */
package com.c.data;

/**
 * The result of a request: whether it succeeded and the data it brought.
 */
public class XuSimpleResult {
    private final boolean success;
    private final Object data;

    public XuSimpleResult(boolean success, Object data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }
}
