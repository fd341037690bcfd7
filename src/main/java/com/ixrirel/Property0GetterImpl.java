/*
 * Implements a property read that takes no receiver argument. Two lazies supply the getter and the
 * delegate, and each provider is given this instance. getterBase, getGetter and invoke all read
 * the same getter lazy, so they share the getter it holds, and invoke returns that getter's call
 * result, which may be null.
 */
package com.ixrirel;

import com.descriptors.PropertyDescriptor;
import com.lazyfactory.LazyFactory;
import com.lazyvalues.Lazy;
import com.lazyvalues.LazyThreadSafetyMode;
import com.reflectapi.Property0;
import com.reflectapi.Property0Getter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Property0GetterImpl extends PropertyImpl implements Property0 {
    public final Object getterLazy = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new Getter0Provider(this));

    /**
     * Unlike the one-receiver form, the delegate is returned as the lazy's value directly, with no
     * receiver applied.
     */
    public final Object delegateLazy = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new Delegate0Provider(this));

    public Property0GetterImpl(@NotNull DeclarationContainer container, @NotNull PropertyDescriptor descriptor) {
        super(container, descriptor);
    }

    public Property0GetterImpl(@NotNull DeclarationContainer container, @NotNull String name, @NotNull String signature, @Nullable Object boundReceiver) {
        super(container, name, signature, boundReceiver);
    }

    /**
     * Lets code written against PropertyImpl reach the getter through its base type.
     */
    @Override
    public final PropertyGetterBase getterBase() {
        return (PropertyGetter0) ((Lazy) getterLazy).getValue();
    }

    @Override
    @Nullable
    public final Object getDelegate() {
        Lazy lazy = (Lazy) this.delegateLazy;
        return lazy.getValue();
    }

    @Override
    @NotNull
    public final Property0Getter getGetter() {
        Lazy lazy = (Lazy) this.getterLazy;
        return (PropertyGetter0) lazy.getValue();
    }

    @Override
    @Nullable
    public final Object invoke() {
        return ((PropertyGetter0) ((Lazy) getterLazy).getValue()).call();
    }
}
