package org.xbill.DNS.dnssec;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import org.xbill.DNS.Message;

/**
 * Behaviour depends on kind. The four-argument constructor takes kind from its caller. The
 * three-argument one fixes kind at 2, which, like any value other than 0 or 1, calls j2F.
 */
public final class JZD implements Function {
    public final Message message;
    public final SMessage sMessage;
    public final ValidatingResolver resolver;
    public final int kind;

    public JZD(ValidatingResolver validatingResolver, SMessage sMessage, Message message, int i) {
        this.kind = i;
        this.resolver = validatingResolver;
        this.sMessage = sMessage;
        this.message = message;
    }

    public JZD(ValidatingResolver validatingResolver, Message message, SMessage sMessage) {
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
        int i = kind;
        // Void has no instances, so only null passes this cast; any other input throws
        // ClassCastException.
        Void value = (Void) obj;
        switch (i) {
            case 0:
                return ValidatingResolver.QQj(value, this.message, this.sMessage, this.resolver);
            case 1:
                return ValidatingResolver.Pzr(value, this.message, this.sMessage, this.resolver);
            default:
                return ValidatingResolver.j2F(value, this.message, this.sMessage, this.resolver);
        }
    }

    public final Function compose(Function function) {
        switch (kind) {
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
