/*
 * Opens the app through a browsable VIEW link that names the service "kcell" and story 7. The test
 * checks each screen in turn: the link activity, the preloader, the main screen, sign-in, PIN,
 * then the main screen again. After that, the payment screen for kcell must be started and the
 * story's texts must appear among the Compose nodes.
 */
package com.fenvario.wooppayapplication.module.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.module.entry.EntryActivity;
import com.fenvario.wooppayapplication.module.pin.PinActivity;
import com.fenvario.wooppayapplication.module.preloader.PreloaderActivity;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A link to a service and a story opened on the phone: the app starts, signs in, then opens that service's payment
 * and the story's page. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkJobTest {

    @Test
    public void serviceLinkOpensItsPaymentAfterSignIn() throws Exception {
        // The BROWSABLE category makes this a link opened from a browser, and both query
        // parameters travel with the launch.
        AppFlow flow = AppFlow.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wallet.example/pay?service=kcell&story=7"))
                .addCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(DeepLinkActivity.class, flow.current().getClass());
        assertEquals(PreloaderActivity.class, flow.next(5_000).getClass());
        assertEquals(MainActivity.class, flow.next(15_000).getClass());
        // The link waits until sign-in, so the entry screen comes before any payment.
        assertEquals(EntryActivity.class, flow.next(15_000).getClass());
        flow.type("input_view_account", "77010000000");
        flow.type("input_view_password", "Qwerty123");
        flow.click("login");
        assertEquals(PinActivity.class, flow.next(15_000).getClass());
        // The PIN is entered twice before the main screen returns.
        flow.pin("1357");
        flow.pin("1357");
        assertEquals(MainActivity.class, flow.next(15_000).getClass());
        // The payment screen's intent must name the service from the link's service parameter.
        Intent payment = AppFlow.started(15_000);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("kcell", payment.getStringExtra("SERVICE_NAME"));
        // The story's title and button text must both appear within 10 000 ms.
        assertTrue("the story the link names, on its page", AppFlow.await(10_000,
                () -> flow.composeNode("Мобильная связь без комиссии") != null && flow.composeNode("Пополнить телефон") != null));
    }
}
