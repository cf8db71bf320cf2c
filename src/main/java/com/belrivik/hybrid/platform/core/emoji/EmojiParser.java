/*
 * Maps emoji codes (a prefix such as tita, iTalent, meep, dashang or xiaot joined to a name) to
 * Android drawable resource ids, and maps those ids back to codes. The first call to getInstance
 * fills two static maps and three static lists in one pass, and every later call returns the same
 * object. getEmojiDrawable and getEmojiCode read the maps, while the getters hand out the lists
 * for building pickers. getEmojiIndex turns an Emoji's code into a bracketed "[prefix:name]"
 * token.
 */
package com.belrivik.hybrid.platform.core.emoji;

import android.content.Context;

import com.belrivik.hybrid.platform.core.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every piece of state is static and written only inside the first getInstance call. The
 * constructor is private, so any instance a caller holds was made after the maps were built, and
 * the lookup methods never see null maps.
 */
public class EmojiParser {
    /**
     * Created on the first getInstance call, which is also when the maps and lists are built.
     */
    private static EmojiParser single = null;
    /**
     * Forward table from code string to drawable id. A HashMap is used, so iterating it yields no
     * particular order.
     */
    private static HashMap<String, Integer> emojiCodeToMark = null;
    /**
     * Reverse table from drawable id to code. There are fewer keys than in the forward table,
     * because each tita drawable is the value of two codes.
     */
    private static HashMap<Integer, String> emojiMarkToCode = null;

    private String emojiIndex;

    /**
     * Each picker list holds the Emoji built from one prefix group, in the HashMap's iteration
     * order rather than in drawable number order.
     */
    private static List<Emoji> titaEmoji;
    private static List<Emoji> meepEmoji;
    private static List<Emoji> italentEmoji;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private EmojiParser() {
    }

    /**
     * Returns the static list itself. Changes a caller makes to it are visible to every other
     * caller.
     */
    public List<Emoji> getTitaEmoji() {
        return titaEmoji;
    }

    public List<Emoji> getITalentEmoji() {
        return italentEmoji;
    }

    public List<Emoji> getMeepEmoji() {
        return meepEmoji;
    }

