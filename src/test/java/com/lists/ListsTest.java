/*
 * Checks list helpers against real RecyclerView layouts under Robolectric: the keylines a carousel
 * debug decoration draws, spacing offsets in grid, linear and flexbox lists, a cursor-backed
 * adapter's life cycle, flag entries, and how an adapter registry stores factories and classifies
 * pointer events. Most checks build a list with the shared helper. That helper measures and lays
 * the list out, so decorations see real children and real padding.
 */
package com.lists;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.MatrixCursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapters.InflatingCursorAdapter;
import com.common.LayoutEntry;
import com.events.EventHolder;
import com.factories.SingleTypeFactory;
import com.fenlenia.SpacingItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.melrora.CarouselDebugDecoration;
import com.melrora.CarouselOrientation;
import com.melrora.Keyline;
import com.welnofen.AdapterRegistry;
import com.welnofen.PointerChange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A 300 x 300 list with padding 5 and six 20 px items, laid out. */
    private RecyclerView list(RecyclerView.LayoutManager manager, RecyclerView.ItemDecoration decoration) {
        RecyclerView list = new RecyclerView(context);
        // Padding 5 on every side is why drawn keylines start at 5 and end at 295 (300 - 5).
        list.setPadding(5, 5, 5, 5);
        list.setLayoutManager(manager);
        list.addItemDecoration(decoration);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(context);
                // A minimum size of 20 gives each child a measurable size even though the View has
                // no content.
                item.setMinimumWidth(20);
                item.setMinimumHeight(20);
                // ViewHolder is abstract, so an empty anonymous subclass is enough.
                return new RecyclerView.ViewHolder(item) {
                };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                // Six items fill exactly two rows of a three-span grid, so offsets for both
                // first-row and second-row items can be checked.
                return 6;
            }
        });
        // Measuring and laying out here makes the layout manager create the children that
        // offsets() and the keyline drawing read.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 300);
        return list;
    }

    /** Draws a carousel and returns each keyline as x0, y0, x1, y1, colour. */
    private List<List<Float>> keylines(int orientation) {
        CarouselDebugDecoration decoration = new CarouselDebugDecoration();
        // Two keylines at offsets 20 and 30 give two lines whose position and colour can be
        // checked.
        decoration.keylines = List.of(new Keyline(0, 20), new Keyline(1, 30));
        List<List<Float>> lines = new ArrayList<>();
        // The Canvas subclass records each drawLine call instead of drawing, so the decoration's
        // output can be compared as numbers.
        list(new CarouselLayoutManager(orientation), decoration).draw(new Canvas() {
            @Override
            public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
                // The colour is widened to float so that each line fits one List<Float>.
                lines.add(List.of(x0, y0, x1, y1, (float) paint.getColor()));
            }
        });
        return lines;
    }

    @Test
    public void carouselKeylinesAreDrawnAcrossIt() {
        // The expected colours go through the same int-to-float widening as the recorded paint
        // colour, so equal ints compare equal.
        float magenta = 0xFFFF00FF;
        float blue = 0xFF0000FF;
        // Orientation 0 draws vertical lines at x = 20 and 30 across the padded height, 5 to 295;
        // orientation 1 swaps the axes. The first keyline is drawn magenta and the second blue.
        assertEquals(List.of(List.of(20f, 5f, 20f, 295f, magenta), List.of(30f, 5f, 30f, 295f, blue)), keylines(0));
        assertEquals(List.of(List.of(5f, 20f, 295f, 20f, magenta), List.of(5f, 30f, 295f, 30f, blue)), keylines(1));
    }

    @Test
    public void entriesHoldTypeAndFlagValues() {
        // typeToString renders the int's four bytes as the four characters shown.
        assertEquals("ftyp", CarouselOrientation.typeToString(0x66747970));
        LayoutEntry entry = new LayoutEntry(0b0110, 2, "Grid");
        // hasFlags is true only when every bit of the mask is set: 0b0010 lies within 0b0110, the
        // empty mask always passes, and 0b0011 fails on bit 0.
        assertTrue(entry.enabled && entry.hasFlags(0b0010) && entry.hasFlags(0));
        assertFalse(entry.hasFlags(0b0011));
        // addFlags ORs bits in: 0b0110 | 0b0001 = 0b0111.
        entry.addFlags(0b0001);
        assertTrue(entry.hasFlags(0b0111));
        // toString is the default Object form.
        assertTrue(entry.toString().startsWith(LayoutEntry.class.getName() + "@"));
        LayoutEntry plain = new LayoutEntry(1, "List");
        // The two-argument constructor leaves enabled false.
        assertFalse(plain.enabled);
    }

    private List<Rect> offsets(RecyclerView.LayoutManager manager, SpacingItemDecoration decoration) {
        RecyclerView list = list(manager, decoration);
        List<Rect> rects = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rects.add(new Rect());
            // calculateItemDecorationsForChild fills the Rect with the insets the decoration asks
            // for that child.
            manager.calculateItemDecorationsForChild(list.getChildAt(i), rects.get(i));
        }
        return rects;
    }

    @Test
    public void spacingIsEvenAcrossGridColumnsAndTrailsElsewhere() {
        SpacingItemDecoration spacing = new SpacingItemDecoration(12, 6);
        // In a vertical three-column grid the 12 px horizontal spacing is shared so that every
        // column gives up 8 px. Left = column × 12 / 3 gives 0, 4, 8, and right = 12 − (column +
        // 1) × 12 / 3 gives 8, 4, 0. The 6 px vertical spacing goes on top of second-row items
        // only, never below.
        assertEquals(List.of(new Rect(0, 0, 8, 0), new Rect(4, 0, 4, 0), new Rect(8, 0, 0, 0),
                new Rect(0, 6, 8, 0), new Rect(4, 6, 4, 0), new Rect(8, 6, 0, 0)),
                offsets(new GridLayoutManager(context, 3), spacing));
        // The single-argument form uses 9 in both directions: item 4, in row 1 and column 1, gets
        // 9 × 1 / 3 = 3 on each side and 9 on top.
        assertEquals(new Rect(3, 9, 3, 0), offsets(new GridLayoutManager(context, 3), new SpacingItemDecoration(9)).get(4));
        // A horizontal grid does not split the spacing evenly; the first item simply trails 12 to
        // the right and 6 below.
        assertEquals(new Rect(0, 0, 12, 6), offsets(new GridLayoutManager(context, 3, 0, false), spacing).get(0));
        // Linear lists put spacing after each item along their axis only: 6 below when vertical,
        // 12 to the right when horizontal.
        assertEquals(new Rect(0, 0, 0, 6), offsets(new LinearLayoutManager(context), spacing).get(1));
        assertEquals(new Rect(0, 0, 12, 0), offsets(new LinearLayoutManager(context, 0, false), spacing).get(1));
        // Flexbox gets both trailing gaps.
        assertEquals(new Rect(0, 0, 12, 6), offsets(new FlexboxLayoutManager(context), spacing).get(2));
        // Calling this overload with a null view throws NullPointerException.
        assertThrows(NullPointerException.class,
                () -> spacing.getItemOffsets(new Rect(), null, new RecyclerView(context), (com.recycler.RecyclerState) null));
    }

    @Test
    @SuppressWarnings("deprecation")
    public void cursorAdapterShowsRowsWhileItsCursorIsValid() {
        FrameLayout parent = new FrameLayout(context);
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "name"});
        cursor.addRow(new Object[] {7L, "a"});
        cursor.addRow(new Object[] {9L, "b"});
        // Rows are inflated from simple_list_item_1 and bound from the name column.
        InflatingCursorAdapter adapter = new InflatingCursorAdapter(context, android.R.layout.simple_list_item_1, "name", cursor);
        assertEquals(2, adapter.getCount());
        // Item ids come from the _id column, so row 1 has 9; a position past the end gives 0
        // instead of throwing.
        assertEquals(9L, adapter.getItemId(1));
        assertEquals(0L, adapter.getItemId(5));
        assertEquals("b", ((TextView) adapter.getView(1, null, parent)).getText().toString());
        assertEquals("a", ((TextView) adapter.getDropDownView(0, null, parent)).getText().toString());
        // getView needs the cursor to reach the position; asking for position 5 of 2 rows fails
        // with this message.
        assertEquals("couldn't move cursor to position 5",
                assertThrows(IllegalStateException.class, () -> adapter.getView(5, null, parent)).getMessage());
        // The filter is created once and then reused.
        assertSame(adapter.getFilter(), adapter.getFilter());
        assertEquals("a", adapter.getFilter().convertResultToString(adapter.getItem(0)));

        // The cursor's observers keep the rows valid; a content change requeries on request.
        cursor.deactivate();
        // Deactivating makes the data invalid, so the count drops to 0 until a requery.
        assertEquals(0, adapter.getCount());
        adapter.autoRequery = true;
        // With autoRequery set, a content change requeries the deactivated cursor and the two rows
        // come back.
        adapter.contentObserver.onChange(false);
        assertEquals(2, adapter.getCount());

        MatrixCursor next = new MatrixCursor(new String[] {"_id"});
        // Swapping in a new cursor closes the old one; passing the same cursor again does not
        // close it.
        adapter.changeCursor(next);
        adapter.changeCursor(next);
        assertTrue(cursor.isClosed());
        assertFalse(next.isClosed());
        // With no cursor the adapter is empty: it has no item and no view.
        adapter.changeCursor(null);
        assertEquals(0, adapter.getCount());
        assertNull(adapter.getItem(0));
        assertThrows(IllegalStateException.class, () -> adapter.getView(0, null, parent));
        // A cursor without an _id column is refused.
        assertThrows(IllegalArgumentException.class, () -> adapter.changeCursor(new MatrixCursor(new String[] {"x"})));
    }

    private static int kind(int action) {
        // Builds a registry around a single MotionEvent with the given action and returns the kind
        // it derives, held in index.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 0, 0, 0);
        return new AdapterRegistry(new ArrayList(), new EventHolder(new EventHolder(event))).index;
    }

    private static int kind(PointerChange... changes) {
        // With no event, the kind comes from the list of pointer changes instead.
        return new AdapterRegistry(new ArrayList(Arrays.asList(changes)), new EventHolder(new EventHolder(null))).index;
    }

    @Test
    public void registryKeepsFactoriesInOrderAndKnowsPointerEventKinds() {
        ArrayList factories = new ArrayList();
        // The registry writes into the list it is given, so factories shows the order of
        // registration.
        AdapterRegistry registry = new AdapterRegistry(factories);
        SingleTypeFactory first = new SingleTypeFactory(String.class, null, 0);
        registry.addFactory(first);
        // registerType wraps the type in a SingleTypeFactory and appends it after the factory
        // added before.
        registry.registerType(Integer.class, null);
        assertSame(first, factories.get(0));
        assertEquals(Integer.class, ((SingleTypeFactory) factories.get(1)).type);
        assertEquals("type == null", assertThrows(IllegalArgumentException.class,
                () -> registry.registerType(null, null)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> registry.addFactory(null));

        // Down and pointer-down give 1, up and pointer-up give 2, move and hover-move give 3,
        // hover enter gives 4, hover exit 5, scroll 6 and cancel 0.
        assertEquals(List.of(1, 2, 3, 1, 2, 3, 6, 4, 5, 0),
                List.of(kind(0), kind(1), kind(2), kind(5), kind(6), kind(7), kind(8), kind(9), kind(10), kind(3)));
        // A mixed list of changes gives 2, a single change with only the second flag gives 1, and
        // one with both flags gives 3.
        assertEquals(2, kind(new PointerChange(false, false), new PointerChange(true, false), new PointerChange(false, true)));
        assertEquals(1, kind(new PointerChange(false, true)));
        assertEquals(3, kind(new PointerChange(true, true)));
        AdapterRegistry scroll = new AdapterRegistry(new ArrayList(), new EventHolder(new EventHolder(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 0, 0, 0))));
        assertThrows(IndexOutOfBoundsException.class, () -> scroll.addFactory(first));
    }
}
