package org.xbill.DNS.dnssec;

import j$.util.function.Function$_CC;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.xbill.DNS.Message;
import org.xbill.DNS.Name;

/**
 * Kinds 0 and 1 keep an SRRset as target and an AtomicInteger as argument, and they expect a
 * KeyEntry input. Kind 2 keeps a Name and a Message and expects a Void input.
 */
public final class nkP implements Function {
    public final Object argument;
    public final Serializable target;
    public final SMessage sMessage;
    public final ValidatingResolver resolver;
    public final int kind;

    public nkP(ValidatingResolver validatingResolver, SRRset sRRset, SMessage sMessage, AtomicInteger atomicInteger, int i) {
        this.kind = i;
        this.resolver = validatingResolver;
        this.target = sRRset;
        this.sMessage = sMessage;
        this.argument = atomicInteger;
    }

    public nkP(ValidatingResolver validatingResolver, SMessage sMessage, Name name, Message message) {
        this.kind = 2;
        this.resolver = validatingResolver;
        this.sMessage = sMessage;
        this.target = name;
        this.argument = message;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        switch (kind) {
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The casts rely on the constructor that set kind; a mismatched field or input throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return ValidatingResolver.OAh(this.resolver, (SRRset) this.target, this.sMessage, (AtomicInteger) this.argument, (KeyEntry) obj);
            case 1:
                return ValidatingResolver.Ucu(this.resolver, (SRRset) this.target, this.sMessage, (AtomicInteger) this.argument, (KeyEntry) obj);
            // Any kind other than 0 or 1 lands here and needs the Name and Message that the
            // four-argument constructor stores.
            default:
                return ValidatingResolver.gpz(this.resolver, this.sMessage, (Name) this.target, (Message) this.argument, (Void) obj);
        }
    }

    public final Function compose(Function function) {
        switch (kind) {
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
