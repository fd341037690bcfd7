/*
 * A factory that pairs one type with one adapter and a kind number.
 */
package com.factories;

/**
 * Gives one adapter for one type.
 */
public final class SingleTypeFactory implements AdapterFactory {
    public final Class type;
    public final ValueAdapter adapter;
    public final int kind;

    public SingleTypeFactory(Class type, ValueAdapter adapter, int kind) {
        this.type = type;
        this.adapter = adapter;
        this.kind = kind;
    }
}
