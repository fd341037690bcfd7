/*
 * Checks a descriptor built with no arguments that stands for an error property. It gives fixed
 * answers, such as var, the DECLARATION kind and the default type, and forwards its getter and
 * overridden descriptors to its delegate.
 */
package com.renrimex;

import static org.junit.Assert.*;

import com.descriptors.CallableKind;
import com.descriptors.SimpleType;
import com.rendering.TextRenderer;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DelegatingPropertyDescriptorTest {

    @Test
    public void errorPropertyForwardsToItsDelegate() {
        DelegatingPropertyDescriptor p = new DelegatingPropertyDescriptor();
        assertTrue(p.isVar());
        assertEquals("<ERROR PROPERTY>", p.getName().asString());
        assertEquals(CallableKind.DECLARATION, p.getKind());
        assertSame(SimpleType.DEFAULT, p.getType());
        assertNotNull(p.delegate.getter);
        assertSame(p.delegate.getter, p.getGetter());
        // Substitution gives back the original descriptor itself, so both calls return the same
        // object.
        assertSame(p.getOriginal(), p.getSubstitution());
        List<String> overridden = Arrays.asList("a");
        // The list is stored in the delegate as the same object, not copied.
        p.setOverriddenDescriptors(overridden);
        assertSame(overridden, p.delegate.overriddenDescriptors);
        assertEquals(overridden, p.getOverriddenDescriptors());
        // The standard renderer writes the var keyword, the name and ??? in place of a type.
        assertEquals("var <ERROR PROPERTY>: ???", p.accept(TextRenderer.standard, new StringBuilder()).toString());
    }

    @Test
    public void fixedAnswersAndChecks() {
        DelegatingPropertyDescriptor p = new DelegatingPropertyDescriptor();
        assertFalse(p.isInline() || p.isTailrec());
        assertNull(p.accept(null));
        // The context receivers come back as a list that rejects changes, and substitute with null
        // throws instead of returning the descriptor.
        assertThrows(UnsupportedOperationException.class, () -> p.getContextReceivers().add("x"));
        assertThrows(NullPointerException.class, () -> p.substitute(null));
    }
}
