/*
 * One-argument function interface whose no-argument form passes null.
 */
package com.ixleza;

/**
 * A function of one argument; called with none, it gets null.
 */
public interface Callback {
    Object invoke(Object arg);

    default Object invoke() {
        return invoke(null);
    }
}
