/*
 * Runs each task by posting it to an Android Handler, by default one on the main looper. Types 1
 * and 2 ignore the result of post, while any other type throws RejectedExecutionException when
 * post returns false, which Handler does once its looper is quitting.
 */
package com.lorvania;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
   // 1 and 2 post without checking the result; any other type rejects on failure
   public final int type;
   public final Handler handler;

   public HandlerExecutor(int type) {
      this.type = type;
      // Both branches bind to the main looper, so type only changes how execute reacts.
      switch(type) {
         case 2:
            this.handler = new Handler(Looper.getMainLooper());
            return;
         default:
            this.handler = new Handler(Looper.getMainLooper());
            return;
      }
   }

   /**
    * Uses the given handler, so tasks run on its looper.
    */
   public HandlerExecutor(Handler handler, int type) {
      this.type = type;
      this.handler = handler;
   }

   @Override
   public void execute(Runnable runnable) {
      switch(this.type) {
         case 1:
            this.handler.post(runnable);
            return;
         case 2:
            this.handler.post(runnable);
            return;
         default:
            if(!this.handler.post(runnable)) {
               StringBuilder message = new StringBuilder();
               message.append(this.handler);
               message.append(" is shutting down");
               throw new RejectedExecutionException(message.toString());
            }
            return;
      }
   }
}