    /**
     * Builds everything on the first call. The Context is used only then, to look up resource
     * names. Later calls ignore ctx and return the existing instance.
     */
    public static EmojiParser getInstance(Context ctx) {
        if (single == null) {
            single = new EmojiParser();
            // In a LinkedHashMap, putting an existing key again replaces its value but keeps its
            // first position, so iteration order follows the first insertion of each drawable id.
            emojiMarkToCode = new LinkedHashMap<Integer, String>();

            titaEmoji = new ArrayList<Emoji>();
            meepEmoji = new ArrayList<Emoji>();
            italentEmoji = new ArrayList<Emoji>();

            emojiCodeToMark = new HashMap<String, Integer>();

            // The 89 tita codes, bound to emoji_tita1 through emoji_tita89 in order.
            emojiCodeToMark.put("tita微笑", R.drawable.emoji_tita1);
            emojiCodeToMark.put("tita撇嘴", R.drawable.emoji_tita2);
            emojiCodeToMark.put("tita色", R.drawable.emoji_tita3);
            emojiCodeToMark.put("tita发呆", R.drawable.emoji_tita4);
            emojiCodeToMark.put("tita得意", R.drawable.emoji_tita5);
            emojiCodeToMark.put("tita流泪", R.drawable.emoji_tita6);
            emojiCodeToMark.put("tita害羞", R.drawable.emoji_tita7);
            emojiCodeToMark.put("tita闭嘴", R.drawable.emoji_tita8);
            emojiCodeToMark.put("tita睡", R.drawable.emoji_tita9);
            emojiCodeToMark.put("tita大哭", R.drawable.emoji_tita10);
            emojiCodeToMark.put("tita尴尬", R.drawable.emoji_tita11);
            emojiCodeToMark.put("tita愤怒", R.drawable.emoji_tita12);
            emojiCodeToMark.put("tita调皮", R.drawable.emoji_tita13);
            emojiCodeToMark.put("tita呲牙", R.drawable.emoji_tita14);
            emojiCodeToMark.put("tita惊讶", R.drawable.emoji_tita15);
            emojiCodeToMark.put("tita难过", R.drawable.emoji_tita16);
            emojiCodeToMark.put("tita酷", R.drawable.emoji_tita17);
            emojiCodeToMark.put("tita冷汗", R.drawable.emoji_tita18);
            emojiCodeToMark.put("tita抓狂", R.drawable.emoji_tita19);
            emojiCodeToMark.put("tita吐", R.drawable.emoji_tita20);
            emojiCodeToMark.put("tita偷笑", R.drawable.emoji_tita21);
            emojiCodeToMark.put("tita可爱", R.drawable.emoji_tita22);
            emojiCodeToMark.put("tita白眼", R.drawable.emoji_tita23);
            emojiCodeToMark.put("tita傲慢", R.drawable.emoji_tita24);
            emojiCodeToMark.put("tita饥饿", R.drawable.emoji_tita25);
            emojiCodeToMark.put("tita困", R.drawable.emoji_tita26);
            emojiCodeToMark.put("tita惊恐", R.drawable.emoji_tita27);
            emojiCodeToMark.put("tita流汗", R.drawable.emoji_tita28);
            emojiCodeToMark.put("tita憨笑", R.drawable.emoji_tita29);
            emojiCodeToMark.put("tita悠闲", R.drawable.emoji_tita30);
            emojiCodeToMark.put("tita奋斗", R.drawable.emoji_tita31);
            emojiCodeToMark.put("tita咒骂", R.drawable.emoji_tita32);
            emojiCodeToMark.put("tita疑问", R.drawable.emoji_tita33);
            emojiCodeToMark.put("tita嘘", R.drawable.emoji_tita34);
            emojiCodeToMark.put("tita晕", R.drawable.emoji_tita35);
            emojiCodeToMark.put("tita衰", R.drawable.emoji_tita36);
            emojiCodeToMark.put("tita骷髅", R.drawable.emoji_tita37);
            emojiCodeToMark.put("tita敲打", R.drawable.emoji_tita38);
            emojiCodeToMark.put("tita再见", R.drawable.emoji_tita39);
            emojiCodeToMark.put("tita擦汗", R.drawable.emoji_tita40);
            emojiCodeToMark.put("tita挖鼻孔", R.drawable.emoji_tita41);
            emojiCodeToMark.put("tita鼓掌", R.drawable.emoji_tita42);
            emojiCodeToMark.put("tita糗大了", R.drawable.emoji_tita43);
            emojiCodeToMark.put("tita坏笑", R.drawable.emoji_tita44);
            emojiCodeToMark.put("tita左哼哼", R.drawable.emoji_tita45);
            emojiCodeToMark.put("tita右哼哼", R.drawable.emoji_tita46);
            emojiCodeToMark.put("tita哈欠", R.drawable.emoji_tita47);
            emojiCodeToMark.put("tita鄙视", R.drawable.emoji_tita48);
            emojiCodeToMark.put("tita委屈", R.drawable.emoji_tita49);
            emojiCodeToMark.put("tita快哭了", R.drawable.emoji_tita50);
            emojiCodeToMark.put("tita阴险", R.drawable.emoji_tita51);
            emojiCodeToMark.put("tita亲亲", R.drawable.emoji_tita52);
            emojiCodeToMark.put("tita吓", R.drawable.emoji_tita53);
            emojiCodeToMark.put("tita可怜", R.drawable.emoji_tita54);
            emojiCodeToMark.put("tita菜刀", R.drawable.emoji_tita55);
            emojiCodeToMark.put("tita西瓜", R.drawable.emoji_tita56);
            emojiCodeToMark.put("tita啤酒", R.drawable.emoji_tita57);
            emojiCodeToMark.put("tita篮球", R.drawable.emoji_tita58);
            emojiCodeToMark.put("tita乒乓球", R.drawable.emoji_tita59);
            emojiCodeToMark.put("tita咖啡", R.drawable.emoji_tita60);
            emojiCodeToMark.put("tita米饭", R.drawable.emoji_tita61);
            emojiCodeToMark.put("tita猪头", R.drawable.emoji_tita62);
            emojiCodeToMark.put("tita玫瑰", R.drawable.emoji_tita63);
            emojiCodeToMark.put("tita凋谢", R.drawable.emoji_tita64);
            emojiCodeToMark.put("tita示爱", R.drawable.emoji_tita65);
            emojiCodeToMark.put("tita心", R.drawable.emoji_tita66);
            emojiCodeToMark.put("tita心碎", R.drawable.emoji_tita67);
            emojiCodeToMark.put("tita蛋糕", R.drawable.emoji_tita68);
            emojiCodeToMark.put("tita闪电", R.drawable.emoji_tita69);
            emojiCodeToMark.put("tita炸弹", R.drawable.emoji_tita70);
            emojiCodeToMark.put("tita刀", R.drawable.emoji_tita71);
            emojiCodeToMark.put("tita足球", R.drawable.emoji_tita72);
            emojiCodeToMark.put("tita瓢虫", R.drawable.emoji_tita73);
            emojiCodeToMark.put("tita粑粑", R.drawable.emoji_tita74);
            emojiCodeToMark.put("tita月亮", R.drawable.emoji_tita75);
            emojiCodeToMark.put("tita太阳", R.drawable.emoji_tita76);
            emojiCodeToMark.put("tita礼物", R.drawable.emoji_tita77);
            emojiCodeToMark.put("tita拥抱", R.drawable.emoji_tita78);
            emojiCodeToMark.put("tita强", R.drawable.emoji_tita79);
            emojiCodeToMark.put("tita弱", R.drawable.emoji_tita80);
            emojiCodeToMark.put("tita握手", R.drawable.emoji_tita81);
            emojiCodeToMark.put("tita耶", R.drawable.emoji_tita82);
            emojiCodeToMark.put("tita握拳", R.drawable.emoji_tita83);
            emojiCodeToMark.put("tita勾引", R.drawable.emoji_tita84);
            emojiCodeToMark.put("tita拳头", R.drawable.emoji_tita85);
            emojiCodeToMark.put("titaNo", R.drawable.emoji_tita86);
            emojiCodeToMark.put("tita爱你", R.drawable.emoji_tita87);
            emojiCodeToMark.put("titaOK", R.drawable.emoji_tita88);
            emojiCodeToMark.put("tita差劲", R.drawable.emoji_tita89);


            // The iTalent codes reuse the same 89 tita drawables one for one, so each of those ids
            // is the value of two keys. For example, both "tita微笑" and "iTalent微笑" resolve to
            // emoji_tita1.
            emojiCodeToMark.put("iTalent微笑", R.drawable.emoji_tita1);
            emojiCodeToMark.put("iTalent撇嘴", R.drawable.emoji_tita2);
            emojiCodeToMark.put("iTalent色", R.drawable.emoji_tita3);
            emojiCodeToMark.put("iTalent发呆", R.drawable.emoji_tita4);
            emojiCodeToMark.put("iTalent得意", R.drawable.emoji_tita5);
            emojiCodeToMark.put("iTalent流泪", R.drawable.emoji_tita6);
            emojiCodeToMark.put("iTalent害羞", R.drawable.emoji_tita7);
            emojiCodeToMark.put("iTalent闭嘴", R.drawable.emoji_tita8);
            emojiCodeToMark.put("iTalent睡", R.drawable.emoji_tita9);
            emojiCodeToMark.put("iTalent大哭", R.drawable.emoji_tita10);
            emojiCodeToMark.put("iTalent尴尬", R.drawable.emoji_tita11);
            emojiCodeToMark.put("iTalent愤怒", R.drawable.emoji_tita12);
            emojiCodeToMark.put("iTalent调皮", R.drawable.emoji_tita13);
            emojiCodeToMark.put("iTalent呲牙", R.drawable.emoji_tita14);
            emojiCodeToMark.put("iTalent惊讶", R.drawable.emoji_tita15);
            emojiCodeToMark.put("iTalent难过", R.drawable.emoji_tita16);
            emojiCodeToMark.put("iTalent酷", R.drawable.emoji_tita17);
            emojiCodeToMark.put("iTalent冷汗", R.drawable.emoji_tita18);
            emojiCodeToMark.put("iTalent抓狂", R.drawable.emoji_tita19);
            emojiCodeToMark.put("iTalent吐", R.drawable.emoji_tita20);
            emojiCodeToMark.put("iTalent偷笑", R.drawable.emoji_tita21);
            emojiCodeToMark.put("iTalent可爱", R.drawable.emoji_tita22);
            emojiCodeToMark.put("iTalent白眼", R.drawable.emoji_tita23);
            emojiCodeToMark.put("iTalent傲慢", R.drawable.emoji_tita24);
            emojiCodeToMark.put("iTalent饥饿", R.drawable.emoji_tita25);
            emojiCodeToMark.put("iTalent困", R.drawable.emoji_tita26);
            emojiCodeToMark.put("iTalent惊恐", R.drawable.emoji_tita27);
            emojiCodeToMark.put("iTalent流汗", R.drawable.emoji_tita28);
            emojiCodeToMark.put("iTalent憨笑", R.drawable.emoji_tita29);
            emojiCodeToMark.put("iTalent悠闲", R.drawable.emoji_tita30);
            emojiCodeToMark.put("iTalent奋斗", R.drawable.emoji_tita31);
            emojiCodeToMark.put("iTalent咒骂", R.drawable.emoji_tita32);
            emojiCodeToMark.put("iTalent疑问", R.drawable.emoji_tita33);
            emojiCodeToMark.put("iTalent嘘", R.drawable.emoji_tita34);
            emojiCodeToMark.put("iTalent晕", R.drawable.emoji_tita35);
            emojiCodeToMark.put("iTalent衰", R.drawable.emoji_tita36);
            emojiCodeToMark.put("iTalent骷髅", R.drawable.emoji_tita37);
            emojiCodeToMark.put("iTalent敲打", R.drawable.emoji_tita38);
            emojiCodeToMark.put("iTalent再见", R.drawable.emoji_tita39);
            emojiCodeToMark.put("iTalent擦汗", R.drawable.emoji_tita40);
            emojiCodeToMark.put("iTalent挖鼻孔", R.drawable.emoji_tita41);
            emojiCodeToMark.put("iTalent鼓掌", R.drawable.emoji_tita42);
            emojiCodeToMark.put("iTalent糗大了", R.drawable.emoji_tita43);
            emojiCodeToMark.put("iTalent坏笑", R.drawable.emoji_tita44);
            emojiCodeToMark.put("iTalent左哼哼", R.drawable.emoji_tita45);
            emojiCodeToMark.put("iTalent右哼哼", R.drawable.emoji_tita46);
            emojiCodeToMark.put("iTalent哈欠", R.drawable.emoji_tita47);
            emojiCodeToMark.put("iTalent鄙视", R.drawable.emoji_tita48);
            emojiCodeToMark.put("iTalent委屈", R.drawable.emoji_tita49);
            emojiCodeToMark.put("iTalent快哭了", R.drawable.emoji_tita50);
            emojiCodeToMark.put("iTalent阴险", R.drawable.emoji_tita51);
            emojiCodeToMark.put("iTalent亲亲", R.drawable.emoji_tita52);
            emojiCodeToMark.put("iTalent吓", R.drawable.emoji_tita53);
            emojiCodeToMark.put("iTalent可怜", R.drawable.emoji_tita54);
            emojiCodeToMark.put("iTalent菜刀", R.drawable.emoji_tita55);
            emojiCodeToMark.put("iTalent西瓜", R.drawable.emoji_tita56);
            emojiCodeToMark.put("iTalent啤酒", R.drawable.emoji_tita57);
            emojiCodeToMark.put("iTalent篮球", R.drawable.emoji_tita58);
            emojiCodeToMark.put("iTalent乒乓球", R.drawable.emoji_tita59);
            emojiCodeToMark.put("iTalent咖啡", R.drawable.emoji_tita60);
            emojiCodeToMark.put("iTalent米饭", R.drawable.emoji_tita61);
            emojiCodeToMark.put("iTalent猪头", R.drawable.emoji_tita62);
            emojiCodeToMark.put("iTalent玫瑰", R.drawable.emoji_tita63);
            emojiCodeToMark.put("iTalent凋谢", R.drawable.emoji_tita64);
            emojiCodeToMark.put("iTalent示爱", R.drawable.emoji_tita65);
            emojiCodeToMark.put("iTalent心", R.drawable.emoji_tita66);
            emojiCodeToMark.put("iTalent心碎", R.drawable.emoji_tita67);
            emojiCodeToMark.put("iTalent蛋糕", R.drawable.emoji_tita68);
            emojiCodeToMark.put("iTalent闪电", R.drawable.emoji_tita69);
            emojiCodeToMark.put("iTalent炸弹", R.drawable.emoji_tita70);
            emojiCodeToMark.put("iTalent刀", R.drawable.emoji_tita71);
            emojiCodeToMark.put("iTalent足球", R.drawable.emoji_tita72);
            emojiCodeToMark.put("iTalent瓢虫", R.drawable.emoji_tita73);
            emojiCodeToMark.put("iTalent粑粑", R.drawable.emoji_tita74);
            emojiCodeToMark.put("iTalent月亮", R.drawable.emoji_tita75);
            emojiCodeToMark.put("iTalent太阳", R.drawable.emoji_tita76);
            emojiCodeToMark.put("iTalent礼物", R.drawable.emoji_tita77);
            emojiCodeToMark.put("iTalent拥抱", R.drawable.emoji_tita78);
            emojiCodeToMark.put("iTalent强", R.drawable.emoji_tita79);
            emojiCodeToMark.put("iTalent弱", R.drawable.emoji_tita80);
            emojiCodeToMark.put("iTalent握手", R.drawable.emoji_tita81);
            emojiCodeToMark.put("iTalent耶", R.drawable.emoji_tita82);
            emojiCodeToMark.put("iTalent握拳", R.drawable.emoji_tita83);
            emojiCodeToMark.put("iTalent勾引", R.drawable.emoji_tita84);
            emojiCodeToMark.put("iTalent拳头", R.drawable.emoji_tita85);
            emojiCodeToMark.put("iTalentNo", R.drawable.emoji_tita86);
            emojiCodeToMark.put("iTalent爱你", R.drawable.emoji_tita87);
            emojiCodeToMark.put("iTalentOK", R.drawable.emoji_tita88);
            emojiCodeToMark.put("iTalent差劲", R.drawable.emoji_tita89);


            // The meep codes use their own emoji_meep drawables. There are 32 entries, and the
            // resource numbering skips from 9 to 11.
            emojiCodeToMark.put("meep微笑", R.drawable.emoji_meep1);
            emojiCodeToMark.put("meep晕", R.drawable.emoji_meep2);
            emojiCodeToMark.put("meep飙泪", R.drawable.emoji_meep3);
            emojiCodeToMark.put("meep萌萌哒", R.drawable.emoji_meep4);
            emojiCodeToMark.put("meep吓呆", R.drawable.emoji_meep5);
            emojiCodeToMark.put("meep滴汗", R.drawable.emoji_meep6);
            emojiCodeToMark.put("meep呆", R.drawable.emoji_meep7);
            emojiCodeToMark.put("meep开心", R.drawable.emoji_meep8);
            emojiCodeToMark.put("meep哭", R.drawable.emoji_meep9);
            emojiCodeToMark.put("meep亲亲", R.drawable.emoji_meep11);
            emojiCodeToMark.put("meep眼冒金星", R.drawable.emoji_meep12);
            emojiCodeToMark.put("meep大笑", R.drawable.emoji_meep13);
            emojiCodeToMark.put("meep呆萌", R.drawable.emoji_meep14);
            emojiCodeToMark.put("meep惊吓", R.drawable.emoji_meep15);
            emojiCodeToMark.put("meep傻笑", R.drawable.emoji_meep16);
            emojiCodeToMark.put("meep撇嘴", R.drawable.emoji_meep17);
            emojiCodeToMark.put("meep眼镜", R.drawable.emoji_meep18);
            emojiCodeToMark.put("meep黑线", R.drawable.emoji_meep19);
            emojiCodeToMark.put("meep吐", R.drawable.emoji_meep20);
            emojiCodeToMark.put("meep桃心", R.drawable.emoji_meep21);
            emojiCodeToMark.put("meep爆筋", R.drawable.emoji_meep22);
            emojiCodeToMark.put("meep可爱", R.drawable.emoji_meep23);
            emojiCodeToMark.put("meep吐舌头", R.drawable.emoji_meep24);
            emojiCodeToMark.put("meep张嘴", R.drawable.emoji_meep25);
            emojiCodeToMark.put("meep喜极而泣", R.drawable.emoji_meep26);
            emojiCodeToMark.put("meep得意", R.drawable.emoji_meep27);
            emojiCodeToMark.put("meep傲娇", R.drawable.emoji_meep28);
            emojiCodeToMark.put("meep低头微笑", R.drawable.emoji_meep29);
            emojiCodeToMark.put("meep大笑吐舌", R.drawable.emoji_meep30);
            emojiCodeToMark.put("meep天使", R.drawable.emoji_meep31);
            emojiCodeToMark.put("meep酷", R.drawable.emoji_meep32);
            emojiCodeToMark.put("meep高傲", R.drawable.emoji_meep33);



            // The dashang and xiaot codes are only entered in the two maps. Their prefixes match
            // none of the checks in the loop below, so they never appear in a picker list.
            emojiCodeToMark.put("dashang打赏", R.drawable.emoji_dashang);
            emojiCodeToMark.put("dashang讨赏", R.drawable.emoji_taoshang);

            // Twelve xiaot codes, each bound to its own xt_emoji drawable.
            emojiCodeToMark.put("xiaot微笑", R.drawable.xt_emoji1);
            emojiCodeToMark.put("xiaot龇牙", R.drawable.xt_emoji2);
            emojiCodeToMark.put("xiaot滴汗", R.drawable.xt_emoji3);
            emojiCodeToMark.put("xiaot挖鼻", R.drawable.xt_emoji4);
            emojiCodeToMark.put("xiaot色", R.drawable.xt_emoji5);
            emojiCodeToMark.put("xiaot哭", R.drawable.xt_emoji6);
            emojiCodeToMark.put("xiaot奋斗", R.drawable.xt_emoji7);
            emojiCodeToMark.put("xiaot衰", R.drawable.xt_emoji8);
            emojiCodeToMark.put("xiaot可怜", R.drawable.xt_emoji9);
            emojiCodeToMark.put("xiaot赞", R.drawable.xt_emoji10);
            emojiCodeToMark.put("xiaot赏个红包吧", R.drawable.xt_emoji11);
            emojiCodeToMark.put("xiaot谢谢老板", R.drawable.xt_emoji12);

            Emoji emoji;

            // A single pass over the forward map fills the reverse map and builds one Emoji per
            // code, so the lists can only hold codes that are in emojiCodeToMark.
            Iterator iterator = emojiCodeToMark.entrySet().iterator();

            while (iterator.hasNext()) {
                emoji = new Emoji();
                Map.Entry entry = (Map.Entry) iterator.next();
                // For a drawable shared by a tita and an iTalent code, the reverse map ends up
                // holding whichever of the two codes this loop reaches last. That depends on
                // HashMap order, so getEmojiCode may return either prefix for those ids.
                emojiMarkToCode.put((Integer) entry.getValue(), (String) entry.getKey());
                emoji.setCode((String) entry.getKey());
                emoji.setMarkId((Integer) entry.getValue());
                // getResourceName returns the fully qualified name, package, type and entry, not
                // just the entry name.
                emoji.setMarkName(ctx.getResources().getResourceName((Integer) entry.getValue()));
                // These checks are case-sensitive substring tests tried in order. "iTalent" does
                // not contain "tita", so iTalent codes reach the third branch. A code matching
                // none of the three, such as "xiaot赞", goes into no list.
                if (((String) entry.getKey()).contains("tita")) {
                    titaEmoji.add(emoji);
                } else if (((String) entry.getKey()).contains("meep")) {
                    meepEmoji.add(emoji);
                } else if (((String) entry.getKey()).contains("iTalent")) {
                    italentEmoji.add(emoji);
                }
            }
        }
        return single;
    }

