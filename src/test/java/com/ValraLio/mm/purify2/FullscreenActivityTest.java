/*
 * Launches the app's launcher activity under Robolectric, routes standard output and error into a
 * buffer, and checks what the activity's static entry points print or show. Pay tests call pay
 * with indices, drain the main looper and compare the whole buffer, which is empty at each test's
 * start because JUnit builds a new instance per test.
 */
package com.ValraLio.mm.purify2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullscreenActivityTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private FullscreenActivity activity;

	@Before
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ValraLio.mm.purify2");
		// Confirms the manifest's launch intent targets FullscreenActivity, so the activity built
		// below is the one the player starts.
		assertEquals(FullscreenActivity.class.getName(), launch.getComponent().getClassName());
		activity = Robolectric.buildActivity(FullscreenActivity.class, launch).setup().get();
		PrintStream print = new PrintStream(out, true, "UTF-8");
		System.setOut(print);
		System.setErr(print);
	}

	private String payAndRead(int... what) throws Exception {
		for (int n : what) {
			FullscreenActivity.pay(n);
		}
		// Drains the main looper so any work the calls posted to the main thread has run before
		// the buffer is read.
		shadowOf(Looper.getMainLooper()).idle();
		return out.toString("UTF-8");
	}

	@Test
	public void startShowsInitResultAndKeepsScreenOn() {
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("初始化结果：stand-in ready", ShadowToast.getTextOfLatestToast());
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void gameCallsReachActivityAndLibrary() {
		assertSame(activity, FullscreenActivity.getActivity());
		FullscreenActivity.sound(true);
		FullscreenActivity.exit();
	}

	@Test
	public void payOrdersUnpaid() throws Exception {
		String line = "订购结果：not paid (stand-in)\n";
		// Indices 0 and 7 each print one unpaid line, because the stub answers every order with
		// 400.
		assertEquals(line + line, payAndRead(0, 7));
	}

	@Test
	public void payOutOfRangeIsDropped() throws Exception {
		assertEquals("", payAndRead(8, -1));
	}

	@Test
	public void paidOrderReportsPaycodeAndTradeId() throws Exception {
		// Replaces the static purchase object that pay orders through, so the order answers 1001
		// with a paycode and trade id instead of the stub's unpaid 400.
		FullscreenActivity.purchase = new SMSPurchase() {
			public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener) {
				HashMap<String, String> info = new HashMap<>();
				info.put("Paycode", paycode);
				info.put("TradeID", "T1");
				listener.onBillingFinish(1001, info);
			}
		};
		assertEquals("订购结果：订购成功,Paycode:30000318201105,tradeid:T1\n", payAndRead(2));
	}
}
