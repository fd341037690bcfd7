/*
 * Binds a settings row to the control view it belongs to, and routes a tap on the whole row to a
 * shared click action given this holder and 25.
 */
package com.playerui;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrolor.ClickAction;

/**
 * A row of the player controls' settings menu: speed (0), audio track (1); a tap opens its menu.
 */
public class SettingsHolder extends RecyclerView.ViewHolder {

    public final PlayerControlView controlView;

    public SettingsHolder(View itemView, PlayerControlView controlView) {
        super(itemView);
        this.controlView = controlView;
        itemView.setOnClickListener(new ClickAction(this, 25));
    }
}
