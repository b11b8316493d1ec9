/*
 * Stand-in for iFlytek's speech SDK (not served by any package registry), whose synthesizer
 * reads text aloud through the speaker. Here the dialog shows the text it would speak and
 * calls its listener's onEnd when it closes.
 */
package com.iflytek.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SynthesizerDialog extends AlertDialog {
	private SynthesizerDialogListener listener;

	public SynthesizerDialog(Context context, String params) {
		super(context);
		setTitle("Airi says");
		setButton(BUTTON_POSITIVE, "OK", (DialogInterface.OnClickListener) null);
		setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				if (listener != null)
					listener.onEnd(null);
			}
		});
	}

	public void setText(String text, String params) {
		setMessage(text);
	}

	public void setListener(SynthesizerDialogListener listener) {
		this.listener = listener;
	}
}
