/*
 * Shows a centered consent dialog whose text links to two bundled HTML documents and whose buttons
 * decide whether the app continues. The constructor keeps the context, which must be an Activity,
 * because both buttons cast it to finish the host screen. onCreate wires the buttons and builds
 * the styled text. Agreeing saves a flag in shared preferences before opening the main tab screen.
 * Declining only closes the host activity.
 */
package com.zennovo.kawakw.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.zennovo.kawakw.R;
import com.zennovo.kawakw.activity.FragmentTabHostMainActivity;
import com.zennovo.kawakw.activity.WebViewActivity;

public class XieYiPopup extends CenterPopupView {
    /**
     * Cast to Activity in the click handlers, so a non-Activity context fails with a
     * ClassCastException on the first button press.
     */
    private Context mContext;

    public XieYiPopup(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tvNo = findViewById(R.id.tv_unagree);
        TextView tvOk = findViewById(R.id.tv_agree);
        // Declining writes nothing, so the flag stays unset.
        tvNo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).finish();
            }
        });
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes synchronously, so the flag is stored before the next activity
                // starts.
                mContext.getSharedPreferences("STOREHOUSE",Context.MODE_PRIVATE).edit().putBoolean("ISAGREE", true).commit();
                mContext.startActivity(new Intent(mContext, FragmentTabHostMainActivity.class));
                ((Activity) mContext).finish();
            }
        });
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("我们非常重视您的个人信息和隐私安全，为了更好的保障您的个人权益，在您使用该产品之前，务必审慎阅读《折上购财神卡用户服务协议》和《折上购财神卡隐私政策》的全部条款，同意并接受全部条款后可使用我们的产品和服务。");
        // The span runs from the first 《 to just after the first 》, because setSpan's end is
        // exclusive and the +1 keeps the closing bracket inside the link.
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url", "file:///android_asset/agreement/User.html")
                        .putExtra("title", "折上购财神卡用户服务协议"));
            }
        },"我们非常重视您的个人信息和隐私安全，为了更好的保障您的个人权益，在您使用该产品之前，务必审慎阅读《折上购财神卡用户服务协议》和《折上购财神卡隐私政策》的全部条款，同意并接受全部条款后可使用我们的产品和服务。".indexOf("《")
                ,"我们非常重视您的个人信息和隐私安全，为了更好的保障您的个人权益，在您使用该产品之前，务必审慎阅读《折上购财神卡用户服务协议》和《折上购财神卡隐私政策》的全部条款，同意并接受全部条款后可使用我们的产品和服务。".indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // lastIndexOf picks the second bracket pair. If the text held only one pair, both links
        // would cover the same range.
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url", "file:///android_asset/agreement/Privacy.html")
                        .putExtra("title", "折上购财神卡用户隐私政策"));
            }
        },"我们非常重视您的个人信息和隐私安全，为了更好的保障您的个人权益，在您使用该产品之前，务必审慎阅读《折上购财神卡用户服务协议》和《折上购财神卡隐私政策》的全部条款，同意并接受全部条款后可使用我们的产品和服务。".lastIndexOf("《")
                ,"我们非常重视您的个人信息和隐私安全，为了更好的保障您的个人权益，在您使用该产品之前，务必审慎阅读《折上购财神卡用户服务协议》和《折上购财神卡隐私政策》的全部条款，同意并接受全部条款后可使用我们的产品和服务。".lastIndexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The colour ranges use fixed offsets rather than the bracket search, so they must be
        // updated by hand whenever the text changes.
        stringBuilder.setSpan(new ForegroundColorSpan(
                        Color.parseColor("#10B5FF")),48,62, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(
                Color.parseColor("#10B5FF")),63,75, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_content.setText(stringBuilder);
        // Without LinkMovementMethod, the TextView does not pass touches to the ClickableSpans,
        // and the links do nothing.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain tv_content, tv_unagree and tv_agree, or the lookups in onCreate
        // return null.
        return R.layout.popup_xieyi;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
}
