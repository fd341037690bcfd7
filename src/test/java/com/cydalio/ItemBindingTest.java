package com.cydalio;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bindingcore.BaseBinding;
import com.bindingcore.BindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    private static void assertBound(View... views) {
        for (View view : views) {
            assertNotNull(view);
        }
    }

    @Test
    public void eachLayoutInflatesAndBindsItsViews() {
        GameCateItemBinding game = GameCateItemBinding.inflate(inflater);
        assertBound(game.cover, game.icon);
        assertBound(KefuItemBinding.inflate(inflater).nameText);
        PayGoodsItemBinding goods = PayGoodsItemBinding.inflate(inflater);
        assertBound(goods.nameText, goods.priceText);
        PayLogItemBinding pay = PayLogItemBinding.inflate(inflater);
        assertBound(pay.amountText, pay.orderNo, pay.payType, pay.timeText);
        TradeLogItemBinding trade = TradeLogItemBinding.inflate(inflater);
        assertBound(trade.amountText, trade.statusText, trade.timeText, trade.titleText);
        assertNotNull(TradeStatusItemBinding.inflate(inflater));
        TradeWayItemBinding way = TradeWayItemBinding.inflate(inflater);
        assertBound(way.logo, way.amount, way.subtitle, way.title);
    }

    @Test
    public void attachedInflationAndBindingAView() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        KefuItemBinding.inflate(inflater, parent, true);
        KefuItemBinding attached = KefuItemBinding.inflate(inflater, parent, true);
        // the binding is the last inflated item's, not the parent's first match
        View item = parent.getChildAt(1);
        assertSame(item, attached.nameText.getParent());
        assertSame(attached.nameText, KefuItemBinding.bind(item).nameText);
        // a layout the mapper has no binding for
        assertNull(BindingUtil.mapper.getDataBinder(null, parent, android.R.layout.simple_list_item_1));
        assertNull(BaseBinding.bind(null, parent, android.R.layout.simple_list_item_1));
    }
}
