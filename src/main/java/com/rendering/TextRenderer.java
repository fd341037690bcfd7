/*
 * A shared stateless renderer: render builds a function signature from receiver, name, parameters
 * and return type, renderType recurses into type arguments, and visitProperty reuses renderType.
 */
package com.rendering;

import com.callables.CallableDescriptor;
import com.descriptors.ClassifierDescriptor;
import com.descriptors.PropertyDescriptor;
import com.descriptors.ReceiverParameterDescriptor;
import com.descriptors.TypeVisitor;
import com.descriptors.ValueParameterDescriptor;
import com.types.TypeProjection;
import com.types.ValueType;

import java.util.List;

/**
 * Renders declarations and types as source-like text, e.g. "fun String.pad(width: Int): String".
 * As a visitor it appends a property to the StringBuilder it is given.
 */
public final class TextRenderer implements TypeVisitor {
    public static final TextRenderer standard = new TextRenderer();

    public String render(CallableDescriptor callable) {
        StringBuilder sb = new StringBuilder("fun ");
        ReceiverParameterDescriptor receiver = callable.receiverParameter();
        // Extension receivers go before the name, so receiver type String gives "fun
        // String.name(".
        if (receiver != null) {
            sb.append(renderType(receiver.getType())).append('.');
        }
        sb.append(callable.getName().asString()).append('(');
        List<ValueParameterDescriptor> parameters = callable.valueParameters();
        for (int i = 0; i < parameters.size(); i++) {
            ValueParameterDescriptor p = parameters.get(i);
            // There is no separator before the first parameter, and each later one is preceded by
            // ", ".
            sb.append(i == 0 ? "" : ", ").append(p.getName().asString()).append(": ").append(renderType(p.getType()));
        }
        sb.append(')');
        // With no return type the signature ends at ")".
        if (callable.getReturnType() != null) {
            sb.append(": ").append(renderType(callable.getReturnType()));
        }
        return sb.toString();
    }

    /**
     * The classifier's name ("???" for none), its arguments in angle brackets ("*" for a star
     * projection) and "?" when nullable.
     */
    public String renderType(ValueType type) {
        ClassifierDescriptor classifier = type.getConstructor().classifier();
        // A type with no classifier still renders, as "???" plus any arguments.
        StringBuilder sb = new StringBuilder(classifier == null ? "???" : classifier.getName().asString());
        List<TypeProjection> arguments = type.getArguments();
        for (int i = 0; i < arguments.size(); i++) {
            TypeProjection argument = arguments.get(i);
            // Recursion renders nested arguments: Map with arguments String and a star projection,
            // marked nullable, gives "Map<String, *>?".
            sb.append(i == 0 ? "<" : ", ").append(argument.type == null ? "*" : renderType(argument.type));
        }
        // The closing bracket is added only when an opening one was.
        if (!arguments.isEmpty()) {
            sb.append('>');
        }
        if (type.isMarkedNullable()) {
            sb.append('?');
        }
        return sb.toString();
    }

    @Override
    public Object visitProperty(PropertyDescriptor property, Object data) {
        // Appends into the caller's builder and returns it, giving for example "val size: Int" for
        // a read-only property.
        return ((StringBuilder) data).append(property.isVar() ? "var " : "val ").append(property.getName().asString()).append(": ").append(renderType(property.getType()));
    }
}
