package com.velverel.airi.robot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.velverel.airi.connection.HTTPClientConnection;

import org.apache.http.HttpHost;
import org.apache.http.conn.params.ConnRoutePNames;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import programd.ChatServer;

/**
 * The start command: Robolectric plays Android's launcher and the user, nothing more. Surefire's
 * normal run leaves it out (it is no *Test); README shows how to start it with -Dtest=AiriHost.
 */
@RunWith(RobolectricTestRunner.class)
public class AiriHost {

	/** Opens the activity that the manifest gives the launcher. */
	static RobotActivity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launched = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return (RobotActivity) Robolectric.buildActivity(launched, intent).setup().get();
	}

	/** Starts the chat server stand-in and points the app's HTTP client at it as its proxy. */
	static ChatServer serve() throws IOException {
		ChatServer server = new ChatServer();
		HTTPClientConnection.httpclient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,
				new HttpHost("127.0.0.1", server.getPort()));
		return server;
	}

	/**
	 * Says the words with the speak button, or with the teach-me button when they begin with
	 * "teach:", and waits for Airi's reply. Returns what Airi reads aloud, or null when it says nothing.
	 */
	static String say(RobotActivity activity, String words) throws InterruptedException {
		boolean teach = words.startsWith("teach:");
		int rows = activity.adapter.getCount();
		activity.findViewById(teach ? R.id.btnTeachMeID : R.id.btnSpechID).performClick();
		AlertDialog recognizer = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) recognizer.findViewById(android.R.id.input)).setText(teach ? words.substring(6) : words);
		recognizer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		looper.idle();
		// The reply comes from HTTPClientConnection's thread as a message on the main looper.
		long end = System.currentTimeMillis() + 5000;
		while (activity.adapter.getCount() < rows + 2 && looper.isIdle() && System.currentTimeMillis() < end)
			Thread.sleep(20);
		looper.idle();
		if (activity.adapter.getCount() < rows + 2)
			return null;
		AlertDialog synthesizer = (AlertDialog) ShadowDialog.getLatestDialog();
		String spoken = ((TextView) synthesizer.findViewById(android.R.id.message)).getText().toString();
		synthesizer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		looper.idle();
		return spoken;
	}

	@Test
	public void start() throws Exception {
		ChatServer server = serve();
		try {
			RobotActivity activity = launch();
			for (String words : System.getProperty("say", "").split("\\|")) {
				if (words.isEmpty())
					continue;
				int shown = activity.adapter.getCount();
				String spoken = say(activity, words);
				System.out.println("> " + words);
				for (Object row : activity.adapter.getList().subList(shown, activity.adapter.getCount()))
					System.out.println(row);
				System.out.println(spoken == null ? "(Airi says nothing)" : "(Airi reads aloud) " + spoken);
			}
		} finally {
			server.stop();
		}
	}
}
