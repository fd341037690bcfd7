/*
 * Filters records in one of three modes fixed at construction. Mode 0 holds a Boolean, mode 1 a
 * list of allowed type ids, and any other mode a list of blocked source ids. applyState replaces
 * the stored value or list contents, and accepts checks a record against it, setting a flag bit on
 * the record.
 */
package com.filter;

import com.flags.FlagSet;
import com.matchcontext.MatchContext;
import com.records.MatchRecord;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ModeFilter extends FilterBase {
   public final int mode;
   public Object items;

   @Override
   public final boolean accepts(MatchRecord record, int index, FlagSet flagSet, boolean enabled, MatchContext context) {
      switch (this.mode) {
         case 0:
            ((Boolean)this.items).booleanValue();
            return false;
         case 1:
            // Mode 1 returns true for a record whose typeId is not listed and ORs 8 into its
            // flags; for example, list [3,5] with typeId 4 gives true.
            boolean allowed = ((ArrayList)this.items).contains(record.typeId);
            if (!allowed) {
               record.flags |= 8;
            }

            return !allowed;
         default:
            Integer sid = record.getSourceId();
            // Other modes return true when the source id is listed, ORing 1 into flags.
            boolean blocked = ((List)this.items).contains(sid);
            if (blocked) {
               record.flags |= 1;
            }

            return blocked;
      }
   }

   @Override
   public final void applyState(Object state) {
      switch (this.mode) {
         case 0:
            this.items = (Boolean) state;
            break;
         case 1:
            List<Integer> items = (List) state;
            ArrayList<Integer> stored = (ArrayList) this.items;
            // The existing list object is refilled in place: a null state leaves it empty, and
            // duplicates are dropped, so [2,2,7] stores [2,7].
            stored.clear();
            if (items != null) {
               for (Integer item : items) {
                  if (!stored.contains(item)) {
                     stored.add(item);
                  }
               }
            }
            break;
         default:
            List<Integer> source = (List) state;
            List<Integer> keys = (List) this.items;
            keys.clear();
            if (source != null) {
               for (Integer key : source) {
                  if (!keys.contains(key)) {
                     keys.add(key);
                  }
               }
            }
            break;
      }
   }

   public ModeFilter(int mode) {
      super();
      this.mode = mode;
   }

   /**
    * The no-argument form uses mode 2 with a synchronized list. ModeFilter(int) leaves items null,
    * so items must be assigned before the list modes are used.
    */
   public ModeFilter() {
      super();
      this.mode = 2;
      this.items = DesugarCollections.synchronizedList(new ArrayList<>());
   }
}
