/*
 * A queued task that resets one HTTP/2 stream through the connection's writer, with kind choosing
 * the branch in runOnce. Kinds 0 and 1 send CANCEL, then remove the stream id from pushRequests
 * while holding the connection's lock, and ignore write errors. Any other kind sends the ErrorCode
 * carried in payload and passes a write failure to failConnection.
 */
package com.lorralin;

import com.tasks.Task;

import java.io.IOException;
import java.util.List;

public final class StreamResetTask extends Task {
   public final Http2Connection connection;
   public final int streamId;
   public final Object payload;
   public final int kind;

   /**
    * When kind is anything but 0 or 1, payload must be an ErrorCode, because runOnce casts it.
    */
   public StreamResetTask(String name, Http2Connection connection, int streamId, Object payload, int kind) {
      super(name, true);
      this.connection = connection;
      this.streamId = streamId;
      this.payload = payload;
      this.kind = kind;
   }

   /**
    * This form always sets kind to 0, so runOnce takes the CANCEL branch.
    */
   public StreamResetTask(String name, Http2Connection connection, int streamId, List list, boolean flag) {
      super(name, true);
      this.connection = connection;
      this.streamId = streamId;
      this.payload = list;
      this.kind = 0;
   }

   private final long cancelStream() {
      try {
         this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
         // If rstStream throws, the catch skips this block and the id stays in pushRequests.
         synchronized (this.connection) {
            this.connection.pushRequests.remove(this.streamId);
         }
      } catch (IOException e) {
      }

      return -1L;
   }

   /**
    * Every branch returns -1L.
    */
   @Override
   public final long runOnce() {
      switch(this.kind) {
      case 0:
         try {
            this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            synchronized (this.connection) {
               this.connection.pushRequests.remove(this.streamId);
            }
         } catch (IOException e) {
         }

         return -1L;
      case 1:
         return this.cancelStream();
      default:
         try {
            // A payload that is not an ErrorCode throws ClassCastException here, which the
            // IOException catch does not handle.
            ErrorCode errorCode = (ErrorCode)this.payload;
            this.connection.writer.rstStream(this.streamId, errorCode);
         } catch (IOException e) {
            this.connection.failConnection(e);
         }

         return -1L;
      }
   }
}
