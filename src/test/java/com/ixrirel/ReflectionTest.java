/*
 * Tests reflective property accessors, a class mapper and descriptor renderers against the nested
 * Box class. Box offers a static getter, a read-write String, a boolean with an is-getter, a count
 * getter beside a private count$delegate field, and a getter that throws. Accessors are built from
 * container plus property name and a JVM-style signature, or from a descriptor, with an optional
 * bound receiver. The tests check that getter and setter objects are created once and reused, and
 * that delegate lookup reads the $delegate field of the given receiver.
 */
package com.ixrirel;

import static org.junit.Assert.*;

import com.annotations.Annotations;
import com.descriptors.CallableKind;
import com.descriptors.Modality;
import com.descriptors.SimpleType;
import com.descriptors.Type;
import com.impl.FunctionImpl;
import com.impl.ReceiverParameterImpl;
import com.impl.ValueParameterImpl;
import com.names.Name;
import com.types.TypeProjection;

import java.util.Arrays;

import org.junit.Test;

import static com.types.TypeFixtures.*;

public class ReflectionTest {
    public static class Box {
        static String shared = "s";
        private String title = "a";
        private boolean favorite;
        /**
         * The $delegate suffix is what delegate lookup reads for the count property.
         */
        private final Object count$delegate;

        Box(Object delegate) {
            count$delegate = delegate;
        }

        public static String getShared() {
            return shared;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

        /**
         * Computed from title, so reading count goes through this getter rather than the delegate
         * field.
         */
        public Object getCount() {
            return "count of " + title;
        }

        public String getBroken() {
            // Lets the test check that an exception thrown by the getter reaches the caller as the
            // same type.
            throw new UnsupportedOperationException("broken");
        }
    }

    /**
     * One container over Box is shared by all accessors.
     */
    private final DeclarationContainer container = new DeclarationContainer(Box.class);

    @Test
    public void propertyWithoutReceiverReadsThroughOneLazyGetter() {
        // A null receiver with a static getter, so invoke takes no argument.
        Property0GetterImpl shared = new Property0GetterImpl(container, "shared", "getShared()Ljava/lang/String;", null);
        assertSame(shared.getGetter(), shared.getGetter());
        assertSame(shared.getGetter(), shared.getterBase());
        assertEquals("s", shared.invoke());
        // shared has no $delegate field, so there is no delegate.
        assertNull(shared.getDelegate());
        Box box = new Box("delegate");
        // Bound to box, so invoke takes no argument and reads "count of a" from that box's title.
        Property0GetterImpl bound = new Property0GetterImpl(container, "count", "getCount()Ljava/lang/Object;", box);
        assertEquals("count of a", bound.invoke());
        assertEquals("delegate", bound.getDelegate());
    }

    @Test
    public void propertyOnReceiverReadsWritesAndFindsDelegatePerReceiver() {
        MutablePropertyImpl title = new MutablePropertyImpl(container, "title", "getTitle()Ljava/lang/String;", null);
        Box one = new Box("d1");
        Box two = new Box("d2");
        title.set(one, "b");
        assertEquals("b", title.get(one));
        // Only one was changed; two keeps the default "a".
        assertEquals("a", title.invoke(two));
        assertSame(title.getSetter(), title.getSetter());
        assertSame(title.getGetter(), title.getterBase());
        // Each receiver yields its own delegate field value.
        PropertyGetterImpl count = new PropertyGetterImpl(container, "count", "getCount()", null);
        assertEquals("d1", count.getDelegate(one));
        assertEquals("d2", count.getDelegate(two));
        // title has no delegate field, so the result is null.
        assertNull(title.getDelegate(one));
    }

