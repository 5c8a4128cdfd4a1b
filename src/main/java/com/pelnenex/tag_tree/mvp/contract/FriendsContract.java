/*
 * Pairs one load(taskType, data) request with a view that receives an AdvertisingBean through
 * loadSucc or an error string through loadFail.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.AdvertisingBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * 意图：广告、好友页契约
 */

public interface FriendsContract {
    interface View extends BaseView {

        void loadSucc(AdvertisingBean bean);

        void loadFail(String error);

    }

    /**
     * FriendsContract.View is this file's own nested View.
     */
    interface Presenter extends BasePresenter<FriendsContract.View> {

        void load(String taskType, String data);
    }
}
