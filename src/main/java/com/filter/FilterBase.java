/*
 * Abstract base for filters that judge one record at a time and can be handed new state; onReset
 * does nothing unless overridden.
 */
package com.filter;

import com.flags.FlagSet;
import com.matchcontext.MatchContext;
import com.records.MatchRecord;

import java.util.HashMap;

public abstract class FilterBase {
   public abstract boolean accepts(MatchRecord record, int index, FlagSet flagSet, boolean enabled, MatchContext context);

   public abstract void applyState(Object state);

   public void onReset() {
   }
}
