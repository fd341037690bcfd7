package com.components;

import com.ixleza.Callback;
import com.descriptors.ComponentOwner;
import com.results.ComponentResult;
import com.intrinsics.ArgChecks;
import com.intrinsics.Lambda;
import com.types.ComponentType;

import org.jetbrains.annotations.NotNull;

/**
 * One-argument callback that looks up a fixed component type on whatever owner it receives.
 */
public final class ComponentMapper extends Lambda implements Callback {
    final ComponentType componentType;

    public ComponentMapper(ComponentType type) {
        super(1);
        this.componentType = type;
    }

    @NotNull
    public final ComponentResult invoke(@NotNull ComponentOwner owner) {
        ArgChecks.checkNotNullParameter(owner, "it");
        // The lookup runs on every call, and no result is cached.
        return owner.getComponents().lookup(this.componentType);
    }

    @Override
    public Object invoke(Object o) {
        // Bridge entry point; a non-ComponentOwner argument throws ClassCastException.
        return invoke((ComponentOwner) o);
    }
}
