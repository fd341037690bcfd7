/*
 * Expands one type with its qualifiers into an entry for each of its type arguments, so that
 * callers can walk into nested types. Each argument is paired with the type parameter at the same
 * position, and its qualifiers come from the parent's defaults merged with the argument's own
 * annotations. A null result means "do not descend": it is returned when raw types are to be
 * skipped or when the type has no constructor.
 */
package com.weldanor.lambdas;

import com.collections.CollectionSizes;
import com.components.ResolverComponents;
import com.descriptors.TypeParameterDescriptor;
import com.intrinsics.ArgChecks;
import com.intrinsics.Lambda;
import com.ixleza.Callback;
import com.qualifiers.TypeQualifiers;
import com.types.FlexibleType;
import com.types.KotlinType;
import com.types.TypeConstructor;
import com.typesystem.TypeArgumentMarker;
import com.typesystem.TypeMarker;
import com.typesystem.TypeSystemOps;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValueParameterPairMapper extends Lambda implements Callback {
    final SignatureQualifiers qualifiers;
    final TypeSystemOps typeSystem;

    public ValueParameterPairMapper(SignatureQualifiers qualifiers, TypeSystemOps typeSystem) {
        super(1);
        this.qualifiers = qualifiers;
        this.typeSystem = typeSystem;
    }

    @Nullable
    public final Iterable<TypeAndQualifiers> invoke(@NotNull TypeAndQualifiers it) {
        ArgChecks.checkNotNullParameter(it, "it");
        // With skipRawArguments set, a type that is flexible and also has a raw form gets no child
        // entries; a plain non-flexible type falls through.
        if (((JavaSignatureQualifiers) qualifiers).skipRawArguments) {
            TypeMarker type = it.type;
            FlexibleType flexibleType;
            if (!(type == null || (flexibleType = typeSystem.asFlexibleType(type)) == null || typeSystem.asRawType(flexibleType) == null)) {
                return null;
            }
        }
        TypeMarker type = it.type;
        TypeConstructor constructor = type == null ? null : typeSystem.typeConstructor(type);
        if (constructor == null) {
            return null;
        }
        Iterable typeParameters = typeSystem.parametersOf(constructor);
        Iterable arguments = typeSystem.argumentsOf(type);
        Iterator parameterIterator = typeParameters.iterator();
        Iterator argumentIterator = arguments.iterator();
        // The loop stops at the shorter sequence, so a type with two parameters but one argument
        // yields one entry; the capacity guess uses 10 for sizes it cannot know.
        int capacity = Math.min(CollectionSizes.sizeOrDefault(typeParameters, 10), CollectionSizes.sizeOrDefault(arguments, 10));
        ArrayList result = new ArrayList(capacity);
        while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
            Object next = parameterIterator.next();
            TypeArgumentMarker argument = (TypeArgumentMarker) argumentIterator.next();
            TypeParameterDescriptor parameter = (TypeParameterDescriptor) next;
            TypeQualifiers defaultQualifiers = it.defaultQualifiers;
            TypeAndQualifiers entry;
            // A star projection has no concrete type, so its entry carries null and only the
            // parent's default qualifiers, together with its parameter.
            if (typeSystem.isStarProjection(argument)) {
                entry = new TypeAndQualifiers(null, defaultQualifiers, parameter);
            } else {
                KotlinType argumentType = typeSystem.typeOf(argument);
                ResolverComponents components = ((JavaSignatureQualifiers) qualifiers).context.components;
                // Annotations on the argument type are merged over the parent's defaults through
                // the qualifier resolver held in the qualifiers' context components.
                entry = new TypeAndQualifiers(argumentType, components.qualifierResolver.mergeQualifiers(defaultQualifiers, argumentType.getAnnotations()), parameter);
            }
            result.add(entry);
        }
        return result;
    }

    @Override
    public Object invoke(Object o) {
        // Untyped bridge for Callback. A non-TypeAndQualifiers argument throws
        // ClassCastException.
        return invoke((TypeAndQualifiers) o);
    }
}
