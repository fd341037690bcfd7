// Stand-in for Material Components' MaterialDatePicker (com.google.android.material:material): only
// the members the app's click actions use; its input mode toggle registers its action.
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.CompoundButton;

import com.dalrolor.ClickAction;

public class MaterialDatePicker {

    /** The confirm button. */
    public final View confirmButton;
    /** The input mode toggle: checked in text input mode. */
    public final CompoundButton headerToggleButton;
    /** The input mode: 0 calendar, 1 text. */
    public int inputMode;
    private final Selector selector = new Selector();

    public MaterialDatePicker(View confirmButton, CompoundButton toggle) {
        this.confirmButton = confirmButton;
        headerToggleButton = toggle;
        toggle.setOnClickListener(new ClickAction(this, 28));
    }

    public Selector getDateSelector() {
        return selector;
    }

    /** Describes what the toggle switches to. */
    public void updateToggleContentDescription(CompoundButton toggle) {
        // Fixed English text; material reads both descriptions from string resources.
        toggle.setContentDescription(toggle.isChecked()
                ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    /** Shows the pane of the input mode: the toggle follows it. */
    public void startPickerFragment() {
        // Only syncs the toggle; material builds the calendar or text input fragment here and
        // shows it.
        headerToggleButton.setChecked(inputMode == 1);
    }

    /** Stands in for the picker's DateSelector: holds the selected day. */
    public static final class Selector {
        /** The selected day, if any. */
        public Long selection;

        /** Whether a day is selected. */
        public boolean isSelectionComplete() {
            return selection != null;
        }
    }
}
