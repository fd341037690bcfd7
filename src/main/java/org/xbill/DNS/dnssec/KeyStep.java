/*
 * Wraps one ValidatingResolver call as a java.util.function.Function so it can sit in a chain of
 * steps. The constructor fixes kind and the call's stored arguments. apply adds the chained input
 * as the last argument and returns that call's result. andThen and compose hand off to the j$
 * Function$_CC defaults, so composition never depends on kind.
 */
package org.xbill.DNS.dnssec;

import j$.util.function.Function$_CC;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.xbill.DNS.Message;
import org.xbill.DNS.Name;

/**
 * A step of the validating resolver's completion chain that finds a zone key or checks an RRset
 * against one.
 *
 * <p>Kinds 0 and 1 keep an SRRset as target and an AtomicInteger as argument, and they expect a
 * KeyEntry input. Kind 2 keeps a Name and a Message and expects a Void input.
 */
public final class KeyStep implements Function {
    /**
     * The AtomicInteger for kinds 0 and 1 and the Message for kind 2; it is typed Object because
     * it serves both.
     */
    public final Object argument;
    /**
     * The SRRset for kinds 0 and 1 and the Name for kind 2.
     */
    public final Serializable target;
    public final SMessage sMessage;
    public final ValidatingResolver resolver;
    public final int kind;

    /**
     * Only kinds 0 and 1 fit the SRRset and AtomicInteger that this constructor stores.
     */
    public KeyStep(ValidatingResolver validatingResolver, SRRset sRRset, SMessage sMessage, AtomicInteger atomicInteger, int kind) {
        this.kind = kind;
        this.resolver = validatingResolver;
        this.target = sRRset;
        this.sMessage = sMessage;
        this.argument = atomicInteger;
    }

    /**
     * Fixing kind at 2 sends apply to findKey.
     */
    public KeyStep(ValidatingResolver validatingResolver, SMessage sMessage, Name name, Message message) {
        this.kind = 2;
        this.resolver = validatingResolver;
        this.sMessage = sMessage;
        this.target = name;
        this.argument = message;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        // No kind has its own case, so every step chains the same way.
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
                return ValidatingResolver.verifyRRset(this.resolver, (SRRset) this.target, this.sMessage, (AtomicInteger) this.argument, (KeyEntry) obj);
            case 1:
                return ValidatingResolver.verifyRRsetOrInsecure(this.resolver, (SRRset) this.target, this.sMessage, (AtomicInteger) this.argument, (KeyEntry) obj);
            // Any kind other than 0 or 1 lands here and needs the Name and Message that the
            // four-argument constructor stores.
            default:
                return ValidatingResolver.findKey(this.resolver, this.sMessage, (Name) this.target, (Message) this.argument, (Void) obj);
        }
    }

    public final Function compose(Function function) {
        switch (kind) {
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
