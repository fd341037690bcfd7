/*
 * Builds a PublicationLazy around the given initializer. Its first getValue runs the initializer
 * and stores the result with compare-and-set, so threads that race may each run it, but all of
 * them see the first result stored.
 */
package com.lazyfactory;

import com.functions.Initializer;
import com.lazyvalues.Lazy;
import com.lazyvalues.LazyThreadSafetyMode;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Makes lazy values.
 */
public final class LazyFactory {

    private LazyFactory() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Initializer initializer) {
        return new PublicationLazy(initializer);
    }

    private static final class PublicationLazy implements Lazy {
        /**
         * A private sentinel, so a null result from the initializer can be stored and still told
         * apart from not yet computed.
         */
        private static final Object UNSET = new Object();
        private final AtomicReference<Object> value = new AtomicReference<>(UNSET);
        private volatile Initializer initializer;

        PublicationLazy(Initializer initializer) {
            this.initializer = initializer;
        }

        @Override
        public Object getValue() {
            // Read once into a local so the check and the invoke use the same reference even if
            // another thread clears the field in between.
            Initializer init = initializer;
            if (value.get() == UNSET && init != null) {
                value.compareAndSet(UNSET, init.invoke());
                // Dropping the initializer releases whatever it references once a value is stored.
                initializer = null;
            }
            return value.get();
        }
    }
}
