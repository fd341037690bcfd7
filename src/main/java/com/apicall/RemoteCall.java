/*
 * A callback with one method that receives the client and the task source it must complete, both
 * as plain Objects.
 */
package com.apicall;

/**
 * A call made on a connected service client; it completes the given task source.
 */
public interface RemoteCall {
    void accept(Object client, Object taskSource);
}
