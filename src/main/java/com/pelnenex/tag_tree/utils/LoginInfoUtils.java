/*
 * Caches the logged-in user row from the local LiteOrm store in one static field and answers login
 * questions from it. The static block loads the first stored row when the class is first used,
 * reloadUserInfo reads it again, and getUserInfo calls that reload when the cache is empty. clear
 * deletes the row from both store and cache, and the getters return "" or "no" while no user is
 * cached.
 */
package com.pelnenex.tag_tree.utils;

import android.text.TextUtils;

import com.pelnenex.tag_tree.api.bean.LoginBean;
import com.pelnenex.tag_tree.db.LiteOrmInstance;

import java.util.ArrayList;

public class LoginInfoUtils {
    /**
     * Null means no user is loaded; every accessor checks this before reading.
     */
    private static LoginBean.BodyBean.DycxUserBean userInfo;

    static {
        ArrayList<LoginBean.BodyBean.DycxUserBean> loginUserBeans =
                LiteOrmInstance.getSingleInstance().query(LoginBean.BodyBean.DycxUserBean.class);
        // With no stored rows the field stays null, so logined returns false.
        if (loginUserBeans.size() > 0) {
            userInfo = loginUserBeans.get(0);
        }
    }

    public static void reloadUserInfo() {
        ArrayList<LoginBean.BodyBean.DycxUserBean> loginUserBeans =
                LiteOrmInstance.getSingleInstance().query(LoginBean.BodyBean.DycxUserBean.class);
        if (loginUserBeans != null && loginUserBeans.size() > 0) {
            // An empty store keeps the previously cached user instead of clearing it.
            userInfo = loginUserBeans.get(0);
        }
    }

    public static boolean logined() {
        if (userInfo == null) {
            return false;
        } else {
            // A cached row counts as logged in only when its user id is non-empty.
            return !TextUtils.isEmpty(userInfo.getUserId());
        }
    }

    public static void clear() {
        if (userInfo == null) {
            return;
        }
        LiteOrmInstance.getSingleInstance().delete(userInfo);
        userInfo = null;
    }

    public static void setAnswer(String isAnswer) {
        if (userInfo == null) {
            return;
        }
        // The row has no key: the old row goes before the changed one is saved, so one row stays.
        LiteOrmInstance.getSingleInstance().delete(userInfo);
        userInfo.setIsAnswer(isAnswer);
        LiteOrmInstance.getSingleInstance().save(userInfo);
    }

    public static String getUID() {
        return userInfo == null ? "" : userInfo.getUserId();
    }

    public static String getTOKEN() {
        return userInfo == null ? "" : userInfo.getToken();
    }

    public static String getHeadImg() {
        return userInfo == null ? "" : userInfo.getHeadImg();
    }

    public static LoginBean.BodyBean.DycxUserBean getUserInfo() {
        if (userInfo == null) {
            // Retries the store, which picks up a user saved after the class first loaded.
            reloadUserInfo();
        }
        return userInfo;
    }

    public static String isVip() {
        return userInfo == null ? "no" : userInfo.getIsVip();
    }

    public static String isAnswer() {
        return userInfo == null ? "no" : userInfo.getIsAnswer();
    }
}
