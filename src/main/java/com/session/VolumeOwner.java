package com.session;

/** The media session whose volume is controlled. */
public class VolumeOwner {
}
