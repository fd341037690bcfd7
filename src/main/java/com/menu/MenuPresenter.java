/*
 * A single object whose role depends on its constructor. target holds a Handler,
 * SparseBooleanArray, CharArrayBuilder, DirectionAlgorithm, ToolbarController, BottomSheetBehavior
 * or ValueRequest, and most methods cast it to the one they expect, so a call meant for another
 * role throws ClassCastException. busy is a reentry guard in runOrPost and closePanel, a latch for
 * acquire and add, the default answer of isRtlText, a value written by accept, and the
 * gesture-inset switch in applyInsets. kind picks the target in the int constructor and the
 * toString output.
 */
package com.menu;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;

import com.apicall.RemoteCall;
import com.binder.BinderStub;
import com.client.ServiceClient;
import com.client.ServiceStub;
import com.engine.RecyclerCallback;
import com.engine.Resource;
import com.flags.Flags;
import com.geometry.EdgeInsets;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.insets.ViewInsets;
import com.insets.ViewInsetsImpl;
import com.priledor.Padding;
import com.parcel.MetadataParcels;
import com.popup.MenuCallback;
import com.popup.MenuModel;
import com.popup.MenuPopup;
import com.request.ValueRequest;
import com.tasks.TaskSource;
import com.textdir.DirectionAlgorithm;
import com.toolbar.ToolbarController;
import com.util.DisplayUtils;
import com.viewutils.InsetsListener;
import com.viewutils.UninitializedValue;

public class MenuPresenter implements MenuCallback, InsetsListener, RemoteCall {

    /**
     * 3 selects a Handler target in the int constructor, 10 changes toString, and the
     * DirectionAlgorithm constructor stores 6.
     */
    public int kind;
    public Object target;
    public boolean busy;

