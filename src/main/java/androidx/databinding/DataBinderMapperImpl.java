/*
 * Turns an already inflated root view into the binding generated for its layout, and
 * BaseBinding.bind reaches it through the one mapper that BindingUtil holds. The layout id is
 * compared with each known layout in turn, and the first match builds its binding around the view.
 */
package androidx.databinding;

import android.view.View;

import com.bindingcore.BaseBinding;
import com.cydalio.GameCateItemBindingImpl;
import com.cydalio.KefuItemBindingImpl;
import com.cydalio.PayGoodsItemBindingImpl;
import com.cydalio.PayLogItemBindingImpl;
import com.cydalio.TradeLogItemBindingImpl;
import com.cydalio.TradeStatusItemBindingImpl;
import com.cydalio.TradeWayItemBindingImpl;
import com.solrenix.film.codec.R;

/**
 * The app's data-binding mapper: makes the concrete binding of a layout's root view.
 */
public class DataBinderMapperImpl {

    /** The binding of view, inflated from layoutId; null for a layout without one. */
    public BaseBinding getDataBinder(Object bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.item_game_cate) {
            return new GameCateItemBindingImpl(view);
        } else if (layoutId == R.layout.item_kefu) {
            return new KefuItemBindingImpl(view);
        } else if (layoutId == R.layout.item_pay_goods) {
            return new PayGoodsItemBindingImpl(view);
        } else if (layoutId == R.layout.item_pay_logs) {
            return new PayLogItemBindingImpl(view);
        } else if (layoutId == R.layout.item_trade_logs) {
            return new TradeLogItemBindingImpl(view);
        } else if (layoutId == R.layout.item_trade_status_section) {
            // This is the only binding that also receives the binding component; every other
            // binding is built from the view alone.
            return new TradeStatusItemBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.item_trade_way_select) {
            return new TradeWayItemBindingImpl(view);
        }
        // An id that matches none of the seven layouts ends here, and BaseBinding.bind and
        // inflateInternal pass this null straight on to their callers, who must check for it.
        return null;
    }
}
