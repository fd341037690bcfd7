/*
 * Shows download items in one list driven by a single ItemAdapter. Each row is keyed by its
 * episode id and marked selected from the item's own isSelected flag. Clicks go to an
 * ItemClickHandler that is given the holder, the item, this fragment and the value 2.
 */
package com.lannodor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.b.rv.itemtype.ItemAdapter;
import com.b.rv.itemtype.ItemHolder;
import com.c.data.VodDownloadItem;
import com.host.ItemHost;

import java.util.HashSet;
import java.util.Set;

/**
 * The downloads in progress, one row an episode.
 */
public class DownloadTaskFragment extends Fragment implements ItemHost {
    public final Set<String> selectedIds = new HashSet<>();
    public final ItemAdapter<VodDownloadItem> adapter = new ItemAdapter<VodDownloadItem>() {
        @Override
        protected void bind(ItemHolder holder, VodDownloadItem item) {
            show(holder, item.getEpisodeId(), item.isSelected(),
                    new ItemClickHandler(holder, item, DownloadTaskFragment.this, 2));
        }
    };

    public EditViewModel getEditViewModel() {
        // Scoped to the host activity, so every fragment of that activity gets the same
        // EditViewModel; requireActivity throws if the fragment is detached.
        return new ViewModelProvider(requireActivity()).get(EditViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ItemAdapter.list(requireContext(), adapter);
    }
}
