package com.cydalio;

import android.view.View;

/**
 * The binding the mapper makes for its layout.
 */
public final class TradeStatusItemBindingImpl extends TradeStatusItemBinding {

    public TradeStatusItemBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, 0, root);
    }
}
