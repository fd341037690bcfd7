/*
 * Builds one of several dialogs or panels for MineFragment, or runs a small action, chosen by the
 * kind given at construction. On invoke, kinds 0 to 6 return a newly built panel or dialog bound
 * to the fragment's host activity. Kinds 7 to 9, and any other value, perform a side effect and
 * return UnitValue.INSTANCE. Some of these dialogs receive further PanelFactory instances (kinds
 * 8, 9 and 10) and FragmentCallback instances as handlers, so this class also supplies the actions
 * those dialogs run later.
 */
package com.brivotra;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.core.UnitValue;
import com.hkanC300000V251228.T210121.R;

public final class PanelFactory implements com.functions.Initializer {
    public final int kind;
    public final MineFragment owner;

    public PanelFactory(MineFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new InfoPanel(this.owner.hostActivity());
            case 1:
                return new ActionPanel(this.owner.hostActivity(), new FragmentCallback(this.owner, 23));
            case 2:
                return new ChoicePanel(this.owner.hostActivity(), new PanelFactory(this.owner, 10),
                        new FragmentCallback(this.owner, 21), new FragmentCallback(this.owner, 22));
            case 3:
                // Kind 3 sets up the guide dialog directly: it dims the background to 0.6,
                // dismisses on an outside touch, and routes its container click through
                // ClickThrottle with a 1000 ms interval.
                com.dialogs.BaseDialog dialog = new com.dialogs.BaseDialog(this.owner.hostActivity(), 0);
                dialog.setDim(0.6f);
                dialog.setContentView(R.layout.dialog_tv_guide);
                com.support.ClickThrottle.setOnClick(dialog.findView(R.id.lyt_container), 1000L, new com.dialogactions.DialogAction(dialog, 6));
                dialog.setOnDismissListener(new com.listeners.DismissListener(1));
                dialog.setCanceledOnTouchOutside(true);
                return dialog;
            case 4:
                return new com.dialogs.MenuDialog(this.owner.hostActivity(), new FragmentCallback(this.owner, 15),
                        new PanelFactory(this.owner, 8), new PanelFactory(this.owner, 9));
            case 5:
                return new com.dialogs.AccountDialog(this.owner.hostActivity(), new FragmentCallback(this.owner, 20),
                        new MineFragment.AccountHandler(this.owner));
            case 6:
                return new com.dialogs.SettingsDialog(this.owner.hostActivity(), new FragmentCallback(this.owner, 24),
                        new MineFragment.SettingsHandler(this.owner));
            case 7:
                MineViewModel viewModel = this.owner.viewModel();
                // Kind 7 only clears the view model's loading flag and builds nothing.
                viewModel.loading.update(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 8:
                // open the configured service link, or ask the user to read the help first
                com.store.ConfigStore store = com.store.ConfigStore.INSTANCE;
                com.support.PropertyRef[] properties = com.store.ConfigStore.properties;
                // Entry 10 of the store's property array is the key passed to the serviceUrl
                // delegate, and the same entry is used again for the second read below.
                com.support.PropertyRef property = properties[10];
                com.store.PrefDelegate serviceUrl = com.store.ConfigStore.serviceUrl;
                // A blank URL shows a toast and clears the loading flag, then returns without
                // opening anything.
                if (com.text.TextUtil.isBlank((String) serviceUrl.getValue(store, property))) {
                    com.toast.Toasts.show(this.owner, "请先参考帮助文档或者联系客服");
                    this.owner.viewModel().loading.update(Boolean.FALSE);
                    return UnitValue.INSTANCE;
                }
                // The URL is read from the store a second time here, not reused from the blank
                // check above.
                String url = (String) serviceUrl.getValue(store, properties[10]);
                Bundle bundle = new Bundle();
                FragmentActivity activity = this.owner.hostActivity();
                Uri uri = Uri.parse(url);
                com.links.LinkOpener.open(activity, uri, bundle, null,
                        com.intrinsics.ArgChecks.checkNotNullExpressionValue(uri, "parse(...)"));
                return UnitValue.INSTANCE;
            case 9:
                ((com.dialogs.AccountDialog) this.owner.accountDialog.getValue()).show();
                return UnitValue.INSTANCE;
            default:
                // Kind 10, and any kind not listed above, reloads the fragment.
                this.owner.reload();
                return UnitValue.INSTANCE;
        }
    }
}
