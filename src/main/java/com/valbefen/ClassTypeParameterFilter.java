/*
 * A shared, stateless predicate over TypeRef values that is true only for type parameters declared
 * by a class. The Object overload of invoke casts its argument and delegates to the typed one, so
 * INSTANCE can stand in wherever a Callback is taken.
 */
package com.valbefen;

import com.types.TypeRef;
import com.ixleza.Callback;
import com.descriptors.ClassDescriptor;
import com.descriptors.TypeParameterDescriptor;
import com.descriptors.Classifier;
import com.intrinsics.Lambda;
import com.intrinsics.ArgChecks;

import org.jetbrains.annotations.NotNull;

public final class ClassTypeParameterFilter extends Lambda implements Callback {
    public static final ClassTypeParameterFilter INSTANCE = new ClassTypeParameterFilter();

    // Matches type parameters whose owner is a class
    @NotNull
    public final Boolean invoke(@NotNull TypeRef it) {
        ArgChecks.checkNotNullParameter(it, "it");
        Classifier classifier = it.getConstructor().getClassifier();
        // The instanceof check runs first, so the cast is reached only for type parameters. Any
        // other owner, and any classifier that is not a type parameter, yields false.
        return classifier instanceof TypeParameterDescriptor && ((TypeParameterDescriptor) classifier).getOwner() instanceof ClassDescriptor;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((TypeRef) o);
    }

    public ClassTypeParameterFilter() {
        super(1);
    }
}
