/*
 * Runs the Cocos2d-x game activity and drives SMS in-app purchases through the SMSPurchase SDK.
 * onCreate fills the static activity, context, listener and purchase fields, then sets the app
 * info and initializes the SDK, so pay and order work only after onCreate has run. pay hands the
 * purchase index to a static Handler, whose message loop calls order, and purchase results arrive
 * in IAPListener.
 */
package com.ValraLio.mm.purify2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.lib.Cocos2dxActivity;

public class FullscreenActivity extends Cocos2dxActivity {
	
	public static SMSPurchase purchase = null;
	private static IAPListener mListener = null;
	public static FullscreenActivity factivity = null;
	private static Context context = null;
	static {
		// Loads the native library when the class initializes, before any native method here is
		// called.
		System.loadLibrary("purify2");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		
		factivity = this;
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		context = this;
		IAPHandler iapHandler = new IAPHandler(this);
		mListener = new IAPListener(this, iapHandler);
		purchase = SMSPurchase.getInstance();
		
		// Each SDK call has its own try block, so a failure in setAppInfo still lets smsInit run.
		try{
			purchase.setAppInfo(APPID, APPKEY);
		}catch(Exception e){
			e.printStackTrace();
		}
		try {
			purchase.smsInit(context, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns null until onCreate has run.
	 */
	public static Object getActivity() {
		return factivity;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
	private static final String LEASE_PAYCODE = "0000000000";
	
	// Pay codes, indexed by the purchase type passed to pay()
	static final String[] BillingIndex = {				
		"30000318201101",
		"30000318201104",
		"30000318201105",
		"30000318201106",
		"30000318201103",
		"30000318201102",
		"30000318201107",
		"30000318201108"
	};  
	public static void order(int what) {
		try {
			purchase.smsOrder(context, BillingIndex[what], mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	static Handler mHandler = new Handler() { 
		public void  handleMessage(Message msg) {
			// The 0 to 7 range matches the eight entries of BillingIndex, so other values are
			// dropped; pay(3) orders BillingIndex[3].
			if(msg.what >= 0 && msg.what <= 7) {
				order(msg.what);
			}
			
		}
	};
	
	public static void pay(int what){
		Message msg = Message.obtain();
		msg.what = what;
		mHandler.sendMessage(msg);
	}
	
	private static void moreGame() {
		
	}

	private static void luntan() {
		
	}
	

	private static void exitGame() {
	}
	
	private static native void nativePaySuccess(boolean success);
	public static native void exit();
	public static native void sound(boolean on);

	public static void more() {
		
		
	}
	
}
