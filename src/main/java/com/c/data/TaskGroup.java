/*
 * A finished-download group whose name, link and edit-mode flag are fixed at construction; only
 * the selection can change.
 */
package com.c.data;

/**
 * A group of finished downloads (one vod), opened through its link.
 */
public class TaskGroup {
    private final String group;
    private final String linkUrl;
    private final boolean editMod;
    /**
     * Starts false and is the only mutable state, so a list can toggle selection without
     * rebuilding the group.
     */
    private boolean selected;

    public TaskGroup(String group, String linkUrl, boolean editMod) {
        this.group = group;
        this.linkUrl = linkUrl;
        this.editMod = editMod;
    }

    public String getGroup() {
        return group;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public boolean isEditMod() {
        return editMod;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
