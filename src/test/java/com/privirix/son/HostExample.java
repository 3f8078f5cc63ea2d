package com.privirix.son;

import static com.privirix.son.HTMPActivityTest.pay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The start: Android's and the game's part. Run as the README says, with the skus in -Dsku. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		ActivityController<HTMPActivity> activity = Robolectric.buildActivity(HTMPActivity.class).setup();
		for (String sku : System.getProperty("sku", "Coin400").split(",")) {
			pay(sku);
		}
		activity.pause();
	}
}
