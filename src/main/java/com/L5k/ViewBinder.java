/*
 * Abstract base whose two untyped fields, delegate and holder, hold different objects depending on
 * which constructor ran. Each concrete method casts them to the type it expects, so a method works
 * only on instances built by the matching constructor. Examples are setBounds after the non-2 mode
 * constructor, wrapMenuItem after the Context one, and getValue after the default-value one.
 * register and unregister need the ContextHolder one. findStartIndex and countSegments walk the
 * sizes reported by the abstract getSize to place items in rows of fixed width.
 */
package com.L5k;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.alvotec.bytes.ActionMenuItem;
import com.D33.KProperty;
import com.TelreLia.LoadException;
import com.TelreLia.ConfigException;
import com.MFA.BroadcastListener;
import com.eHB.BindCallback;
import com.eHB.SpanEntry;
import com.host.HostContext;
import com.iCX.ContextHolder;
import com.nTd.MenuItemMap;
import com.intrinsics.ArgChecks;
import com.text.hex.HostAdapter;
import com.waw.MenuItemWrapper;

import java.util.ArrayList;

public abstract class ViewBinder {
	/**
	 * Holds whatever the chosen constructor stored: a SparseIntArray, an int[2], a Context, a
	 * HostContext or a default value. After register it holds a BroadcastListener.
	 */
	public Object delegate;

	/**
	 * Fills holder with size new SpanEntry objects and leaves delegate null.
	 */
	public ViewBinder(int size) {
		holder = new ArrayList();
		for (int i = 0; i < size; i++)
			((ArrayList) holder).add(new SpanEntry());
	}

	public abstract void onDestroy();

	public abstract void onResume();

	public abstract void onPause();


	public abstract void reset();

	public abstract int getSize(int spanGroupIndex);

	public abstract void onCreate();

	public abstract void onDetach();

	public abstract void onBind(BindCallback callback);


	/**
	 * Works only after the mode-2 constructor, when delegate is a SparseIntArray; otherwise the
	 * cast throws ClassCastException.
	 */
	public void clearCache() {
		((SparseIntArray) delegate).clear();
	}



	// mode 2 keeps two sparse arrays; any other mode a two-slot bounds array
	public ViewBinder(int mode, boolean flag) {
		switch (mode) {
			case 2:
				delegate = new SparseIntArray();
				holder = new SparseIntArray();
				return;
			default:
				delegate = new int[2];
				return;
		}
	}

	/**
	 * The float cast keeps the fraction. Example: blockSize 10, childAdapterPosition 3, spanCount
	 * 2 gives 7/2 = 3.5.
	 */
	public static float ratio(int blockSize, int childAdapterPosition, int spanCount) {
		return (float)(blockSize - childAdapterPosition) / spanCount;
	}

	public abstract int getSpanCount();
	public abstract int[] getColumnSpan(int spanGroupIndex);
	/**
	 * Returns without effect when no listener exists. Otherwise it unregisters from the holder's
	 * context and ignores the exception thrown for a receiver that is not registered. Clearing
	 * delegate makes the next register build a new listener.
	 */
	public void unregister() {
		BroadcastListener listener = (BroadcastListener) delegate;
		if (listener != null) {
			try {
				((ContextHolder) holder).context.unregisterReceiver(listener);
			} catch (IllegalArgumentException e) {
				// receiver was not registered
			}
			delegate = null;
		}
	}

	/**
	 * Reuses the one array in delegate, so each call overwrites the array earlier callers
	 * received. Example: (3, 7) returns {3, 7}, while (5, 5) or a negative bound returns null and
	 * leaves the array unchanged.
	 */
	public int[] setBounds(int start, int end) {
		if (start < 0 || end < 0 || start == end) {
			return null;
		}
		((int[]) delegate)[0] = start;
		((int[]) delegate)[1] = end;
		return ((int[]) delegate);
	}

	public abstract int[] getRowSpan(int rowIndex);

	/**
	 * Finds the column where item targetIndex starts in a row of width targetSize. It sums the
	 * sizes of all earlier items and restarts the total when a row fills exactly or overflows.
	 */
	public int findStartIndex(int targetIndex, int targetSize) {
		int rowSize = getSize(targetIndex);
		int result = 0;

		// An item as wide as the row always starts at column 0.
		if (rowSize == targetSize) {
			return 0; // Row match, start at beginning
		}

		for (int i = 0; i < targetIndex; i++) {
			int size = getSize(i);
			result += size;

			if (result == targetSize) {
				// Found exact match, no need to track start anymore
				result = 0;
			} else if (result > targetSize) {
				// Overflow, the current item starts a new row
				result = size;
			}
		}

		// Example: sizes 1, 2, 3 with targetSize 4 and targetIndex 2 give result 3. Then sum 6
		// exceeds 4, so 0 is returned because the item wraps to a new row.
		int sum = rowSize + result;

		if (sum <= targetSize) {
			return result;
		} else {
			// No match, too large
			return 0;
		}
	}

