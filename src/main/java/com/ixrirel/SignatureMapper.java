/*
 * Builds JVM method descriptors for callables by passing the receiver, the value parameters and
 * the return type through one type mapper. Each type is resolved by the qualified name of its
 * classifier. Type parameters and unresolved classifiers become Object. Kotlin built-ins become
 * primitives or their java/lang boxes, and known collection and primitive-array classes become
 * fixed Java descriptors. Array recurses on its element, and any other class becomes an
 * L-descriptor built from its package and nesting path. Nullability decides boxing, and Unit
 * becomes V only in return position. The class holds no state beyond its constant tables.
 */
package com.ixrirel;

import com.callables.CallableDescriptor;
import com.descriptors.ClassifierDescriptor;
import com.descriptors.Descriptor;
import com.descriptors.TypeParameterDescriptor;
import com.descriptors.ValueParameterDescriptor;
import com.impl.PackageImpl;
import com.resolve.DescriptorNames;
import com.types.TypeProjection;
import com.types.ValueType;

/**
 * Maps callables to the JVM signatures they compile to.
 */
public final class SignatureMapper {
    /**
     * Built-in classes as "name:primitive:boxed"; a nullable one, or one with no primitive, is its
     * java/lang class.
     */
    private static final String[] BUILT_INS = {"Boolean:Z:Boolean", "Byte:B:Byte", "Char:C:Character", "Short:S:Short", "Int:I:Integer", "Long:J:Long", "Float:F:Float", "Double:D:Double", "String::String", "Any::Object"};
    /**
     * Kotlin classes that compile to Java ones, and the primitive arrays, as "name:descriptor".
     */
    private static final String[] MAPPED = {"collections.Iterable:Ljava/lang/Iterable;", "collections.MutableIterable:Ljava/lang/Iterable;",
            "collections.Iterator:Ljava/util/Iterator;", "collections.MutableIterator:Ljava/util/Iterator;",
            "collections.ListIterator:Ljava/util/ListIterator;", "collections.MutableListIterator:Ljava/util/ListIterator;",
            "collections.Collection:Ljava/util/Collection;", "collections.MutableCollection:Ljava/util/Collection;",
            "collections.List:Ljava/util/List;", "collections.MutableList:Ljava/util/List;", "collections.Set:Ljava/util/Set;",
            "collections.MutableSet:Ljava/util/Set;", "collections.Map:Ljava/util/Map;", "collections.MutableMap:Ljava/util/Map;",
            "collections.Map.Entry:Ljava/util/Map$Entry;", "collections.MutableMap.MutableEntry:Ljava/util/Map$Entry;",
            "CharSequence:Ljava/lang/CharSequence;", "Number:Ljava/lang/Number;", "Comparable:Ljava/lang/Comparable;",
            "Throwable:Ljava/lang/Throwable;", "Enum:Ljava/lang/Enum;", "Annotation:Ljava/lang/annotation/Annotation;",
            "BooleanArray:[Z", "ByteArray:[B", "CharArray:[C", "ShortArray:[S", "IntArray:[I", "LongArray:[J", "FloatArray:[F", "DoubleArray:[D"};

    /**
     * Not instantiable; every entry point is static.
     */
    private SignatureMapper() {
    }

    /**
     * The receiver comes first among the parameters; no return type or a Unit one is V.
     */
    public static MethodSignature mapSignature(CallableDescriptor callable) {
        // For a function named f with an Int receiver, a String? parameter and a Unit return, this
        // builds f with (ILjava/lang/String;)V.
        StringBuilder sb = new StringBuilder("(");
        // The receiver is written before any value parameter, as an ordinary leading argument.
        if (callable.receiverParameter() != null) {
            sb.append(mapType(callable.receiverParameter().getType(), false));
        }
        for (ValueParameterDescriptor p : callable.valueParameters()) {
            sb.append(mapType(p.getType(), false));
        }
        // A null return type gives V directly; otherwise isReturn=true lets a non-null Unit become
        // V, while a nullable Unit goes on to the class path.
        sb.append(')').append(callable.getReturnType() == null ? "V" : mapType(callable.getReturnType(), true));
        return new MethodSignature(callable.getName().asString(), sb.toString());
    }

    static String mapType(ValueType type, boolean isReturn) {
        return mapType(type, isReturn, type.isMarkedNullable());
    }

    /**
     * A boxed type (nullable, or an array's element) maps built-ins to their java/lang classes.
     */
    private static String mapType(ValueType type, boolean isReturn, boolean boxed) {
        ClassifierDescriptor classifier = type.getConstructor().classifier();
        // Type parameters are erased straight to Object without looking at bounds, and a type with
        // no classifier falls back the same way.
        if (classifier == null || classifier instanceof TypeParameterDescriptor) {
            return "Ljava/lang/Object;";
        }
        String fqName = DescriptorNames.qualifiedNameOf(classifier).toString();
        // This check runs before the tables so that a non-null Unit return never becomes an object
        // type; a Unit parameter is not turned into V.
        if (isReturn && !type.isMarkedNullable() && fqName.equals("kotlin.Unit")) {
            return "V";
        }
        // Each entry splits into name, primitive letter and box class. String and Any have an
        // empty primitive, so they always give their java/lang class. For example, Char gives C
        // unboxed and Ljava/lang/Character; when boxed.
        for (String builtIn : BUILT_INS) {
            String[] parts = builtIn.split(":");
            if (fqName.equals("kotlin." + parts[0])) {
                return parts[1].isEmpty() || boxed ? "Ljava/lang/" + parts[2] + ";" : parts[1];
            }
        }
        // Matching uses the text before the first colon, and the descriptor after it is returned
        // whatever the nullability, so List, List? and MutableList all give Ljava/util/List;.
        for (String mapped : MAPPED) {
            if (fqName.equals("kotlin." + mapped.substring(0, mapped.indexOf(':')))) {
                return mapped.substring(mapped.indexOf(':') + 1);
            }
        }
        // Array<Int> gives [Ljava/lang/Integer; because elements are mapped boxed, while IntArray
        // is caught above as [I. A missing argument or a projection without a type gives
        // [Ljava/lang/Object;.
        if (fqName.equals("kotlin.Array")) {
            TypeProjection element = type.getArguments().isEmpty() ? null : type.getArguments().get(0);
            return "[" + (element == null || element.type == null ? "Ljava/lang/Object;" : mapType(element.type, false, true));
        }
        return "L" + internalName(classifier) + ";";
    }

    /**
     * Package parts joined by '/', nested classes by '$'.
     */
    private static String internalName(Descriptor descriptor) {
        // Only classifiers have an owner here; any other descriptor is treated as top level and
        // adds just its name.
        Descriptor owner = descriptor instanceof ClassifierDescriptor ? ((ClassifierDescriptor) descriptor).getContainingDeclaration() : null;
        String name = descriptor.getName().asString();
        // Reaching a package ends the recursion, and an empty package name adds no prefix, so
        // class Foo in package a.b gives a/b/Foo.
        if (owner instanceof PackageImpl) {
            String packageName = ((PackageImpl) owner).fqName.toString();
            return packageName.isEmpty() ? name : packageName.replace('.', '/') + "/" + name;
        }
        // A nested class recurses on its outer declaration, so Outer.Inner in package p gives
        // p/Outer$Inner.
        return owner == null ? name : internalName(owner) + "$" + name;
    }
}
