/*
 * An episode's download entry whose id, url, edit flag and resume and pause flags are all fixed at
 * construction, so a change of any of them needs a new item.
 */
package com.c.data;

/**
 * One downloaded or downloading episode of a vod.
 */
public class VodDownloadItem {
    private final String episodeId;
    private final String url;
    private final boolean editMod;
    /**
     * The creator sets this and canResumeTask independently; nothing here keeps them from being
     * true together.
     */
    private final boolean canResumeTask;
    private final boolean canPauseTask;
    /**
     * The only mutable field; it starts false and changes only through setSelected.
     */
    private boolean selected;

    public VodDownloadItem(String episodeId, String url, boolean editMod, boolean canResumeTask,
            boolean canPauseTask) {
        this.episodeId = episodeId;
        this.url = url;
        this.editMod = editMod;
        this.canResumeTask = canResumeTask;
        this.canPauseTask = canPauseTask;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEditMod() {
        return editMod;
    }

    public boolean isCanResumeTask() {
        return canResumeTask;
    }

    public boolean isCanPauseTask() {
        return canPauseTask;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
