/*
 * Shows a long toast with the string carried by each message whose what is 10000, and ignores
 * every other message.
 */
package com.ValraLio.mm.purify2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {

	private Context context;

	public IAPHandler(Context context) {
		this.context = context;
	}

	public void handleMessage(Message msg) {
		// 10000: the SDK's init result, shown to the player.
		if (msg.what == 10000) {
			Toast.makeText(context, (String) msg.obj, Toast.LENGTH_LONG).show();
		}
	}
}
