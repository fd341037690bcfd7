/*
 * Finds the cover and icon image views in the root and, on each binding pass, sets on them the
 * URIs parsed from mGame's cover and icon strings.
 */
package com.cydalio;

import android.net.Uri;
import android.view.View;

import com.solrenix.film.codec.R;

/**
 * The binding the mapper makes for its layout.
 */
public final class GameCateItemBindingImpl extends GameCateItemBinding {

    public GameCateItemBindingImpl(View root) {
        super(root, root.findViewById(R.id.cover), root.findViewById(R.id.icon));
    }

    @Override
    public void executeBindings() {
        cover.setImageURI(Uri.parse(mGame.cover));
        icon.setImageURI(Uri.parse(mGame.icon));
    }
}
