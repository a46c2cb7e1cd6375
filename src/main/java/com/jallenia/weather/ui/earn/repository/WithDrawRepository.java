/*
 * Supplies the list of withdrawal items by passing the request straight to the WithDrawHelper
 * singleton.
 */
package com.jallenia.weather.ui.earn.repository;

import com.jallenia.base.base.BaseDao;
import com.jallenia.base.base.BaseRepository;
import com.jallenia.base.data.bean.WithDrawItem;
import com.jallenia.weather.util.WithDrawHelper;

import java.util.ArrayList;

public final class WithDrawRepository extends BaseRepository<BaseDao> {

    public WithDrawRepository(){
    }

    /**
     * Returns the list that WithDrawHelper.getWithdrawParams gives back, going to the helper again
     * on each call.
     */
    public final ArrayList<WithDrawItem> getWithdrawItem() {
        return  WithDrawHelper.INSTANCE.getWithdrawParams();
    }
}
