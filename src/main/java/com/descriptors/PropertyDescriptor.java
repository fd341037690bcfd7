/*
 * Describes a property for code that reads declarations: its modifier flags, its type and return
 * type, its accessors, its receivers and type and value parameters, and the declarations it
 * overrides. Overrides can be read and also replaced through setOverriddenDescriptors. substitute
 * and copy give back new declarations rather than changing this one.
 */
package com.descriptors;

import com.annotations.Annotations;
import com.components.ValueHolder;
import com.context.Context;
import com.impl.PropertyGetter;
import com.impl.ReceiverType;
import com.names.Name;
import com.types.KotlinType;
import com.types.Substitutor;

import java.util.Collection;
import java.util.List;

/**
 * A property: its flags, type, accessors, receivers and the members it overrides.
 */
public interface PropertyDescriptor extends Substitution, Descriptor {
    boolean isSecondary();

    PropertyDescriptor getOriginal();

    Collection getValueParameterInfos();

    SourceElement getSource();

    SourceElement getTypeParameterSource();

    /**
     * Replaces the collection getOverriddenDescriptors returns.
     */
    void setOverriddenDescriptors(Collection overriddenDescriptors);

    boolean isConst();

    boolean isLateInit();

    boolean isExternal();

    boolean isActual();

    ValueHolder getCompileTimeInitializer();

    Type getBackingField();

    boolean isVar();

    boolean isInline();

    PropertyGetter getGetter();

    PropertyAccessor getSetter();

    boolean isTailrec();

    SimpleType getDefaultType();

    KotlinType getType();

    List getContextReceivers();

    /**
     * Gives the property as seen through the substitutor; getOriginal leads back to the property
     * it was made from.
     */
    PropertyDescriptor substitute(Substitutor substitutor);

    ReceiverType getDispatchReceiverParameter();

    ReceiverType getReceiverType();

    Substitution getSubstitution();

    CallableKind getKind();

    Collection getOverriddenDescriptors();

    Substitution copy(ScopeDescriptor owner, Type visibility, Context context, CallableKind kind);

    Descriptor getContainingDeclaration();

    @Override
    Name getName();

    Annotations getAnnotations();

    KotlinType getReturnType();

    List getTypeParameters();

    List getValueParameters();

    /**
     * Two visits exist: a plain one, and one that passes data along, which TypeVisitor receives in
     * visitProperty.
     */
    Object accept(DescriptorVisitor visitor);

    DescriptorBase getVisibility();

    Object accept(TypeVisitor visitor, Object data);
}
