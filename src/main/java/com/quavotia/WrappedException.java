/*
 * Checked exception that can carry a cause, also kept in its own rootCause field so getRootCause
 * returns it; that field stays null for the no-argument and message-only constructors.
 */
package com.quavotia;

public class WrappedException extends Exception {
   private Throwable rootCause;

   public WrappedException() {
   }

   public WrappedException(String message) {
      super(message);
   }

   public WrappedException(String message, Throwable rootCause) {
      super(message, rootCause);
      this.rootCause = rootCause;
   }

   public WrappedException(Throwable rootCause) {
      super(rootCause);
      this.rootCause = rootCause;
   }

   public Throwable getRootCause() {
      return this.rootCause;
   }
}
