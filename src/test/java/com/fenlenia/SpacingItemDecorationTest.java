package com.fenlenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.recycler.RecyclerState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpacingItemDecorationTest {

    /** Lays out six items and returns each item's offsets. */
    private static List<Rect> offsets(RecyclerView.LayoutManager manager, SpacingItemDecoration decoration) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setMinimumWidth(20);
                item.setMinimumHeight(20);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        list.addItemDecoration(decoration);
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 300);
        List<Rect> rects = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            Rect rect = new Rect();
            manager.calculateItemDecorationsForChild(list.getChildAt(i), rect);
            rects.add(rect);
        }
        return rects;
    }

    @Test
    public void verticalGridSpreadsSpacingEvenlyAcrossColumns() {
        List<Rect> grid = offsets(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3),
                new SpacingItemDecoration(12, 6));
        assertEquals(List.of(new Rect(0, 0, 8, 0), new Rect(4, 0, 4, 0), new Rect(8, 0, 0, 0),
                new Rect(0, 6, 8, 0), new Rect(4, 6, 4, 0), new Rect(8, 6, 0, 0)), grid);
        // One-argument decorations use the same spacing both ways.
        assertEquals(new Rect(3, 9, 3, 0), offsets(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3),
                new SpacingItemDecoration(9)).get(4));
    }

    @Test
    public void otherListsGetTrailingGaps() {
        SpacingItemDecoration decoration = new SpacingItemDecoration(12, 6);
        assertEquals(new Rect(0, 0, 12, 6), offsets(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3,
                GridLayoutManager.HORIZONTAL, false), decoration).get(0));
        assertEquals(new Rect(0, 0, 0, 6),
                offsets(new LinearLayoutManager(RuntimeEnvironment.getApplication()), decoration).get(1));
        assertEquals(new Rect(0, 0, 12, 0), offsets(new LinearLayoutManager(RuntimeEnvironment.getApplication(),
                LinearLayoutManager.HORIZONTAL, false), decoration).get(1));
        assertEquals(new Rect(0, 0, 12, 6),
                offsets(new FlexboxLayoutManager(RuntimeEnvironment.getApplication()), decoration).get(2));
        assertThrows(NullPointerException.class, () -> decoration.getItemOffsets(new Rect(), null,
                new RecyclerView(RuntimeEnvironment.getApplication()), (RecyclerState) null));
    }
}
