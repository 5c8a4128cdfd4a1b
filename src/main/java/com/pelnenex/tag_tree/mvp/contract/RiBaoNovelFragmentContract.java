/*
 * Defines one load request; its outcome reaches the view as a BoutiqueNovelBean in loadSucc or as
 * a message in loadFail.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.BoutiqueNovelBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface RiBaoNovelFragmentContract {
    interface Presenter extends BasePresenter<View>{
        void load(String taskType, String data);
    }

    interface View extends BaseView{
        void loadSucc(BoutiqueNovelBean boutiqueNovelBean);
        void loadFail(String msg);
    }
}
