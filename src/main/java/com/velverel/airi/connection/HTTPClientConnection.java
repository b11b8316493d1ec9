/*
 * Sends a text value to a URL as a form-encoded POST and returns the response body, either
 * directly through getResponse or asynchronously through startGet. startGet runs the request on a
 * new thread and hands the body to a Handler under the "info" key. Every call goes through the one
 * static client. Any network or HTTP failure comes back as the string "connect error", which
 * callers compare against.
 */
package com.velverel.airi.connection;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;

public class HTTPClientConnection {
	
	// startGet's threads share this client, so its connection manager must be thread-safe.
	public static HttpClient httpclient = new DefaultHttpClient(new ThreadSafeClientConnManager());
	
	/**
	 * Returns at once; the reply reaches the caller later, through handler, as a Message whose
	 * Bundle holds the body or "connect error" under "info".
	 */
	public static  void startGet(final String urlString,final Handler handler,final String val){
		
		new Thread(new Runnable()
		{

			@Override
			public void run()
			{
				// Blocks this worker thread, not the caller's, until the request ends.
				String info = getResponse(urlString,val);
				Message msg = new Message();
				Bundle b = new Bundle();
				b.putString("info", info);
				msg.setData(b);
				// The message is handled on whatever thread the handler was created on, so a
				// handler made on the UI thread can update views.
				handler.sendMessage(msg);
			
			}
		}).start();
	}

	
	/**
	 * Blocks until the server answers. BasicResponseHandler throws for statuses of 300 and above,
	 * so those end in the catch blocks and the default "connect error" is returned.
	 */
	public static String getResponse(String urlPath,String value) {
		String result = "connect error";
		try {
		HttpPost httpRequest = new HttpPost(urlPath);
		// With a null value the POST is sent with no body, as init does.
		if(value!=null){
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		// The value is percent-encoded here and then encoded again by the form entity. For
		// example, a space becomes "+" and then "%2B".
		parameters.add(new BasicNameValuePair("input", URLEncoder.encode(value, "UTF-8")));
		httpRequest.setEntity(new UrlEncodedFormEntity(parameters));
		}
		result = httpclient.execute(httpRequest, new BasicResponseHandler());
        } catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
        return result;
    }
		  
	
}
