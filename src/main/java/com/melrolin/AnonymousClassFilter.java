/*
 * A stateless predicate over classes, shared through INSTANCE, that answers true exactly when a
 * class has an empty simple name.
 */
package com.melrolin;

import com.ixleza.Callback;
import com.intrinsics.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AnonymousClassFilter extends Lambda implements Callback {
    public static final AnonymousClassFilter INSTANCE = new AnonymousClassFilter();

    public AnonymousClassFilter() {
        super(1);
    }

    // anonymous classes have an empty simple name
    public final
    @NotNull
    Boolean invoke(Class<?> cls) {
        return cls.getSimpleName().length() == 0;
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for untyped callers; an argument that isn't a Class throws ClassCastException.
        return invoke((Class<?>) o);
    }
}
