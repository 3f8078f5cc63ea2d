/*
 * Robolectric tests of WXEntryActivity. One builds a cancelled login response with the WeChat SDK,
 * lets the SDK send it as an intent and starts the activity with that intent. The other starts the
 * activity with an empty intent. Both expect it to finish.
 */
package com.zaltevel.ygyswm.mm.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Test
	public void weChatResponseIsHandledAndTheActivityFinishes() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		// Registers a package named com.tencent.mm so that createPackageContext below can resolve
		// it.
		shadowOf(app.getPackageManager()).installPackage(weChat);

		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = -2;
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = app.getPackageName();
		// The target names the activity under test, so the intent the SDK starts is addressed to
		// it.
		args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
		args.bundle = new Bundle();
		resp.toBundle(args.bundle);
		assertTrue(MMessageActV2.send(app.createPackageContext("com.tencent.mm", 0), args));

		// send starts an activity from the given context, so the intent it built is read back from
		// the shadow application.
		Intent intent = shadowOf(app).getNextStartedActivity();
		intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
		// SendAuth.Resp reports type 1, so this line shows the bundle was decoded back into the
		// same response with its errCode of -2.
		assertEquals("微信回应：type=1, errCode=-2", ShadowLog.getLogsForTag("WXEntry").get(0).msg);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void anIntentThatIsNotWeChatsFinishes() {
		// With no extras handleIntent returns false, so onCreate finishes the activity directly.
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class).create().get().isFinishing());
	}
}
