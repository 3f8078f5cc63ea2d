/*
 * Runs in-app purchases through the Purchase singleton and reports successful ones to
 * ChargeDelegate. init stores the context and sets up Purchase with the shared listener.
 * mobilePayment maps the requested SKU to a pay code and posts the order to the main thread.
 * onBillingFinish then reports the result using the SKU saved in mCurrentSKU, so init must run
 * before any mobilePayment call.
 */
package com.privirix.son;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class HTMPCenter {

	
	private static Purchase mPurchase = null;
	private static Context mContext = null;
	/**
	 * Set by each mobilePayment call and read when billing finishes, so a result is reported under
	 * the SKU requested most recently.
	 */
	private static String mCurrentSKU = null;
	
	@SuppressLint("UseSparseArrays") public static void init(Context context){
		
		mContext = context;
		
		mPurchase = Purchase.getInstance();
	    // A failure here is only logged, and init still goes on to call Purchase.init.
	    try {  
	    	mPurchase.setAppInfo("YOUR_MM_APP_ID", "YOUR_MM_APP_KEY");  
	    } catch (Exception e) {
	    	 e.printStackTrace();
	    	 Log.e("MMPay", "移动MM setAppInfo 异常，error="+e.getMessage());
	    }
	    
	    
	    try {  
	    	mPurchase.init(mContext, mPurchaseListener);
	    } catch (Exception e) {  
	    	e.printStackTrace();  
	    	Log.e("MMPay", "移动MM init 异常，error="+e.getMessage());
	    } 
	    
  	}
    
	private static OnPurchaseListener mPurchaseListener = new OnPurchaseListener() {
		@Override
		public void onAfterApply() {
		}

		@Override
		public void onAfterDownload() {
		}

		@Override
		public void onBeforeApply() {
		}

		@Override
		public void onBeforeDownload() {
		}

		// 支付结果将通过这个函数反馈给调用者，请在此返回结果做后续处理
		@Override
		public void onBillingFinish(String code, HashMap<String, Object> arg1) {

			// 成功与失败都通过判断code 值
			if ("1030000".equalsIgnoreCase(code)
					|| "1020000".equalsIgnoreCase(code)
					|| "1090003".equalsIgnoreCase(code)) {

				// Only the three codes above count as success and reach ChargeDelegate; any other
				// code is logged with the SDK's reason text and not reported.
				Log.d("MMPay", "订购结果：订购成功。");
				 Map<String, String> customMap = new HashMap<String, String>();
		            customMap.put("result", "SUCCESS");
		            customMap.put("sku", mCurrentSKU);
		            ChargeDelegate.OnChargeResult(customMap);
			} else {
				String reason = Purchase.getReason(code);
				Log.e("MMPay", "订购失败，reason="+reason);
			}
		}

		@Override
		public void onInitFinish(String code) {
		}

		@Override
		public void onQueryFinish(String code, HashMap<String, Object> arg1) {

		}

		@Override
		public void onUnsubscribeFinish(String code) {
		}
	};

	
	
	public static void mobilePayment(Map<String, String> pars) 
	{
		int money = 0;
		String paycode = null;
		
		mCurrentSKU = pars.get("sku");
		String orderid = pars.get("orderID");
		if(mCurrentSKU != null)
		{
			
			// An SKU that matches none of these leaves paycode null, so no order is placed and
			// only an error is logged.
			if(mCurrentSKU.equals("Coin400"))
			{
				money = 2;
				paycode = "30000881692101";
			}else if(mCurrentSKU.equals("Coin1200"))
			{		
				money = 5;
				paycode = "30000881692102";
			}else if(mCurrentSKU.equals("Coin3600"))
			{
				money = 12;
				paycode = "30000881692103";
			}else if(mCurrentSKU.equals("ActivateLevel"))
			{
				money = 6;
				paycode = "30000881692104";
			}
			
			if(paycode != null)
			{
				final String finalPayCode = paycode;
				// Posting to the context's main looper runs the order on the main thread whatever
				// thread called in; mContext stays null until init runs.
				Handler mainHandler = new Handler(mContext.getMainLooper());
				mainHandler.post(new Runnable()
				{
					@Override
					public void run()
					{
						try {  
					    	// Orders a quantity of one and passes the caller's orderID through
					    	// unchanged.
					    	mPurchase.order(mContext, finalPayCode, 1, orderid, true, mPurchaseListener);  
					    } catch (Exception e) {  
					    	e.printStackTrace();
					    	Log.e("MMPay", "支付失败，"+e);
					    }
					}
				});	    
				

			}
			else
			{
				Log.e("MMPay", "没有"+money+"金额的计费点");
			}
			
		}
		
	}

}
