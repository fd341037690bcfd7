// Stand-in for Material Components' MaterialDatePicker (com.google.android.material:material): only
// the members the app's click actions use, under the names the app's code calls them by; its input
// mode toggle registers its action.
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.CompoundButton;

import com.dalrolor.ClickAction;

public class MaterialDatePicker {

    /** The confirm button. */
    public final View UVE;
    /** The input mode toggle: checked in text input mode. */
    public final CompoundButton ZsO;
    /** The input mode: 0 calendar, 1 text. */
    public int z4J;
    private final Selector selector = new Selector();

    public MaterialDatePicker(View confirmButton, CompoundButton toggle) {
        UVE = confirmButton;
        ZsO = toggle;
        toggle.setOnClickListener(new ClickAction(this, 28));
    }

    public Selector gvg() {
        return selector;
    }

    /** Describes what the toggle switches to. */
    public void Hsu(CompoundButton toggle) {
        toggle.setContentDescription(toggle.isChecked()
                ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    /** Shows the pane of the input mode: the toggle follows it. */
    public void s0K() {
        ZsO.setChecked(z4J == 1);
    }

    public static final class Selector {
        /** The selected day, if any. */
        public Long selection;

        /** Whether a day is selected. */
        public boolean Mof() {
            return selection != null;
        }
    }
}
