// Stand-in for the SMS billing SDK, which no registry serves: only the members the app calls.
// It bills nothing: init answers 100 and every order answers 400, unpaid, with no order info.
package mm.sms.purchasesdk;

import android.content.Context;

public class SMSPurchase {
	private static SMSPurchase instance;

	public static SMSPurchase getInstance() {
		if (instance == null) {
			instance = new SMSPurchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		listener.onInitFinish(100);
	}

	public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener) {
		listener.onBillingFinish(400, null);
	}

	public static String getReason(int code) {
		return code == 100 ? "stand-in ready" : code == 400 ? "not paid (stand-in)" : "code " + code;
	}
}