    /**
     * Builds a token of the form "[prefix:name]". For "tita微笑", the prefix is tita, split gives
     * ["", "微笑"], and the result is "[tita:微笑]". The code must not be null.
     */
    public String getEmojiIndex(Emoji emoji) {
        StringBuffer emojiIndex = new StringBuffer();
        String code = emoji.getCode();
        String regex = "";

        // meep is tested before tita and iTalent. A code is put in exactly one of the three
        // branches even if it happened to contain more than one prefix.
        if (code.contains(EmojiType.meep.getType())) {
            regex = EmojiType.meep.getType();
        } else if (code.contains(EmojiType.tita.getType())) {
            regex = EmojiType.tita.getType();
        } else if (code.contains(EmojiType.italent.getType())) {
            regex = EmojiType.italent.getType();
        }

        // The prefixes are plain letters, so as a regex they match themselves literally. Every
        // occurrence is removed, not just the leading one. If no prefix matched, regex stays
        // empty: splitting on "" breaks the code into single characters, and joining them rebuilds
        // it whole. For example, "xiaot微笑" gives "[:xiaot微笑]".
        String[] code_split = code.split(regex);

        // The joined pieces after this are the code with every copy of the prefix removed.
        emojiIndex.append("[" + regex + ":");
        for (String part : code_split) {
            emojiIndex.append(part);
        }

        emojiIndex.append("]");

        return emojiIndex.toString();
    }

