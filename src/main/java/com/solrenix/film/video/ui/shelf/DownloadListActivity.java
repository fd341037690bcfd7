/*
 * Lists one vod's downloaded episodes in an ItemAdapter, binding each row with its episode id,
 * selected flag and a click handler tied to this activity. The vod id comes from the intent
 * through ExtraDelegate, keyed by the one property reference. getEditViewModel fetches the
 * EditViewModel scoped to this activity.
 */
package com.solrenix.film.video.ui.shelf;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.b.rv.itemtype.ItemAdapter;
import com.b.rv.itemtype.ItemHolder;
import com.c.data.VodDownloadItem;
import com.c.ui.arch.XuArchActivity;
import com.host.ItemHost;
import com.lannodor.EditViewModel;
import com.lannodor.ItemClickHandler;
import com.support.PropertyRef;

import java.util.HashSet;
import java.util.Set;

/**
 * The downloaded episodes of one vod (the intent's "vodId").
 */
public class DownloadListActivity extends XuArchActivity implements ItemHost {
    /**
     * ExtraDelegate uses this reference's name, vodId, as the extra key.
     */
    public static final PropertyRef[] delegatedProperties = {() -> "vodId"};

    public final ExtraDelegate vodIdDelegate = new ExtraDelegate();
    public final Set<String> selectedEpisodeIds = new HashSet<>();
    public final ItemAdapter<VodDownloadItem> adapter = new ItemAdapter<VodDownloadItem>() {
        @Override
        protected void bind(ItemHolder holder, VodDownloadItem item) {
            // The selected flag comes from the item itself, not from selectedEpisodeIds.
            show(holder, item.getEpisodeId(), item.isSelected(),
                    new ItemClickHandler(holder, item, DownloadListActivity.this, 1));
        }
    };

    public EditViewModel getEditViewModel() {
        // A new provider on each call still returns the same instance for this activity, kept
        // across configuration changes.
        return new ViewModelProvider(this).get(EditViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ItemAdapter.list(this, adapter));
    }

    /** Reads a string extra of the activity's intent, named as the property. */
    public static final class ExtraDelegate {

        public Object getValue(Object thisRef, PropertyRef property) {
            // Gives null when the intent lacks the extra; the cast throws if thisRef is not an
            // Activity.
            return ((Activity) thisRef).getIntent().getStringExtra(property.getName());
        }
    }
}
