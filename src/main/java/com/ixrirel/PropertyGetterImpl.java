/*
 * Implements a property read that takes one receiver, and is the base of MutablePropertyImpl. The
 * getter and the delegate each come from a lazy whose provider is given this instance. get,
 * invoke, getGetter and getterBase all go through the same getter lazy, so they share one getter
 * object.
 */
package com.ixrirel;

import com.descriptors.PropertyDescriptor;
import com.lazyfactory.LazyFactory;
import com.lazyvalues.Lazy;
import com.lazyvalues.LazyThreadSafetyMode;
import com.reflectapi.Property1;
import com.reflectapi.Property1Getter;

import java.lang.reflect.Member;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PropertyGetterImpl extends PropertyImpl implements Property1 {
    public final Object getterLazy = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new Getter1Provider(this));

    public final Object delegateLazy = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new Delegate1Provider(this));

    public PropertyGetterImpl(@NotNull DeclarationContainer container, @NotNull PropertyDescriptor descriptor) {
        super(container, descriptor);
    }

    public PropertyGetterImpl(@NotNull DeclarationContainer container, @NotNull String name, @NotNull String signature, @Nullable Object boundReceiver) {
        super(container, name, signature, boundReceiver);
    }

    @Override
    public final PropertyGetterBase getterBase() {
        return (PropertyGetter1) ((Lazy) getterLazy).getValue();
    }

    @Override
    @Nullable
    public final Object get(@Nullable Object receiver) {
        // The receiver is passed straight to the getter's call; a null receiver is forwarded
        // unchanged.
        return ((PropertyGetter1) ((Lazy) getterLazy).getValue()).call(receiver);
    }

    @Override
    @Nullable
    public final Object getDelegate(@Nullable Object receiver) {
        // The delegate lazy yields a reflective Member, and delegateOf combines that member with
        // the receiver to produce the delegate value.
        Lazy lazy = (Lazy) this.delegateLazy;
        return delegateOf((Member) lazy.getValue(), receiver);
    }

    @Override
    @NotNull
    public final Property1Getter getGetter() {
        Lazy lazy = (Lazy) this.getterLazy;
        return (PropertyGetter1) lazy.getValue();
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object receiver) {
        // Gives the same result as get, so calling the property as a function reads it.
        return get(receiver);
    }
}