    /**
     * Looks up the key formed by concatenating type and code. For example, ("meep", "酷") becomes
     * "meep酷", which resolves to emoji_meep32.
     */
    public Integer getEmojiDrawable(String type, String code) {
        Integer markId = emojiCodeToMark.get(type + code);
        // An unknown key, or a stored id that is not positive, is reported as 0. Callers must
        // treat 0 as "no drawable", not as a valid resource.
        if (markId == null || markId <= 0) {
            markId = 0;
        }
        return markId;
    }

    /**
     * Reverse lookup from a drawable id to its code. A null argument is rejected with a checked
     * Exception before the map is touched.
     */
    public String getEmojiCode(Integer drawable) throws Exception {
        if (drawable == null) {
            throw new Exception("drawableId非法，请传入合法的drawableId");
        }
        // An id that is not in the reverse map yields null. For a shared tita drawable, the code
        // may carry either the tita or the iTalent prefix, as described for the building loop.
        return emojiMarkToCode.get(drawable);
    }

    /**
     * The three prefixes getEmojiIndex recognises. The dashang and xiaot prefixes have no constant
     * here.
     */
    enum EmojiType {

        tita("tita"), meep("meep"), italent("iTalent");
        String type;

        public String getType() {
            return type;
        }

        /**
         * Enum constants are shared across the whole process, so calling this changes the prefix
         * that every later getEmojiIndex call matches and writes.
         */
        public void setType(String type) {
            this.type = type;
        }

        EmojiType(String type) {
            this.type = type;
        }

    }
}
