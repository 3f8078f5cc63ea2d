/*
 * Robolectric tests that check HTMPActivity and HTMPCenter through Android log output, read tag by
 * tag. The log and pay helpers here are shared with HTMPCenterTest.
 */
package com.privirix.son;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HTMPActivityTest {

	/**
	 * Joins every message logged under tag, one per line, so an empty string means nothing was
	 * logged under it.
	 */
	static String log(String tag) {
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			text.append(item.msg).append('\n');
		}
		return text.toString();
	}

	static void pay(String sku) {
		Map<String, String> pars = new HashMap<String, String>();
		pars.put("sku", sku);
		pars.put("orderID", "order-1");
		HTMPCenter.mobilePayment(pars);
		// Runs the main looper's queued tasks, so any work that mobilePayment queued there has run
		// before the caller reads the log.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startReportsTheSessionAndAnUnpaidOrderReachesTheListener() {
		ActivityController<HTMPActivity> activity = Robolectric.buildActivity(HTMPActivity.class).setup();
		assertTrue(log("MobileAgent").contains("onResume " + HTMPActivity.class.getName()));

		pay("Coin400");
		// Coin400 maps to paycode 30000881692101, with a count of 1 and the orderID passed as
		// tradeId.
		assertTrue(log("Purchase").contains("order 30000881692101 x1, tradeId=order-1"));
		assertTrue(log("MMPay").contains("订购失败，reason=billing stand-in: no payment is taken"));
		// An unpaid order reaches only the listener's failure log, and nothing is sent to the
		// game.
		assertEquals("", log("Unity"));

		activity.pause();
		assertTrue(log("MobileAgent").contains("onPause " + HTMPActivity.class.getName()));
	}
}
