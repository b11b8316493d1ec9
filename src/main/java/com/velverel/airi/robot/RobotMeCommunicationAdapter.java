/*
 * Turns each String in the shared chat list into a row. Rows starting with "Me:" use the left-hand
 * card layout, and all others use the right-hand card. The list's contents come from
 * RobotActivity, which appends rows and then calls notifyDataSetChanged.
 */
package com.velverel.airi.robot;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velverel.airi.adapter.GenericArrayListAdapter;

import java.util.ArrayList;

/**
 * 智能机器人   对话内容加载器
 * 
 */
public class RobotMeCommunicationAdapter extends
		GenericArrayListAdapter<Object> {

	public RobotMeCommunicationAdapter(Activity context,
			ArrayList<Object> mList) {
		super(context, mList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast requires every list item to be a String.
		String str=(String) mArrayList.get(position);
		// Rows that begin with "Me:" are the user's; the others, Airi's, go on the right.
		if(str.startsWith("Me:")){
		// A new row is inflated every time; convertView is overwritten, not reused.
		convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rebot_me_communication_card, null);
		TextView text = (TextView) convertView.findViewById(R.id.textView1);
		text.setText(str);
		}else{
		convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rebot_me_communication_card_right, null);
		TextView text = (TextView) convertView.findViewById(R.id.textRightView1);
		// Newlines and tabs are stripped only from reply rows.
		text.setText(str.replaceAll("\n", "").replace("\t",""));
		}
		return convertView;
	}
}
