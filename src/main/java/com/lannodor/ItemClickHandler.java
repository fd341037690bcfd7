/*
 * Routes a click on a list row to one action, chosen by the type code fixed at construction, and
 * casts data and extra to the row model and owner that this code expects. Types 0 to 2 share a
 * pattern. In edit mode a click flips the row's membership in the owner's id set and notifies the
 * owner's edit view model. Otherwise the click opens a route, or resumes or pauses a download.
 * Types 3 to 5, and every other value, toggle a string id in a selection held by data and mirror
 * the result in the row's activated state.
 */
package com.lannodor;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.offline.DownloadService;

import com.b.rv.itemtype.ItemHolder;
import com.c.data.TaskGroup;
import com.c.data.VodDownloadItem;
import com.intrinsics.ArgChecks;
import com.download.DownloadHelpers;
import com.download.DownloadTracker;
import com.host.ItemHost;
import com.logging.Logger;
import com.media.DownloadEntry;
import com.navigation.Navigator;
import com.network.NetworkUtils;
import com.solrenix.film.video.data.CinemaCommon;
import com.solrenix.film.video.data.VideoCommon;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;
import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.support.PropertyRef;
import com.text.Strings;
import com.toast.Toasts;

public final class ItemClickHandler implements View.OnClickListener {
    public final ItemHolder holder;
    public final Object data;
    /**
     * Owning fragment, activity or model; onClick casts it to the class that the type requires.
     */
    public final Object extra;
    /**
     * Selects the branch in onClick; any value outside 0 to 5 falls to the history branch.
     */
    public final int type;

    /**
     * The host is stored as extra, so for types 0 to 2 it is later cast to the fragment or
     * activity that the branch needs.
     */
    public ItemClickHandler(ItemHolder holder, Object data, ItemHost host, int type) {
        this.type = type;
        this.holder = holder;
        this.data = data;
        this.extra = host;
    }

    /**
     * Same fields with the arguments in another order; extra is any object and is cast in onClick
     * according to type.
     */
    public ItemClickHandler(Object data, ItemHolder itemHolder, Object extra, int type) {
        this.type = type;
        this.data = data;
        this.holder = itemHolder;
        this.extra = extra;
    }

