/*
 * Binds a ValidatingResolver, a request Message and its SMessage into a Function. Its apply takes
 * a Void input and passes it, with the stored values, to the resolver method that kind selects,
 * then returns that method's result. andThen and compose use the j$ Function$_CC defaults.
 */
package org.xbill.DNS.dnssec;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import org.xbill.DNS.Message;

/**
 * A step of the validating resolver's completion chain that works on a request and its response.
 *
 * <p>Behaviour depends on kind. The four-argument constructor takes kind from its caller. The
 * three-argument one fixes kind at 2, which, like any value other than 0 or 1, calls buildReply.
 */
public final class MessageStep implements Function {
    public final Message message;
    public final SMessage sMessage;
    public final ValidatingResolver resolver;
    /**
     * 0 selects validateResponse, 1 selects bogusUnlessSecure, and any other value selects
     * buildReply.
     */
    public final int kind;

    public MessageStep(ValidatingResolver validatingResolver, SMessage sMessage, Message message, int kind) {
        this.kind = kind;
        this.resolver = validatingResolver;
        this.sMessage = sMessage;
        this.message = message;
    }

    /**
     * Takes message before sMessage, the reverse of the other constructor's order; both end up in
     * the same fields.
     */
    public MessageStep(ValidatingResolver validatingResolver, Message message, SMessage sMessage) {
        this.kind = 2;
        this.resolver = validatingResolver;
        this.message = message;
        this.sMessage = sMessage;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        // Every kind takes the default path, so chaining behaves the same for all of them.
        switch (kind) {
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Void has no instances, so only null passes this cast; any other input throws
        // ClassCastException.
        Void value = (Void) obj;
        switch (kind) {
            // All three targets take the input first and the resolver last, the reverse of
            // KeyStep's argument order.
            case 0:
                return ValidatingResolver.validateResponse(value, this.message, this.sMessage, this.resolver);
            case 1:
                return ValidatingResolver.bogusUnlessSecure(value, this.message, this.sMessage, this.resolver);
            default:
                return ValidatingResolver.buildReply(value, this.message, this.sMessage, this.resolver);
        }
    }

    /**
     * As with andThen, every kind uses the default, so a step placed before this one is composed
     * the same way.
     */
    public final Function compose(Function function) {
        switch (kind) {
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
