/*
 * Implements PropertyDescriptor by forwarding almost every call to a single PropertyImpl, which
 * the constructor creates and initializes. Some methods read the delegate's fields directly and
 * others call its methods. A few answers are fixed here: isInline and isTailrec always return
 * false, getContextReceivers always returns an empty list, and the one-argument accept always
 * returns null. setOverriddenDescriptors is the only member that writes, and it writes into the
 * delegate.
 */
package com.renrimex;

import com.context.Context;
import com.core.UnitValue;
import com.descriptors.CallableKind;
import com.descriptors.Descriptor;
import com.descriptors.DescriptorBase;
import com.descriptors.DescriptorVisitor;
import com.descriptors.Modality;
import com.descriptors.PropertyAccessor;
import com.descriptors.PropertyDescriptor;
import com.descriptors.SimpleType;
import com.descriptors.SourceElement;
import com.descriptors.Type;
import com.descriptors.TypeVisitor;
import com.impl.PropertyGetter;
import com.impl.PropertyImpl;
import com.impl.ReceiverType;
import com.types.Substitutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DelegatingPropertyDescriptor implements PropertyDescriptor {
    public final PropertyImpl delegate;

    public DelegatingPropertyDescriptor() {
        // Builds the delegate with FINAL modality, DECLARATION kind and a name taken from the
        // ERROR_PROPERTY debug text, so every instance carries that same name.
        this.delegate = PropertyImpl.create(UninitializedValue.ANNOTATIONS, Type.OPEN, Modality.FINAL, true, com.names.Name.identifier(ErrorMessages.ERROR_PROPERTY.getDebugText()), CallableKind.DECLARATION, SimpleType.DEFAULT);
        UnitValue unitValue = UnitValue.INSTANCE;
        // Runs inside the constructor so that no forwarding method can be reached before the
        // delegate is initialized; UnitValue.INSTANCE fills two argument slots and two others are
        // null.
        this.delegate.initialize(UninitializedValue.GETTER_ANNOTATIONS, unitValue, null, null, unitValue);
    }

    @Override
    public final boolean isSecondary() {
        // Reads the delegate's field rather than calling a method, as getSource,
        // getTypeParameterSource, isLateInit, isActual, isVar, getGetter, getSetter,
        // getDispatchReceiverParameter and getReceiverType also do, so these return the stored
        // value with nothing computed.
        return this.delegate.isSecondary;
    }

    @Override
    public final PropertyDescriptor getOriginal() {
        return this.delegate.getOriginal();
    }

    @Override
    public final Collection getValueParameterInfos() {
        return this.delegate.getValueParameterInfos();
    }

    @Override
    public final SourceElement getSource() {
        return this.delegate.source;
    }

    @Override
    public final SourceElement getTypeParameterSource() {
        return this.delegate.typeParameterSource;
    }

    @Override
    public final void setOverriddenDescriptors(Collection overriddenDescriptors) {
        // Assigns the caller's collection reference itself, not a copy, so the delegate and the
        // caller share the same collection.
        this.delegate.overriddenDescriptors = overriddenDescriptors;
    }

    @Override
    public final boolean isConst() {
        return this.delegate.isConst();
    }

    @Override
    public final boolean isLateInit() {
        return this.delegate.isLateInit;
    }

    @Override
    public final boolean isExternal() {
        return this.delegate.isExternal();
    }

    @Override
    public final boolean isActual() {
        return this.delegate.isActual;
    }

    @Override
    public final com.components.ValueHolder getCompileTimeInitializer() {
        return this.delegate.getCompileTimeInitializer();
    }

    @Override
    public final Type getBackingField() {
        return this.delegate.getBackingField();
    }

    @Override
    public final boolean isVar() {
        return this.delegate.isVar;
    }

    @Override
    public final boolean isInline() {
        Objects.requireNonNull(this.delegate);
        // The result is false whatever state the delegate is in; the null check above is the only
        // use of the delegate.
        return false;
    }

    @Override
    public final PropertyGetter getGetter() {
        return this.delegate.getter;
    }

    @Override
    public final PropertyAccessor getSetter() {
        return this.delegate.setter;
    }

    @Override
    public final boolean isTailrec() {
        Objects.requireNonNull(this.delegate);
        // The result is fixed at false, as in isInline.
        return false;
    }

    @Override
    public final SimpleType getDefaultType() {
        return this.delegate.getDefaultType();
    }

    @Override
    public final com.types.KotlinType getType() {
        return this.delegate.getType();
    }

    @Override
    public final List getContextReceivers() {
        this.delegate.getContextReceivers();
        // The delegate's list is fetched and then discarded; callers get the immutable
        // Collections.EMPTY_LIST, so adding to the result throws UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

    @Override
    public final PropertyDescriptor substitute(Substitutor substitutor) {
        // A null substitutor fails here, with the parameter named, before the delegate is touched.
        com.intrinsics.ArgChecks.checkNotNullParameter(substitutor, "substitutor");
        return this.delegate.substitute(substitutor);
    }

    @Override
    public final ReceiverType getDispatchReceiverParameter() {
        return this.delegate.dispatchReceiver;
    }

    @Override
    public final ReceiverType getReceiverType() {
        return this.delegate.receiverType;
    }

    @Override
    public final com.descriptors.Substitution getSubstitution() {
        // Gives the same object that getOriginal returns, typed as a Substitution.
        return this.delegate.getOriginal();
    }

    @Override
    public final CallableKind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final ArrayList getOverriddenDescriptors() {
        return this.delegate.getOverriddenDescriptors();
    }

    @Override
    public final com.descriptors.Substitution copy(com.descriptors.ScopeDescriptor scopeDescriptor, Type type, Context context, CallableKind callableKind) {
        return this.delegate.copy(scopeDescriptor, type, context, callableKind);
    }

    @Override
    public final Descriptor getContainingDeclaration() {
        return this.delegate.getContainingDeclaration();
    }

    @Override
    public final com.names.Name getName() {
        return this.delegate.getName();
    }

    @Override
    public final com.annotations.Annotations getAnnotations() {
        com.annotations.Annotations annotations = this.delegate.getAnnotations();
        // Fails if the delegate returns null, so callers of this method never receive null
        // annotations.
        com.intrinsics.ArgChecks.checkNotNullExpressionValue(annotations, "<get-annotations>(...)");
        return annotations;
    }

    @Override
    public final com.types.KotlinType getReturnType() {
        return this.delegate.getReturnType();
    }

    @Override
    public final List getTypeParameters() {
        return this.delegate.getTypeParameters();
    }

    @Override
    public final List getValueParameters() {
        return this.delegate.getValueParameters();
    }

    @Override
    public final Object accept(DescriptorVisitor descriptorVisitor) {
        Objects.requireNonNull(this.delegate);
        // No visitor method is called; null is returned for any visitor.
        return null;
    }

    @Override
    public final DescriptorBase getVisibility() {
        return this.delegate.getVisibility();
    }

    @Override
    public final Object accept(TypeVisitor typeVisitor, Object data) {
        Objects.requireNonNull(this.delegate);
        // Unlike the one-argument form, this calls visitProperty, and it passes the delegate
        // rather than this wrapper, so the visitor sees the PropertyImpl.
        return typeVisitor.visitProperty(this.delegate, data);
    }
}