    @Override //android.view.View.OnClickListener
    public final void onClick(View v) {
        // A data or extra of the wrong class for the type throws ClassCastException at the cast.
        switch (this.type) {
            case 0: {
                TaskGroup data = (TaskGroup) this.data;
                Logger.debug("group --->click " + data.getGroup());
                boolean editMod = data.isEditMod();
                GroupListFragment fragment = (GroupListFragment) this.extra;
                if (editMod) {
                    // The new state is the inverse of the view's activated flag, so the view, the
                    // id set and data.setSelected agree afterwards only if they agreed before the
                    // click.
                    boolean selected = !this.holder.itemView.isActivated();
                    this.holder.itemView.setActivated(selected);

                    if (selected) {
                        fragment.selectedIds.add(data.getGroup());
                    } else {
                        fragment.selectedIds.remove(data.getGroup());
                    }

                    data.setSelected(selected);

                    EditViewModel viewModel = fragment.getEditViewModel();
                    // A fresh Object is posted so that observers of groupsChanged hear about every
                    // click.
                    viewModel.groupsChanged.post(new Object());

                } else {
                    String linkUrl = data.getLinkUrl();
                    Bundle bundle = new Bundle();
                    FragmentActivity activity = fragment.requireActivity();
                    Uri uri = Uri.parse(linkUrl);
                    Navigator.open(activity, uri, bundle, null, ArgChecks.checkNotNullExpressionValue(uri, "parse(...)"));
                }
                break;
            }
            case 1: {
                PropertyRef[] properties = DownloadListActivity.delegatedProperties;
                VodDownloadItem data = (VodDownloadItem) this.data;
                Logger.debug(" list----click " + data.getEpisodeId());
                boolean editMod = data.isEditMod();
                DownloadListActivity activity = (DownloadListActivity) this.extra;
                if (editMod) {
                    boolean selected = !this.holder.itemView.isActivated();
                    this.holder.itemView.setActivated(selected);

                    if (selected) {
                        activity.selectedEpisodeIds.add(data.getEpisodeId());
                    } else {
                        activity.selectedEpisodeIds.remove(data.getEpisodeId());
                    }

                    data.setSelected(selected);

                    EditViewModel viewModel = activity.getEditViewModel();
                    viewModel.itemsChanged.post(new Object());

                } else {
                    // vodId comes from the activity's first delegated property; with vodId 12 and
                    // episode 3 the route is vod/player?vodId=12&episodeId=3.
                    PropertyRef property = DownloadListActivity.delegatedProperties[0];
                    String str = Strings.concat("vod/player?vodId=",
                            (String) activity.vodIdDelegate.getValue(activity, property),
                            "&episodeId=", data.getEpisodeId());
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(str);
                    Navigator.open(activity, uri, bundle, null, ArgChecks.checkNotNullExpressionValue(uri, "parse(...)"));
                }
                break;
            }
            case 2: {
                VodDownloadItem data = (VodDownloadItem) this.data;
                Logger.debug("task --->click " + data.getEpisodeId());
                boolean editMod = data.isEditMod();
                DownloadTaskFragment fragment = (DownloadTaskFragment) this.extra;
                if (editMod) {
                    boolean selected = !this.holder.itemView.isActivated();
                    this.holder.itemView.setActivated(selected);

                    if (selected) {
                        fragment.selectedIds.add(data.getEpisodeId());
                    } else {
                        fragment.selectedIds.remove(data.getEpisodeId());
                    }

                    data.setSelected(selected);

                    EditViewModel viewModel = fragment.getEditViewModel();
                    viewModel.itemsChanged.post(new Object());
                } else if (!NetworkUtils.isConnected(fragment.requireContext())) {
                    Toasts.show(fragment, "当前网络异常，请检查网络后再试");
                } else if (data.isCanResumeTask()) {
                    Toasts.show(fragment, "已开始下载");
                    Context context = fragment.requireContext();
                    String url = data.getUrl();
                    DownloadTracker tracker = DownloadHelpers.get(context);
                    // The task is looked up by its URL; when no entry is found, only the toast
                    // appears.
                    DownloadEntry entry = tracker.findDownload(Uri.parse(url));
                    if (entry != null) {
                        String id = entry.request.id;
                        // Stop reason 0 is Media3's no-reason value, which lets the download run;
                        // true asks for the service to start in the foreground.
                        DownloadService.sendSetStopReason(tracker.context, id, 0, true);
                    }
                } else if (data.isCanPauseTask()) {
                    Toasts.show(fragment, "已暂停下载");
                    Context context2 = fragment.requireContext();
                    String url2 = data.getUrl();
                    DownloadTracker tracker = DownloadHelpers.get(context2);
                    DownloadEntry entry = tracker.findDownload(Uri.parse(url2));
                    if (entry != null) {
                        String id = entry.request.id;
                        // The nonzero stop reason 1 keeps the download stopped until the reason is
                        // set back to 0.
                        DownloadService.sendSetStopReason(tracker.context, id, 1, true);
                    }
                } else {
                    // Reached when the task can be neither resumed nor paused.
                    Toasts.show(fragment, "暂时无法操作");
                }
                break;
            }
            case 3: {
                ItemHolder holder = this.holder;
                // The boolean that toggle returns becomes the activated state; the toggled key is
                // the string id from extra, cast to CinemaCommon.
                holder.itemView.setActivated(((CinemaSection) this.data).getSelection().toggle(((CinemaCommon) this.extra).getStringId()));
                break;
            }
            case 4: {
                ItemHolder holder = this.holder;
                holder.itemView.setActivated(((VideoSection) this.data).getSelection().toggle(((VideoCommon) this.extra).getStringId()));
                break;
            }
            case 5: {
                ItemHolder holder = this.holder;
                holder.itemView.setActivated(((VodSection) this.data).getSelection().toggle(((VodCommon) this.extra).getStringId()));
                break;
            }
            // Covers any type not listed above, with data cast to HistoryActivity and extra to
            // VodCommon.
            default: {
                int state = HistoryActivity.state;
                ItemHolder holder = this.holder;
                holder.itemView.setActivated(((HistoryActivity) this.data).getSelection().toggle(((VodCommon) this.extra).getStringId()));
                break;
            }
        }
    }
}
