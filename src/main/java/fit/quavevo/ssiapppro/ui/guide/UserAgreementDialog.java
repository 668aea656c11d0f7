/*
 * Shows a non-cancelable agreement dialog whose text carries two tappable titles and whose two
 * buttons report the user's choice through OnBtnClickListener. initView finds the bracketed
 * service-agreement and privacy-policy titles in a string resource, colors and underlines them,
 * and makes each one open a page through openUniApp. The caller decides what agreeing or declining
 * means, and the dialog only passes the code on.
 */
package fit.quavevo.ssiapppro.ui.guide;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavevo.common_library.base.BaseDialog;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.UniappHelperKt;

/**
 * 用户协议
 */
public class UserAgreementDialog extends BaseDialog {
    private TextView agreeTv;
    /**
     * These offsets are static, so every instance shares them and each run of initView overwrites
     * them.
     */
    private static int START_AG;
    private static int END_AG;
    private static int START_SECRET;
    private static int END_SECRET;

    public static final int ARGEE_TEXT_CLICK = 0x01;//同意文字点击
    public static final int SECRET_TEXT_CLICK = 0x02;//隐私政策文字点击
    public static final int ARGEE_BTN_CLICK = 0x03;//同意按钮点击
    public static final int NOT_ARGEE_BTN_CLICK = 0x04;//不同意按钮点击

    public interface OnBtnClickListener {
        void onClick(int index);
    }

    /**
     * This must be set before either button is tapped, because the button handlers call it
     * directly.
     */
    private OnBtnClickListener listener;

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.listener = onBtnClickListener;
    }

    public static UserAgreementDialog newInstance(Activity activity) {
        return new UserAgreementDialog();
    }

    @Override
    protected void initChildView(View view) {

    }

    @Override
    protected void initView(View view) {
        agreeTv = view.findViewById(R.id.userArgTv);
        String agreementStr = this.getResources().getString(R.string.user_argee_content);
        // If the title starts at index 10, END_AG is 16, because the bracketed title is six
        // characters long. When the title is missing, indexOf gives -1 and setSpan then throws.
        START_AG = agreementStr.indexOf("《服务协议》");
        END_AG = START_AG + "《服务协议》".length();
        START_SECRET = agreementStr.indexOf("《隐私政策》");
        END_SECRET = START_SECRET + "《隐私政策》".length();
        final SpannableString styledText = new SpannableString(agreementStr);
        ForegroundColorSpan agSpan = new ForegroundColorSpan(Color.parseColor("#3E7F26"));
        ForegroundColorSpan secretSpan = new ForegroundColorSpan(Color.parseColor("#3E7F26"));
        UnderlineSpan agUnderlineSpan = new UnderlineSpan();
        UnderlineSpan secretUnderlineSpan = new UnderlineSpan();


        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                UniappHelperKt.openUniApp("pages/workApp/privacy/userAgreement");
            }

            // This replaces the default ClickableSpan look, which underlines the text and uses the
            // link color, with the fixed green and no underline of its own.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_3E7F26));
                ds.clearShadowLayer();
            }
        };
        ClickableSpan privacyAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                UniappHelperKt.openUniApp("pages/workApp/privacy/privacyAgreement");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_3E7F26));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };

        view.findViewById(R.id.tv_Agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(UserAgreementDialog.ARGEE_BTN_CLICK);
            }
        });

        view.findViewById(R.id.tv_unAgree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(UserAgreementDialog.NOT_ARGEE_BTN_CLICK);
            }
        });
        styledText.setSpan(agSpan, START_AG, END_AG, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The range is inset by one at each end so the underline skips the two brackets: for
        // 10..16 it covers 11..15.
        styledText.setSpan(agUnderlineSpan, START_AG + 1, END_AG - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        styledText.setSpan(userAgreement, START_AG, END_AG, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        styledText.setSpan(secretSpan, START_SECRET, END_SECRET, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        styledText.setSpan(secretUnderlineSpan, START_SECRET + 1, END_SECRET - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        styledText.setSpan(privacyAgreement, START_SECRET, END_SECRET, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod lets taps reach the ClickableSpans, and the transparent highlight
        // hides the background that would otherwise flash on the tapped span.
        agreeTv.setMovementMethod(LinkMovementMethod.getInstance());
        agreeTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        agreeTv.setText(styledText);
        // Back presses and outside taps no longer close the dialog, so the user must pick one of
        // the two buttons.
        setCancelable(false);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_show_user_agreement;
    }


}
