/*
 * A predicate over reflected methods, tied to one EnumOwner whose klass field decides whether the
 * enum-specific checks run. The untyped invoke casts its argument and delegates to the typed one.
 */
package com.melrolin;

import com.ixleza.Callback;
import com.intrinsics.Lambda;
import com.intrinsics.ArgChecks;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class EnumMethodFilter extends Lambda implements Callback {
    final EnumOwner owner;

    public EnumMethodFilter(EnumOwner owner) {
        super(1);
        this.owner = owner;
    }

    // rejects synthetic methods and, on enums, the generated values() and valueOf(String)
    public final
    @NotNull
    Boolean invoke(Method method) {
        if (method.isSynthetic()) {
            return false;
        }
        // On a class that is not an enum, methods named values or valueOf are accepted like any
        // other method.
        if (owner.klass.isEnum()) {
            boolean isGeneratedEnumMethod;
            owner.getClass();
            String name = method.getName();
            if (ArgChecks.areEqual(name, "values")) {
                Class[] parameterTypes = method.getParameterTypes();
                ArgChecks.checkNotNullExpressionValue(parameterTypes, "method.parameterTypes");
                // Only the no-argument values() counts as generated, so an overload such as
                // values(int) is accepted.
                if (parameterTypes.length == 0) {
                    isGeneratedEnumMethod = true;
                } else {
                    isGeneratedEnumMethod = false;
                }
            } else if (ArgChecks.areEqual(name, "valueOf")) {
                // The parameter list must match exactly: valueOf(String) gives true here and is
                // rejected, while valueOf(int) or valueOf(String, int) passes.
                isGeneratedEnumMethod = Arrays.equals(method.getParameterTypes(), new Class[]{String.class,});
            } else {
                isGeneratedEnumMethod = false;
            }
            if (isGeneratedEnumMethod) {
                return Boolean.valueOf(false);
            }
        }
        return Boolean.valueOf(true);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Method) o);
    }
}
