/*
 * Fragment hosting the emoji panel: a ViewPager of emoji grid pages, a page indicator and two
 * radio tabs choosing between two emoji sets from EmojiParser. The target EditText lives in a
 * static field set by newInstance or setEtEmojiContent and is handed to the EmojiFragmentAdapter.
 * Each tab change sorts the chosen list and replaces the whole adapter, then re-attaches the
 * indicator.
 */
package com.belrivik.hybrid.platform.core.emoji;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.view.viewpagerindicator.CirclePageIndicator;

import java.util.Collections;
import java.util.List;

public class EmojiView extends Fragment implements View.OnTouchListener {

	protected final static String CLASSIC_EMOJI = "classic.emoji";
	protected final static String BIG_EMOJI = "big.emoji";


	protected Context context;
	private EmojiFragmentAdapter emojiFragmentAdapter;
	private EmojiParser emojiParser;

	List<Emoji> emojis4Adapter;

	/**
	 * Static, so it is shared by every EmojiView and outlives any single instance; it must be set
	 * before the view is created.
	 */
	private static EditText etEmojiContent;

	private CirclePageIndicator cpiEmojiIndicator;
	private ViewPager vpEmojiContent;
	private RadioGroup rgEmojiTypeSelection;
	private RadioButton rbEmojiClassicTab;
	private RadioButton rbEmojiBigTab;
	// root View最外层的View
	private	View rootView;

	// 获取一个实例
	public static EmojiView newInstance(EditText _EditContentTxt) {
		EmojiView emojiView = new EmojiView();
		etEmojiContent = _EditContentTxt;
		return emojiView;
	}

	//get方法
	public EditText getEtEmojiContent() {
		return etEmojiContent;
	}

	// set方法
	public void setEtEmojiContent(EditText etEmojiContent) {
		EmojiView.etEmojiContent = etEmojiContent;
	}

	public EmojiView() {
		super();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		rootView = inflater.inflate(R.layout.custem_emoji_view, container, false);
		context = getActivity();
		vpEmojiContent = (ViewPager) rootView.findViewById(R.id.vp_emoji_content_page);
		cpiEmojiIndicator = (CirclePageIndicator) rootView.findViewById(R.id.cpi_emoji_indicator);
		rgEmojiTypeSelection = (RadioGroup) rootView.findViewById(R.id.rg_emoji_type_seletion);
		rbEmojiClassicTab = (RadioButton) rootView.findViewById(R.id.rb_classic_emoji_tab);
		rbEmojiBigTab = (RadioButton) rootView.findViewById(R.id.rb_big_emoji_tab);

		// Checked before the listener is attached, so onCheckedChanged does not fire; the classic
		// set is loaded directly below instead.
		rbEmojiClassicTab.setChecked(true);

		emojiParser = EmojiParser.getInstance(context);
		emojis4Adapter = emojiParser.getITalentEmoji();
		// Collections.sort reorders the list returned by the parser in place.
		Collections.sort(emojis4Adapter, new SortEmojiByMarkName());
		emojiFragmentAdapter = new EmojiFragmentAdapter(getActivity(), getChildFragmentManager(), emojis4Adapter);
		// The adapter stores this target in its own static field, which later adapters built on
		// tab changes reuse.
		emojiFragmentAdapter.setEtEmojiContent(etEmojiContent);
		vpEmojiContent.setAdapter(emojiFragmentAdapter);
		emojiFragmentAdapter.notifyDataSetChanged();

		cpiEmojiIndicator.setViewPager(vpEmojiContent);
		
		
		rgEmojiTypeSelection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				if (checkedId == R.id.rb_classic_emoji_tab) {
					emojis4Adapter = emojiParser.getITalentEmoji();
					Collections.sort(emojis4Adapter, new SortEmojiByMarkName());
					emojiFragmentAdapter = new EmojiFragmentAdapter(getActivity(), getChildFragmentManager(), emojis4Adapter);
				} else {
					emojis4Adapter = emojiParser.getMeepEmoji();
					Collections.sort(emojis4Adapter, new SortEmojiByMarkName());
					emojiFragmentAdapter = new EmojiFragmentAdapter(getActivity(), getChildFragmentManager(), emojis4Adapter);
				}
				vpEmojiContent.setAdapter(emojiFragmentAdapter);
				//限制VP缓存的view的个数
				vpEmojiContent.setOffscreenPageLimit(0);
				// Re-attaching makes the indicator follow the new adapter's page count.
				cpiEmojiIndicator.setViewPager(vpEmojiContent);
			}
		});
		return rootView;
	}

	@Override
    public void onViewCreated(View view,Bundle savedInstanceState)
	{
    	// Touches on the root go to onTouch, which returns true, so taps on empty panel areas do
    	// not reach views behind it.
    	view.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		
		return true;
	}
}
