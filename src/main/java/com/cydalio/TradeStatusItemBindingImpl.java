/*
 * The root view is itself a TextView, so each binding pass casts the root and sets mStatus's title
 * on it.
 */
package com.cydalio;

import android.view.View;
import android.widget.TextView;

/**
 * The binding the mapper makes for its layout, whose root is the section's title.
 */
public final class TradeStatusItemBindingImpl extends TradeStatusItemBinding {

    public TradeStatusItemBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, 0, root);
    }

    @Override
    public void executeBindings() {
        ((TextView) root).setText(mStatus.title);
    }
}
