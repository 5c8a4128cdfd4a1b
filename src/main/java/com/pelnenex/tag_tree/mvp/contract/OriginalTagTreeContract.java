/*
 * Declares what a tag tree screen with left, top and right parts can ask for, plus a hide action.
 * Presenter methods return void and take two strings, so each result reaches the screen through a
 * View callback: a typed bean on success or a message string on failure.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeLeftBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeTopBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface OriginalTagTreeContract
{
    interface Presenter extends BasePresenter<OriginalTagTreeContract.View>
    {
        void leftLoad(String taskType, String data);
        void topLoad(String taskType, String data);
        void rightLoad(String taskType, String data);
        void hide(String taskType, String data);
    }


    interface View extends BaseView
    {
        /**
         * The left-side bean is delivered here; no callback pair is named after leftLoad.
         */
        void load1Succ(OriginalTagTreeLeftBean originaltagtreeleftbean);
        void load1Fail(String errorMsg);

        void topLoadSucc(OriginalTagTreeTopBean originaltagtreetopbean);
        void topLoadFail(String errorMsg);

        void rightLoadSucc(OriginalTagTreeRightBean originaltagtreerightbean);
        void rightLoadFail(String errorMsg);

        void hideSucc(Bean bean);
        void hideFail(String errorMsg);
    }
}
