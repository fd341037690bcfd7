/*
 * Picks the fragment's reaction from kind, which is fixed at construction. The reaction is to show
 * the loading state, to build a panel or dialog through PanelFactory, or to rebuild all panels. It
 * always returns UnitValue.INSTANCE, so callers get no result.
 */
package com.brivotra;

import android.app.Dialog;

import com.core.UnitValue;
import com.hkanC300000V251228.T210121.R;
import com.ixleza.Callback;

/**
 * What the Mine tab does when one of its panels or dialogs reports a tap; kind says which.
 */
public final class FragmentCallback implements Callback {
    public final MineFragment fragment;
    public final int kind;

    public FragmentCallback(MineFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 15:
                // the menu's service row: wait until the link opens or the notice shows
                fragment.viewModel().loading.update(Boolean.TRUE);
                break;
            case 21:
                // PanelFactory kind 9 is invoked for its effect only, and its return value is
                // dropped.
                new PanelFactory(fragment, 9).invoke();
                break;
            case 22:
                ((Dialog) new PanelFactory(fragment, 6).invoke()).show();
                break;
            case 23:
                // action 0 is the TV guide, 1 the menu
                ((Dialog) new PanelFactory(fragment, (Integer) arg == 0 ? 3 : 4).invoke()).show();
                break;
            default:
                // 20 and 24: an account or settings change was saved
                fragment.reload();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
