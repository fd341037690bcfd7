/*
 * Extends the signature qualifier base with two values fixed at construction: a resolver context
 * and the switch for raw-type arguments.
 */
package com.weldanor.lambdas;

import com.components.ResolverContext;

/**
 * Works out the qualifiers of the types in a Java signature; with skipRawArguments, raw types'
 * arguments are left alone.
 */
public final class JavaSignatureQualifiers extends SignatureQualifiers {
    public final ResolverContext context;
    public final boolean skipRawArguments;

    public JavaSignatureQualifiers(ResolverContext context, boolean skipRawArguments) {
        this.context = context;
        this.skipRawArguments = skipRawArguments;
    }
}
