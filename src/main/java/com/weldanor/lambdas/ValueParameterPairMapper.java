package com.weldanor.lambdas;

import com.collections.CollectionSizes;
import com.components.ResolverComponents;
import com.descriptors.TypeParameterDescriptor;
import com.functions.Function1;
import com.qualifiers.TypeQualifiers;
import com.runtime.Lambda;
import com.runtime.RuntimeChecks;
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

/**
 * Pairs each type parameter of it.type's constructor with the type argument in the same position.
 * Each pair becomes one TypeAndQualifiers.
 */
public final class ValueParameterPairMapper extends Lambda implements Function1 {
    final SignatureQualifiers outer;
    final TypeSystemOps receiver;

    public ValueParameterPairMapper(SignatureQualifiers $outer2, TypeSystemOps typeSystem) {
        super(1);
        outer = $outer2;
        receiver = typeSystem;
    }

    @Nullable
    public final Iterable<TypeAndQualifiers> invoke(@NotNull TypeAndQualifiers it) {
        RuntimeChecks.checkParameterNotNull(it, "it");
        // With skipRawArguments set, a raw flexible type yields no argument entries at all.
        if (((JavaSignatureQualifiers) outer).skipRawArguments) {
            TypeMarker typeConstructor = it.type;
            FlexibleType flexibleType;
            if (!(typeConstructor == null || (flexibleType = receiver.asFlexibleType(typeConstructor)) == null || receiver.asRawType(flexibleType) == null)) {
                return null;
            }
        }
        TypeMarker typeConstructor2 = it.type;
        TypeConstructor descriptor = typeConstructor2 == null ? null : receiver.typeConstructor(typeConstructor2);
        if (descriptor == null) {
            return null;
        }
        TypeSystemOps ops = receiver;
        SignatureQualifiers owner = outer;
        Iterable typeParameters = receiver.parametersOf(descriptor);
        Iterable arguments = receiver.argumentsOf(typeConstructor2);
        Iterator first$iv = typeParameters.iterator();
        Iterator second$iv = arguments.iterator();
        // The list is pre-sized to the shorter count, and an Iterable of unknown size counts as
        // 10. Pairing stops at the shorter side, so 3 parameters with 2 arguments give 2 entries.
        int size$iv = Math.min(CollectionSizes.sizeOrDefault(typeParameters, 10), CollectionSizes.sizeOrDefault(arguments, 10));
        ArrayList list$iv = new ArrayList(size$iv);
        while (first$iv.hasNext() && second$iv.hasNext()) {
            Object first = first$iv.next();
            TypeArgumentMarker argument = (TypeArgumentMarker) second$iv.next();
            TypeParameterDescriptor it$iv$iv = (TypeParameterDescriptor) first;
            TypeQualifiers defaultQualifiers = it.defaultQualifiers;
            TypeAndQualifiers l;
            // A star projection has no type, so its entry carries null and only the defaults from
            // it.
            if (ops.isStarProjection(argument)) {
                l = new TypeAndQualifiers(null, defaultQualifiers, it$iv$iv);
            } else {
                KotlinType a = ops.typeOf(argument);
                ResolverComponents components = ((JavaSignatureQualifiers) owner).context.components;
                // The argument's own annotations are merged with the defaults passed down from it.
                l = new TypeAndQualifiers(a, components.qualifierResolver.mergeQualifiers(defaultQualifiers, a.getAnnotations()), it$iv$iv);
            }
            list$iv.add(l);
        }
        return list$iv;
    }

    @Override
    public Object invoke(Object o) {
        // Untyped bridge for Function1. A non-TypeAndQualifiers argument throws
        // ClassCastException.
        return invoke((TypeAndQualifiers) o);
    }
}
