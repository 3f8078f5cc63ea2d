/*
 * Receives WeChat SDK callbacks in an activity: onCreate hands the launching intent to the SDK,
 * which calls onReq or onResp. Each callback, and an intent the SDK cannot handle, ends by
 * finishing the activity.
 */
package com.privirix.www.wechat.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信终端回调的入口activity的基类
 */
public class WXEntryActivityBase extends Activity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		// handleIntent returns false for an intent it cannot handle, such as a plain launch, so
		// the activity finishes here.
		if (!api.handleIntent(getIntent(), this)) {
			finish();
		}
	}

	@Override
	public void onReq(BaseReq req) {
		Log.d("WXEntry", "微信请求：type=" + req.getType());
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d("WXEntry", "微信回应：type=" + resp.getType() + ", errCode=" + resp.errCode);
		finish();
	}
}
