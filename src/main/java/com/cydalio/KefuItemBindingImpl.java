/*
 * Sets the root's name_text view to mKefu's name on each binding pass.
 */
package com.cydalio;

import android.view.View;

import com.solrenix.film.codec.R;

/**
 * The binding the mapper makes for its layout.
 */
public final class KefuItemBindingImpl extends KefuItemBinding {

    public KefuItemBindingImpl(View root) {
        super(root, root.findViewById(R.id.name_text));
    }

    @Override
    public void executeBindings() {
        // mKefu must be set before bindings run, since it is read without a null check.
        nameText.setText(mKefu.name);
    }
}
