/*
 * Stand-in for iFlytek's speech SDK (not served by any package registry): one candidate text
 * of a recognition.
 */
package com.iflytek.speech;

public class RecognizerResult {
	public String text;

	public RecognizerResult(String text) {
		this.text = text;
	}
}
