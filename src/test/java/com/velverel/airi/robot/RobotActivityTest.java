/*
 * Drives RobotActivity under Robolectric through AiriHost's helpers, the way a user would. Each
 * test gets its own ChatServer, and the app's static HTTP client is routed to it as a proxy; the
 * server is stopped after the test. Results are read from the adapter's list, where each answered
 * exchange adds a Me row and then an Airi row, and from the dialogs the activity shows.
 */
package com.velverel.airi.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velverel.airi.connection.HTTPClientConnection;

import org.apache.http.HttpRequestInterceptor;
import org.apache.http.impl.client.AbstractHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import programd.ChatServer;

@RunWith(RobolectricTestRunner.class)
public class RobotActivityTest {
	/**
	 * A fresh server per test, so what one test teaches never carries into another.
	 */
	private ChatServer server;

	@Before
	public void serve() throws Exception {
		server = AiriHost.serve();
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void launcherOpensTheConversation() throws Exception {
		// init's request to the chat server is to leave the main thread free.
		final Thread[] init = new Thread[1];
		// Records the thread that sends the request; a one-slot array because the lambda may only
		// capture an effectively final variable.
		HttpRequestInterceptor onRequest = (request, context) -> init[0] = Thread.currentThread();
		((AbstractHttpClient) HTTPClientConnection.httpclient).addRequestInterceptor(onRequest);
		RobotActivity activity;
		try {
			activity = AiriHost.launch();
			// The request is expected on another thread, so poll for up to five seconds for the
			// interceptor to fire.
			for (long end = System.currentTimeMillis() + 5000; init[0] == null && System.currentTimeMillis() < end;)
				Thread.sleep(20);
		} finally {
			((AbstractHttpClient) HTTPClientConnection.httpclient).removeRequestInterceptorByClass(onRequest.getClass());
		}
		assertNotNull(init[0]);
		// Fails if launch sent the request on the test's own thread, which is the main thread
		// here.
		assertNotSame(Thread.currentThread(), init[0]);
		assertSame(activity.adapter, ((ListView) activity.findViewById(R.id.mlistView)).getAdapter());
		assertTrue(activity.findViewById(R.id.btnSpechID).isShown());
		assertTrue(activity.findViewById(R.id.btnTeachMeID).isShown());
		assertTrue(activity.findViewById(R.id.ivAbousUs).isShown());
	}

	@Test
	public void aboutImageOpensAboutUs() throws Exception {
		RobotActivity activity = AiriHost.launch();
		activity.findViewById(R.id.ivAbousUs).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Resolving proves the intent matches an activity declared in the manifest.
		assertNotNull(activity.getPackageManager().resolveActivity(intent, 0));
		Activity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
		assertTrue(((TextView) about.findViewById(R.id.inPrologue)).getText().toString().startsWith("Airi is a robot"));
	}

	@Test
	public void noNetworkAsksToOpenSettingsOrCloses() {
		// Only create runs here, so the network can be cleared before start and resume.
		ActivityController<RobotActivity> controller = Robolectric.buildActivity(RobotActivity.class).create();
		RobotActivity activity = controller.get();
		// A null active network is how the shadow reports that the device is offline.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		controller.start().resume();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
		assertFalse(activity.isFinishing());

		// While offline, speak must not open the recognizer; the latest dialog's negative button
		// then finishes the activity and starts nothing.
		activity.findViewById(R.id.btnSpechID).performClick();
		assertFalse(activity.iatDialog.isShowing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void rowsOfMeAndAiriUseTheirOwnLayouts() throws Exception {
		RobotActivity activity = AiriHost.launch();
		// Rows go straight into the shared list and getView is called directly, so the list view
		// needs no refresh.
		activity.adapter.getList().add("Me:hi");
		// The prefix picks the layout: an Airi row has no textView1 and shows its text in
		// textRightView1 without the newline and tab, so "Airi:a\n\tb" reads "Airi:ab".
		activity.adapter.getList().add("Airi:a\n\tb");
		ListView list = activity.findViewById(R.id.mlistView);
		View me = activity.adapter.getView(0, null, list);
		assertEquals("Me:hi", ((TextView) me.findViewById(R.id.textView1)).getText().toString());
		View airi = activity.adapter.getView(1, null, list);
		assertNull(airi.findViewById(R.id.textView1));
		assertEquals("Airi:ab", ((TextView) airi.findViewById(R.id.textRightView1)).getText().toString());
	}

	@Test
	public void speakListsTheWordsAndReadsTheReplyAloud() throws Exception {
		RobotActivity activity = AiriHost.launch();
		// The listed words drop the full-width comma and the exclamation mark: "你好，Airi!" becomes
		// "Me:你好Airi".
		String spoken = AiriHost.say(activity, "你好，Airi!");
		assertTrue(shadowOf(RobotActivity.sp).wasResourcePlayed(R.raw.begin));
		assertEquals("Me:你好Airi", activity.adapter.getList().get(0));
		String reply = (String) activity.adapter.getList().get(1);
		assertTrue(reply.startsWith("Airi:"));
		assertEquals(reply.substring(5).replace(" ", ""), spoken);
	}

	@Test
	public void teachThenAskGivesTheTaughtAnswer() throws Exception {
		RobotActivity activity = AiriHost.launch();
		// Each answered say adds two rows, so row 3 is the teach reply and row 5 the answer to the
		// second 你好.
		AiriHost.say(activity, "你好");
		AiriHost.say(activity, "teach:你好呀");
		assertEquals("Airi:学会了：你说 你 好，我说 你 好 呀", activity.adapter.getList().get(3));
		assertEquals("你好呀", AiriHost.say(activity, "你好"));
		assertEquals("Airi:你 好 呀", activity.adapter.getList().get(5));
	}

	@Test
	public void failedRequestListsNoReply() throws Exception {
		RobotActivity activity = AiriHost.launch();
		// With the server gone the request fails: only the Me row is listed, and say returns null
		// because no second row appears.
		server.stop();
		assertNull(AiriHost.say(activity, "你好"));
		assertEquals(Arrays.asList("Me:你好"), activity.adapter.getList());
	}

	@Test
	public void emptyRecognitionSendsNothing() throws Exception {
		RobotActivity activity = AiriHost.launch();
		// An empty recognition lists no row at all, so the teach reply below lands at row 1.
		assertNull(AiriHost.say(activity, ""));
		assertTrue(activity.adapter.getList().isEmpty());
		// The server was sent no input: there is nothing to teach an answer for.
		AiriHost.say(activity, "teach:你好");
		assertTrue(((String) activity.adapter.getList().get(1)).startsWith("Airi:还没有可以教的话"));
	}
}
