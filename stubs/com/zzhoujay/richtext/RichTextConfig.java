// Stand-in for RichText's RichTextConfig (com.zzhoujay.richtext), which here is also the chained
// builder. into(TextView) renders the HTML with android.text.Html and, as the library does, sets it
// after the caller's code has run, on the view's thread (View.post): images come from the image getter
// (DefaultImageGetter unless set) after ImageFixCallback.onInit; links get the LinkFixCallback's look;
// with clickable, a link tap goes to the url listener (else ACTION_VIEW) and an image tap to the image
// listener with every image url of the text.
package com.zzhoujay.richtext;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.ImageGetter;
import com.zzhoujay.richtext.callback.ImageLoadNotify;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class RichTextConfig {
    public final String source;
    public boolean autoFix = true;
    public boolean resetSize;
    public boolean autoPlay;
    public boolean clickable;
    public CacheType cacheType = CacheType.all;
    public ImageFixCallback imageFixCallback;
    public LinkFixCallback linkFixCallback;
    public OnUrlClickListener onUrlClickListener;
    public OnImageClickListener onImageClickListener;
    public ImageGetter imageGetter;
    public Object tag;

    RichTextConfig(String source) {
        this.source = source;
    }

    public RichTextConfig autoFix(boolean autoFix) {
        this.autoFix = autoFix;
        return this;
    }

    /** Html ignores the size attributes of <img>, so images always take the size the callbacks give. */
    public RichTextConfig resetSize(boolean resetSize) {
        this.resetSize = resetSize;
        return this;
    }

    /** Gifs show their first frame; no animation is played. */
    public RichTextConfig autoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public RichTextConfig clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public RichTextConfig cache(CacheType cacheType) {
        this.cacheType = cacheType;
        return this;
    }

    public RichTextConfig fix(ImageFixCallback callback) {
        this.imageFixCallback = callback;
        return this;
    }

    public RichTextConfig linkFix(LinkFixCallback callback) {
        this.linkFixCallback = callback;
        return this;
    }

    public RichTextConfig urlClick(OnUrlClickListener listener) {
        this.onUrlClickListener = listener;
        return this;
    }

    public RichTextConfig imageClick(OnImageClickListener listener) {
        this.onImageClickListener = listener;
        return this;
    }

    public RichTextConfig imageGetter(ImageGetter imageGetter) {
        this.imageGetter = imageGetter;
        return this;
    }

    /** The owner (activity or context) the rendering belongs to. */
    public RichTextConfig bind(Object tag) {
        // This stub only stores the tag and never reads it, while the library's
        // RichText.clear(tag) uses it to release the images of every rendering bound to that tag.
        this.tag = tag;
        return this;
    }

    public void into(final TextView textView) {
        textView.post(new Runnable() {
            @Override
            public void run() {
                render(textView);
            }
        });
    }

    private void render(final TextView textView) {
        final ImageGetter getter = imageGetter != null ? imageGetter : new DefaultImageGetter();
        getter.registerImageLoadNotify(new ImageLoadNotify() {
            @Override
            public void done(Object from) {
                textView.setText(textView.getText());
            }
        });
        final ArrayList<String> images = new ArrayList<>();
        Spanned html = Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String src) {
                ImageHolder holder = new ImageHolder(src, images.size(), autoFix);
                if (imageFixCallback != null) {
                    imageFixCallback.onInit(holder);
                }
                images.add(holder.getSource());
                return getter.getDrawable(holder, RichTextConfig.this, textView);
            }
        }, null);
        final SpannableStringBuilder text = new SpannableStringBuilder(html);
        ImageSpan[] imageSpans = text.getSpans(0, text.length(), ImageSpan.class);
        Arrays.sort(imageSpans, new Comparator<ImageSpan>() {
            @Override
            public int compare(ImageSpan a, ImageSpan b) {
                return text.getSpanStart(a) - text.getSpanStart(b);
            }
        });
        for (int i = 0; i < imageSpans.length && onImageClickListener != null; i++) {
            final int position = i;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onImageClickListener.imageClicked(images, position);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                }
            }, text.getSpanStart(imageSpans[i]), text.getSpanEnd(imageSpans[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            final LinkHolder holder = new LinkHolder(span.getURL());
            if (linkFixCallback != null) {
                linkFixCallback.fix(holder);
            }
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onUrlClickListener != null && onUrlClickListener.urlClicked(holder.getUrl())) {
                        return;
                    }
                    try {
                        widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(holder.getUrl()))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(holder.getColor() != null ? holder.getColor() : ds.linkColor);
                    ds.setUnderlineText(holder.isUnderLine());
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }
}
