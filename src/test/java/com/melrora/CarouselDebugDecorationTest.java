package com.melrora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.common.LayoutEntry;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarouselDebugDecorationTest {

    /** Draws a 100 x 50 list with padding 5 and returns each line as x0, y0, x1, y1, colour. */
    private static List<List<Float>> drawLines(int orientation) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setPadding(5, 5, 5, 5);
        list.setLayoutManager(new CarouselLayoutManager(orientation));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 0;
            }
        });
        CarouselDebugDecoration decoration = new CarouselDebugDecoration();
        decoration.keylines = List.of(new Keyline(0, 20), new Keyline(1, 30));
        list.addItemDecoration(decoration);
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 50);
        List<List<Float>> lines = new ArrayList<>();
        list.draw(new Canvas() {
            @Override
            public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
                lines.add(List.of(x0, y0, x1, y1, (float) paint.getColor(), paint.getStrokeWidth()));
            }
        });
        return lines;
    }

    @Test
    public void keylinesAreDrawnAcrossTheCarousel() {
        float magenta = 0xFFFF00FF;
        float blue = 0xFF0000FF;
        assertEquals(List.of(List.of(20f, 5f, 20f, 45f, magenta, 1f), List.of(30f, 5f, 30f, 45f, blue, 1f)),
                drawLines(0));
        assertEquals(List.of(List.of(5f, 20f, 95f, 20f, magenta, 1f), List.of(5f, 30f, 95f, 30f, blue, 1f)),
                drawLines(1));
        assertThrows(UnsupportedOperationException.class,
                () -> new CarouselDebugDecoration().keylines.add(new Keyline(0, 0)));
    }

    @Test
    public void typeAndFlagValues() {
        assertEquals("ftyp", CarouselOrientation.typeToString(0x66747970));
        LayoutEntry entry = new LayoutEntry(0b0110, 2, "Grid");
        assertTrue(entry.enabled);
        assertTrue(entry.hasFlags(0b0010) && entry.hasFlags(0));
        assertFalse(entry.hasFlags(0b0011));
        entry.addFlags(0b0001);
        assertTrue(entry.hasFlags(0b0111));
        assertEquals(3, entry.Flags);
        assertTrue(entry.toString().startsWith(LayoutEntry.class.getName() + "@"));
        LayoutEntry plain = new LayoutEntry(1, "List");
        assertFalse(plain.enabled);
        assertEquals(0, plain.weight);
        assertThrows(UnsupportedOperationException.class, plain::getTop);
    }
}
