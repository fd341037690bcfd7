/*
 * Finds the name and price text views in the root and fills them from mGoods on each binding pass.
 */
package com.cydalio;

import android.view.View;

import com.solrenix.film.codec.R;

/**
 * The binding the mapper makes for its layout.
 */
public final class PayGoodsItemBindingImpl extends PayGoodsItemBinding {

    public PayGoodsItemBindingImpl(View root) {
        super(root, root.findViewById(R.id.name_text), root.findViewById(R.id.price_text));
    }

    @Override
    public void executeBindings() {
        nameText.setText(mGoods.name);
        priceText.setText(mGoods.price);
    }
}
