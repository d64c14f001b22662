/*
 * Launches StartActivity under Robolectric and checks where it sends the user, with the stored
 * "isFirst" flag choosing between the agreement screen and the splash. Each test runs against the
 * local backend that AppHost.backend starts. Results are read from the shadow activity's queue of
 * started intents and from SharedInfo.
 */
package com.tellelia.tbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.tellelia.tbk.ui.MainActivity;
import com.tellelia.tbk.ui.StartActivity;
import com.tellelia.tbk.ui.UserAgreementActivity;
import com.tellelia.tbk.ui.home.detail.CommoDetailActivity;
import com.tellelia.tbk.utils.SharedInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Process start and the launch screen: agreement, splash, deep links, the sign-in switch. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    @Test
    public void launchesOpenTheAgreementUntilItIsAnswered() {
        // Two launches in a row both open the agreement, so a launch on its own does not clear the
        // flag that sends the user there.
        for (int launch = 0; launch < 2; launch++) {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

            Intent next = shadowOf(start).getNextStartedActivity();
            assertEquals(UserAgreementActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(start.isFinishing());
        }
    }

    @Test
    public void laterLaunchOpensTheMainScreenAfterTheSplash() {
        SharedInfo.getInstance().saveValue("isFirst", false);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Setup itself starts nothing: the main screen is posted with a delay, and the looper's
        // clock only moves when AppHost.advance is called.
        assertNull(shadowOf(start).getNextStartedActivity());

        AppHost.advance(Duration.ofMillis(1000));

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void deepLinkStoresTheCodesAndOpensTheProduct() {
        SharedInfo.getInstance().saveValue("isFirst", false);
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("tbk://open/shengya?type=1&itemId=61001&invitedCode=INV7&companyId=C3&channelCode=CH9"));
        StartActivity start = Robolectric.buildActivity(StartActivity.class, link).setup().get();

        // A deep link skips the splash wait: the product screen starts at once, with the link's
        // itemId passed as the "itemid" extra.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(CommoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("61001", next.getStringExtra("itemid"));
        assertEquals("INV7", SharedInfo.getInstance().getValue("INVITEDCODE", ""));
        assertEquals("C3", SharedInfo.getInstance().getValue("COMPANYCODE", ""));
        assertEquals("CH9", SharedInfo.getInstance().getValue("CHANNELCODE", ""));
        // A second of clock later nothing more has started, so the splash's own move to the main
        // screen does not follow a deep link.
        AppHost.advance(Duration.ofSeconds(1));
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void signSwitchIsStoredFromTheBackend() {
        SharedInfo.getInstance().saveValue("isFirst", false);
        Robolectric.buildActivity(StartActivity.class).setup();

        AppHost.settle();

        boolean served = AppHost.get("app-apply/mobile/switch/signInSwitch").getAsJsonObject("data").get("onOff").getAsBoolean();
        // The default is the opposite of the served value, so a switch that was never stored fails
        // the check instead of matching by chance.
        assertEquals(served, SharedInfo.getInstance().getValue("sign_switch", !served));
    }
}
