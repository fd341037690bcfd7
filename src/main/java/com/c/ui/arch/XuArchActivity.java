package com.c.ui.arch;

import androidx.fragment.app.FragmentActivity;

/**
 * The app's base activity: every screen of the app extends it.
 */
public class XuArchActivity extends FragmentActivity {
}
