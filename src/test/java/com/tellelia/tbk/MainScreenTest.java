/*
 * Robolectric tests of UserAgreementActivity and of MainActivity's bottom tabs. The agreement
 * tests check the isFirst value in SharedInfo after agreeing or refusing, and that the privacy
 * link opens WebActivity. The tab tests find the visible fragment in main_frame through shown and
 * switch tabs three ways: by tapping, by MainCtr.setCheck and by a new intent carrying the
 * MainActivity extra.
 */
package com.tellelia.tbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tellelia.tbk.dialog.ConfirmDialog2;
import com.tellelia.tbk.ui.MainActivity;
import com.tellelia.tbk.ui.MainCtr;
import com.tellelia.tbk.ui.UserAgreementActivity;
import com.tellelia.tbk.ui.gold.GoldFragment;
import com.tellelia.tbk.ui.home.NewHomeFragment;
import com.tellelia.tbk.ui.login.LoginActivity;
import com.tellelia.tbk.ui.message.NewsFragment;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.SharedInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The agreement screen and the main screen's bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        // Called only for its effect before each test; the returned backend is not kept.
        AppHost.backend();
    }

    @Test
    public void agreeingOpensTheMainScreen() {
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();

        agreement.findViewById(R.id.agree).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(agreement).getNextStartedActivity().getComponent().getClassName());
        assertTrue(agreement.isFinishing());
        // The read defaults to true, so a value that was never written fails the check.
        assertEquals(false, SharedInfo.getInstance().getValue("isFirst", true));
    }

    @Test
    public void disagreeingClosesAndAsksAgainNextLaunch() {
        // isFirst is preset to false, so reading true afterwards shows that disagreeing wrote it.
        SharedInfo.getInstance().saveValue("isFirst", false);
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();

        agreement.findViewById(R.id.disagree).performClick();
        ConfirmDialog2 dialog = (ConfirmDialog2) ShadowDialog.getLatestDialog();
        // The first disagree opens ConfirmDialog2; the dialog's own disagree button closes the
        // screen.
        dialog.findViewById(R.id.disagree).performClick();

        assertTrue(agreement.isFinishing());
        assertEquals(true, SharedInfo.getInstance().getValue("isFirst", false));
    }

    @Test
    public void privacyLinkOpensThePrivacyPage() {
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();
        TextView text = agreement.findViewById(R.id.text);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);

        // The first clickable span in the text is the privacy link.
        links[0].onClick(text);

        Intent web = shadowOf(agreement).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith(AppHost.backend().h5Url() + "privacyPolicy/index.html"));
    }

    @Test
    public void tabsSwitchByTapBySetCheckAndByExtra() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        AppHost.settle();
        assertTrue(shown(main) instanceof NewHomeFragment);

        TextView home = main.findViewById(R.id.main_btn_id), sign = main.findViewById(R.id.sign_btn_id);
        // The checked tab is told apart by its text colour, so home's colour at start is the
        // checked colour.
        assertTrue(home.getCurrentTextColor() != sign.getCurrentTextColor());
        int checkedColour = home.getCurrentTextColor();

        sign.performClick();
        AppHost.settle();
        assertTrue(shown(main) instanceof GoldFragment);
        assertEquals(checkedColour, sign.getCurrentTextColor());
        assertTrue(home.getCurrentTextColor() != checkedColour);

        MainCtr.setCheck(0);
        AppHost.settle();
        assertTrue(shown(main) instanceof NewHomeFragment);

        // newIntent on the controller delivers the extra to the running activity; 1 selects the
        // gold tab.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("MainActivity", 1));
        AppHost.settle();
        assertTrue(shown(main) instanceof GoldFragment);
    }

    @Test
    public void guestTapOnMessagesAsksForLoginThenTheTabOpens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.settle();
        // Drains what launch started, so the next read is the login screen.
        shadowOf(main).getNextStartedActivity();

        main.findViewById(R.id.news_btn_id).performClick();

        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("5", login.getStringExtra("loginType"));
        // A guest tap leaves the home tab checked.
        assertTrue(((RadioButton) main.findViewById(R.id.main_btn_id)).isChecked());

        AppHost.login("13800138000");
        main.findViewById(R.id.news_btn_id).performClick();
        AppHost.settle();
        assertTrue(shown(main) instanceof NewsFragment);
    }

    private static Fragment shown(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The current tab is the fragment in main_frame that is not hidden; null if there is
            // none.
            if (fragment.getId() == R.id.main_frame && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }
}
