/*
 * An immutable value plus a builder: buildUpon copies the current value into mutable fields,
 * callers chain clear and set calls, and build makes a new value while the old one stays
 * untouched.
 */
package com.playback;

import java.util.HashSet;
import java.util.Set;

/**
 * How tracks are selected: the track types with overrides or disabled, and the text preferences.
 */
public final class TrackParameters {

    public final Set<Integer> overriddenTypes;
    public final Set<Integer> disabledTypes;
    public final String preferredLanguage;
    public final int preferredRole;
    public final int selectionFlags;

    public TrackParameters(Set<Integer> overriddenTypes, Set<Integer> disabledTypes,
            String preferredLanguage, int preferredRole, int selectionFlags) {
        // Set.copyOf makes unmodifiable copies, so later changes to the caller's sets don't reach
        // this object, and a null element throws NullPointerException.
        this.overriddenTypes = Set.copyOf(overriddenTypes);
        this.disabledTypes = Set.copyOf(disabledTypes);
        this.preferredLanguage = preferredLanguage;
        this.preferredRole = preferredRole;
        this.selectionFlags = selectionFlags;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static final class Builder {

        private final Set<Integer> overriddenTypes;
        private final Set<Integer> disabledTypes;
        private String preferredLanguage;
        private int preferredRole;
        private int selectionFlags;

        private Builder(TrackParameters parameters) {
            // Copying into HashSets lets the builder change its sets without touching the
            // unmodifiable ones of the source.
            overriddenTypes = new HashSet<>(parameters.overriddenTypes);
            disabledTypes = new HashSet<>(parameters.disabledTypes);
            preferredLanguage = parameters.preferredLanguage;
            preferredRole = parameters.preferredRole;
            selectionFlags = parameters.selectionFlags;
        }

        public Builder clearOverrides(int trackType) {
            // Removing a type that has no override does nothing.
            overriddenTypes.remove(trackType);
            return this;
        }

        public Builder setTypeDisabled(int trackType, boolean disabled) {
            // Adding an already disabled type, or removing one that is not disabled, leaves the
            // set as it was.
            if (disabled) {
                disabledTypes.add(trackType);
            } else {
                disabledTypes.remove(trackType);
            }
            return this;
        }

        public Builder clearPreferredLanguage() {
            preferredLanguage = null;
            return this;
        }

        public Builder clearPreferredRole() {
            preferredRole = 0;
            return this;
        }

        public Builder clearSelectionFlags() {
            selectionFlags = 0;
            return this;
        }

        public TrackParameters build() {
            // The constructor copies the sets again, so the builder may keep being changed after
            // build without altering the built value.
            return new TrackParameters(overriddenTypes, disabledTypes, preferredLanguage, preferredRole,
                    selectionFlags);
        }
    }
}
