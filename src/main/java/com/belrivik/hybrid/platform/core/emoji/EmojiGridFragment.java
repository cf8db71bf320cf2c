/*
 * Shows one page of emojis as a 21-cell grid: up to 20 emoji cells followed by a delete cell in
 * the last slot. onCreateView reads the page's emoji list and click listener from the arguments
 * the pager adapter set, then builds the grid. A tap on an emoji resolves its mark string through
 * EmojiParser and passes it to the listener; a tap beyond the list passes null. The listener sits
 * in a static field, so the fragment whose view was created last decides the listener for all of
 * them.
 */
package com.belrivik.hybrid.platform.core.emoji;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.belrivik.hybrid.platform.core.R;
import com.orhanobut.logger.Logger;

import java.util.List;

public class EmojiGridFragment extends Fragment implements AdapterView.OnItemClickListener {

	private GridView  		mEmojiGridView;
	private LayoutInflater 	mInflater;
	private EmojiParser 	emojiParser;
	private static CustomEmojiClickListener customEmojiClickListener;
	private Context context;
	public static String EMOJI_ARGUMENTS_KEY;
	public static String EMOJI_CLICK_LISTENER_KEY;
	List<Emoji> emojis;

	static
	{
		EMOJI_ARGUMENTS_KEY = "EmojiGridFragment.EMOJI_ARGUMENTS_KEY";
		EMOJI_CLICK_LISTENER_KEY = "EmojiGridFragment.EMOJI_CLICK_LISTENER_KEY";
	}

	// get方法
	public CustomEmojiClickListener getCustomEmojiClickListener()
	{
		return customEmojiClickListener;
	}

	// set方法
	public void setCustomEmojiClickListener(CustomEmojiClickListener customEmojiClickListener)
	{
		EmojiGridFragment.customEmojiClickListener = customEmojiClickListener;
	}

	// 获取实例
	public static EmojiGridFragment newInstance()
	{
		EmojiGridFragment emojiGridFragment = new EmojiGridFragment();
		return emojiGridFragment;
	}

	/**
	 * onSaveInstanceState(方法保存Fragment状态)
	 * 
	 * @param outState
	 */
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}

	// set方法
	public void setEmojis(List<Emoji> emojis)
	{
		this.emojis = emojis;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{

		// getArguments() is used without a check, so the fragment must be created with arguments,
		// as EmojiFragmentAdapter.getItem does.
		Bundle arguments = getArguments();
		emojis = (List<Emoji>)arguments.get(EMOJI_ARGUMENTS_KEY);
		customEmojiClickListener = (CustomEmojiClickListener) arguments.get(EMOJI_CLICK_LISTENER_KEY);

		View emojiGridFragView = inflater.inflate(R.layout.custom_emoji_fragment, null);
		mInflater = LayoutInflater.from(getActivity());

		emojiParser = EmojiParser.getInstance(getActivity());
		mEmojiGridView = (GridView) emojiGridFragView.findViewById(R.id.gv_emoji_continer);
		// A transparent selector hides the grid's press highlight.
		ColorDrawable transparentSelector = new ColorDrawable(this.getResources().getColor(android.R.color.transparent));
		mEmojiGridView.setSelector(transparentSelector);

		mEmojiGridView.setOnItemClickListener(this);
		EmojiGridAdapter emojiGridAdapter = new EmojiGridAdapter(emojis);
		mEmojiGridView.setAdapter(emojiGridAdapter);

		emojiGridAdapter.notifyDataSetChanged();
		context = getActivity();

		return emojiGridFragView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// Positions at or past the list size, such as 20 for the delete cell, send null, which the
		// adapter's listener treats as a delete key.
		if (position >= emojis.size()) {
			customEmojiClickListener.emojiClicked(null);
		} else {
			Emoji emoji = emojis.get(position);
			String emotionMarkId = emojiParser.getEmojiIndex(emoji);
			Logger.i(emotionMarkId);
			if (null != customEmojiClickListener) {
				customEmojiClickListener.emojiClicked(emotionMarkId);
			}
		}
	}

	// 内部类，用于适配Emoji表情的显示
	class EmojiGridAdapter extends BaseAdapter {

		List<Emoji> data;
		private ImageView imageview;

		public EmojiGridAdapter(List<Emoji> data) {
			super();
			this.data = data;
			Logger.i("EmojiGridAdapter  data size = " + data.size());
		}

		@Override
		public int getCount() {
			// Always 21: twenty emoji slots plus the delete button at index 20, whatever the page
			// holds.
			return 21;
		}

		@Override
		public Object getItem(int index) {
			return index;
		}

		@Override
		public long getItemId(int index) {
			return index;
		}

		@Override
		public View getView(int index, View view, ViewGroup parent) {
			if (null == view) {
				imageview = (ImageView) mInflater.inflate(R.layout.custom_emoji_grid_item, null);
			} else {
				imageview = (ImageView) view;
			}
			// On a page of 5, indices 0–4 show emojis, 5–19 are hidden and 20 shows the delete
			// icon.
			if (index >= data.size() && index < 20) {
				imageview.setImageResource(R.drawable.emoji_tita1);
				imageview.setVisibility(View.GONE);
			} else if (index == 20) {
				imageview.setImageResource(R.drawable.btn_emoji_del);
				imageview.setVisibility(View.VISIBLE);
			} else {
				// getMarkId() is used here as a drawable resource id.
				imageview.setImageResource(data.get(index).getMarkId());
				imageview.setVisibility(View.VISIBLE);
			}
			return imageview;
		}

	}
}
