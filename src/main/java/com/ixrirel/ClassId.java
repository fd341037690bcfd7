/*
 * Names a class by its package and relative name, and produces either the dotted source form or
 * the JVM binary form; an empty package means the default package.
 */
package com.ixrirel;

import com.names.QualifiedName;

/**
 * A class's package and its name inside the package, nested names joined by '.'.
 */
public final class ClassId {
    public final String packageName;
    public final String relativeName;

    public ClassId(String packageName, String relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    public QualifiedName toQualifiedName() {
        return new QualifiedName(packageName.isEmpty() ? relativeName : packageName + "." + relativeName);
    }

    /**
     * The name the JVM loads the class by: nested names joined by '$'.
     */
    public String binaryName() {
        // For example, package a.b with relative name Outer.Inner gives a.b.Outer$Inner, and with
        // no package it gives just Outer$Inner.
        String relative = relativeName.replace('.', '$');
        return packageName.isEmpty() ? relative : packageName + "." + relative;
    }

    @Override
    public String toString() {
        return toQualifiedName().toString();
    }
}
