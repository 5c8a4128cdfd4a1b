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
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.ui.activity.LoginActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.activity.splash.ForgetOneActivity;
import com.pelnenex.tag_tree.ui.activity.splash.ForgetThreeActivity;
import com.pelnenex.tag_tree.ui.activity.splash.ForgetTwoActivity;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterFinishActivity;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterFourActivity;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterOneActivity;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterThreeActivity;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterTwoActivity;
import com.pelnenex.tag_tree.ui.activity.splash.ShortCutLoginActivity;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** J02–J05: log in, quick login with an SMS code, register, reset a forgotten password. */
public class AccountTest extends AppTest {

    /** J04, then J02 with the new account: RegisterOne → … → RegisterFour, then LoginActivity. */
    @Test
    public void registerThenLogInWithTheNewPassword() {
        String phone = "13910000001";
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_register);
        RegisterOneActivity one = follow(startedFrom(login, RegisterOneActivity.class));
        type(one, R.id.tvPhone, phone);
        click(one, R.id.tvSend);
        passVerify();
        String code = waitForCode(phone);
        type(one, R.id.tvAuthCode, code);
        click(one, R.id.tvOne);

        RegisterTwoActivity two = follow(startedFrom(one, RegisterTwoActivity.class));
        type(two, R.id.et_pass, "abcd1234");
        type(two, R.id.et_pass_confirm, "abcd1234");
        click(two, R.id.tvTwo);

        RegisterThreeActivity three = follow(startedFrom(two, RegisterThreeActivity.class));
        RecyclerView grid = three.findViewById(R.id.gw);
        waitUntil("the interest tags", () -> grid.getAdapter().getItemCount() == 4);
        layOut(grid);
        assertEquals("日本动漫", ((TextView) grid.getChildAt(0).findViewById(R.id.tv)).getText().toString());
        for (int i = 0; i < 4; i++) {
            grid.getChildAt(i).findViewById(R.id.cb_name).performClick();
        }
        assertTrue(three.findViewById(R.id.tvThree).isEnabled());
        click(three, R.id.tvThree);
        assertEquals(4, SPUtils.getString("tagList").split(",").length);

        RegisterFourActivity four = follow(startedFrom(three, RegisterFourActivity.class));
        type(four, R.id.er_name, "新用户甲");
        click(four, R.id.ll_select);
        click(four, R.id.tvFour);
        RegisterFinishActivity finish = follow(startedFrom(four, RegisterFinishActivity.class));
        Store.User user = server.store().userByPhone(phone);
        assertNotNull(user);
        assertEquals("新用户甲", user.username);

        click(finish, R.id.tv_login);
        LoginActivity again = follow(startedFrom(finish, LoginActivity.class));
        type(again, R.id.tvPhone, phone);
        type(again, R.id.tvPassword, "wrong999");
        click(again, R.id.tv_login);
        waitUntil("the refusal", () -> "密码错误".equals(lastToast()));
        assertNull(shadowOf(again).getNextStartedActivity());

        type(again, R.id.tvPassword, "abcd1234");
        click(again, R.id.tv_login);
        startedFrom(again, MainActivity.class);
        assertEquals(user.uid, LoginInfoUtils.getUID());
        assertNotNull(server.store().session(user.uid, LoginInfoUtils.getTOKEN()));
    }

    // ---- helpers ----

    /** Drags the human-check slider (VerifyDialog) to its end, as the user does. */
    private static void passVerify() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the slider check", dialog);
        SeekBar bar = dialog.getWindow().findViewById(R.id.sb_verify);
        bar.setProgress(bar.getMax());
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The SMS code the server sent to the phone (what the user reads on it). */
    private static String waitForCode(String phone) {
        String[] code = new String[1];
        waitUntil("an SMS code for " + phone, () -> {
            synchronized (server.store()) {
                code[0] = server.store().lastCode(phone);
            }
            return code[0] != null;
        });
        return code[0];
    }

    private static Intent startedFrom(Activity activity, Class<? extends Activity> expected) {
        Intent next = nextStarted(activity);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
