/*
 * Shows a database Cursor in Android list widgets. getCount, getItem, getItemId and both view
 * methods move the one shared cursor to a row and read it, and act only while dataValid is true.
 * changeCursor swaps the cursor, moves the content and data-set observers over, finds the _id
 * column and notifies the widget. Subclasses supply newView, bindView and convertToString, and
 * getDropDownView also expects the instance to be an InflatingCursorAdapter.
 */
package com.velnerex;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.adapters.InflatingCursorAdapter;
import com.adapters.RowObserver;
import com.alvilin.TextUtil;

public abstract class CursorBaseAdapter extends BaseAdapter implements Filterable {
   public boolean autoRequery;
   public Cursor cursor;
   public ContentChangeObserver contentObserver;
   /**
    * changeCursor sets this true for a non-null cursor and false for null; the read methods check
    * it before using cursor.
    */
   public boolean dataValid;
   public RowObserver dataSetObserver;
   public CursorFilter filter;
   /**
    * Index of the _id column in the current cursor, or -1 after changeCursor(null); getItemId
    * reads it.
    */
   public int rowIdColumn;

   public abstract View newView(ViewGroup parent);

   public abstract void bindView(View view, Cursor cursor);

   public abstract String convertToString(Cursor cursor);

   @Override
   public final int getCount() {
      // Reports 0 rows while data is invalid or no cursor is set.
      return !this.dataValid || this.cursor == null ? 0 : this.cursor.getCount();
   }

   @Override
   public View getDropDownView(int position, View convertView, ViewGroup parent) {
      // When invalid this returns null, where getView throws.
      if (this.dataValid) {
         this.cursor.moveToPosition(position);
         if (convertView == null) {
            // The cast throws ClassCastException unless this adapter is an InflatingCursorAdapter;
            // a non-null convertView skips inflation and is only rebound.
            InflatingCursorAdapter inflating = (InflatingCursorAdapter) this;
            convertView = inflating.inflater.inflate(inflating.dropDownLayout, parent, false);
         }

         this.bindView(convertView, this.cursor);
         return convertView;
      }

      return null;
   }

   @Override
   public final Filter getFilter() {
      // Built on first call and reused after that; the filter keeps a reference back to this
      // adapter.
      if (this.filter == null) {
         CursorFilter newFilter = new CursorFilter();
         newFilter.adapter = this;
         this.filter = newFilter;
      }

      return this.filter;
   }

   @Override
   public final Object getItem(int position) {
      // Returns the cursor itself moved to the row, so a later move by another method changes what
      // the caller reads.
      Cursor item = null;
      if (this.dataValid) {
         Cursor current = this.cursor;
         if (current != null) {
            current.moveToPosition(position);
            item = this.cursor;
         }
      }

      return item;
   }

   @Override
   public final long getItemId(int position) {
      long itemId = 0L;
      if (this.dataValid) {
         Cursor current = this.cursor;
         if (current != null) {
            // A failed move, e.g. position 5 on a 3-row cursor, leaves the id at 0 instead of
            // throwing.
            if (current.moveToPosition(position)) {
               itemId = this.cursor.getLong(this.rowIdColumn);
            }
         }
      }

      return itemId;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      if (!this.dataValid) {
         throw new IllegalStateException("this should only be called when the cursor is valid");
      } else if (!this.cursor.moveToPosition(position)) {
         // A position the cursor cannot reach is an error here, unlike getItemId, which returns 0.
         throw new IllegalStateException(TextUtil.concat(position, "couldn't move cursor to position "));
      } else {
         if (convertView == null) {
            convertView = this.newView(parent);
         }

         this.bindView(convertView, this.cursor);
         return convertView;
      }
   }

   /**
    * The previous cursor is closed at the end unless it is the same object passed in; passing null
    * clears the data and closes the old cursor.
    */
   public void changeCursor(Cursor cursor) {
      Cursor oldCursor = this.cursor;
      if (cursor != this.cursor) {
         // Observers leave the old cursor before it is replaced so it no longer calls back into
         // this adapter.
         if (this.cursor != null) {
            if (this.contentObserver != null) {
               this.cursor.unregisterContentObserver(this.contentObserver);
            }

            if (this.dataSetObserver != null) {
               this.cursor.unregisterDataSetObserver(this.dataSetObserver);
            }
         }

         this.cursor = cursor;
         if (cursor != null) {
            if (this.contentObserver != null) {
               cursor.registerContentObserver(this.contentObserver);
            }

            if (this.dataSetObserver != null) {
               cursor.registerDataSetObserver(this.dataSetObserver);
            }

            // Throws IllegalArgumentException when there is no _id column; by then the new cursor
            // is stored and observed, dataValid is unchanged and the old cursor is still open.
            this.rowIdColumn = cursor.getColumnIndexOrThrow("_id");
            this.dataValid = true;
            this.notifyDataSetChanged();
         } else {
            this.rowIdColumn = -1;
            this.dataValid = false;
            this.notifyDataSetInvalidated();
         }
      } else {
         // same cursor again: nothing to close
         oldCursor = null;
      }

      if (oldCursor != null) {
         // Closing comes last, after the widget has been notified about the new cursor.
         oldCursor.close();
      }

   }
}
