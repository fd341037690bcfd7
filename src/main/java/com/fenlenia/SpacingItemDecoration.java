/*
 * Sets per-item gaps for a RecyclerView according to its layout manager. The two constructors fix
 * the gap sizes and the mode, and getItemOffsets reads them on every call. Grids get gaps spread
 * evenly across columns, plain lists get a gap on one side only, and flexbox layouts get a right
 * and a bottom gap. Any other layout manager leaves outRect unchanged.
 */
package com.fenlenia;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.recycler.BaseItemDecoration;
import com.recycler.RecyclerState;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.intrinsics.ArgChecks;

/**
 * mode is final and is set only by the constructors: 1 for the one-argument form and 0 for the
 * two-argument form, and getItemOffsets switches on it.
 */
public final class SpacingItemDecoration extends BaseItemDecoration {
    public final int offset;
    public final int spacing;
    public final int mode;

    /**
     * Both spacing and offset take the same value here, so the two branches of getItemOffsets give
     * the same gaps for this form.
     */
    public SpacingItemDecoration(int fullSpacing) {
        super();
        this.spacing = fullSpacing;
        this.offset = spacing;
        this.mode = 1;
    }

    public SpacingItemDecoration(int spacing, int offset) {
        super();
        this.mode = 0;
        this.spacing = spacing;
        this.offset = offset;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        switch (mode) {
            case 0: {
                ArgChecks.checkNotNullParameter(outRect, "outRect");
                ArgChecks.checkNotNullParameter(state, "state");

                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

                // GridLayoutManager is tested before LinearLayoutManager because it extends it; in
                // the other order, grids would take the list branch.
                if (layoutManager instanceof GridLayoutManager gridManager) {
                    if (gridManager.getOrientation() == RecyclerView.HORIZONTAL) {
                        // YATAY GRID (Horizontal Scroll)
                        // Sağ (spacing), Alt (offset) boşluk ver.
                        outRect.set(0, 0, spacing, offset);
                    } else {
                        // DİKEY GRID (Vertical Scroll / Simetrik)
                        int spanCount = gridManager.getSpanCount();
                        int position = parent.getChildAdapterPosition(view);
                        // For a vertical grid, position % spanCount gives the item's column, and
                        // the left and right insets split one gap between neighbours. For example,
                        // with spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right of
                        // 0/20, 10/10 and 20/0, so adjacent items always sum to 30 and the outer
                        // edges stay flush.
                        int column = position % spanCount;

                        // Sütunlar arası simetri için matematiksel hesaplama
                        outRect.left = column * spacing / spanCount;
                        outRect.right = spacing - (column + 1) * spacing / spanCount;

                        // Items in the first row keep whatever top value outRect already held,
                        // because this branch never sets the top field for them.
                        if (position >= spanCount) {
                            outRect.top = offset; // İlk satır hariç tepe boşluğu
                        }
                    }
                } else if (layoutManager instanceof LinearLayoutManager linearManager) {
                    if (linearManager.getOrientation() == RecyclerView.VERTICAL) {
                        // DİKEY LIST: Alt boşluk (offset)
                        outRect.set(0, 0, 0, offset);
                    } else {
                        // YATAY LIST: Yan boşluk (spacing)
                        outRect.set(0, 0, spacing, 0);
                    }
                } else if (layoutManager instanceof FlexboxLayoutManager) {
                    outRect.set(0, 0, spacing, offset);
                }
                break;
            }
            // Reached with mode 1. It swaps the roles of offset and spacing in vertical grids,
            // which changes nothing because that constructor makes them equal.
            default: {
                ArgChecks.checkNotNullParameter(outRect, "outRect");
                ArgChecks.checkNotNullParameter(state, "state");

                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

                if (layoutManager instanceof GridLayoutManager gridManager) {
                    if (gridManager.getOrientation() == RecyclerView.HORIZONTAL) {
                        outRect.set(0, 0, spacing, offset);
                    } else {
                        int spanCount = gridManager.getSpanCount();
                        int position = parent.getChildAdapterPosition(view);
                        int column = position % spanCount;

                        outRect.left = column * offset / spanCount;
                        outRect.right = offset - (column + 1) * offset / spanCount;

                        if (position >= spanCount) {
                            outRect.top = spacing; // Üst boşluk
                        }
                    }
                } else if (layoutManager instanceof LinearLayoutManager linearManager) {
                    if (linearManager.getOrientation() == RecyclerView.VERTICAL) {
                        outRect.set(0, 0, 0, offset);
                    } else {
                        outRect.set(0, 0, spacing, 0); // Yatayda sağ boşluk
                    }
                } else if (layoutManager instanceof FlexboxLayoutManager) {
                    outRect.set(0, 0, spacing, offset);
                }
                break;
            }
        }
    }
}
