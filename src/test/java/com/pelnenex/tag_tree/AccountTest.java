/*
 * Robolectric tests that drive the account screens end to end against a stub server whose Store
 * they read and change directly. Each test launches an activity, types into its fields, clicks,
 * follows the intent it started into the next screen, and checks toasts, saved preferences and
 * Store records. Users are created straight in the Store under its lock. SMS codes are read back
 * from the server after the verify step is passed. The private helpers pick area codes from the
 * country lists, find list positions and fire text links whose touch point can't be computed.
 */
package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelnenex.area_module.tools.CountrySortModel;
import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.ui.activity.GuideActivity;
import com.pelnenex.tag_tree.ui.activity.LoginActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.activity.SlashActivity;
import com.pelnenex.tag_tree.ui.activity.area.Country2Activity;
import com.pelnenex.tag_tree.ui.activity.area.Country3Activity;
import com.pelnenex.tag_tree.ui.activity.area.Country4Activity;
import com.pelnenex.tag_tree.ui.activity.area.CountryActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.PrivacyActivity;
import com.pelnenex.tag_tree.ui.activity.splash.ForgetEmailActivity;
import com.pelnenex.tag_tree.ui.activity.splash.ForgetOneActivity;
import com.pelnenex.tag_tree.ui.activity.splash.ForgetThreeActivity;
import com.pelnenex.tag_tree.ui.activity.splash.ForgetTwoActivity;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterFinishActivity;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterFourActivity;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterOneActivity;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterThreeActivity;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterTwoActivity;
import com.pelnenex.tag_tree.ui.activity.splash.SelectInterestActivity;
import com.pelnenex.tag_tree.ui.activity.splash.ShortCutLoginActivity;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/** Log in, quick login with an SMS code, register, reset a forgotten password. */
public class AccountTest extends AppTest {

    /** Register, then log in with the new account: RegisterOne → … → RegisterFour, then LoginActivity. */
    @Test
    public void registerThenLogInWithTheNewPassword() {
        // Each test uses its own phone number, so accounts left in the shared Store by other tests
        // never collide with this one.
        String phone = "13910000001";
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_register);
        RegisterOneActivity one = follow(startedFrom(login, RegisterOneActivity.class));
        type(one, R.id.tvPhone, phone);
        click(one, R.id.tvSend);
        // Accounts.passVerify takes the place of the slider check. The code the server then issued
        // for this phone is read back and typed in.
        Accounts.passVerify();
        String code = Accounts.waitForCode(server, phone);
        type(one, R.id.tvAuthCode, code);
        click(one, R.id.tvOne);

        RegisterTwoActivity two = follow(startedFrom(one, RegisterTwoActivity.class));
        type(two, R.id.et_pass, "abcd1234");
        type(two, R.id.et_pass_confirm, "abcd1234");
        click(two, R.id.tvTwo);

        RegisterThreeActivity three = follow(startedFrom(two, RegisterThreeActivity.class));
        RecyclerView grid = three.findViewById(R.id.gw);
        // The tags load asynchronously. The test waits for at least four in the adapter, then lays
        // out the grid so that getChildAt returns real row views.
        waitUntil("the interest tags", () -> grid.getAdapter().getItemCount() >= 4);
        laidOut(grid);
        assertEquals("日本动漫", ((TextView) grid.getChildAt(0).findViewById(R.id.tv)).getText().toString());
        assertEquals("国产IP", ((TextView) grid.getChildAt(1).findViewById(R.id.tv)).getText().toString());
        // Exactly four tags are ticked because tvThree is enabled only at four picks, as
        // pickTheInterestAreasAgain checks.
        for (int i = 0; i < 4; i++) {
            tap(grid.getChildAt(i).findViewById(R.id.cb_name));
        }
        assertTrue(three.findViewById(R.id.tvThree).isEnabled());
        click(three, R.id.tvThree);
        // The picks are saved comma-separated under tagList before the next screen opens.
        assertEquals(4, SPUtils.getString("tagList").split(",").length);

        RegisterFourActivity four = follow(startedFrom(three, RegisterFourActivity.class));
        type(four, R.id.er_name, "新用户甲");
        // Ticking ll_select accepts the agreement. Without it, tvFour only reveals ll_tip, as
        // registrationRules checks.
        click(four, R.id.ll_select);
        click(four, R.id.tvFour);
        RegisterFinishActivity finish = follow(startedFrom(four, RegisterFinishActivity.class));
        // By the time the finish screen starts, the Store holds the new user with the name typed
        // on step four.
        Store.User user = server.store().userByPhone(phone);
        assertNotNull(user);
        assertEquals("新用户甲", user.username);

