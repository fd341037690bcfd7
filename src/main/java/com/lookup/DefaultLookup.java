/*
 * Resolves classes by binary name through one loader and gives null instead of throwing when a
 * class is absent.
 */
package com.lookup;

/**
 * Finds classes by their binary name through a class loader.
 */
public final class DefaultLookup {
    /**
     * Uses the loader that loaded DefaultLookup itself.
     */
    public static final DefaultLookup INSTANCE = new DefaultLookup(DefaultLookup.class.getClassLoader());

    private final ClassLoader loader;

    public DefaultLookup(ClassLoader loader) {
        this.loader = loader;
    }

    /**
     * The class, or null when the loader has none by that name.
     */
    public Class<?> find(String binaryName, boolean initialize) {
        try {
            // initialize=false loads the class without running its static initializers.
            return Class.forName(binaryName, initialize, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
