/*
 * The Mine tab. onCreateView creates a vertical container, fills it with the panels PanelFactory
 * builds for kinds 0 to 2, and watches the view model's loading flag to show or dismiss a single
 * loading dialog. onAttach has to run first, because it gives ConfigStore the shared preferences
 * that the panels and handlers read and write. The nested handlers store what the dialogs save and
 * confirm it with a toast.
 */
package com.brivotra;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.core.UnitValue;
import com.dialog.LoadingDialog;
import com.hkanC300000V251228.T210121.R;
import com.ixleza.Callback;
import com.store.ConfigStore;
import com.toast.Toasts;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The Mine tab: its info, action and choice panels, built by PanelFactory, and a loading dialog
 * while it waits.
 */
public class MineFragment extends Fragment {
    /**
     * PanelFactory kind 5 builds the account dialog on first access, and later accesses reuse the
     * same dialog.
     */
    public final Lazy accountDialog = LazyKt.lazy(new PanelFactory(this, 5)::invoke);
    public LinearLayout content;
    public LoadingDialog loadingDialog;

    public FragmentActivity hostActivity() {
        return requireActivity();
    }

    public MineViewModel viewModel() {
        // A ViewModelProvider scoped to this fragment returns the same instance on every call, so
        // all callers share one loading flag.
        return new ViewModelProvider(this).get(MineViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The preferences come from the private "config" file. They are set on every attach and
        // replace any earlier value on the shared ConfigStore.INSTANCE.
        ConfigStore.INSTANCE.prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // content must exist before reload, since reload clears it and fills it again.
        reload();
        // The observer is tied to the view's lifecycle, so it is dropped when the view is
        // destroyed and a recreated view does not collect extra observers.
        viewModel().loading.observe(getViewLifecycleOwner(), this::showLoading);
        return content;
    }

    @Override
    public void onResume() {
        super.onResume();
        // back from the service link
        new PanelFactory(this, 7).invoke();
    }

    /** Builds the panels anew. */
    public void reload() {
        // The old views are removed first, so repeated reloads do not stack duplicate panels.
        content.removeAllViews();
        // Each of kinds 0, 1 and 2 must produce a View; they are added in that order, from top to
        // bottom.
        for (int kind = 0; kind <= 2; kind++) {
            content.addView((View) new PanelFactory(this, kind).invoke());
        }
    }

    private void showLoading(Boolean loading) {
        if (loading) {
            // The dialog is created only once, and every later loading state shows the same
            // instance.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(hostActivity(), getString(R.string.mine_loading));
                // A tap outside dismisses the dialog, and the dismiss listener then runs the same
                // PanelFactory kind 7 step as onResume.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setOnDismissListener(dialog -> new PanelFactory(this, 7).invoke());
            }
            loadingDialog.show();
        } else if (loadingDialog != null) {
            // A false that arrives before any true does nothing, because no dialog exists yet.
            loadingDialog.dismiss();
        }
    }

    /** Stores the account name the account dialog saves. */
    public static final class AccountHandler implements Callback {
        public final MineFragment fragment;

        public AccountHandler(MineFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object name) {
            // The name is stored under property index 0, the same one InfoPanel reads, so an
            // InfoPanel built later greets the new name.
            ConfigStore.userName.setValue(ConfigStore.INSTANCE, ConfigStore.properties[0], (String) name);
            Toasts.show(fragment, fragment.getString(R.string.mine_saved));
            return UnitValue.INSTANCE;
        }
    }

    /** Stores the service link the settings dialog saves. */
    public static final class SettingsHandler implements Callback {
        public final MineFragment fragment;

        public SettingsHandler(MineFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object link) {
            // link must be a String or null, or the cast throws; it is stored under index 10 of
            // ConfigStore.properties, the index used with serviceUrl.
            ConfigStore.serviceUrl.setValue(ConfigStore.INSTANCE, ConfigStore.properties[10], (String) link);
            Toasts.show(fragment, fragment.getString(R.string.mine_saved));
            return UnitValue.INSTANCE;
        }
    }
}
