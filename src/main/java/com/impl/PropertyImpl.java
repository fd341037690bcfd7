/*
 * Property descriptor for a declaration that has no type parameters, value parameters, initializer
 * or backing field. It is built in two steps: create stores the fixed traits, and initialize then
 * adds the getter and the receivers. Most flags, along with the source, setter and overridden set,
 * are public fields that callers fill in directly. copyAs and substitute produce new instances
 * that share the getter, setter and receivers. The current type starts equal to the default type
 * and changes only on substituted copies.
 */
package com.impl;

import com.annotations.Annotations;
import com.components.ValueHolder;
import com.context.Context;
import com.core.UnitValue;
import com.descriptors.CallableKind;
import com.descriptors.Descriptor;
import com.descriptors.DescriptorBase;
import com.descriptors.DescriptorVisitor;
import com.descriptors.Modality;
import com.descriptors.PropertyAccessor;
import com.descriptors.PropertyDescriptor;
import com.descriptors.ScopeDescriptor;
import com.descriptors.SimpleType;
import com.descriptors.SourceElement;
import com.descriptors.Substitution;
import com.descriptors.Type;
import com.descriptors.TypeVisitor;
import com.names.Name;
import com.types.KotlinType;
import com.types.Substitutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A property declaration with no type parameters, value parameters or initializer.
 */
public final class PropertyImpl implements PropertyDescriptor {
    private final Annotations annotations;
    private final Type visibility;
    private final Name name;
    private final CallableKind kind;
    private final SimpleType defaultType;
    /**
     * Not final, because copyAs and substitute overwrite it on a new copy; it starts as the
     * default type.
     */
    private KotlinType type;
    private Descriptor containingDeclaration;
    /**
     * A freshly created property points at itself. substitute hands the source's original on, so a
     * substituted copy of a substituted copy still points at the first property.
     */
    private PropertyDescriptor original = this;
    public boolean isSecondary;
    public boolean isLateInit;
    public boolean isActual;
    public boolean isVar;
    public SourceElement source;
    public SourceElement typeParameterSource;
    /**
     * Starts as a shared empty list. setOverriddenDescriptors replaces it by reference, and
     * getOverriddenDescriptors returns a fresh copy.
     */
    public Collection overriddenDescriptors = Collections.emptyList();
    public PropertyGetter getter;
    public PropertyAccessor setter;
    public ReceiverType dispatchReceiver;
    public ReceiverType receiverType;

    /**
     * Private, so instances come only from create or copyAs. The given type becomes both the fixed
     * default type and the current type.
     */
    private PropertyImpl(Annotations annotations, Type visibility, boolean isVar, Name name, CallableKind kind, SimpleType type) {
        this.annotations = annotations;
        this.visibility = visibility;
        this.isVar = isVar;
        this.name = name;
        this.kind = kind;
        this.defaultType = type;
        this.type = type;
    }

    /**
     * The modality is not kept; every other argument is passed to the private constructor.
     */
    public static PropertyImpl create(Annotations annotations, Type visibility, Modality modality, boolean isVar, Name name, CallableKind kind, SimpleType type) {
        return new PropertyImpl(annotations, visibility, isVar, name, kind, type);
    }

    /**
     * Makes the getter and sets the receivers; the unit values stand for no type parameters and no
     * context receivers.
     */
    public void initialize(Annotations getterAnnotations, UnitValue typeParameters, ReceiverType dispatchReceiver, ReceiverType receiverType, UnitValue contextReceivers) {
        // Each call creates a new getter and replaces any earlier one; the two unit-value
        // arguments are not read.
        this.getter = new PropertyGetter();
        this.dispatchReceiver = dispatchReceiver;
        this.receiverType = receiverType;
    }

    /**
     * Copies the flags, sources, type, getter, setter and receivers, sharing the accessor and
     * receiver objects rather than copying them. The owner, visibility and kind come from the
     * arguments. original is left pointing at the copy itself, and the overridden set starts
     * empty.
     */
    private PropertyImpl copyAs(Descriptor owner, Type visibility, CallableKind kind) {
        PropertyImpl p = new PropertyImpl(annotations, visibility, isVar, name, kind, defaultType);
        p.type = type;
        p.containingDeclaration = owner;
        p.isSecondary = isSecondary;
        p.isLateInit = isLateInit;
        p.isActual = isActual;
        p.source = source;
        p.typeParameterSource = typeParameterSource;
        p.getter = getter;
        p.setter = setter;
        p.dispatchReceiver = dispatchReceiver;
        p.receiverType = receiverType;
        return p;
    }

