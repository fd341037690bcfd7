package com.data;

/**
 * Makes the rewinder for a piece of data that is handed out as it is.
 */
public final class RewinderFactory {
    public final int kind;

    public RewinderFactory(int kind) {
        this.kind = kind;
    }

    public DataRewinder build(Object data) {
        return new StreamRewinder(data);
    }
}
