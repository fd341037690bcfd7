/*
 * Checks three reflection helpers: a filter that accepts only anonymous classes, a filter that
 * drops generated enum methods for a given enum owner, and a class-backed type wrapper. The
 * wrapper's equality and hash follow the wrapped Java class, and it finds annotations by qualified
 * name. Each test builds its own objects, so no state passes between them.
 */
package com.melrolin;

import static org.junit.Assert.*;

import com.names.QualifiedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;

public class ReflectionFiltersTest {
    /**
     * A single-constant enum, enough to give the class its generated values and valueOf methods
     * and at least one synthetic method.
     */
    enum Shade { DARK }

    /**
     * Runtime retention is needed so reflection on Action can see the annotation at run time.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Tag {
    }

    @FunctionalInterface
    @Tag
    interface Action {
        void run();
    }

    @Test
    public void anonymousClassFilterMatchesOnlyAnonymousClasses() {
        assertTrue(AnonymousClassFilter.INSTANCE.invoke(new Object() { }.getClass()));
        // Casting to Object reaches the untyped invoke overload, which returns a boxed Boolean and
        // casts its argument to a class, so passing a string fails with ClassCastException.
        assertEquals(Boolean.FALSE, AnonymousClassFilter.INSTANCE.invoke((Object) String.class));
        assertThrows(ClassCastException.class, () -> AnonymousClassFilter.INSTANCE.invoke((Object) "x"));
    }

    @Test
    public void enumMethodFilterDropsSyntheticAndGeneratedEnumMethods() throws Exception {
        EnumMethodFilter onEnum = new EnumMethodFilter(new EnumOwner(Shade.class));
        assertFalse(onEnum.invoke(Shade.class.getMethod("values")));
        assertFalse(onEnum.invoke(Shade.class.getMethod("valueOf", String.class)));
        // Only the one-argument valueOf is dropped; the two-argument static valueOf that Enum
        // supplies still passes, as does name.
        assertTrue(onEnum.invoke(Shade.class.getMethod("valueOf", Class.class, String.class)));
        assertTrue(onEnum.invoke(Shade.class.getMethod("name")));
        Method synthetic = Arrays.stream(Shade.class.getDeclaredMethods()).filter(Method::isSynthetic).findFirst().get();
        assertEquals(Boolean.FALSE, onEnum.invoke((Object) synthetic));
        // When the owner is not an enum nothing is dropped, not even values.
        assertTrue(new EnumMethodFilter(new EnumOwner(String.class)).invoke(Shade.class.getMethod("values")));
    }

    @Test
    public void reflectedTypesCompareByJavaTypeAndFindAnnotationsByName() {
        ReflectedType action = new ReflectedClassType(Action.class);
        assertEquals(action, new ReflectedClassType(Action.class));
        assertEquals(action.hashCode(), new ReflectedClassType(Action.class).hashCode());
        assertNotEquals(action, new ReflectedClassType(String.class));
        assertEquals("com.melrolin.ReflectedClassType: class java.lang.String", new ReflectedClassType(String.class).toString());
        // The nested annotation is named with a dot before Tag; a name the type doesn't carry
        // gives null, and a null name throws.
        ReflectedAnnotation found = (ReflectedAnnotation) action.findAnnotation(new QualifiedName("com.melrolin.ReflectionFiltersTest.Tag"));
        assertSame(Tag.class, found.annotation.annotationType());
        assertNull(action.findAnnotation(new QualifiedName("java.lang.Deprecated")));
        assertThrows(NullPointerException.class, () -> action.findAnnotation(null));
    }
}