	public abstract String load() throws LoadException, ConfigException;

	/**
	 * Wraps only ActionMenuItem instances. holder lazily caches one wrapper per item, so repeated
	 * calls return the same wrapper. delegate must be the Context set by the Context constructor.
	 */
	public MenuItem wrapMenuItem(MenuItem item) {
		if (!(item instanceof ActionMenuItem)) {
			return item;
		}
		ActionMenuItem actionItem = (ActionMenuItem) item;
		if (holder == null) {
			holder = new MenuItemMap(0);
		}
		MenuItem wrapper = (MenuItem) ((MenuItemMap) holder).get(actionItem);
		if (wrapper == null) {
			wrapper = new MenuItemWrapper((Context) delegate, actionItem);
			((MenuItemMap) holder).put(actionItem, wrapper);
		}
		return wrapper;
	}

	public abstract IntentFilter getIntentFilter();

	/**
	 * Counts the row breaks up to the end of item spanGroupIndex. It uses the same running total
	 * as findStartIndex, and each exact fill or overflow adds one. One more is added if the item
	 * does not fit in the remaining space. Example: sizes 2, 3, 2 with maxSpanSize 4 give 2.
	 */
	public int countSegments(int spanGroupIndex, int maxSpanSize) {
		int blockSize = getSize(spanGroupIndex);
		int result = 0;
		int sum = 0;

		for (int i = 0; i < spanGroupIndex; i++) {
			int size = getSize(i);
			sum += size;

			if (sum == maxSpanSize) {
				++result;
				sum = 0;
			} else if (sum > maxSpanSize) {
				++result;
				sum = size;
			}
		}

		if (sum + blockSize > maxSpanSize) {
			++result;
		}

		return result;
	}

	/**
	 * Second untyped slot. Depending on the constructor it holds a list of SpanEntry, a
	 * SparseIntArray, a MenuItemMap, a ContextHolder, a HostAdapter or a String name.
	 */
	public Object holder;

	public ViewBinder(Context context) {
		delegate = context;
	}

	/**
	 * holder must be a non-null String. A null is reported through throwUninitializedProperty, and
	 * if that call returns, throw null raises a NullPointerException.
	 */
	public String getText() {
		String text = (String) holder;
		if (text == null) {
			ArgChecks.throwUninitializedProperty("text");
			throw null;
		}
		return text;
	}

	public abstract Object readExtra(String name, Bundle extras);


	/**
	 * The lookup key is the name in holder, or the property's own name when that is null. The
	 * value comes from an Activity's intent extras or a Fragment's arguments via readExtra. In any
	 * other case the default in delegate is returned.
	 */
	public Object getValue(Object thisRef, KProperty property) {
		ArgChecks.checkNotNullParameter(thisRef, "thisRef");
		ArgChecks.checkNotNullParameter(property, "property");
		String name = (String) holder;

		if (thisRef instanceof Activity) {
			Intent intent = ((Activity) thisRef).getIntent();
			if (intent != null) {
				Bundle extras = intent.getExtras();
				if (extras != null) {
					return readExtra(name == null ? property.getName() : name, extras);
				}
			}
		} else if (thisRef instanceof Fragment) {
			Bundle args = ((Fragment) thisRef).getArguments();
			if (args != null) {
				return readExtra(name == null ? property.getName() : name, args);
			}
		}
		// fall back to the default value
		return delegate;
	}

	/**
	 * Unregisters first, so repeated calls do not leave two registrations. A filter with no
	 * actions leaves nothing registered. The listener in delegate is created once and then reused.
	 */
	public void register() {
		unregister();
		IntentFilter filter;
		filter = getIntentFilter();
		if (filter.countActions() == 0) {
			return;
		} else {
			if (delegate == null) {
				delegate = new BroadcastListener(this, 3);
			}
			((ContextHolder) holder).context.registerReceiver((BroadcastListener) delegate, filter);
			return;
		}
	}

	/**
	 * delegate keeps the HostContext, and holder gets an adapter built from it.
	 */
	public ViewBinder(HostContext hostContext) {
		delegate = hostContext;
		holder = new HostAdapter(hostContext);
	}

	public ViewBinder(ContextHolder contextHolder) {
		holder = contextHolder;
	}

	/**
	 * Used by getValue: defaultValue is the fallback, and name is the extras key, where null means
	 * the property name.
	 */
	public ViewBinder(Object defaultValue, String name) {
		delegate = defaultValue;
		holder = name;
	}

}