    @Test
    public void propertyFromDescriptorUsesItsNameAndAccessorFaultsSurface() {
        // From a descriptor, the name "title" is enough to reach getTitle and setTitle.
        com.impl.PropertyImpl descriptor = com.impl.PropertyImpl.create(Annotations.EMPTY, Type.OPEN, Modality.FINAL, true, Name.identifier("title"), CallableKind.DECLARATION, SimpleType.DEFAULT);
        MutablePropertyImpl title = new MutablePropertyImpl(container, descriptor);
        Box box = new Box(null);
        title.set(box, "c");
        assertEquals("c", title.get(box));
        // The name "isFavorite" resolves to the boolean's isFavorite and setFavorite.
        MutablePropertyImpl favorite = new MutablePropertyImpl(container, com.impl.PropertyImpl.create(Annotations.EMPTY, Type.OPEN, Modality.FINAL, true, Name.identifier("isFavorite"), CallableKind.DECLARATION, SimpleType.DEFAULT));
        favorite.set(box, true);
        assertEquals(true, favorite.get(box));
        PropertyGetterImpl missing = new PropertyGetterImpl(container, "size", "getSize()I", null);
        // Box has no getSize, so asking for the getter throws IllegalStateException.
        assertThrows(IllegalStateException.class, missing::getGetter);
        PropertyGetterImpl broken = new PropertyGetterImpl(container, "broken", "getBroken()", null);
        // The getter's own exception surfaces unchanged rather than wrapped.
        assertThrows(UnsupportedOperationException.class, () -> broken.get(box));
    }

    @Test
    public void classMapperLoadsTheClassOfTheId() {
        // The returned reference's jClass is the Class that was passed in.
        assertSame(String.class, ClassMapper.INSTANCE.invoke(String.class).jClass);
        com.reflectapi.ClassReference nested = (com.reflectapi.ClassReference) ClassMapper.INSTANCE.invoke((Object) Box.class);
        assertSame(Box.class, nested.jClass);
        // A non-Class argument fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> ClassMapper.INSTANCE.invoke((Object) "x"));
    }

    @Test
    public void renderersShowCallableWithSignatureAndParameterType() {
        ValueParameterImpl width = new ValueParameterImpl(0, Name.identifier("width"), type("kotlin.Int"));
        ValueParameterImpl fill = new ValueParameterImpl(1, Name.identifier("fill"), type(classOf("kotlin.Char"), true));
        // A null projection stands for a star argument, rendered as "*".
        ValueParameterImpl names = new ValueParameterImpl(2, Name.identifier("names"), type(classOf("kotlin.collections.Map"), true, new TypeProjection(type("kotlin.String")), new TypeProjection(null)));
        ValueParameterImpl ids = new ValueParameterImpl(3, Name.identifier("ids"), type("kotlin.IntArray"));
        ValueParameterImpl counts = new ValueParameterImpl(4, Name.identifier("counts"), type(classOf("kotlin.Array"), false, new TypeProjection(type("kotlin.Int"))));
        FunctionImpl pad = new FunctionImpl(Name.identifier("pad"), new ReceiverParameterImpl(type("kotlin.String")), Arrays.asList(width, fill, names, ids, counts), type("kotlin.Unit"));
        // The rendering is the Kotlin-style signature, " | ", then the JVM descriptor: receiver
        // String comes first, Int is I, Char? is the boxed Character, IntArray is [I, Array<Int>
        // is [Ljava/lang/Integer;, Unit is V.
        assertEquals("fun String.pad(width: Int, fill: Char?, names: Map<String, *>?, ids: IntArray, counts: Array<Int>): Unit | pad(Ljava/lang/String;ILjava/lang/Character;Ljava/util/Map;[I[Ljava/lang/Integer;)V", DescriptorRenderer.INSTANCE.invoke((Object) pad).toString());
        assertEquals("Map<String, *>?", ParameterTypeRenderer.INSTANCE.invoke((Object) names).toString());
        // Given a function rather than a parameter, this renderer throws ClassCastException.
        assertThrows(ClassCastException.class, () -> ParameterTypeRenderer.INSTANCE.invoke((Object) pad));
    }
}