    /**
     * Kind 3 gets a main-looper Handler for runOrPost to post to; any other kind gets an empty
     * SparseBooleanArray for acquire and add.
     */
    public MenuPresenter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.target = new Handler(Looper.getMainLooper(), new RecyclerCallback(0));
                return;
            default:
                this.target = new SparseBooleanArray();
                return;
        }
    }

    /**
     * The boolean is ignored, so target stays null and busy stays false.
     */
    public MenuPresenter(int kind, boolean marker) {
        this.kind = kind;
    }

    public MenuPresenter(CharArrayBuilder builder) {
        this.kind = 0;
        this.target = builder;
        this.busy = true;
    }

    /**
     * busy holds the answer isRtlText returns when the algorithm is null or no strong character is
     * found.
     */
    public MenuPresenter(DirectionAlgorithm algorithm, boolean defaultIsRtl) {
        this(algorithm, 6);
        this.busy = defaultIsRtl;
    }

    public MenuPresenter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MenuPresenter(Object target, boolean busy, int kind) {
        this.kind = kind;
        this.target = target;
        this.busy = busy;
    }

    public void onStart() {
    }

    /**
     * Clears the latch that acquire sets; until then acquire and add both pass false to
     * DisplayUtils.checkState.
     */
    public void release() {
        this.busy = false;
    }

    /**
     * If recycle calls back into runOrPost on the same thread, the reentrant lock lets it in and
     * busy is true, so that resource is posted to the Handler as message 1 instead of recycled
     * recursively.
     */
    public synchronized void runOrPost(Resource resource) {
        if (this.busy) {
            ((Handler) this.target).obtainMessage(1, resource).sendToTarget();
        } else {
            this.busy = true;
            resource.recycle();
            this.busy = false;
        }
    }

    /**
     * Always reports the open as handled, using the same feature id 108 that closePanel passes.
     */
    @Override
    public boolean openMenu(MenuModel menu) {
        ((ToolbarController) this.target).windowCallback.onMenuOpened(108, menu);
        return true;
    }

    /**
     * A one-shot hand-off: busy stays true until release, and the Flags is built around the target
     * array itself.
     */
    public Flags acquire() {
        DisplayUtils.checkState(!this.busy);
        this.busy = true;
        return new Flags((SparseBooleanArray) this.target);
    }

    /**
     * Throws IllegalArgumentException for null text, negative size, or size beyond the text, as
     * with size 3 on "ab"; only the first size characters are scanned.
     */
    public boolean isRtlText(CharSequence charSequence, int size) {
        if (charSequence == null || size < 0 || charSequence.length() - size < 0) {
            throw new IllegalArgumentException();
        }
        if (((DirectionAlgorithm) this.target) == null) {
            return isBusy();
        }
        // 0: right-to-left, 1: left-to-right, 2: no strong character found yet
        int state = 2;
        for (int index = 0; index < size && state == 2; index++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(index));
            // Left-to-right, LTR embedding and LTR override end the scan as left-to-right;
            // right-to-left (plain or Arabic), RTL embedding and RTL override end it as
            // right-to-left; anything else keeps scanning. Example: "12 ab" passes the digits and
            // space and returns false at 'a'.
            if (directionality != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                        || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                    state = 0;
                    continue;
                }
                switch (directionality) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        state = 0;
                        continue;
                    default:
                        state = 2;
                        continue;
                }
            }
            state = 1;
        }
        // State 0 returns true and state 1 returns false. State 2, meaning size 0 or no strong
        // character, as in "123", falls back to busy.
        if (state != 0) {
            if (state != 1) {
                return isBusy();
            }
            return false;
        }
        return true;
    }

    public boolean isBusy() {
        return this.busy;
    }

    /**
     * Writes busy, request.value and request.enabled as int/double/int and then the metadata, in
     * the order the receiving side must read them; sends the parcel as code 8 and then completes
     * the task with null.
     */
    @Override
    public void accept(Object clientArg, Object resultArg) {
        ServiceClient client = (ServiceClient) clientArg;
        TaskSource taskSource = (TaskSource) resultArg;
        ComplianceOptions options = new ComplianceOptions(-1, -1, 0, true);
        BinderStub stub = (ServiceStub) client.getService();
        ValueRequest request = (ValueRequest) this.target;
        int enabled = request.enabled ? 1 : 0;
        ApiMetadata metadata = new ApiMetadata(options);
        Parcel parcel = stub.obtainParcel();
        parcel.writeInt(this.busy ? 1 : 0);
        parcel.writeDouble(request.value);
        parcel.writeInt(enabled);
        MetadataParcels.writeTyped(parcel, metadata);
        stub.transact(parcel, 8);
        taskSource.setResult(null);
    }

    public void onStop() {
    }

    /**
     * The buffer is taken only after ensureCapacity, so the write uses whatever array that call
     * leaves in chars; length moves past the slot before the char is stored at the old index.
     */
    public void append(char c) {
        CharArrayBuilder builder = (CharArrayBuilder) this.target;
        builder.ensureCapacity(builder.length, 1);
        char[] buffer = (char[]) builder.chars;
        int index = builder.length;
        builder.length = index + 1;
        buffer[index] = c;
    }

    /**
     * SparseBooleanArray.append is fastest when keys arrive in increasing order and otherwise
     * behaves like put.
     */
    public void add(int i) {
        DisplayUtils.checkState(!this.busy);
        ((SparseBooleanArray) this.target).append(i, true);
    }

    /**
     * busy blocks reentry, so a nested closePanel triggered by dismissing the popup or by
     * onPanelClosed does nothing; menuView, presenter and popup may each be null and are skipped.
     */
    @Override
    public void closePanel(MenuModel menu, boolean allMenusAreClosing) {
        if (!this.busy) {
            this.busy = true;
            ToolbarController controller = (ToolbarController) this.target;
            ActionMenuView actionMenuView = controller.decorToolbar.toolbar.menuView;
            if (actionMenuView != null) {
                ActionMenuPresenter presenter = actionMenuView.presenter;
                if (presenter != null) {
                    presenter.hideOverflowMenu();
                    MenuPopup popup = presenter.actionButtonPopup;
                    if (popup != null && popup.isShowing()) {
                        popup.popup.dismiss();
                    }
                }
            }
            controller.windowCallback.onPanelClosed(108, menu);
            this.busy = false;
        }
    }

    /**
     * Updates the sheet's stored insets, padding and margins from the system insets. In LTR with
     * padding.start 16 and left inset 24, paddingLeft becomes 40; in RTL, padding.end is used on
     * the left instead.
     */
    @Override
    public ViewInsets applyInsets(View view, ViewInsets insets, Padding padding) {
        ViewInsetsImpl impl = insets.impl;
        EdgeInsets systemInsets = impl.getInsets(7);
        EdgeInsets gestureInsets = impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
        bottomSheetBehavior.insetTop = systemInsets.top;
        boolean isLayoutRTL = UninitializedValue.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (bottomSheetBehavior.paddingBottomSystemWindowInsets) {
            // Stores the bottom inset on the behavior before adding the base bottom padding.
            paddingBottom = (bottomSheetBehavior.insetBottom = insets.getBottomInset()) + padding.bottom;
        }
        int left = systemInsets.left;
        if (bottomSheetBehavior.paddingLeftSystemWindowInsets) {
            paddingLeft = (isLayoutRTL ? padding.end : padding.start) + left;
        }
        int right = systemInsets.right;
        if (bottomSheetBehavior.paddingRightSystemWindowInsets) {
            paddingRight = (isLayoutRTL ? padding.start : padding.end) + right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Margins change only when their flag is on and the value differs, and setLayoutParams
        // runs at most once, so unchanged insets request no new layout.
        boolean changed = false;
        if (bottomSheetBehavior.marginLeftSystemWindowInsets && marginLayoutParams.leftMargin != left) {
            marginLayoutParams.leftMargin = left;
            changed = true;
        }
        if (bottomSheetBehavior.marginRightSystemWindowInsets && marginLayoutParams.rightMargin != right) {
            marginLayoutParams.rightMargin = right;
            changed = true;
        }
        if (bottomSheetBehavior.marginTopSystemWindowInsets && marginLayoutParams.topMargin != systemInsets.top) {
            marginLayoutParams.topMargin = systemInsets.top;
            changed = true;
        }
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        // For this role, busy decides whether the gesture bottom inset is recorded.
        boolean handleGestureInsets = this.busy;
        if (handleGestureInsets) {
            bottomSheetBehavior.gestureInsetBottom = gestureInsets.bottom;
        }
        // updatePeekHeight runs only when bottom padding follows insets or gesture insets are
        // handled; the insets are returned as received either way.
        if (!bottomSheetBehavior.paddingBottomSystemWindowInsets && !handleGestureInsets) {
            return insets;
        }
        bottomSheetBehavior.updatePeekHeight();
        return insets;
    }

    @Override
    public String toString() {
        // Kind 10 prints "FALL_THROUGH" when busy, otherwise the target's text, which is "null"
        // for a null target.
        switch (this.kind) {
            case 10:
                return this.busy ? "FALL_THROUGH" : String.valueOf(this.target);
            default:
                return super.toString();
        }
    }
}
