/*
 * Turns a value parameter into text by reading its type through the ValueDescriptor view and
 * handing that type to ObjectRenderer.renderType.
 */
package com.ixrirel;

import com.callables.ValueParameter;
import com.descriptors.ValueDescriptor;
import com.ixleza.Callback;
import com.intrinsics.Lambda;
import com.types.ValueType;

import org.jetbrains.annotations.NotNull;

public final class ParameterTypeRenderer extends Lambda implements Callback {
    public static final ParameterTypeRenderer INSTANCE = new ParameterTypeRenderer();

    public ParameterTypeRenderer() {
        super(1);
    }

    @NotNull
    public final CharSequence invoke(ValueParameter parameter) {
        // The cast assumes each ValueParameter passed here is also a ValueDescriptor; if it is
        // not, ClassCastException is thrown.
        ValueType type = ((ValueDescriptor) parameter).getType();
        return ObjectRenderer.renderType(type);
    }

    @Override
    public Object invoke(Object arg) {
        return invoke((ValueParameter) arg);
    }
}
