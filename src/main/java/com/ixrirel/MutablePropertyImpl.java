/*
 * Adds write access to a one-receiver property on top of the read path inherited from
 * PropertyGetterImpl. The setter comes from a lazy built with Setter1Provider, and set forwards
 * the receiver and value to that setter.
 */
package com.ixrirel;

import com.descriptors.PropertyDescriptor;
import com.lazyfactory.LazyFactory;
import com.lazyvalues.Lazy;
import com.lazyvalues.LazyThreadSafetyMode;
import com.reflectapi.MutableProperty1;
import com.reflectapi.Property1Setter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MutablePropertyImpl extends PropertyGetterImpl implements MutableProperty1 {
    /**
     * Stored as Object and cast to Lazy on each read; the provider is given this instance, so the
     * setter it builds belongs to this property.
     */
    public final Object setterLazy = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new Setter1Provider(this));

    public MutablePropertyImpl(@NotNull DeclarationContainer container, @NotNull PropertyDescriptor descriptor) {
        super(container, descriptor);
    }

    public MutablePropertyImpl(@NotNull DeclarationContainer container, @NotNull String name, @NotNull String signature, @Nullable Object boundReceiver) {
        super(container, name, signature, boundReceiver);
    }

    @Override
    @NotNull
    public final Property1Setter getSetter() {
        Lazy lazy = (Lazy) this.setterLazy;
        return (PropertySetter1) lazy.getValue();
    }

    /**
     * Each call reuses the lazily built setter instead of creating one.
     */
    @Override
    public final void set(@Nullable Object receiver, @Nullable Object value) {
        ((PropertySetter1) ((Lazy) this.setterLazy).getValue()).call(receiver, value);
    }
}
