package com.weldanor.lambdas;

/**
 * Works out the qualifiers of the types in a signature.
 */
public abstract class SignatureQualifiers {
}
