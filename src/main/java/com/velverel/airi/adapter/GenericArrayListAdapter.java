/*
 * Backs an Android list view with the caller's ArrayList. The list is held, not copied: getList
 * returns that same object, so edits made through it change what getCount and getItem report.
 */
package com.velverel.airi.adapter;

import android.app.Activity;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * ArrayList 数据加载器基类, 子类只需实现 getView
 * 
 */
public abstract class GenericArrayListAdapter<T> extends BaseAdapter {
	protected Activity mContext;
	protected ArrayList<T> mArrayList;

	public GenericArrayListAdapter(Activity context, ArrayList<T> list) {
		mContext = context;
		mArrayList = list;
	}

	public ArrayList<T> getList() {
		return mArrayList;
	}

	@Override
	public int getCount() {
		return mArrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return mArrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is only the position, so a row's id shifts when rows before it are inserted or
		// removed.
		return position;
	}
}
