package com.priledor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.text.StringUtils;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Margin layout params with anchor, keyline, inset edge, dodge settings and an optional Behavior.
 */
public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public View anchorView;
    public int anchorId;
    public Behavior behavior;
    public boolean hasBehavior = false;
    public boolean dodgeInsetsChanged;
    public boolean hasStartAnchor;
    public boolean hasEndAnchor;
    public int insetEdge;
    public int keyline;
    public int anchorIdValue;
    public int gravity;
    public final Rect insetRect;
    public View dodgeView;
    public int dodgeMode;
    public int keylineGravity;
    public int anchorGravity;

    /**
     * 0 asks for the start anchor, 1 for the end; any other value gives false.
     */
    public final boolean hasAnchor(int i) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return this.hasEndAnchor;
        }
        return this.hasStartAnchor;
    }

    /**
     * Only the base size and margins come from the argument; the other fields start at defaults,
     * with -1 meaning unset.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super(coordinatorLayoutParams);
        this.anchorId = 0;
        this.insetEdge = 0;
        this.keyline = -1;
        this.anchorIdValue = -1;
        this.gravity = 0;
        this.dodgeMode = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.anchorId = 0;
        this.insetEdge = 0;
        this.keyline = -1;
        this.anchorIdValue = -1;
        this.gravity = 0;
        this.dodgeMode = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.anchorId = 0;
        this.insetEdge = 0;
        this.keyline = -1;
        this.anchorIdValue = -1;
        this.gravity = 0;
        this.dodgeMode = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Behavior behavior;
        this.anchorId = 0;
        this.insetEdge = 0;
        this.keyline = -1;
        this.anchorIdValue = -1;
        this.gravity = 0;
        this.dodgeMode = 0;
        this.insetRect = new Rect();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, com.res.Styleable.layoutParams);
        // Attribute indices 0 to 6 refer to com.res.Styleable.layoutParams.
        this.anchorId = obtainStyledAttributes.getInteger(0, 0);
        this.anchorIdValue = obtainStyledAttributes.getResourceId(1, -1);
        this.insetEdge = obtainStyledAttributes.getInteger(2, 0);
        this.keyline = obtainStyledAttributes.getInteger(6, -1);
        this.gravity = obtainStyledAttributes.getInt(5, 0);
        this.dodgeMode = obtainStyledAttributes.getInt(4, 0);
        boolean hasValue = obtainStyledAttributes.hasValue(3);
        this.hasBehavior = hasValue;
        // An empty class name leaves behavior null while hasBehavior stays true.
        if (hasValue) {
            String string = obtainStyledAttributes.getString(3);
            String str = CoordinatorLayout.a0k;
            if (TextUtils.isEmpty(string)) {
                behavior = null;
            } else {
                // A leading dot takes the package name: "a.b" with ".X" gives "a.b.X". A name with
                // no dot takes the CoordinatorLayout.a0k prefix when that is not empty.
                if (string.startsWith(".")) {
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    String str2 = CoordinatorLayout.a0k;
                    if (!TextUtils.isEmpty(str2)) {
                        string = str2 + '.' + string;
                    }
                }
                try {
                    // Constructors are cached per thread by full class name, so each thread
                    // resolves a class once. The map is created on first use.
                    ThreadLocal threadLocal = CoordinatorLayout.X36;
                    Map map = (Map) threadLocal.get();
                    if (map == null) {
                        map = new HashMap();
                        threadLocal.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(string);
                    if (constructor == null) {
                        // The class is loaded without running its static initialisers. It must
                        // have a constructor matching CoordinatorLayout.PF3, which is called with
                        // the context and attributes.
                        constructor = Class.forName(string, false, context.getClassLoader()).getConstructor(CoordinatorLayout.PF3);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    behavior = (Behavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    throw new RuntimeException(StringUtils.concat("Could not inflate Behavior subclass ", string), e);
                }
            }
            this.behavior = behavior;
        }
        // Recycled before attachTo runs; nothing reads the array after this.
        obtainStyledAttributes.recycle();
        Behavior behavior2 = this.behavior;
        if (behavior2 != null) {
            // Runs only for a non-null behavior, whichever way it was set.
            behavior2.attachTo(this);
        }
    }

    public CoordinatorLayoutParams() {
        // -2 is WRAP_CONTENT for width and height.
        super(-2, -2);
        this.anchorId = 0;
        this.insetEdge = 0;
        this.keyline = -1;
        this.anchorIdValue = -1;
        this.gravity = 0;
        this.dodgeMode = 0;
        this.insetRect = new Rect();
    }
}