        click(finish, R.id.tv_login);
        LoginActivity again = follow(startedFrom(finish, LoginActivity.class));
        type(again, R.id.tvPhone, phone);
        // A wrong password must bring the server's refusal toast and start no activity.
        type(again, R.id.tvPassword, "wrong999");
        click(again, R.id.tv_login);
        waitUntil("the refusal", () -> "密码错误".equals(lastToast()));
        assertNull(shadowOf(again).getNextStartedActivity());

        type(again, R.id.tvPassword, "abcd1234");
        click(again, R.id.tv_login);
        // On success, the saved UID is the Store user's uid, and the saved token names a live
        // session in the Store.
        startedFrom(again, MainActivity.class);
        assertEquals(user.uid, LoginInfoUtils.getUID());
        assertNotNull(server.store().session(user.uid, LoginInfoUtils.getTOKEN()));
    }

    /** Read and agree to the privacy policy, pick an area code, log in with phone and password, reach the main screen. */
    @Test
    public void logInWithPhoneAndPassword() {
        // newUser returns the existing user when the phone is already in the Store, so each phone
        // keeps one account.
        Store.User user = newUser("13910000002", "pass1234");
        LoginActivity login = launch(LoginActivity.class);
        // On a first run, LoginActivity shows the privacy dialog. It is fetched through
        // ShadowAlertDialog, not from the activity's views.
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("the first run asks to agree to the privacy policy", privacy.isShowing());
        // The count that Documents.put sets for privacy.pdf must come back from Documents.shown on
        // the opened PrivacyActivity. That ties the link to that document.
        Documents.put("privacy.pdf", 4);
        tapLink(privacy.getWindow().findViewById(R.id.tv2), "《隐私政策》");
        assertEquals(4, Documents.shown(follow(startedFrom(login, PrivacyActivity.class))));
        tap(privacy.getWindow().findViewById(R.id.tv_yes));
        assertFalse(privacy.isShowing());
        // Agreeing closes the dialog and stores IS_FIRST_IN as false.
        assertFalse(SPUtils.getBollean("IS_FIRST_IN"));
        // The main looper is idled so that work posted after agreeing runs. Then every pending
        // started intent is drained, so the next startedFrom sees only the country picker.
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(login).getNextStartedActivity() != null) {
            // the system's permission prompt, asked for on agreeing
        }
        click(login, R.id.rl_down);
        Intent pick = startedFrom(login, CountryActivity.class);
        CountryActivity country = follow(pick);
        ListView useful = country.findViewById(R.id.lv_useful);
        useful.performItemClick(null, positionOf(useful, "+852"), 0);
        // The picker's result code and intent are handed back to LoginActivity by hand before
        // tv_area is checked.
        shadowOf(login).receiveResult(pick, shadowOf(country).getResultCode(), shadowOf(country).getResultIntent());
        assertEquals("+852", text(login, R.id.tv_area));

        type(login, R.id.tvPhone, user.phone);
        type(login, R.id.tvPassword, "pass1234");
        click(login, R.id.tv_login);
        startedFrom(login, MainActivity.class);
        assertEquals(user.uid, LoginInfoUtils.getUID());
        // The chosen area code is saved under Constants.Config.AREA_CODE by the time the main
        // screen starts.
        assertEquals("+852", SPUtils.getString(Constants.Config.AREA_CODE));
        assertNotNull(server.store().session(user.uid, LoginInfoUtils.getTOKEN()));
    }

    /** LoginActivity → ShortCutLoginActivity, slider check, SMS code, log in. */
    @Test
    public void quickLoginWithAnSmsCode() {
        Store.User user = newUser("13910000003", "pass1234");
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_short_cut);
        ShortCutLoginActivity quick = follow(startedFrom(login, ShortCutLoginActivity.class));
        type(quick, R.id.tvPhone, user.phone);
        // tvSend is already enabled for a full eleven-digit phone.
        // loginScreensShowTheirChecksAndTheServersRefusals checks that a short number keeps it
        // disabled.
        assertTrue(quick.findViewById(R.id.tvSend).isEnabled());
        click(quick, R.id.tvSend);
        Accounts.passVerify();
        String code = Accounts.waitForCode(server, user.phone);
        // After sending, tvSend turns into a resend countdown whose text ends in s后重新获取.
        waitUntil("the resend countdown", () -> text(quick, R.id.tvSend).endsWith("s后重新获取"));
        type(quick, R.id.tvAuthCode, code);
        click(quick, R.id.tv_login);
        startedFrom(quick, MainActivity.class);
        assertEquals(user.uid, LoginInfoUtils.getUID());
        // The server drops a code once it is used, so lastCode gives null after the login.
        assertNull("the code is used up", server.store().lastCode(user.phone));
        assertNotNull(server.store().session(user.uid, LoginInfoUtils.getTOKEN()));
    }

    /** LoginActivity → ForgetOne → ForgetTwo (code) → ForgetThree (new password) → LoginActivity. */
    @Test
    public void resetAForgottenPassword() {
        Store.User user = newUser("13910000004", "old12345");
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_forget);
        ForgetOneActivity one = follow(startedFrom(login, ForgetOneActivity.class));
        type(one, R.id.tvPhone, user.phone);
        click(one, R.id.tvSend);
        ForgetTwoActivity two = follow(startedFrom(one, ForgetTwoActivity.class));
        // ForgetTwo names the phone the code went to.
        assertEquals("验证码已发送至" + user.phone, text(two, R.id.tv_Two));
        Accounts.passVerify();
        type(two, R.id.tvAuthCode, Accounts.waitForCode(server, user.phone));
        click(two, R.id.tvNext);
        ForgetThreeActivity three = follow(startedFrom(two, ForgetThreeActivity.class));
        type(three, R.id.et_pass, "new12345");
        type(three, R.id.et_pass_confirm, "new12345");
        click(three, R.id.tv_update);
        startedFrom(three, LoginActivity.class);
        // A successful reset goes back to LoginActivity and toasts 修改成功. The Store then accepts
        // only the new password.
        assertEquals("修改成功", lastToast());
        assertTrue(Accounts.passwordIs(server, user, "new12345"));
        assertFalse(Accounts.passwordIs(server, user, "old12345"));
    }

    /** What the log-in screens check themselves, and the server's refusals they show. */
    @Test
    public void loginScreensShowTheirChecksAndTheServersRefusals() {
        Store.User user = newUser("13910000005", "pass1234");
        LoginActivity login = launch(LoginActivity.class);
        // The screen's own checks run in order: an empty phone is reported first, then an empty
        // password. Both toasts are asserted at once.
        click(login, R.id.tv_login);
        assertEquals("手机号不能为空！", lastToast());
        type(login, R.id.tvPhone, user.phone);
        click(login, R.id.tv_login);
        assertEquals("密码不能为空！", lastToast());
        type(login, R.id.tvPhone, "13910000099");
        type(login, R.id.tvPassword, "pass1234");
        click(login, R.id.tv_login);
        // The unknown-phone refusal comes from the server, so the test waits for the toast instead
        // of asserting right away.
        waitUntil("the unknown phone refused", () -> "该手机号未注册".equals(lastToast()));

        ShortCutLoginActivity quick = launch(ShortCutLoginActivity.class);
        type(quick, R.id.tvPhone, "12345");
        assertFalse("too short a number can't get a code", quick.findViewById(R.id.tvSend).isEnabled());
        type(quick, R.id.tvPhone, user.phone);
        click(quick, R.id.tv_login);
        assertEquals("验证码不能为空！", lastToast());
        click(quick, R.id.tvSend);
        Accounts.passVerify();
        String code = Accounts.waitForCode(server, user.phone);
        // Any code other than the issued one is wrong. Choosing 111111 when the real code is
        // 000000 keeps the typed code different.
        type(quick, R.id.tvAuthCode, code.equals("000000") ? "111111" : "000000");
        click(quick, R.id.tv_login);
        waitUntil("the wrong code refused", () -> "验证码错误或已过期".equals(lastToast()));
        assertNull(shadowOf(quick).getNextStartedActivity());
        // After the refusal, no screen starts and no login is stored.
        assertFalse(LoginInfoUtils.logined());
    }

    /** Registration: a phone already taken, a wrong code, the password rules, the agreement, the name. */
    @Test
    public void registrationRules() {
        Store.User taken = newUser("13910000006", "pass1234");
        RegisterOneActivity one = launch(RegisterOneActivity.class);
        type(one, R.id.tvPhone, taken.phone);
        click(one, R.id.tvSend);
        Accounts.passVerify();
        type(one, R.id.tvAuthCode, Accounts.waitForCode(server, taken.phone));
        click(one, R.id.tvOne);
        // A phone already in the Store is refused only at tvOne, after the code step has passed.
        waitUntil("the taken phone refused", () -> "该手机号已注册".equals(lastToast()));

        String phone = "13910000007";
        type(one, R.id.tvPhone, phone);
        click(one, R.id.tvSend);
        Accounts.passVerify();
        String code = Accounts.waitForCode(server, phone);
        type(one, R.id.tvAuthCode, code.equals("000000") ? "111111" : "000000");
        clickAgain(one, R.id.tvOne);
        waitUntil("the wrong code refused", () -> "验证码错误或已过期".equals(lastToast()));
        assertNull(shadowOf(one).getNextStartedActivity());

        // RegisterTwo is opened directly with the extras RegisterOne would pass, because the wrong
        // code stopped the flow on that screen.
        Intent extras = new Intent(BaseApplication.getContext(), RegisterTwoActivity.class)
                .putExtra("phone", phone).putExtra("areaCode", "+86").putExtra("inviCode", "");
        RegisterTwoActivity two = follow(extras);
        click(two, R.id.tvTwo);
        // Each check shows its own toast. abc matches its confirmation, so its refusal comes from
        // the 8 to 16 letters-and-digits rule, not from matching.
        assertEquals("输入密码不能为空", lastToast());
        type(two, R.id.et_pass, "abc");
        type(two, R.id.et_pass_confirm, "abc");
        clickAgain(two, R.id.tvTwo);
        assertEquals("请输入8～16位字母和数字组成的密码", lastToast());
        type(two, R.id.et_pass, "abcd1234");
        type(two, R.id.et_pass_confirm, "abcd12345");
        clickAgain(two, R.id.tvTwo);
        assertEquals("两次输入的密码不一致", lastToast());
        assertNull(shadowOf(two).getNextStartedActivity());

        // RegisterFour gets the phone and password directly. This phone's code was never checked,
        // so the server refuses to register it and the Store gets no user.
        RegisterFourActivity four = follow(new Intent(BaseApplication.getContext(), RegisterFourActivity.class)
                .putExtra("phone", phone).putExtra("password", "abcd1234"));
        type(four, R.id.er_name, "某人");
        click(four, R.id.tvFour);
        // Submitting without ticking ll_select shows ll_tip, and ticking it hides the tip again.
        assertEquals(View.VISIBLE, four.findViewById(R.id.ll_tip).getVisibility());
        click(four, R.id.ll_select);
        assertEquals(View.GONE, four.findViewById(R.id.ll_tip).getVisibility());
        click(four, R.id.tvFour);
        waitUntil("registration without a checked code refused", () -> "请先验证手机号".equals(lastToast()));
        assertNull(server.store().userByPhone(phone));
    }

    /**
     * Password reset: the e-mail page checks the address, an unknown phone, the password rules,
     * and a reset without a checked code.
     */
    @Test
    public void passwordResetRules() {
        ForgetOneActivity one = launch(ForgetOneActivity.class);
        click(one, R.id.tv_email);
        ForgetEmailActivity email = follow(startedFrom(one, ForgetEmailActivity.class));
        // An address with nothing after the @ keeps tvSend disabled, and a complete one enables
        // it.
        type(email, R.id.etEmail, "reader@");
        assertFalse(email.findViewById(R.id.tvSend).isEnabled());
        type(email, R.id.etEmail, "reader@example.com");
        assertTrue(email.findViewById(R.id.tvSend).isEnabled());

        // ForgetTwo is opened for a phone that has no user. A code is still issued, and the
        // refusal comes only at tvNext.
        ForgetTwoActivity two = follow(new Intent(BaseApplication.getContext(), ForgetTwoActivity.class)
                .putExtra("phone", "13910000098").putExtra("areaCode", "+86"));
        Accounts.passVerify();
        type(two, R.id.tvAuthCode, Accounts.waitForCode(server, "13910000098"));
        click(two, R.id.tvNext);
        waitUntil("the unknown phone refused", () -> "该手机号未注册".equals(lastToast()));

        Store.User user = newUser("13910000008", "old12345");
        // ForgetThree gets the user's phone under the phone2 extra, with no checked code behind
        // it.
        ForgetThreeActivity three = follow(new Intent(BaseApplication.getContext(), ForgetThreeActivity.class)
                .putExtra("phone2", user.phone));
        click(three, R.id.tv_update);
        assertEquals("输入密码不能为空", lastToast());
        type(three, R.id.et_pass, "new12345");
        type(three, R.id.et_pass_confirm, "new12346");
        click(three, R.id.tv_update);
        assertEquals("两次输入的密码不一致", lastToast());
        // newpassword has no digits, so it fails the letters-and-digits rule even though both
        // fields match.
        type(three, R.id.et_pass, "newpassword");
        type(three, R.id.et_pass_confirm, "newpassword");
        click(three, R.id.tv_update);
        assertEquals("请输入8～16位字母和数字组成的密码", lastToast());
        type(three, R.id.et_pass, "new12345");
        type(three, R.id.et_pass_confirm, "new12345");
        click(three, R.id.tv_update);
        waitUntil("a reset without a checked code refused", () -> "请先验证手机号".equals(lastToast()));
        // The refused reset leaves the old password working.
        assertTrue(Accounts.passwordIs(server, user, "old12345"));
    }

    /** The splash screen's ad route: a logged-in user sees the start-page ad (151) in GuideActivity and taps through. */
    @Test
    public void startPageAdLeadsThroughTheGuideToTheTabItNames() throws Exception {
        // Logging in and clearing IS_FIRST_IN set up the state for the splash screen's ad route.
        String uid = Accounts.registerAndLogIn(server, "13910000009", "pass1234");
        SPUtils.putBoolean("IS_FIRST_IN", false);
        // An 8×8 PNG is encoded with ImageIO and stored as an upload, so the ad's imageUrl points
        // to a file the stub server serves.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        JsonObject ad = new JsonObject();
        String adId;
        // The upload and the ad are added under the Store's lock, the same lock newUser takes.
        synchronized (server.store()) {
            Store.Upload image = server.store().addUpload("ad.png", "image/png", png.toByteArray(), uid, "ad");
            ad.addProperty("imageUrl", server.baseUrl() + "files/" + image.name);
            ad.addProperty("imageLocation", "start");
            ad.addProperty("status", 1);
            ad.addProperty("imageSort", -1000);
            ad.addProperty("imageLnWay", "1");
            ad.addProperty("imageLnSite", "1");
            // imageLnAppSite is the value the test later expects as MainActivity's appSite extra.
            ad.addProperty("imageLnAppSite", "3");
            adId = server.store().ads.insert(ad);
        }
        // The ad is removed in finally, even when an assertion fails, so the splash screens of
        // other tests don't pick it up.
        try {
            SlashActivity slash = launch(SlashActivity.class);
            Intent[] next = new Intent[1];
            // The splash screen moves on by itself. Each check idles the looper for 100 ms and
            // then looks for a started activity.
            waitUntil("the ad screen", () -> {
                idleFor(100);
                next[0] = shadowOf(slash).getNextStartedActivity();
                return next[0] != null;
            });
            assertEquals(GuideActivity.class.getName(), next[0].getComponent().getClassName());
            GuideActivity guide = follow(next[0]);
            assertEquals(View.VISIBLE, guide.findViewById(R.id.tv_go).getVisibility());
            // After a second the skip label still ends in 跳过. Tapping tv_go then opens
            // MainActivity and finishes the guide.
            idleFor(1000);
            assertTrue(text(guide, R.id.tv_skip).endsWith("跳过"));
            click(guide, R.id.tv_go);
            Intent main = startedFrom(guide, MainActivity.class);
            assertEquals("3", main.getStringExtra("appSite"));
            assertTrue(guide.isFinishing());
        } finally {
            synchronized (server.store()) {
                server.store().ads.remove(adId);
            }
        }
    }

    /** SelectInterestActivity (opened from the fan-works tab): the same four areas (112), picked again. */
    @Test
    public void pickTheInterestAreasAgain() {
        Accounts.registerAndLogIn(server, "13910000010", "pass1234");
        SelectInterestActivity select = launch(SelectInterestActivity.class);
        RecyclerView grid = select.findViewById(R.id.gw);
        waitUntil("the interest tags", () -> grid.getAdapter().getItemCount() >= 4);
        laidOut(grid);
        // Three picks leave tvThree disabled, and the fourth enables it.
        for (int i = 0; i < 3; i++) {
            tap(grid.getChildAt(i).findViewById(R.id.cb_name));
        }
        assertFalse("four areas must be picked", select.findViewById(R.id.tvThree).isEnabled());
        tap(grid.getChildAt(3).findViewById(R.id.cb_name));
        assertTrue(select.findViewById(R.id.tvThree).isEnabled());
        click(select, R.id.tvThree);
        // After submitting, the looper is idled for 500 ms before the screen is expected to be
        // finishing.
        idleFor(500);
        assertTrue(select.isFinishing());
        String[] picked = SPUtils.getString("tagList").split(",");
        assertEquals(4, picked.length);
        // Every saved tag number must be a level 1 tag in the Store, read under its lock.
        synchronized (server.store()) {
            for (String tagNo : picked) {
                assertEquals("1", server.store().tags.get(tagNo).get("level").getAsString());
            }
        }
    }

    /** The area-code pickers of quick login, password reset and registration, with the search box. */
    @Test
    public void eachAreaCodePickerReturnsItsCodeToItsScreen() {
        // Each screen opens its own picker class. Registration's picker is driven through the
        // search box with 日本 and the full list.
        ShortCutLoginActivity quick = launch(ShortCutLoginActivity.class);
        pickAreaCode(quick, Country2Activity.class, null, "+853");
        ForgetOneActivity forget = launch(ForgetOneActivity.class);
        pickAreaCode(forget, Country3Activity.class, null, "+886");
        RegisterOneActivity register = launch(RegisterOneActivity.class);
        pickAreaCode(register, Country4Activity.class, "日本", "+81");
    }

    /**
     * Taps the screen's area-code row, picks countryNumber in the picker (from the common list,
     * or from the full list after typing search), hands the result back, checks tv_area.
     */
    private static void pickAreaCode(Activity screen, Class<? extends Activity> picker, String search,
                                     String countryNumber) {
        click(screen, R.id.rl_down);
        Intent pick = startedFrom(screen, picker);
        Activity country = follow(pick);
        // With no search, the common-codes list lv_useful is used. With a search, the full list
        // lv_all is used, and typing hides ll_useful.
        ListView list = country.findViewById(search == null ? R.id.lv_useful : R.id.lv_all);
        if (search != null) {
            type(country, R.id.country_edt_search, search);
            assertEquals(View.GONE, country.findViewById(R.id.ll_useful).getVisibility());
        }
        list.performItemClick(null, positionOf(list, countryNumber), 0);
        // Picking a row finishes the picker. Its result is then handed back to the calling screen
        // with receiveResult.
        assertTrue(country.isFinishing());
        shadowOf(screen).receiveResult(pick, shadowOf(country).getResultCode(), shadowOf(country).getResultIntent());
        assertEquals(countryNumber, text(screen, R.id.tv_area));
    }

    /**
     * This returns the Store's user for the phone, or creates one with area 86 and a name built
     * from the phone's tail. For example, 13910000002 gets 用户0002. Doing the lookup and the
     * creation under one lock keeps them together.
     */
    private static Store.User newUser(String phone, String password) {
        synchronized (server.store()) {
            Store.User user = server.store().userByPhone(phone);
            return user != null ? user : server.store().createUser(phone, "86", password, "用户" + phone.substring(7));
        }
    }

    /**
     * This scans the adapter for the row whose CountrySortModel.countryNumber matches. A missing
     * code fails the test with an AssertionError instead of returning -1.
     */
    private static int positionOf(ListView list, String countryNumber) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (countryNumber.equals(((CountrySortModel) list.getAdapter().getItem(i)).countryNumber)) {
                return i;
            }
        }
        throw new AssertionError("no " + countryNumber + " in the list");
    }

    /**
     * Taps the link that the words of the shown text carry. The legacy graphics of the tests give
     * Chinese text no widths, so no touch point can be found; the link span's onClick is what
     * LinkMovementMethod calls on a tap there.
     */
    private static void tapLink(TextView view, String words) {
        assertTappable(view);
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(words);
        // The first span found must cover exactly the given words, so a link over other text makes
        // the assertion fail.
        ClickableSpan[] links = text.getSpans(at, at + words.length(), ClickableSpan.class);
        assertEquals(words, text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(view);
        // The main looper is idled so that what the click started is in place when the caller
        // checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
