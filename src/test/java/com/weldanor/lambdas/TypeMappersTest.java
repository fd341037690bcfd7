/*
 * Tests small mapper and filter singletons that take a descriptor or type through invoke and
 * return a type, a Boolean or a list of pairs. Types come from TypeFixtures. The callable mappers
 * read a function's receiver, return or parameter type, and the filters check classifier names and
 * owners. ValueParameterPairMapper pairs a type's arguments with its constructor's parameters and
 * merges nullability taken from annotations.
 */
package com.weldanor.lambdas;

import static com.types.TypeFixtures.*;
import static org.junit.Assert.*;

import com.annotations.Annotations;
import com.components.ResolverComponents;
import com.components.ResolverContext;
import com.descriptors.SimpleType;
import com.impl.ClassImpl;
import com.impl.FunctionImpl;
import com.impl.ReceiverParameterImpl;
import com.impl.TypeParameterImpl;
import com.impl.ValueParameterImpl;
import com.names.Name;
import com.names.QualifiedName;
import com.qualifiers.QualifierResolver;
import com.qualifiers.TypeQualifiers;
import com.types.FlexibleType;
import com.types.TypeConstructor;
import com.types.TypeProjection;
import com.typesystem.TypeSystemOps;
import com.valbefen.ClassOrTypeParameterFilter;
import com.valbefen.ClassTypeParameterFilter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TypeMappersTest {
    private final SimpleType string = type("kotlin.String");
    private final SimpleType integer = type("kotlin.Int");

    @Test
    public void callableMappersGiveReceiverReturnAndParameterTypes() {
        ValueParameterImpl first = new ValueParameterImpl(0, Name.identifier("a"), string);
        ValueParameterImpl second = new ValueParameterImpl(1, Name.identifier("b"), integer);
        FunctionImpl f = new FunctionImpl(Name.identifier("f"), new ReceiverParameterImpl(integer), Arrays.asList(first, second), string);
        // assertSame shows that the mappers hand back the stored type objects themselves.
        assertSame(integer, ReceiverTypeMapper.INSTANCE.invoke((Object) f));
        assertSame(string, ReturnTypeMapper.INSTANCE.invoke((Object) f));
        // The mapper is built from second but reads the function's parameter at second's index 1,
        // so on bare, which has no parameters, it throws IndexOutOfBoundsException.
        assertSame(integer, new ValueParameterTypeMapper(second).invoke((Object) f));
        FunctionImpl bare = new FunctionImpl(Name.identifier("g"), null, Collections.emptyList(), null);
        // Without a receiver or return type the mappers throw rather than return null.
        assertThrows(NullPointerException.class, () -> ReceiverTypeMapper.INSTANCE.invoke(bare));
        assertThrows(NullPointerException.class, () -> ReturnTypeMapper.INSTANCE.invoke(bare));
        assertThrows(IndexOutOfBoundsException.class, () -> new ValueParameterTypeMapper(second).invoke(bare));
    }

    @Test
    public void namedTypeFilterNeedsShortAndFullName() {
        // Both the short name FunctionN and the kotlin.jvm.functions package are needed; changing
        // either gives FALSE, and so does SimpleType.DEFAULT.
        assertEquals(Boolean.TRUE, NamedTypeFilter.INSTANCE.invoke((Object) type("kotlin.jvm.functions.FunctionN")));
        assertEquals(Boolean.FALSE, NamedTypeFilter.INSTANCE.invoke(type("other.FunctionN")));
        assertEquals(Boolean.FALSE, NamedTypeFilter.INSTANCE.invoke(type("kotlin.jvm.functions.Function1")));
        assertEquals(Boolean.FALSE, NamedTypeFilter.INSTANCE.invoke(SimpleType.DEFAULT));
    }

    @Test
    public void classifierFiltersTellClassesFromTypeParameters() {
        ClassImpl list = classOf("kotlin.collections.List");
        SimpleType ofClassParameter = type(new TypeParameterImpl(list, Name.identifier("E")), false);
        FunctionImpl f = new FunctionImpl(Name.identifier("f"), null, Collections.emptyList(), null);
        SimpleType ofFunctionParameter = type(new TypeParameterImpl(f, Name.identifier("T")), false);
        // Accepts a class type and a type parameter owned by either a class or a function; of
        // these four, only DEFAULT is rejected.
        assertEquals(Arrays.asList(true, true, true, false), Arrays.asList(ClassOrTypeParameterFilter.INSTANCE.invoke(string), ClassOrTypeParameterFilter.INSTANCE.invoke((Object) ofClassParameter), ClassOrTypeParameterFilter.INSTANCE.invoke(ofFunctionParameter), ClassOrTypeParameterFilter.INSTANCE.invoke(SimpleType.DEFAULT)));
        // Accepts only the type parameter owned by the List class; the class type and the
        // function's type parameter are rejected.
        assertEquals(Arrays.asList(false, true, false, false), Arrays.asList(ClassTypeParameterFilter.INSTANCE.invoke(string), ClassTypeParameterFilter.INSTANCE.invoke((Object) ofClassParameter), ClassTypeParameterFilter.INSTANCE.invoke(ofFunctionParameter), ClassTypeParameterFilter.INSTANCE.invoke(SimpleType.DEFAULT)));
    }

    @Test
    public void pairMapperZipsParametersWithArgumentsAndMergesQualifiers() {
        ClassImpl triple = classOf("kotlin.Triple");
        List<com.descriptors.TypeParameterDescriptor> params = Arrays.asList(new TypeParameterImpl(triple, Name.identifier("A")), new TypeParameterImpl(triple, Name.identifier("B")), new TypeParameterImpl(triple, Name.identifier("C")));
        SimpleType annotated = new SimpleType(string.getConstructor(), Collections.emptyList(), false, new Annotations(Arrays.asList(new QualifiedName("org.jetbrains.annotations.Nullable"))));
        // Triple has three type parameters, but this type carries two arguments, the second with a
        // null type.
        SimpleType tripleType = new SimpleType(new TypeConstructor(triple, params), Arrays.asList(new TypeProjection(annotated), new TypeProjection(null)), false, Annotations.EMPTY);
        TypeQualifiers defaults = new TypeQualifiers(Boolean.FALSE);
        ResolverContext context = new ResolverContext(new ResolverComponents(new QualifierResolver()));
        ValueParameterPairMapper mapper = new ValueParameterPairMapper(new JavaSignatureQualifiers(context, true), new TypeSystemOps());
        List<TypeAndQualifiers> pairs = (List<TypeAndQualifiers>) mapper.invoke((Object) new TypeAndQualifiers(tripleType, defaults, null));
        // Pairs follow the shorter list, so C gets no pair.
        assertEquals(2, pairs.size());
        assertSame(annotated, pairs.get(0).type);
        // The argument's Nullable annotation turns the default nullable FALSE into TRUE for the
        // first pair, while its type stays the same object.
        assertEquals(Boolean.TRUE, pairs.get(0).defaultQualifiers.nullable);
        assertSame(params.get(0), pairs.get(0).typeParameter);
        assertNull(pairs.get(1).type);
        // With no type to read annotations from, the second pair reuses the defaults instance
        // unchanged.
        assertSame(defaults, pairs.get(1).defaultQualifiers);
        assertSame(params.get(1), pairs.get(1).typeParameter);
        // A null type yields null, not an empty list.
        assertNull(mapper.invoke(new TypeAndQualifiers(null, defaults, null)));
        FlexibleType raw = new FlexibleType(tripleType, tripleType, true);
        // A raw flexible type yields null when JavaSignatureQualifiers is built with true; it is
        // paired like any other type when built with false, or when the flexible type is not raw.
        assertNull(mapper.invoke(new TypeAndQualifiers(raw, defaults, null)));
        ValueParameterPairMapper keepRaw = new ValueParameterPairMapper(new JavaSignatureQualifiers(context, false), new TypeSystemOps());
        assertEquals(2, ((List<?>) keepRaw.invoke(new TypeAndQualifiers(raw, defaults, null))).size());
        assertEquals(2, ((List<?>) mapper.invoke(new TypeAndQualifiers(new FlexibleType(tripleType, tripleType, false), defaults, null))).size());
    }
}
