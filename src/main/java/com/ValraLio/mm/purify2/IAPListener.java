/*
 * Receives SMSPurchase SDK callbacks. Initialization results become text posted to the IAPHandler
 * as message 10000; billing results are reported to native code through nativePaySuccess and
 * printed to standard output.
 */
package com.ValraLio.mm.purify2;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class IAPListener implements OnSMSPurchaseListener {

	private FullscreenActivity context;
	private IAPHandler iapHandler;
	private final String TAG = "IAPListener";
	public IAPListener(Context context, IAPHandler iapHandler) {
		// The cast requires a FullscreenActivity; any other Context throws ClassCastException.
		this.context = (FullscreenActivity) context;
		this.iapHandler = iapHandler;
	}
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		String result = "初始化结果：" + SMSPurchase.getReason(code);
		Message message = iapHandler.obtainMessage(10000);
		message.obj = result;
		message.sendToTarget();
	}
	
	public void onBillingFinish(int code, HashMap orderInfo) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		// Codes 1001 and 1214 count as success; with a null orderInfo no native result is reported
		// and only the base text is printed.
		if (code == 1001 || code == 1214) {// 购买成功
			if (orderInfo != null) {// 返回的订购信息不为空
				String paycode = (String) orderInfo.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					result = result + ",Paycode:" + paycode;
				}
				String tradeid = (String) orderInfo.get("TradeID");
				if (tradeid != null && tradeid.trim().length() != 0) {
					result = result + ",tradeid:" + tradeid;
				}
				nativePaySuccess(true);
			}
		} else {
			// Any other code reports failure, with the SDK's reason text replacing the success
			// message.
			result = "订购结果：" + SMSPurchase.getReason(code);
			nativePaySuccess(false);
		}
		System.out.println(result);
	}
	private static native void nativePaySuccess(boolean success);
}
