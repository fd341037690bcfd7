/*
 * Finds four text views in the root and fills them from mItem's amount, status, time and title on
 * each binding pass.
 */
package com.cydalio;

import android.view.View;

import com.solrenix.film.codec.R;

/**
 * The binding the mapper makes for its layout.
 */
public final class TradeLogItemBindingImpl extends TradeLogItemBinding {

    public TradeLogItemBindingImpl(View root) {
        // The views go to the base constructor in this order: amount, status, time, title.
        super(root, root.findViewById(R.id.amount_text),
                root.findViewById(R.id.status_text),
                root.findViewById(R.id.time_text),
                root.findViewById(R.id.title_text));
    }

    @Override
    public void executeBindings() {
        amountText.setText(mItem.amount);
        statusText.setText(mItem.status);
        timeText.setText(mItem.time);
        titleText.setText(mItem.title);
    }
}
