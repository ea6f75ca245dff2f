/*
 * Margin layout parameters that carry coordinator placement data: gravity, anchor, keyline, inset
 * edges and an optional Behavior. The XML constructor reads these from attributes. When
 * layout_behavior is given, it resolves the class name, loads the class and builds it through a
 * per-thread constructor cache. setBehavior swaps behaviors with detach and attach callbacks, and
 * isTypeActive reports the touch or scroll flag for a type code.
 */
package coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    // The coordinator's own package name, behavior constructor cache and constructor signature.
    static final String WIDGET_PACKAGE_NAME = CoordinatorLayout.class.getPackage() != null ? CoordinatorLayout.class.getPackage().getName() : null;
    /**
     * Each thread gets its own HashMap from resolved class name to constructor. The cache
     * therefore needs no locking, and it is filled lazily on first lookup.
     */
    static final ThreadLocal CONSTRUCTORS = new ThreadLocal();
    static final Class[] CONSTRUCTOR_PARAMS = {Context.class, AttributeSet.class};
    public int anchorGravity;
    public int anchorId;
    public View anchorView;
    public View anchorDirectChild;
    public int dodgeInsetEdges;
    public int gravity;
    public int insetEdge;
    public boolean didBlockInteraction;
    /**
     * True once layout_behavior was present in XML, even if empty, or once setBehavior installed a
     * different behavior. behavior itself may still be null.
     */
    public boolean behaviorSet = false;
    public final Rect tempRect = new Rect();
    /**
     * Stays -1 unless layout_keyline gives a value.
     */
    public int keyline = -1;
    public Behavior behavior;
    public boolean touchActive;
    public boolean scrollActive;
    public int offsetTop;
    public int offsetLeft;
    public boolean insetsApplied;

    public LayoutParams() {
        // Both dimensions default to WRAP_CONTENT.
        super(WRAP_CONTENT, WRAP_CONTENT);
        this.gravity = 0;
        this.anchorGravity = 0;
        // -1 is the same fallback the XML constructor passes to getResourceId.
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    public LayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CoordinatorLayout_Layout);
        this.gravity = obtainStyledAttributes.getInteger(R.styleable.CoordinatorLayout_Layout_android_layout_gravity, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(R.styleable.CoordinatorLayout_Layout_layout_anchor, -1);
        this.anchorGravity = obtainStyledAttributes.getInteger(R.styleable.CoordinatorLayout_Layout_layout_anchorGravity, 0);
        this.keyline = obtainStyledAttributes.getInteger(R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);
        this.insetEdge = obtainStyledAttributes.getInt(R.styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
        this.dodgeInsetEdges = obtainStyledAttributes.getInt(R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
        // hasValue is true for an empty layout_behavior too, which leaves behavior null while
        // behaviorSet is true.
        boolean hasValue = obtainStyledAttributes.hasValue(R.styleable.CoordinatorLayout_Layout_layout_behavior);
        this.behaviorSet = hasValue;
        if (hasValue) {
            String string = obtainStyledAttributes.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior);
            String str = WIDGET_PACKAGE_NAME;
            Behavior parsedBehavior;
            if (TextUtils.isEmpty(string)) {
                parsedBehavior = null;
            } else {
                // A leading dot is relative to the app package, a bare name to the widget package
                if (string.startsWith(".")) {
                    // For example, ".MyBehavior" in package com.example.app becomes
                    // "com.example.app.MyBehavior". A name with a dot anywhere else is used as
                    // written.
                    string = context.getPackageName() + string;
                } else if (string.indexOf('.') < 0) {
                    String packageName = WIDGET_PACKAGE_NAME;
                    // If WIDGET_PACKAGE_NAME is empty, the bare name goes to Class.forName
                    // unchanged.
                    if (!TextUtils.isEmpty(packageName)) {
                        // For example, "MyBehavior" becomes
                        // "androidx.coordinatorlayout.widget.MyBehavior", the package of
                        // CoordinatorLayout.
                        string = packageName + "." + string;
                    }
                }
                try {
                    ThreadLocal constructorCache = CONSTRUCTORS;
                    Map constructors = (Map) constructorCache.get();
                    if (constructors == null) {
                        constructors = new HashMap<>();
                        constructorCache.set(constructors);
                    }
                    // The lookup key is the resolved name, so ".MyBehavior" and its full form
                    // share one cache entry.
                    Constructor constructor = (Constructor) constructors.get(string);
                    if (constructor == null) {
                        // The class is loaded without being initialised. It must have a public
                        // constructor matching CONSTRUCTOR_PARAMS, and newInstance below passes
                        // context and attributeSet to it.
                        constructor = Class.forName(string, false, context.getClassLoader())
                                .getConstructor(CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        // Only successful lookups are cached, so a failing name is retried on
                        // every inflation.
                        constructors.put(string, constructor);
                    }
                    parsedBehavior = (Behavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    // Any failure surfaces as this RuntimeException carrying the resolved name.
                    // That includes a missing class, no matching constructor, an exception from
                    // the constructor, or a class that is not a Behavior.
                    throw new RuntimeException("Could not inflate Behavior subclass " + string, e);
                }
            }
            this.behavior = parsedBehavior;
        }
        // Attributes are released before the behavior is told it is attached.
        obtainStyledAttributes.recycle();
        Behavior behavior = this.behavior;
        if (behavior != null) {
            behavior.onAttachedToLayoutParams(this);
        }
    }

    /**
     * super copies size and margins only. The gravity, anchor, inset and keyline fields start at
     * defaults and behavior stays null, as in the other copying constructors.
     */
    public LayoutParams(LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    public LayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    public LayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    public final boolean isTypeActive(int type) {
        // Type 0 reads touchActive and type 1 reads scrollActive; any other code returns false.
        if (type == 0) {
            return this.touchActive;
        }
        if (type != 1) {
            return false;
        }
        return this.scrollActive;
    }

    public final void setBehavior(Behavior behavior) {
        Behavior previous = this.behavior;
        // Setting the same instance again fires no callbacks and leaves behaviorSet unchanged.
        // Otherwise the old behavior is detached before the new one is attached. Passing null
        // detaches the old behavior and still sets behaviorSet.
        if (previous != behavior) {
            if (previous != null) {
                previous.onDetachedFromLayoutParams();
            }
            this.behavior = behavior;
            this.behaviorSet = true;
            if (behavior != null) {
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }
}
