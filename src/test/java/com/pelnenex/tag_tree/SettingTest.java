/*
 * Drives the settings screens under Robolectric against the stub server. Each test registers and
 * logs in a new phone through Accounts, launches one screen and follows each started screen with
 * startedFrom and follow. It checks both what is shown (toasts, texts, dialogs) and the state
 * behind it, in the server's store or in SPUtils preferences. Every store read is made under the
 * store's lock, directly or through the session and userByPhone helpers. The version-check test
 * inserts a release row and removes it in finally, so a later update check again finds no new
 * version.
 */
package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.ui.activity.LoginActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.AboutActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.BindPhoneActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.BindPhoneTwoActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.ClearCacheActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.ConfirmActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.LogOutActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.NotifyActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.PrivacyActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.SafeActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.SetMainPageActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.SetPasswordActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.SettingActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.ThanksActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.UserAgreementActivity;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Settings and sign-out, account security, about and the version check. */
public class SettingTest extends AppTest {

    /** SettingActivity → sign-out dialog → the session ends on the server → LoginActivity. */
    @Test
    public void signOutFromSettings() {
        String uid = Accounts.registerAndLogIn(server, "13910010001", "pass1234");
        // The token is captured now, because sign-out clears the local login and the session
        // lookup at the end needs it.
        String token = LoginInfoUtils.getTOKEN();
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.ll_out);
        // The sign-out dialog uses its own layout, so its button is tvBack inside the dialog
        // window rather than a standard dialog button.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出登录", ((TextView) dialog.getWindow().findViewById(R.id.tvBack)).getText().toString());
        tap(dialog.getWindow().findViewById(R.id.tvBack));
        Intent next = nextStarted(setting);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(LoginInfoUtils.logined());
        assertNull("the session is closed", session(uid, token));
    }

    /** Sign-out rule: a session the server has already ended can't sign out (10020); the user stays. */
    @Test
    public void signingOutAnEndedSessionFails() {
        String uid = Accounts.registerAndLogIn(server, "13910010010", "pass1234");
        synchronized (server.store()) {
            // The server ends the session while the app still holds the token, so the sign-out
            // request that follows is refused.
            server.store().closeSession(LoginInfoUtils.getTOKEN());
        }
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.ll_out);
        tap(ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.tvBack));
        waitUntil("the refusal", () -> "退出失败".equals(lastToast()));
        // After the refusal no screen is started and the local login keeps its uid.
        assertNull(shadowOf(setting).getNextStartedActivity());
        assertEquals(uid, LoginInfoUtils.getUID());
    }

    /** The switches and the start tab are kept; clearing the cache empties it. */
    @Test
    public void settingsKeepTheSwitchesTheStartTabAndClearTheCache() throws IOException {
        Accounts.registerAndLogIn(server, "13910010002", "pass1234");
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.ll_notify);
        NotifyActivity notify = follow(startedFrom(setting, NotifyActivity.class));
        // The switch turns notify_flag from its default false to true; the same pattern follows
        // for confirm_flag.
        click(notify, R.id.switch_notify);
        assertTrue(SPUtils.getDefFalseBollean("notify_flag"));

        click(setting, R.id.ll_like);
        ConfirmActivity confirm = follow(startedFrom(setting, ConfirmActivity.class));
        click(confirm, R.id.switch_confirm);
        assertTrue(SPUtils.getDefFalseBollean("confirm_flag"));
        click(confirm, R.id.ll_splash);
        SetMainPageActivity start = follow(startedFrom(confirm, SetMainPageActivity.class));
        assertTrue(((CompoundButton) start.findViewById(R.id.cb_ribao)).isChecked());
        // Checking cb_lib unchecks cb_ribao, the default choice, and tv_ok saves cb_lib as 3 under
        // MAIN_PAGE_POS and closes the screen.
        click(start, R.id.cb_lib);
        assertFalse(((CompoundButton) start.findViewById(R.id.cb_ribao)).isChecked());
        click(start, R.id.tv_ok);
        assertEquals(3, SPUtils.getInt(Constants.Config.MAIN_PAGE_POS));
        assertTrue(start.isFinishing());

        try (FileOutputStream out = new FileOutputStream(new File(setting.getCacheDir(), "page.cache"))) {
            // 300 × 1024 = 307200 bytes, which the cache screen must show as a size beginning
            // "300.".
            out.write(new byte[300 * 1024]);
        }
        click(setting, R.id.ll_cache);
        ClearCacheActivity cache = follow(startedFrom(setting, ClearCacheActivity.class));
        // The shown text is passed as the message, so a failure prints the actual size.
        assertTrue(text(cache, R.id.tv_size), text(cache, R.id.tv_size).startsWith("300."));
        click(cache, R.id.tv_clear);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The clear is given time to finish before the size is read again as 0K.
        idleFor(300);
        assertEquals("0K", text(cache, R.id.tv_size));
    }

    /** SafeActivity shows the account (59); SetPasswordActivity changes the password (49). */
    @Test
    public void changeThePasswordInAccountSecurity() {
        String uid = Accounts.registerAndLogIn(server, "13910010003", "pass1234");
        SafeActivity safe = launch(SafeActivity.class);
        // tv_uid is awaited because the screen fills it in from the server.
        waitUntil("the account", () -> uid.equals(text(safe, R.id.tv_uid)));
        assertEquals("13910010003", text(safe, R.id.tv_phone));
        click(safe, R.id.ll_pwd);
        SetPasswordActivity set = follow(startedFrom(safe, SetPasswordActivity.class));
        // tv is the old-password field on this screen.
        type(set, R.id.tv, "pass1234");
        type(set, R.id.et_pwd, "next5678");
        type(set, R.id.et_pass_confirm, "next5678");
        click(set, R.id.fl_update);
        waitUntil("the change", () -> "修改成功".equals(lastToast()));
        // The screen is given time after the toast before isFinishing is checked.
        idleFor(500);
        assertTrue(set.isFinishing());
        Store.User user = server.store().user(uid);
        // Both checks are needed: the new password must match and the old one must no longer
        // match.
        assertTrue(Accounts.passwordIs(server, user, "next5678"));
        assertFalse(Accounts.passwordIs(server, user, "pass1234"));
    }

    /** SafeActivity → BindPhoneActivity → BindPhoneTwoActivity binds a new phone (81, 91). */
    @Test
    public void bindAnotherPhone() {
        String uid = Accounts.registerAndLogIn(server, "13910010004", "pass1234");
        SafeActivity safe = launch(SafeActivity.class);
        waitUntil("the account", () -> "13910010004".equals(text(safe, R.id.tv_phone)));
        click(safe, R.id.ll_phone);
        BindPhoneActivity bind = follow(startedFrom(safe, BindPhoneActivity.class));
        assertEquals("当前绑定手机号：13910010004", text(bind, R.id.tv_phone));
        click(bind, R.id.tv_change);
        BindPhoneTwoActivity two = follow(startedFrom(bind, BindPhoneTwoActivity.class));
        type(two, R.id.et_phone, "13910010005");
        click(two, R.id.tvSend);
        Accounts.passVerify();
        // The code typed is the one the stub server issued for the new phone.
        type(two, R.id.et_code, Accounts.waitForCode(server, "13910010005"));
        click(two, R.id.tv_bind);
        waitUntil("the binding", () -> "绑定成功".equals(lastToast()));
        assertTrue(two.isFinishing());
        assertEquals(uid, userByPhone("13910010005").uid);
        // The uid moves to the new phone, and the old phone no longer matches any user.
        assertNull(userByPhone("13910010004"));

        SafeActivity again = launch(SafeActivity.class);
        waitUntil("the new phone", () -> "13910010005".equals(text(again, R.id.tv_phone)));
        click(again, R.id.ll_logout);
        startedFrom(again, LogOutActivity.class);
    }

    /** Account security rules: the password screen's own checks, a wrong old password, a taken phone, a wrong code. */
    @Test
    public void securityScreensShowTheirChecksAndTheServersRefusals() {
        Accounts.registerAndLogIn(server, "13910010006", "pass1234");
        // The other account is created only when absent, so the taken-phone check works however
        // many times the test runs.
        if (userByPhone("13910010007") == null) {
            synchronized (server.store()) {
                server.store().createUser("13910010007", "86", "pass1234", "别人");
            }
        }
        SetPasswordActivity set = launch(SetPasswordActivity.class);
        // The local checks fire in a fixed order: empty old password, empty confirmation,
        // mismatch, then the 8–16 letters-and-digits rule. They are asserted at once, while server
        // refusals are awaited.
        click(set, R.id.fl_update);
        assertEquals("原密码不能为空", lastToast());
        type(set, R.id.tv, "wrong123");
        type(set, R.id.et_pwd, "next5678");
        click(set, R.id.fl_update);
        assertEquals("确认密码不能为空!", lastToast());
        type(set, R.id.et_pass_confirm, "next5679");
        click(set, R.id.fl_update);
        assertEquals("两次输入密码不一致", lastToast());
        // Letters only, so the pair fails the format rule even though both entries match.
        type(set, R.id.et_pwd, "nextnext");
        type(set, R.id.et_pass_confirm, "nextnext");
        click(set, R.id.fl_update);
        assertEquals("请输入8～16位字母和数字组成的密码", lastToast());
        type(set, R.id.et_pwd, "next5678");
        type(set, R.id.et_pass_confirm, "next5678");
        click(set, R.id.fl_update);
        // The old password wrong123 passes every local check and is refused only by the server.
        waitUntil("the wrong old password refused", () -> "原密码错误".equals(lastToast()));
        assertFalse(set.isFinishing());

        BindPhoneTwoActivity two = launch(BindPhoneTwoActivity.class);
        click(two, R.id.tv_bind);
        assertEquals("请输入手机号和验证码", lastToast());
        type(two, R.id.et_phone, "13910010007");
        click(two, R.id.tvSend);
        Accounts.passVerify();
        type(two, R.id.et_code, Accounts.waitForCode(server, "13910010007"));
        // tv_bind was tapped moments earlier, so the test waits past the button's tap guard before
        // tapping again.
        pastTapGuard();
        click(two, R.id.tv_bind);
        waitUntil("the taken phone refused", () -> "该手机号已被其他账号绑定".equals(lastToast()));
        type(two, R.id.et_phone, "13910010008");
        // A code the server never issued for this phone.
        type(two, R.id.et_code, "000000");
        pastTapGuard();
        click(two, R.id.tv_bind);
        waitUntil("the wrong code refused", () -> "验证码错误或已过期".equals(lastToast()));
        assertNull(userByPhone("13910010008"));
    }

    /** AboutActivity checks for a new version (144, 143), shows the privacy policy and the user agreement, opens thanks. */
    @Test
    public void checkForANewVersionInAbout() {
        Accounts.registerAndLogIn(server, "13910010009", "pass1234");
        AboutActivity about = launch(AboutActivity.class);
        click(about, R.id.ll_upgrade);
        // With no release rows stored, the check reports that the app is up to date.
        waitUntil("no new version", () -> "已是最新版本".equals(lastToast()));

        JsonObject release = new JsonObject();
        release.addProperty("clientType", "android");
        // The version must compare newer than the app's own version for the update dialog to
        // appear.
        release.addProperty("version", "99.1.0");
        release.addProperty("description", "新的书单广场");
        release.addProperty("url", server.baseUrl() + "files/app-99.1.0.apk");
        String releaseId;
        synchronized (server.store()) {
            releaseId = server.store().table("appReleases", "releaseId").insert(release);
        }
        try {
            // The dialog shown before is kept so the new one can be told apart by identity.
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            pastTapGuard();
            click(about, R.id.ll_upgrade);
            waitUntil("the new version", () -> ShadowAlertDialog.getLatestAlertDialog() != before);
            AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("立即下载", shown.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            String message = ((TextView) shown.findViewById(android.R.id.message)).getText().toString();
            assertTrue(message, message.contains("版本号：99.1.0") && message.contains("新的书单广场"));
            tap(shown.getButton(DialogInterface.BUTTON_POSITIVE));
            // Runs the main looper so the button's handler has started the download before it is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent download = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals(server.baseUrl() + "files/app-99.1.0.apk", download.getDataString());
        } finally {
            synchronized (server.store()) {
                server.store().table("appReleases", "releaseId").remove(releaseId);
            }
        }

        // Each name is registered with a number that Documents.shown must later report for the
        // screen showing that file.
        Documents.put("App_Tencent.pdf", 3);
        Documents.put("App服务协议.pdf", 2);
        click(about, R.id.tv_privacy);
        assertEquals(3, Documents.shown(follow(startedFrom(about, PrivacyActivity.class))));
        click(about, R.id.tv_agreement);
        assertEquals(2, Documents.shown(follow(startedFrom(about, UserAgreementActivity.class))));
        click(about, R.id.ll_tks);
        follow(startedFrom(about, ThanksActivity.class));
    }

    // ---- helpers ----

    private static Store.User session(String uid, String token) {
        synchronized (server.store()) {
            // The store's session lookup runs under its lock, like every other store access here;
            // the sign-out test expects null once the session has been closed.
            return server.store().session(uid, token);
        }
    }

    private static Store.User userByPhone(String phone) {
        synchronized (server.store()) {
            return server.store().userByPhone(phone);
        }
    }

}
