/*
 * Stand-in for iFlytek's speech SDK (not served by any package registry), whose recognizer
 * records from the microphone and recognizes in the cloud. Here there is no microphone: the
 * dialog has a text field where the user types what they would say. Confirming hands the typed
 * text to the listener as one batch of results, then ends; cancelling ends with no results.
 */
package com.iflytek.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.iflytek.speech.RecognizerResult;

import java.util.ArrayList;

public class RecognizerDialog extends AlertDialog {
	private final EditText input;
	private RecognizerDialogListener listener;

	public RecognizerDialog(Context context, String params) {
		super(context);
		input = new EditText(context);
		input.setId(android.R.id.input);
		setTitle("Say something");
		setView(input);
		setButton(BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				ArrayList<RecognizerResult> results = new ArrayList<RecognizerResult>();
				results.add(new RecognizerResult(input.getText().toString()));
				listener.onResults(results, true);
				listener.onEnd(null);
			}
		});
		setButton(BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				cancel();
			}
		});
		setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				listener.onEnd(null);
			}
		});
	}

	public void setListener(RecognizerDialogListener listener) {
		this.listener = listener;
	}

	/** The cloud engine and its grammar; typed text needs neither. */
	public void setEngine(String engine, String params, String grammar) {
	}

	@Override
	public void show() {
		input.setText("");
		super.show();
	}
}
