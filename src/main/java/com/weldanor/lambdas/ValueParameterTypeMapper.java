/*
 * Given another callable, returns the type of its value parameter at the same index as the
 * parameter captured at construction. This lines up matching parameters across callables.
 */
package com.weldanor.lambdas;

import com.descriptors.Callable;
import com.descriptors.ValueParameterDescriptor;
import com.impl.ValueParameterImpl;
import com.impl.VariableImpl;
import com.intrinsics.ArgChecks;
import com.intrinsics.Lambda;
import com.ixleza.Callback;
import com.types.KotlinType;

import org.jetbrains.annotations.NotNull;

public final class ValueParameterTypeMapper extends Lambda implements Callback {
    final ValueParameterDescriptor parameter;

    public ValueParameterTypeMapper(ValueParameterDescriptor valueParameter) {
        super(1);
        parameter = valueParameter;
    }

    @NotNull
    public final KotlinType invoke(@NotNull Callable it) {
        ArgChecks.checkNotNullParameter(it, "it");
        // The index comes from the captured parameter, so a callable with fewer value parameters
        // throws IndexOutOfBoundsException; both casts assume the Impl classes.
        KotlinType type = ((VariableImpl) it.valueParameters().get(((ValueParameterImpl) parameter).index)).getType();
        ArgChecks.checkNotNullExpressionValue(type, "it.valueParameters[p.index].type");
        return type;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Callable) o);
    }
}
