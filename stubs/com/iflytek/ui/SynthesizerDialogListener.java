/*
 * Stand-in for iFlytek's speech SDK (not served by any package registry): what a
 * SynthesizerDialog tells its caller.
 */
package com.iflytek.ui;

import com.iflytek.speech.SpeechError;

public interface SynthesizerDialogListener {
	void onEnd(SpeechError error);
}
