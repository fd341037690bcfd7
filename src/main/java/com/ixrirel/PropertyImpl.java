/*
 * Reflective access to a Java class's property through its accessor methods and an optional
 * delegate field. The getter name is the part of the signature before its parenthesis. It is
 * looked up by name and parameter count through the class and its superclasses. Getter objects
 * built by subclasses resolve the accessor once and then go through the static call helper, which
 * unwraps exceptions. The delegate field is read separately and may be absent, in which case the
 * delegate is null.
 */
package com.ixrirel;

import com.descriptors.PropertyDescriptor;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * A property of a Java class, read and written through its accessor methods. The signature names
 * the getter, e.g. "getTitle()Ljava/lang/String;"; the setter is "set" and the capitalized name. A
 * property named like isFavorite keeps its name for its getter and drops "is" for its setter.
 * A delegated property keeps its delegate in the field named name + "$delegate".
 */
public abstract class PropertyImpl {
    public final DeclarationContainer container;
    public final String name;
    public final String signature;
    public final Object boundReceiver;

    protected PropertyImpl(DeclarationContainer container, PropertyDescriptor descriptor) {
        // Derives the signature from the descriptor's name, so title gives getTitle(), and binds
        // no receiver.
        this(container, descriptor.getName().asString(), getterName(descriptor.getName().asString()) + "()", null);
    }

    protected PropertyImpl(DeclarationContainer container, String name, String signature, Object boundReceiver) {
        this.container = container;
        this.name = name;
        this.signature = signature;
        this.boundReceiver = boundReceiver;
    }

    public abstract PropertyGetterBase getterBase();

    static String capitalize(String name) {
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    private static boolean startsWithIs(String name) {
        // The character after "is" must not be lower case, so isFavorite matches while island and
        // is do not.
        return name.length() > 2 && name.startsWith("is") && !(name.charAt(2) >= 'a' && name.charAt(2) <= 'z');
    }

    static String getterName(String name) {
        return startsWithIs(name) ? name : "get" + capitalize(name);
    }

    static String setterName(String name) {
        // For example, isFavorite gives setFavorite and title gives setTitle.
        return "set" + (startsWithIs(name) ? name.substring(2) : capitalize(name));
    }

    /**
     * The method of that name and parameter count in the class or its superclasses.
     */
    final Method accessor(String methodName, int parameterCount) {
        // Walks the superclass chain but not interfaces, and the first declared method with that
        // name and count wins. Parameter types are not compared, so overloads with the same number
        // of parameters cannot be told apart.
        for (Class<?> c = container.jClass; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(methodName) && m.getParameterCount() == parameterCount) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        throw new IllegalStateException("No accessor " + methodName + " for property " + name + " in " + container.jClass.getName());
    }

    final Method getterMethod() {
        int paren = signature.indexOf('(');
        // With no parenthesis, the whole signature is taken as the method name.
        return accessor(paren < 0 ? signature : signature.substring(0, paren), 0);
    }

    /**
     * The delegate field, or null when the property is not delegated.
     */
    final Field delegateField() {
        try {
            // Only fields declared by the container class itself are searched, not those of its
            // superclasses.
            Field field = container.jClass.getDeclaredField(name + "$delegate");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    protected final Object delegateOf(Member member, Object receiver) {
        if (member == null) {
            return null;
        }
        try {
            // A static delegate field is read without a receiver.
            return ((Field) member).get(Modifier.isStatic(member.getModifiers()) ? null : receiver);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Calls the accessor, on no receiver when it is static; what it throws is thrown on.
     */
    static Object call(Method method, Object receiver, Object... args) {
        try {
            return method.invoke(Modifier.isStatic(method.getModifiers()) ? null : receiver, args);
        } catch (InvocationTargetException e) {
            // Runtime exceptions and errors thrown by the accessor are rethrown unchanged; checked
            // ones are wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
