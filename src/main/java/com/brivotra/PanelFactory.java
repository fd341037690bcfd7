package com.brivotra;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.core.UnitValue;
import com.hkanC300000V251228.T210121.R;

/**
 * Builds a new object for kind on each call. Depending on kind, the result is a panel, a dialog or
 * the unit value, so callers must know what their kind returns.
 */
public final class PanelFactory implements com.functions.Initializer {
    public final int kind;
    public final MineFragment owner;

    public PanelFactory(MineFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new InfoPanel(this.owner.hostActivity());
            case 1:
                MineFragment fragment = this.owner;
                return new ActionPanel(fragment.hostActivity(), new FragmentCallback(fragment, 23));
            case 2:
                MineFragment fragment2 = this.owner;
                // The nested factory uses kind 10, which falls to default and reloads the
                // fragment.
                return new ChoicePanel(fragment2.hostActivity(), new PanelFactory(fragment2, 10),
                        new FragmentCallback(fragment2, 21), new FragmentCallback(fragment2, 22));
            case 3:
                com.dialogs.BaseDialog bottomSheetDialogFragment = new com.dialogs.BaseDialog(this.owner.hostActivity(), 0);
                bottomSheetDialogFragment.setDim(0.6f);
                bottomSheetDialogFragment.setContentView(R.layout.dialog_tv_guide);
                com.support.ClickThrottle.setOnClick(bottomSheetDialogFragment.findView(R.id.lyt_container), 1000L, new com.dialogactions.DialogAction(bottomSheetDialogFragment, 6));
                bottomSheetDialogFragment.setOnDismissListener(new com.listeners.DismissListener(1));
                // Tapping outside the sheet dismisses it.
                bottomSheetDialogFragment.setCanceledOnTouchOutside(true);
                return bottomSheetDialogFragment;
            case 4:
                MineFragment fragment3 = this.owner;
                // The kinds 8 and 9 passed in here open the service link and show the account
                // dialog.
                return new com.dialogs.MenuDialog(fragment3.hostActivity(), new FragmentCallback(fragment3, 15),
                        new PanelFactory(fragment3, 8), new PanelFactory(fragment3, 9));
            case 5:
                MineFragment fragment4 = this.owner;
                return new com.dialogs.AccountDialog(fragment4.hostActivity(), new FragmentCallback(fragment4, 20),
                        new MineFragment.AccountHandler(fragment4));
            case 6:
                MineFragment fragment5 = this.owner;
                return new com.dialogs.SettingsDialog(fragment5.hostActivity(), new FragmentCallback(fragment5, 24),
                        new MineFragment.SettingsHandler(fragment5));
            case 7:
                MineViewModel viewModel = this.owner.viewModel();
                Boolean bool = Boolean.FALSE;
                // Only clears the loading flag; nothing is built.
                viewModel.loading.update(bool);
                return UnitValue.INSTANCE;
            case 8:
                // open the configured service link, or ask the user to read the help first
                com.store.ConfigStore store = com.store.ConfigStore.INSTANCE;
                com.support.PropertyRef[] properties = com.store.ConfigStore.properties;
                com.support.PropertyRef property = properties[10];
                com.store.PrefDelegate serviceUrl = com.store.ConfigStore.serviceUrl;
                // A blank link shows the notice and clears the loading flag instead of opening
                // anything.
                if (com.text.TextUtil.isBlank((String) serviceUrl.getValue(store, property))) {
                    com.toast.Toasts.show(this.owner, "请先参考帮助文档或者联系客服");
                    MineViewModel viewModel2 = this.owner.viewModel();
                    Boolean bool2 = Boolean.FALSE;
                    viewModel2.loading.update(bool2);
                    return UnitValue.INSTANCE;
                }
                // Reads the same preference entry, index 10, as the blank check above.
                String str = (String) serviceUrl.getValue(store, properties[10]);
                Bundle bundle = new Bundle();
                FragmentActivity activity = this.owner.hostActivity();
                Uri parse = Uri.parse(str);
                com.links.LinkOpener.open(activity, parse, bundle, null,
                        com.expressions.ExpressionChecks.checkExpression(parse, "parse(...)"));
                return UnitValue.INSTANCE;
            case 9:
                ((com.dialogs.AccountDialog) this.owner.accountDialog.getValue()).show();
                return UnitValue.INSTANCE;
            // Kind 10 and any unlisted kind reload the fragment.
            default:
                this.owner.reload();
                return UnitValue.INSTANCE;
        }
    }
}
