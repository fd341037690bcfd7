/*
 * Runs one remote call against a connected service for a device id, with mode choosing which: the
 * two-argument constructor sets mode 1 and the three-argument one sets mode 0. accept casts its
 * arguments to a ConnectionStub and a ResultCallback, checks the shared DeviceConnection, then
 * writes deviceId and an ApiMetadata into a fresh Parcel for each transact. Mode 0 sends codes 12
 * and 11 and completes the callback with null; mode 1 sends code 5 and parks the callback on the
 * gateway under its lock.
 */
package com.velraria.transport;

import android.os.Parcel;

import com.binder.BaseProxy;
import com.client.ConnectionStub;
import com.client.RemoteProxy;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Status;
import com.markers.ModeMarker;
import com.parcels.MetadataParcels;
import com.remote.ExecuteRequest;
import com.tasks.ResultCallback;
import com.util.Checks;

public final class RemoteCallTask implements ExecuteRequest {
   /**
    * Only 0 and 1 are assigned; accept treats any value other than 0 like 1.
    */
   public final int mode;
   public final DeviceConnection gateway;
   public final String deviceId;

   public RemoteCallTask(DeviceConnection connection, String deviceId) {
      this.mode = 1;
      this.gateway = connection;
      this.deviceId = deviceId;
   }

   /**
    * The third argument is never read; passing it only selects mode 0.
    */
   public RemoteCallTask(DeviceConnection connection, String deviceId, ModeMarker ignored) {
      this.mode = 0;
      this.gateway = connection;
      this.deviceId = deviceId;
   }

   @Override
   public final void accept(Object service, Object callback) {
      switch(this.mode) {
      case 0: {
         // Both arguments are cast unchecked, so a service or callback of another type throws
         // ClassCastException.
         ConnectionStub connection = (ConnectionStub)service;
         ResultCallback resultCallback = (ResultCallback)callback;
         Checks.checkState("Not active connection", this.gateway.state != 1);
         ComplianceOptions complianceOptions = new ComplianceOptions(-1, -1, 0, true);
         ApiMetadata request = new ApiMetadata(complianceOptions);
         BaseProxy proxy = (RemoteProxy)connection.getService();
         // A parcel serves one transact only; a second one is obtained below rather than reusing
         // this one.
         Parcel parcel = proxy.obtainParcel();
         parcel.writeString(deviceId);
         MetadataParcels.write(parcel, request);
         // Both calls carry the same deviceId and request, code 12 first and then 11; if either
         // transact throws, resultCallback is never completed.
         proxy.transact(parcel, 12);
         BaseProxy execute = (RemoteProxy)connection.getService();
         Parcel parcel1 = execute.obtainParcel();
         parcel1.writeString(deviceId);
         MetadataParcels.write(parcel1, request);
         execute.transact(parcel1, 11);
         // Mode 0 finishes synchronously with a null result once both transacts return.
         resultCallback.setResult(null);
         return;
      }
      default: {
         ConnectionStub connection = (ConnectionStub)service;
         ResultCallback futureResult = (ResultCallback)callback;
         // Unlike mode 0, this path checks gateway.isConnected() rather than the state field.
         Checks.checkState("Not connected to device", this.gateway.isConnected());
         ComplianceOptions connectionOptions = new ComplianceOptions(-1, -1, 0, true);
         BaseProxy remoteOperation = (RemoteProxy)connection.getService();
         ApiMetadata connectionRequest = new ApiMetadata(connectionOptions);
         Parcel parcel = remoteOperation.obtainParcel();
         parcel.writeString(this.deviceId);
         MetadataParcels.write(parcel, connectionRequest);
         // The transact runs before the lock is taken, so the code-5 call is sent even when the
         // callback is then rejected as a duplicate.
         remoteOperation.transact(parcel, 5);
         synchronized(this.gateway.lock) {
            // only one callback may wait at a time; a second caller fails with status 2001
            if (this.gateway.pendingCallback != null) {
               futureResult.setFailure(Checks.createResult(new Status(2001, null, null, null)));
            } else {
               // futureResult is not completed in this method; it stays in
               // gateway.pendingCallback, which must be cleared before another mode-1 call can
               // register.
               this.gateway.pendingCallback = futureResult;
            }
         }
         return;
      }
      }
   }
}
