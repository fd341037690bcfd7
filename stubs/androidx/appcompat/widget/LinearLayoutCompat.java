// Stand-in for androidx.appcompat.widget.LinearLayoutCompat (appcompat): the platform's LinearLayout
// does the layout work.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Appcompat's LinearLayoutCompat extends ViewGroup and lays out its children itself.
 */
public class LinearLayoutCompat extends LinearLayout {

    public LinearLayoutCompat(Context context) {
        super(context);
    }
}
