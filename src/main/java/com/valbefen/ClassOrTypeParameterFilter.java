/*
 * A shared, stateless predicate over TypeRef values that checks whether the classifier behind the
 * type's constructor is a class or a type parameter. The typed invoke does the test, and the
 * Object overload casts its argument and hands it to the typed one, so INSTANCE can be passed
 * wherever a Callback is expected.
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

public final class ClassOrTypeParameterFilter extends Lambda implements Callback {
    public static final ClassOrTypeParameterFilter INSTANCE = new ClassOrTypeParameterFilter();

    // Matches classes and type parameters
    @NotNull
    public final Boolean invoke(@NotNull TypeRef it) {
        ArgChecks.checkNotNullParameter(it, "it");
        Classifier classifier = it.getConstructor().getClassifier();
        return classifier instanceof ClassDescriptor || classifier instanceof TypeParameterDescriptor;
    }

    @Override
    public Object invoke(Object o) {
        // A non-TypeRef argument fails here with a ClassCastException before any test runs.
        return invoke((TypeRef) o);
    }

    public ClassOrTypeParameterFilter() {
        super(1);
    }
}
