/*
 * Renders a callable descriptor as one line of text: the standard TextRenderer output, then " | ",
 * then the signature from SignatureMapper as a string.
 */
package com.ixrirel;

import com.callables.CallableDescriptor;
import com.ixleza.Callback;
import com.intrinsics.Lambda;
import com.rendering.TextRenderer;

import org.jetbrains.annotations.NotNull;

public final class DescriptorRenderer extends Lambda implements Callback {
    public static final DescriptorRenderer INSTANCE = new DescriptorRenderer();

    public DescriptorRenderer() {
        super(1);
    }

    @NotNull
    public final CharSequence invoke(@NotNull CallableDescriptor descriptor) {
        // For example, rendered text R and signature S give "R | S".
        return TextRenderer.standard.render(descriptor) + " | " + SignatureMapper.mapSignature(descriptor).asString();
    }

    @Override
    public Object invoke(Object arg) {
        return invoke((CallableDescriptor) arg);
    }
}
