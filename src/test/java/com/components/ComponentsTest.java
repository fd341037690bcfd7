/*
 * Checks the lookup from a component type to the value stored on a ComponentOwner, both through
 * ComponentMapper and through LazyComponent, and LazyComponent's equality, which depends only on
 * its type. The whole test class shares one ComponentType as the key.
 */
package com.components;

import static org.junit.Assert.*;

import com.descriptors.ComponentOwner;
import com.types.ComponentType;

import java.util.Collections;

import org.junit.Test;

public class ComponentsTest {
    private final ComponentType type = new ComponentType();

    @Test
    public void mapperLooksUpTheComponentOnEachOwner() {
        ComponentMapper mapper = new ComponentMapper(type);
        // Casting the owner to Object selects the untyped invoke overload, which casts its
        // argument back and returns the type's entry from the owner's Components.
        assertEquals("two", ((com.results.ComponentResult) mapper.invoke((Object) new ComponentOwner(new Components(Collections.singletonMap(type, "two"))))).component);
        // A type with no entry gives a result whose component is null; it does not throw.
        assertNull(mapper.invoke(new ComponentOwner(new Components(Collections.emptyMap()))).component);
        assertThrows(NullPointerException.class, () -> mapper.invoke((ComponentOwner) null));
        // The untyped overload throws ClassCastException when given something that is not a
        // ComponentOwner.
        assertThrows(ClassCastException.class, () -> mapper.invoke((Object) "x"));
    }

    @Test
    public void lazyEqualityFollowsTheValue() {
        LazyComponent a = new LazyComponent(type);
        assertEquals(a, new LazyComponent(type));
        assertEquals(a.hashCode(), new LazyComponent(type).hashCode());
        // Two LazyComponents are equal exactly when their types are equal, so a new ComponentType
        // makes them differ.
        assertNotEquals(a, new LazyComponent(new ComponentType()));
        assertNotEquals(a, "x");
        // A null type hashes to 0, and two null-typed instances are still equal.
        assertEquals(0, new LazyComponent(null).hashCode());
        assertEquals(new LazyComponent(null), new LazyComponent(null));
        assertEquals("one", a.resolve(new ComponentOwner(new Components(Collections.singletonMap(type, "one")))).component);
    }
}
