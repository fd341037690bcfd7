/*
 * Handles a value delivered to one of three activities, chosen by kind. Kind 0 treats the value as
 * a failure for VodSearchActivity and kind 1 as a failure for VodDetailActivity. Any other kind,
 * including the 2 set by the SettingActivity constructor, treats it as a user result for
 * SettingActivity. The flag field picks the branch within each case, the shared counters in
 * Counters are updated along the way, and invoke always returns UnitValue.INSTANCE.
 */
package com.ixleza;

import com.c.data.Me;
import com.c.data.XuSimpleResult;
import com.c.ui.arch.XuArchActivity;
import com.solrenix.film.main.ui.SettingActivity;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.discover.VodSearchActivity;

public final class ActivityCallback implements Callback {
    public final int kind;
    public final boolean flag;
    public final XuArchActivity activity;

    public ActivityCallback(SettingActivity activity, boolean flag) {
        this.kind = 2;
        this.activity = activity;
        this.flag = flag;
    }

    public ActivityCallback(boolean flag, XuArchActivity activity, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        com.core.UnitValue unit = com.core.UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // search request failed
                Throwable failure = (Throwable) value;
                com.support.PropertyRef[] properties = VodSearchActivity.delegatedProperties;
                com.intrinsics.ArgChecks.checkNotNullExpressionValue(failure, "it");
                // For kind 0 the stored activity must be a VodSearchActivity, or this cast throws.
                VodSearchActivity vodSearchActivity = (VodSearchActivity) activity;
                // With flag set, the failure is logged and counted, the state view switches to
                // state 4, and a retry action is installed. Without flag, the loader is finished
                // and any retry action is cleared.
                if (flag) {
                    com.logging.Logger.log("catch " + failure);
                    com.stats.Counters.failureCount++;
                    vodSearchActivity.stateView().showState(4);
                    vodSearchActivity.setRetryAction(new RetryAction(vodSearchActivity, 10));
                    break;
                } else {
                    vodSearchActivity.loader.finishLoading();
                    vodSearchActivity.setRetryAction(null);
                    break;
                }
            case 1:
                // detail request failed
                Throwable error = (Throwable) value;
                int instanceFlag = VodDetailActivity.instanceFlag;
                // The current count is logged before it is incremented, so the logged value is the
                // count from before this failure.
                com.inline.InlineHelpers.checkAndLog(error, "it", "xLee catch ", error);
                com.inline.InlineHelpers.logValue(com.stats.Counters.detailFailureCount, "xxx ");
                com.stats.Counters.detailFailureCount++;
                // Only when flag is set is the retry action cleared; otherwise the failure is just
                // logged and counted.
                if (flag) {
                    ((VodDetailActivity) activity).setRetryAction(null);
                    break;
                }
                break;
            default:
                // user profile loaded in the settings screen
                com.support.PropertyRef[] settingProperties = SettingActivity.delegatedProperties;
                XuSimpleResult xuSimpleResult = (XuSimpleResult) value;
                com.intrinsics.ArgChecks.checkNotNullExpressionValue(xuSimpleResult, "it");
                // Any settings result resets the failureCount shared with kind 0, and this happens
                // before success is checked.
                com.stats.Counters.failureCount = 0;
                // On success the returned Me is saved to UserStore and the screen is refreshed
                // with flag; a failed result does nothing more.
                if (xuSimpleResult.isSuccess()) {
                    com.prefs.PreferenceStore userStore = com.store.UserStore.INSTANCE;
                    com.store.UserStore.saveUser((Me) xuSimpleResult.getData());
                    ((SettingActivity) activity).refreshUser(flag);
                    break;
                }
                break;
        }
        return unit;
    }
}
