/*
 * Keeps a fixed set of supported command numbers and a replaceable track-parameters value that
 * controls read and swap whole.
 */
package com.playback;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A player as its controls see it: the commands it takes and its track selection parameters.
 */
public class PlayerHandle {

    private final Set<Integer> commands;
    /**
     * Starts with no overridden or disabled types, no preferred language, role 0 and flags 0.
     */
    private TrackParameters trackParameters = new TrackParameters(Set.of(), Set.of(), null, 0, 0);

    public PlayerHandle(Integer... commands) {
        // Repeated commands collapse into one entry.
        this.commands = new HashSet<>(Arrays.asList(commands));
    }

    public boolean supports(int command) {
        return commands.contains(command);
    }

    public TrackParameters trackParameters() {
        return trackParameters;
    }

    public void setTrackParameters(TrackParameters trackParameters) {
        this.trackParameters = trackParameters;
    }
}
