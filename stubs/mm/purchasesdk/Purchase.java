// Stand-in for MM billing's Purchase: the billing service is not rebuilt, and no order is ever paid.
// An order answers through the listener with UNPAID, a failure code of this stand-in's own.
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

public class Purchase {

	public static final String UNPAID = "UNPAID";

	private static Purchase instance;

	protected Purchase() {
	}

	public static synchronized Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public static String getReason(String code) {
		return UNPAID.equals(code) ? "billing stand-in: no payment is taken" : "unknown code " + code;
	}

	public void setAppInfo(String appId, String appKey) {
		Log.i("Purchase", "setAppInfo " + appId);
	}

	public void init(Context context, OnPurchaseListener listener) {
		Log.i("Purchase", "init " + context.getPackageName());
	}

	public void order(Context context, String paycode, int count, String tradeId, boolean again,
			OnPurchaseListener listener) {
		Log.i("Purchase", "order " + paycode + " x" + count + ", tradeId=" + tradeId);
		listener.onBillingFinish(UNPAID, null);
	}
}
