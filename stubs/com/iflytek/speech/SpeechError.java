/*
 * Stand-in for iFlytek's speech SDK (not served by any package registry): the error a dialog
 * hands to onEnd; the stand-ins never fail, so they hand null.
 */
package com.iflytek.speech;

public class SpeechError extends Exception {
}
