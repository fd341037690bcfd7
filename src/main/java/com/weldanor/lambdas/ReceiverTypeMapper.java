/*
 * Maps a callable to the type of its receiver parameter as a one-argument Callback, shared through
 * the stateless INSTANCE.
 */
package com.weldanor.lambdas;

import com.descriptors.Callable;
import com.descriptors.ReceiverParameterDescriptor;
import com.impl.ReceiverParameterImpl;
import com.intrinsics.ArgChecks;
import com.intrinsics.Lambda;
import com.ixleza.Callback;
import com.types.KotlinType;

import org.jetbrains.annotations.NotNull;

public final class ReceiverTypeMapper extends Lambda implements Callback {
    public static final ReceiverTypeMapper INSTANCE = new ReceiverTypeMapper();

    public ReceiverTypeMapper() {
        super(1);
    }

    @NotNull
    public final KotlinType invoke(@NotNull Callable it) {
        ArgChecks.checkNotNullParameter(it, "it");
        ReceiverParameterDescriptor receiverParameter = it.receiverParameter();
        ArgChecks.checkNotNull(receiverParameter);
        // The cast assumes the receiver is a ReceiverParameterImpl; any other implementation
        // throws ClassCastException here.
        return ((ReceiverParameterImpl) receiverParameter).getType();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Callable) o);
    }
}
