/*
 * Layout parameters for a child of a CoordinatorLayout: anchor, keyline, inset edge, dodge mode,
 * gravity and an optional Behavior. Every constructor sets the same defaults (keyline and
 * anchorIdValue -1, the other ints 0) and a new insetRect. The attribute constructor then reads
 * styled attributes. When a behavior class name is given, it resolves that name, creates the
 * instance through a cached reflective constructor and attaches it to these params.
 */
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
     * 0 reads hasStartAnchor, 1 reads hasEndAnchor, and any other value gives false.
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
     * The superclass copies size and margins only. The fields declared here go back to defaults,
     * and behavior stays null.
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
        // Indices 0 to 6 of com.res.Styleable.layoutParams. An absent attribute leaves 0 for
        // anchorId, insetEdge, gravity and dodgeMode, and -1 for anchorIdValue and keyline.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, com.res.Styleable.layoutParams);
        this.anchorId = obtainStyledAttributes.getInteger(0, 0);
        this.anchorIdValue = obtainStyledAttributes.getResourceId(1, -1);
        this.insetEdge = obtainStyledAttributes.getInteger(2, 0);
        this.keyline = obtainStyledAttributes.getInteger(6, -1);
        this.gravity = obtainStyledAttributes.getInt(5, 0);
        this.dodgeMode = obtainStyledAttributes.getInt(4, 0);
        boolean hasValue = obtainStyledAttributes.hasValue(3);
        // Records that the attribute exists even when it is empty; an empty name gives a null
        // behavior.
        this.hasBehavior = hasValue;
        if (hasValue) {
            String className = obtainStyledAttributes.getString(3);
            if (TextUtils.isEmpty(className)) {
                behavior = null;
            } else {
                // A leading dot takes the package name: "a.b" with ".X" gives "a.b.X". A name with
                // no dot takes the CoordinatorLayout.WIDGET_PACKAGE_NAME prefix when that is not
                // empty.
                if (className.startsWith(".")) {
                    className = context.getPackageName() + className;
                } else if (className.indexOf(46) < 0) {
                    if (!TextUtils.isEmpty(CoordinatorLayout.WIDGET_PACKAGE_NAME)) {
                        className = CoordinatorLayout.WIDGET_PACKAGE_NAME + '.' + className;
                    }
                }
                try {
                    Map map = (Map) CoordinatorLayout.CONSTRUCTORS.get();
                    // The cache map is created on first use and stored back, so later inflations
                    // reuse the constructors found here.
                    if (map == null) {
                        map = new HashMap();
                        CoordinatorLayout.CONSTRUCTORS.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(className);
                    if (constructor == null) {
                        // The class is loaded without running its static initialisers. It must
                        // have a constructor matching CoordinatorLayout.CONSTRUCTOR_PARAMS, which is
                        // called with the context and attributes.
                        constructor = Class.forName(className, false, context.getClassLoader()).getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(className, constructor);
                    }
                    behavior = (Behavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    // Any failure in loading, constructor lookup or instantiation is wrapped in a
                    // RuntimeException naming the resolved class.
                    throw new RuntimeException(StringUtils.concat("Could not inflate Behavior subclass ", className), e);
                }
            }
            this.behavior = behavior;
        }
        // The typed array is released once every attribute is read and is not touched afterwards.
        obtainStyledAttributes.recycle();
        // Attaching comes after all fields are set, so the behavior sees the finished params; with
        // no attribute, behavior is null and this is skipped.
        if (this.behavior != null) {
            this.behavior.attachTo(this);
        }
    }

    public CoordinatorLayoutParams() {
        // Both width and height start as WRAP_CONTENT.
        super(WRAP_CONTENT, WRAP_CONTENT);
        this.anchorId = 0;
        this.insetEdge = 0;
        this.keyline = -1;
        this.anchorIdValue = -1;
        this.gravity = 0;
        this.dodgeMode = 0;
        this.insetRect = new Rect();
    }
}
