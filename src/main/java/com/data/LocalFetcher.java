/*
 * Opens local data for a loader, from an asset path through an AssetManager when type is 0 and
 * from a Uri through a ContentResolver otherwise, with subclasses doing the actual opening and
 * closing. loadData stores what it opens in data before passing it to the callback, and cleanup
 * later closes whatever data holds, so it releases nothing unless a load succeeded. Both types
 * report LOCAL as data source, and cancel does nothing.
 */
package com.data;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;

import com.load.DataSource;
import com.request.LoadPriority;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalFetcher implements DataFetcher {
   /**
    * Null until a load succeeds; a failed load leaves it unchanged.
    */
   public Object data;
   // 0: asset path in an AssetManager, otherwise a Uri in a ContentResolver
   public final int type;
   public final Object source;
   /**
    * source holds the AssetManager or ContentResolver and location the String path or Uri;
    * loadData casts them according to type.
    */
   public final Comparable location;

   public LocalFetcher(int type, Comparable location, Object source) {
      this.type = type;
      this.source = source;
      this.location = location;
   }

   private void noOp() {}

   private void doNothing() {}

   @Override
   public void cleanup() {
      // Both branches do the same work, and close errors are swallowed so cleanup does not throw.
      switch(this.type) {
         case 0: {
            Object opened = this.data;
            if(opened != null) {
               try {
                  this.closeData(opened);
               } catch(IOException e) {
                  // ignored
               }
            }
            return;
         }
         default: {
            Object opened = this.data;
            if(opened != null) {
               try {
                  this.closeData(opened);
               } catch(IOException e) {
                  // ignored
               }
            }
            return;
         }
      }
   }

   public abstract void closeData(Object opened) throws IOException;

   @Override
   public void loadData(LoadPriority priority, DataCallback callback) {
      switch(this.type) {
         case 0: {
            Object opened;
            try {
               // Storing into data before the callback runs lets cleanup close the object even if
               // the callback keeps it.
               opened = this.data = this.openData((AssetManager) this.source, (String) this.location);
            } catch(IOException e) {
               // Each type logs under its own tag.
               if(Log.isLoggable("AssetPathFetcher", Log.DEBUG)) {
                  Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
               }

               // Each failure path reports to the callback and returns without calling
               // onDataReady.
               callback.onLoadFailed(e);
               return;
            }
            callback.onDataReady(opened);
            return;
         }
         default: {
            Object opened;
            try {
               opened = this.data = this.openUri((Uri) this.location, (ContentResolver) this.source);
            } catch(FileNotFoundException e) {
               if(Log.isLoggable("LocalUriFetcher", Log.DEBUG)) {
                  Log.d("LocalUriFetcher", "Failed to open Uri", e);
               }

               callback.onLoadFailed(e);
               return;
            }
            callback.onDataReady(opened);
            return;
         }
      }
   }

   @Override
   public void cancel() {
   }

   @Override
   public DataSource getDataSource() {
      switch(this.type) {
         case 0:
            return DataSource.LOCAL;
         default:
            return DataSource.LOCAL;
      }
   }

   public abstract Object openData(AssetManager assets, String path) throws IOException;

    public abstract Object openUri(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;
}
