/*
 * Inflates each list-item binding with its model and checks that executeBindings copies the
 * model's fields into the matching views. Image fields use a resource URI for a framework
 * drawable, so loading needs no network and any loaded image counts as a drawable. The second test
 * covers inflating straight into a parent, binding a view that is already inflated, and the
 * mapper's answer for a layout it has no binding for.
 */
package com.cydalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bindingcore.BaseBinding;
import com.bindingcore.BindingUtil;
import com.solrenix.film.sb.data.Game;
import com.solrenix.film.sb.data.GoodsItem;
import com.solrenix.film.sb.data.ItemKeFu;
import com.solrenix.film.sb.data.PayOrder;
import com.solrenix.film.sb.data.TradeAccount;
import com.solrenix.film.sb.data.TradeItem;
import com.solrenix.film.sb.data.TradeStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void eachLayoutBindsItsData() {
        // An android.resource URI naming a built-in star drawable resolves locally, so the image
        // views can show it under the test runtime.
        String image = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/"
                + android.R.drawable.star_on;
        GameCateItemBinding game = GameCateItemBinding.inflate(inflater);
        game.mGame = new Game(image, image);
        // Setting a model field alone does not touch the views; executeBindings is the step that
        // writes values into them.
        game.executeBindings();
        assertNotNull(game.cover.getDrawable());
        assertNotNull(game.icon.getDrawable());

        KefuItemBinding kefu = KefuItemBinding.inflate(inflater);
        kefu.mKefu = new ItemKeFu("Desk");
        kefu.executeBindings();
        assertEquals("Desk", text(kefu.nameText));

        PayGoodsItemBinding goods = PayGoodsItemBinding.inflate(inflater);
        goods.mGoods = new GoodsItem("VIP", "9.9");
        goods.executeBindings();
        // Texts from two views are joined with spaces so that one assertion checks every field and
        // which view it landed in.
        assertEquals("VIP 9.9", text(goods.nameText) + " " + text(goods.priceText));

        PayLogItemBinding pay = PayLogItemBinding.inflate(inflater);
        pay.mOrder = new PayOrder("5", "N1", "card", "noon");
        pay.executeBindings();
        assertEquals("5 N1 card noon", text(pay.amountText) + " " + text(pay.orderNo) + " "
                + text(pay.payType) + " " + text(pay.timeText));

        TradeLogItemBinding trade = TradeLogItemBinding.inflate(inflater);
        trade.mItem = new TradeItem("Sale", "7", "done", "today");
        trade.executeBindings();
        assertEquals("Sale 7 done today", text(trade.titleText) + " " + text(trade.amountText) + " "
                + text(trade.statusText) + " " + text(trade.timeText));

        TradeStatusItemBinding status = TradeStatusItemBinding.inflate(inflater);
        status.mStatus = new TradeStatus("Pending");
        status.executeBindings();
        // This layout's root is itself the TextView, so the status text is read from getRoot().
        assertEquals("Pending", text((TextView) status.getRoot()));

        TradeWayItemBinding way = TradeWayItemBinding.inflate(inflater);
        way.mAccount = new TradeAccount(image, "Bank", "card 1", "3");
        way.executeBindings();
        assertNotNull(way.logo.getDrawable());
        assertEquals("Bank card 1 3", text(way.title) + " " + text(way.subtitle) + " " + text(way.amount));
    }

    @Test
    public void attachedInflationAndBindingAView() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The parent already holds one child, so the item attached with inflate(..., true) must
        // appear at index 1.
        parent.addView(new View(parent.getContext()));
        KefuItemBinding attached = KefuItemBinding.inflate(inflater, parent, true);
        // the binding is the inflated item's, not the parent's
        assertSame(parent.getChildAt(1), attached.getRoot());
        // bind on an already inflated root finds the same child views instead of creating new
        // ones.
        assertSame(attached.nameText, KefuItemBinding.bind(attached.getRoot()).nameText);
        // a layout the mapper has no binding for
        assertNull(BindingUtil.mapper.getDataBinder(null, parent, android.R.layout.simple_list_item_1));
        assertNull(BaseBinding.bind(null, parent, android.R.layout.simple_list_item_1));
    }
}