    @Override
    public boolean isSecondary() {
        return isSecondary;
    }

    @Override
    public PropertyDescriptor getOriginal() {
        return original;
    }

    /**
     * Always empty, as are the type parameters, value parameters and context receivers.
     */
    @Override
    public Collection getValueParameterInfos() {
        return Collections.emptyList();
    }

    @Override
    public SourceElement getSource() {
        return source;
    }

    @Override
    public SourceElement getTypeParameterSource() {
        return typeParameterSource;
    }

    @Override
    public void setOverriddenDescriptors(Collection overriddenDescriptors) {
        this.overriddenDescriptors = overriddenDescriptors;
    }

    /**
     * const, external, inline and tailrec are all fixed at false, and there is never a
     * compile-time initializer or backing field.
     */
    @Override
    public boolean isConst() {
        return false;
    }

    @Override
    public boolean isLateInit() {
        return isLateInit;
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    public boolean isActual() {
        return isActual;
    }

    @Override
    public ValueHolder getCompileTimeInitializer() {
        return null;
    }

    @Override
    public Type getBackingField() {
        return null;
    }

    @Override
    public boolean isVar() {
        return isVar;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public PropertyGetter getGetter() {
        return getter;
    }

    @Override
    public PropertyAccessor getSetter() {
        return setter;
    }

    @Override
    public boolean isTailrec() {
        return false;
    }

    @Override
    public SimpleType getDefaultType() {
        return defaultType;
    }

    @Override
    public KotlinType getType() {
        return type;
    }

    @Override
    public List getContextReceivers() {
        return Collections.emptyList();
    }

    /**
     * The type is compared by reference. If the substitutor returns the identical object, no copy
     * is made and this property is returned; an equal but new type object still produces a copy. A
     * copy keeps the current owner, visibility and kind, takes the new type, and takes this
     * property's original.
     */
    @Override
    public PropertyDescriptor substitute(Substitutor substitutor) {
        KotlinType substituted = substitutor.substitute(type);
        if (substituted == type) {
            return this;
        }
        PropertyImpl p = copyAs(containingDeclaration, visibility, kind);
        p.type = substituted;
        p.original = original;
        return p;
    }

    @Override
    public ReceiverType getDispatchReceiverParameter() {
        return dispatchReceiver;
    }

    @Override
    public ReceiverType getReceiverType() {
        return receiverType;
    }

    /**
     * Returns original, the same object that getOriginal gives.
     */
    @Override
    public Substitution getSubstitution() {
        return original;
    }

    @Override
    public CallableKind getKind() {
        return kind;
    }

    /**
     * Builds a new ArrayList on every call, so callers can change the result without affecting
     * this property.
     */
    @Override
    public ArrayList getOverriddenDescriptors() {
        return new ArrayList(overriddenDescriptors);
    }

    /**
     * The context argument is not read. The result is always a PropertyImpl built by copyAs, whose
     * original points at itself.
     */
    @Override
    public Substitution copy(ScopeDescriptor owner, Type visibility, Context context, CallableKind kind) {
        return copyAs(owner, visibility, kind);
    }

    @Override
    public Descriptor getContainingDeclaration() {
        return containingDeclaration;
    }

    @Override
    public Name getName() {
        return name;
    }

    @Override
    public Annotations getAnnotations() {
        return annotations;
    }

    /**
     * Same as getType, so the return type follows substitution.
     */
    @Override
    public KotlinType getReturnType() {
        return type;
    }

    @Override
    public List getTypeParameters() {
        return Collections.emptyList();
    }

    @Override
    public List getValueParameters() {
        return Collections.emptyList();
    }

    /**
     * This overload always returns null and never calls the visitor; only the TypeVisitor overload
     * dispatches, through visitProperty.
     */
    @Override
    public Object accept(DescriptorVisitor visitor) {
        return null;
    }

    @Override
    public DescriptorBase getVisibility() {
        return visibility;
    }

    @Override
    public Object accept(TypeVisitor visitor, Object data) {
        return visitor.visitProperty(this, data);
    }
}
