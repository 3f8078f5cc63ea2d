/*
 * Tests HTMPCenter's payment flow against a billing object whose answer each test controls.
 * startPaid sets up HTMPActivity and then puts PaidPurchase into the private static mPurchase
 * field by reflection, so later pay calls order through it and record each paycode.
 */
package com.privirix.son;

import static com.privirix.son.HTMPActivityTest.log;
import static com.privirix.son.HTMPActivityTest.pay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HTMPCenterTest {

	/** Paid billing, among the tests alone: each order is answered with {@code code}. */
	static class PaidPurchase extends Purchase {
		/**
		 * Default answer; paidPurchaseReachesTheGameWithItsSku expects it to count as SUCCESS.
		 */
		String code = "1030000";
		final List<String> paycodes = new ArrayList<String>();

		@Override
		public void order(Context context, String paycode, int count, String tradeId, boolean again,
				OnPurchaseListener listener) {
			paycodes.add(paycode);
			// Answers synchronously with an empty map, after recording the paycode for tests to
			// compare.
			listener.onBillingFinish(code, new HashMap<String, Object>());
		}
	}

	private final PaidPurchase billing = new PaidPurchase();

	@Before
	public void startPaid() throws Exception {
		// Setup runs before the swap, so the field holds this test's billing object when pay runs.
		Robolectric.buildActivity(HTMPActivity.class).setup();
		Field purchase = HTMPCenter.class.getDeclaredField("mPurchase");
		purchase.setAccessible(true);
		// The target is null because the field is static.
		purchase.set(null, billing);
	}

	@Test
	public void paidPurchaseReachesTheGameWithItsSku() {
		pay("Coin1200");
		assertEquals("ChargeDelegate.OnChargeResult({\"result\":\"SUCCESS\",\"sku\":\"Coin1200\"})\n", log("Unity"));
	}

	@Test
	public void eachSkuOrdersItsOwnPaycode() {
		for (String sku : new String[] {"Coin400", "Coin1200", "Coin3600", "ActivateLevel"}) {
			pay(sku);
		}
		// Paycodes follow the sku list in order, ending 101 through 104 on a shared prefix.
		assertEquals(Arrays.asList("30000881692101", "30000881692102", "30000881692103", "30000881692104"),
				billing.paycodes);
	}

	@Test
	public void everySuccessCodeIsSuccessAndAnyOtherLogsItsReason() {
		for (String code : new String[] {"1020000", "1090003", "401"}) {
			billing.code = code;
			pay("Coin3600");
		}
		// Of the three codes only 1020000 and 1090003 give SUCCESS; splitting on the marker yields
		// one more piece than there are matches, so length - 1 is 2.
		assertEquals(2, log("Unity").split("\"result\":\"SUCCESS\"").length - 1);
		assertTrue(log("MMPay").contains("订购失败，reason=unknown code 401"));
	}

	@Test
	public void unknownOrMissingSkuOrdersNothing() {
		pay("Coin9999");
		// An unknown sku logs that no zero-amount charge point exists and orders nothing.
		assertEquals("没有0金额的计费点\n", log("MMPay"));
		pay(null);
		// ShadowLog keeps entries within a test, so the unchanged text shows the null sku logged
		// nothing more to MMPay.
		assertEquals("没有0金额的计费点\n", log("MMPay"));
		assertTrue(billing.paycodes.isEmpty());
	}
}
