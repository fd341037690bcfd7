/*
 * Computes a value at most once, on first request, and caches it. The initializer runs under a
 * lock, and the result is published through a volatile field, after which the initializer is
 * released. UninitializedValue.INSTANCE marks the not-yet-computed state. Serialization writes an
 * InitializedLazy that holds the computed value in place of this object.
 */
package com.LD2;

import com.functions.Initializer;
import com.lazyvalues.Lazy;
import com.intrinsics.ArgChecks;
import com.nxa.ConstructorMarker;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LazyValue implements Lazy, Serializable {
   @Nullable
   private Initializer initializer;
   @Nullable
   private volatile Object _value;
   @NotNull
   private final Object lock;

   /**
    * A null lock makes the instance lock on itself.
    */
   public LazyValue(@NotNull Initializer initializer, @Nullable Object lock) {
      super();
      ArgChecks.checkNotNullParameter(initializer, "initializer");
      this.initializer = initializer;
      this._value = UninitializedValue.INSTANCE;
      if (lock == null) {
         lock = this;
      }

      this.lock = lock;
   }

   // Used when the lock argument is left at its default
   public LazyValue(Initializer initializer, Object lock, int mask, ConstructorMarker marker) {
      // When the bit with value 2 is set in mask, the caller omitted lock, so null is passed and
      // the instance locks on itself.
      this(initializer, (mask & 2) != 0 ? null : lock);
   }

   /**
    * Forces the value when the object is serialized, so serializing an uncomputed instance runs
    * the initializer.
    */
   private final Object writeReplace() {
      return new InitializedLazy(this.getValue());
   }

   @Override
   public Object getValue() {
      // Lock-free fast path: the volatile read sees the value once another thread has stored it.
      Object value = this._value;
      UninitializedValue uninitialized = UninitializedValue.INSTANCE;
      if (value != uninitialized) {
         return value;
      }
      Object result;
      // Re-checks under the lock, so that when threads race past the fast path only the first one
      // runs the initializer.
      synchronized (this.lock) {
         result = this._value;
         if (result == uninitialized) {
            Initializer initializer = this.initializer;
            ArgChecks.checkNotNull(initializer);
            // If invoke throws, _value stays at the sentinel and the initializer is kept, so the
            // next call tries again.
            result = initializer.invoke();
            this._value = result;
            // Dropping the initializer frees whatever it captured; the sentinel check means it is
            // not needed again.
            this.initializer = null;
         }
      }
      return result;
   }

   public boolean isInitialized() {
      return this._value != UninitializedValue.INSTANCE;
   }

   @Override
   @NotNull
   public String toString() {
      // Avoids triggering computation: an uncomputed value prints a fixed message instead.
      return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }
}
