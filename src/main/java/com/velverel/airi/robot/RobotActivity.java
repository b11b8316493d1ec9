/*
 * Main chat screen for talking to the robot by voice. A button tap first checks connectivity and
 * then opens a speech recognition dialog. IatListener collects the recognized text, strips
 * punctuation, spaces out the characters and posts it through startGet, adding "addCategory " in
 * front when teach is set. It also shows the text as a "Me:" row. MyHandler receives the reply on
 * the UI thread, URL-decodes it, adds an "Airi:" row and reads it aloud. checkInternet, called on
 * resume and on each tap, starts init once each time the network is found usable after being
 * unavailable.
 */
package com.velverel.airi.robot;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.iflytek.speech.RecognizerResult;
import com.iflytek.speech.SpeechError;
import com.iflytek.ui.RecognizerDialog;
import com.iflytek.ui.RecognizerDialogListener;
import com.iflytek.ui.SynthesizerDialog;
import com.iflytek.ui.SynthesizerDialogListener;
import com.velverel.airi.connection.HTTPClientConnection;
import com.mobclick.android.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

/**
 * 智能机器人 主界面
 * 
 */
public class RobotActivity extends Activity {
	private ListView mListView;
	private Button myButton,myVoice;
	/**
	 * When true, the next utterance is sent as a teaching command instead of a chat line.
	 */
	private boolean teach=false;
	/**
	 * Shared with the adapter; every row is a String beginning with "Me:" or "Airi:".
	 */
	ArrayList<Object> dialogList = new ArrayList<Object>();
	RobotMeCommunicationAdapter adapter = null;
	/**
	 * Set once init has run for the current stretch of connectivity; cleared when the network is
	 * found down, so init runs again when it comes back.
	 */
	private boolean connectState=false; 
	ConnectivityManager nw=null;
	NetworkInfo netinfo ; 
	AlertDialog  pd;
	private ImageView ivAboutUs;
	public  static int hitOkSfx = 0;
	public static SoundPool sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 5); 
	public  MyHandler myHandler = new MyHandler();
	RecognizerDialog iatDialog;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		MobclickAgent.onError(this);
		MobclickAgent.update(this);
		MobclickAgent.setUpdateOnlyWifi(false);
		mListView = (ListView) findViewById(R.id.mlistView);
		adapter = new RobotMeCommunicationAdapter(this, dialogList);
		mListView.setAdapter(adapter);
		myButton = (Button) findViewById(R.id.btnTeachMeID);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(checkInternet()){
					showIatDialog();  // 科大讯飞声音识别
					// show does not block, so teach is already set by the time onEnd reads it.
					teach=true;
				}
			}
		});
		
		
		myVoice = (Button) findViewById(R.id.btnSpechID);
		myVoice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(checkInternet()){
					// Left and right volume 1, priority 1, no loop, normal playback rate.
					sp.play(hitOkSfx, 1, 1, 1, 0, 1);
					showIatDialog(); //  科大讯飞声音识别
					teach=false;  //  教机器人对话标识
				}
			}
		});	
		ivAboutUs = (ImageView)findViewById(R.id.ivAbousUs);
		ivAboutUs.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(RobotActivity.this, AboutUsActivity.class);
				RobotActivity.this.startActivity(intent);
			}
			
		});
		nw = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE); // 判断网络
		netinfo=nw.getActiveNetworkInfo();
		iatDialog = new RecognizerDialog(this, "appid=YOUR_APP_ID");
		iatDialog.setListener(new IatListener());
		// load returns an ID right away, but the sound may not be ready yet. Until this runs,
		// hitOkSfx is 0. sp is static, so the sound is loaded once, not on each new activity.
		if (hitOkSfx == 0)
		hitOkSfx = sp.load(this, R.raw.begin, 1);
	}
	
	
	
	/**
	 * 显示语音识别对话框
	 */
	public void  showIatDialog(){
		iatDialog.setEngine("sms", null, null);
		iatDialog.show();
	}
	
	/**
	 * 识别结束回调
	 * 
	 */
	private class IatListener implements RecognizerDialogListener {
		/**
		 * Accumulates results across onResults calls for one utterance; onEnd clears it.
		 */
		String text = "";

		public void onResults(ArrayList<RecognizerResult> results,boolean isLast) {
			// Only the first candidate of each batch is kept.
			text += results.get(0).text;
		}

		// 识别结束
		public void onEnd(SpeechError error) {
			// The error argument is not checked; if nothing was recognized, the list is only
			// refreshed.
			if (!"".equals(text) && null != text) {
				// 去符号操作
				text=text.replaceAll("[.]","");
				text=text.replaceAll("。","");
				text=text.replaceAll("[?]","");
				text=text.replaceAll("？","");
				text=text.replaceAll("!","");
				text=text.replaceAll("！","");
				text=text.replaceAll("[,]", "");
				text=text.replaceAll("，", "");
				if(teach)
				HTTPClientConnection.startGet("http://airi.example/programd/SendToBot", myHandler, "addCategory "+appendSpace(text));
				else{
				HTTPClientConnection.startGet("http://airi.example/programd/SendToBot", myHandler,appendSpace(text));
				}
				// Added right away, so the user's row always sits before the reply row that
				// MyHandler adds later.
				adapter.getList().add("Me:" + text);

			}
			adapter.notifyDataSetChanged();
			// Selecting past the last row scrolls the list to its end.
			mListView.setSelection(adapter.getCount());
			text = "";
		}
	}

	/**
	 * Builds a new synthesizer dialog on every call and speaks text; nothing is done when speaking
	 * ends.
	 */
	public void hecheng(String text) {
		SynthesizerDialog synDialog = new SynthesizerDialog(this, "appid=YOUR_APP_ID");
		synDialog.setText(text, null);
		synDialog.show();
		SynthesizerDialogListener synListener = new SynthesizerDialogListener() {
			public void onEnd(SpeechError error) {
			}
		};
		synDialog.setListener(synListener);
	}
	
	/**
	 * 文本每个字增加一个空格
	 */
	public String appendSpace(String para) {
		// The output is twice as long as the input, with each character followed by a space: "ab"
		// gives "a b " with the trailing space kept, and "" gives "".
		final int length = para.length();
		int j = 0;
		char[] value = new char[length << 1];
		for (int i = 0; i < length; i++) { 
			value[j] = para.charAt(i);
			value[j + 1] = ' ';
			// Equals 2i+2, the slot for the next character.
			j = (i + 1) << 1;
		}
        return  new String(value);
	}
	
	
	/**
	 * 初始化连接
	 */
	private void init() {
		// The request blocks until it finishes, so it runs on its own thread, not the UI thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The response is discarded.
				HTTPClientConnection.getResponse("http://airi.example/programd/", null);
			}
		}).start();
    }
	
	/**
	 * Created in a field initializer while the activity is being built on the UI thread, so
	 * handleMessage can touch views.
	 */
	public class MyHandler extends Handler {
	    @Override
	    public void handleMessage(Message msg) {
	        super.handleMessage(msg);
	        Bundle b = msg.getData();
	        String info=b.getString("info");
	        // A failed request shows nothing.
	        if(!"connect error".equals(info)){
	        // Shown only if decoding throws.
	        String val="我现在很忙，一会聊";
	        try {
				 // Newlines and tabs are removed before decoding; the decode also turns "+" into a
				 // space.
				 val = URLDecoder.decode(info.replaceAll("\n", "").replace("\t",""), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
	        adapter.getList().add("Airi:" + val);
	        adapter.notifyDataSetChanged();
	        // All spaces are removed before speaking, including any left by appendSpace's
	        // doubling.
	        hecheng(val.replaceAll(" ",""));
	        mListView.setSelection(adapter.getCount());
	        }
	    }
	};
	

	/**
	 * 程序恢复
	 */
	@Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        checkInternet();
    }
	
	/**
	 * check 网络连接是否有效
	 */
	private boolean checkInternet(){
		// Queried again on each call because the network can change while the activity runs.
		netinfo=nw.getActiveNetworkInfo();
		boolean connect=false;
		// No network: the dialog lets the user open settings or close the activity.
		if (netinfo == null || netinfo.isAvailable() == false) { // 未连接网络
			connectDialog();
			connectState=false;
		}else{
			connect=true;
		  if(!connectState){
		    init();
		    connectState=true;
		   }
		 }
		return connect;
	}
	
	@Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
	
	/**
	 * 弹出进度条
	 */
	private void progressDialog(){
		pd = new ProgressDialog(this);
		// The user cannot dismiss it; the code must call dismiss on pd.
		pd.setCancelable(false);
		pd.setMessage("正在加载...");
		pd.show();
	}
	
	
	/**
	 * 退出系统 连接网络弹出框
	 */
	protected void connectDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("是否进入网络连接设置界面？");
		builder.setTitle("提示：您前网络不可用");
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				RobotActivity.this.finish();
			}
		});
		builder.create().show();
	}

}
