/*
 * Fills a trade account's logo, parsed as a URI, and its amount, subtitle and title into four
 * views found in the root, on each binding pass.
 */
package com.cydalio;

import android.net.Uri;
import android.view.View;

import com.solrenix.film.codec.R;

/**
 * The binding the mapper makes for its layout.
 */
public final class TradeWayItemBindingImpl extends TradeWayItemBinding {

    public TradeWayItemBindingImpl(View root) {
        super(root, root.findViewById(R.id.logo),
                root.findViewById(R.id.amount),
                root.findViewById(R.id.subtitle),
                root.findViewById(R.id.title));
    }

    @Override
    public void executeBindings() {
        logo.setImageURI(Uri.parse(mAccount.logo));
        amount.setText(mAccount.amount);
        subtitle.setText(mAccount.subtitle);
        title.setText(mAccount.title);
    }
}
