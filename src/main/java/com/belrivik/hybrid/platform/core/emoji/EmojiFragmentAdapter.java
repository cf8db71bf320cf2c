/*
 * Splits an emoji list into pages of up to 20 and supplies one grid fragment per page to a
 * ViewPager. Each page gets its slice of emojis plus one shared click listener in its arguments.
 * The listener writes into the EditText held in a static field by setEtEmojiContent, so that must
 * be called before clicks arrive or they are ignored.
 */
package com.belrivik.hybrid.platform.core.emoji;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EmojiFragmentAdapter extends FragmentStatePagerAdapter
{

    // 字段
    private static Context             mContext;
    /**
     * Built once when the class loads and reads only static fields, so every adapter, and any copy
     * restored from a Bundle, acts on the same EditText and Context.
     */
    static CustomEmojiClickListener    customEmojiClickListener = createEmojiClickListener();
    private static EditText            etEmojiContent;
    private Map<Integer, List<Emoji>>  emojiPageGroup;
    private List<Emoji>                emojis;

    /**
     * 设置表情的内容
     * 
     */
    public void setEtEmojiContent(EditText _TmpEtEmojiContent)
    {
        etEmojiContent = _TmpEtEmojiContent;
    }

    /**
     * 
     * @param context
     * @param fm
     * @param _ListEmojisRes
     */
    public EmojiFragmentAdapter(Context context, FragmentManager fm, List<Emoji> _ListEmojisRes)
    {
        super(fm);
        mContext = context;
        setEmoji(_ListEmojisRes);

        if (emojiPageGroup != null)
            emojiPageGroup = null;

        emojiPageGroup = new LinkedHashMap<Integer, List<Emoji>>();

        // Runs size/20 + 1 times; 45 emojis give pages 0–19, 20–39 and 40–44, while 40 emojis give
        // three pages, the last an empty subList(40, 40).
        for (int i = 0; i <= _ListEmojisRes.size() / 20; i++)
        {

            if (i != _ListEmojisRes.size() / 20)
                emojiPageGroup.put(i, _ListEmojisRes.subList(i * 20, i * 20 + 20));
            else
                emojiPageGroup.put(i, _ListEmojisRes.subList(i * 20, _ListEmojisRes.size()));
        }
        Logger.i("EmojiFragmentAdapter emojiPageGroup = " + emojiPageGroup.size());
    }

    /**
     * 重写添加和销毁的方法，保证这两个方法被调用的时候能让viewpager重新调用 getItemPosition方法,达到让表情正常显示的目的
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        Logger.i("instantiateItem====================");
        return super.instantiateItem(container, position);
    }

    /**
     * Returning POSITION_NONE makes the ViewPager drop and recreate every page on each
     * notifyDataSetChanged, so no page keeps stale emojis.
     */
    @Override
    public int getItemPosition(Object object)
    {
        Logger.i("getItemPosition:::::::::::" + object);
        return FragmentStatePagerAdapter.POSITION_NONE;

    }

    @Override
    public Fragment getItem(int position)
    {
        Logger.i("getItem:::::::::::" + position);
        EmojiGridFragment toDisplayEmojiGridFrag = EmojiGridFragment.newInstance();
        Bundle toDisplayEmojiGridFragArgument = new Bundle();
        // The slice is copied because putParcelableArrayList needs an ArrayList, and subList
        // returns a view.
        toDisplayEmojiGridFragArgument.putParcelableArrayList(EmojiGridFragment.EMOJI_ARGUMENTS_KEY, new ArrayList<Emoji>(emojiPageGroup.get(position)));

        // Stored as a Serializable so the fragment can read it back in onCreateView.
        toDisplayEmojiGridFragArgument.putSerializable(EmojiGridFragment.EMOJI_CLICK_LISTENER_KEY, customEmojiClickListener);
        toDisplayEmojiGridFrag.setArguments(toDisplayEmojiGridFragArgument);
        return toDisplayEmojiGridFrag;
    }

    /**
     * 创建表情点击的监听对象
     * 
     * @return
     */
    private static CustomEmojiClickListener createEmojiClickListener()
    {
        return new CustomEmojiClickListener()
        {

            private static final long serialVersionUID = 1L;

            @Override
            public void emojiClicked(String emojiMarkID)
            {
                // A null or empty mark, which the grid sends for its delete cell, becomes a DEL
                // key press on the EditText.
                if (TextUtils.isEmpty(emojiMarkID))
                {
                    if (etEmojiContent != null)
                    {
                        KeyEvent key_event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                        etEmojiContent.onKeyDown(KeyEvent.KEYCODE_DEL, key_event);
                    }
                }
                else
                {

                    if (etEmojiContent != null)
                    {
                        etEmojiContent.append(emojiMarkID);
                        // After the raw mark text is appended, the whole content is re-parsed so
                        // the new mark shows as an image.
                        EmojiHelpper.showEmoji2EditText(mContext, etEmojiContent);
                    }
                }
            }
        };
    }

    /**
     * 总数:因为表情每个Grid显示20个，因此这里除于20
     */
    @Override
    public int getCount()
    {
        // Equals the number of slices built in the constructor, which is at least one even for an
        // empty list.
        return emojiPageGroup.size();
    }

    public List<Emoji> getEmojis()
    {
        return emojis;
    }

    public void setEmoji(List<Emoji> emojis)
    {
        this.emojis = emojis;
    }
}
