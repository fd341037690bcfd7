/*
 * Finds four text views in the root and fills them from mOrder's amount, order number, payment
 * type and time on each binding pass.
 */
package com.cydalio;

import android.view.View;

import com.solrenix.film.codec.R;

/**
 * The binding the mapper makes for its layout.
 */
public final class PayLogItemBindingImpl extends PayLogItemBinding {

    public PayLogItemBindingImpl(View root) {
        // The views go to the base constructor in this order: amount, order number, pay type,
        // time.
        super(root, root.findViewById(R.id.amount_text),
                root.findViewById(R.id.order_no),
                root.findViewById(R.id.pay_type),
                root.findViewById(R.id.time_text));
    }

    @Override
    public void executeBindings() {
        amountText.setText(mOrder.amount);
        orderNo.setText(mOrder.orderNo);
        payType.setText(mOrder.payType);
        timeText.setText(mOrder.time);
    }
}
