/*
 * Maps a callable to its return type as a one-argument Callback; it keeps no state, so the single
 * INSTANCE is shared.
 */
package com.weldanor.lambdas;

import com.descriptors.Callable;
import com.intrinsics.ArgChecks;
import com.intrinsics.Lambda;
import com.ixleza.Callback;
import com.types.KotlinType;

import org.jetbrains.annotations.NotNull;

public final class ReturnTypeMapper extends Lambda implements Callback {
    public static final ReturnTypeMapper INSTANCE = new ReturnTypeMapper();

    public ReturnTypeMapper() {
        super(1);
    }

    @NotNull
    public final KotlinType invoke(@NotNull Callable it) {
        ArgChecks.checkNotNullParameter(it, "it");
        // The value is passed through ArgChecks.checkNotNull before it is returned under the
        // @NotNull contract.
        KotlinType returnType = it.getReturnType();
        ArgChecks.checkNotNull(returnType);
        return returnType;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Callable) o);
    }
}
