package ui.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.vallelia.cleaner.HomeActivity;
import com.vallelia.cleaner.WebActivity;
import com.vallelia.cleaner.service.ServiceManager;
import com.rallebex.lib.app_proxy.app.AppProxy;
import com.qq.e.R;

import dl.base.EventLogger;
import dl.prefs.FlagStore;

/**
 * First-launch consent dialog. Agreeing clears the firstUseApp flag and starts the app services,
 * while skipping finishes the host activity.
 */
public class PrivacyDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private Button agreeButton;
    private LinearLayout btnWrapper;
    private Button confirmButton;
    private TextView permissionText;
    private TextView privacyText;
    private TextView skipText;

    public PrivacyDialog(@NonNull Activity activity) {
        super(activity, 2131820766);
        this.activity = activity;
    }

    private SpannableString buildPermissionText() {
        int app_name_length = AppProxy.getApplication().getString(R.string.app_name).length();
        // Link ranges are placed relative to the length of the app name in the text
        final int privacyStartIndex = app_name_length + 16;
        final int privacyEndIndex = app_name_length + 20;
        final int serviceStartIndex = app_name_length + 21;
        final int serviceEndIndex = app_name_length + 25;
        // Only the resource text precedes the appended sentence, so the offsets depend on that
        // string's wording. If it changes, the spans land on the wrong characters, or setSpan
        // throws once an end passes the text length.
        SpannableString spannableString = new SpannableString(this.activity.getString(2131755965) + "\n为提供某些服务，我们需要向您获取以下权限。以下权限您可随时在系统设置中开启或关闭。");
        // StyleSpan(1) is Typeface.BOLD, and flag 18 is SPAN_INCLUSIVE_INCLUSIVE.
        spannableString.setSpan(new StyleSpan(1), privacyStartIndex, privacyEndIndex, 18);
        spannableString.setSpan(new StyleSpan(1), serviceStartIndex, serviceEndIndex, 18);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link color from the superclass but drops the default underline.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                Intent webIntent = new Intent(getContext(), WebActivity.class);
                webIntent.putExtra("webUrl", "http://image.cleaner.example/web/privacy/kjss.html");
                getContext().startActivity(webIntent);
            }
        }, privacyStartIndex, privacyEndIndex, 18);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                Intent webIntent = new Intent(getContext(), WebActivity.class);
                webIntent.putExtra("webUrl", "http://image.cleaner.example/web/service/kjss.html");
                getContext().startActivity(webIntent);
            }
        }, serviceStartIndex, serviceEndIndex, 18);
        // The ForegroundColorSpan covers the same range as the ClickableSpan and sets the visible
        // link color.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.doads.shell.R.color.colorPrimary)), privacyStartIndex, privacyEndIndex, 18);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.doads.shell.R.color.colorPrimary)), serviceStartIndex, serviceEndIndex, 18);
        return spannableString;
    }

    private void bindViews() {
        this.btnWrapper = (LinearLayout) findViewById(com.phone.space.reduce.clear.R.id.ll_btn_wrapper);
        this.skipText = (TextView) findViewById(2131230899);
        this.agreeButton = (Button) findViewById(2131230900);
        this.confirmButton = (Button) findViewById(2131230919);
        this.permissionText = (TextView) findViewById(2131232762);
        this.privacyText = (TextView) findViewById(2131232815);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131230899:
                EventLogger.logEvent("LaunchPage_Start_Clicked", "content=false");
                this.activity.finish();
                return;
            case 2131230900:
            case 2131230919:
                EventLogger.logEvent("LaunchPage_Start_Clicked", "content=true");
                // Both branches clear firstUseApp before starting services. Only API 23 and above
                // also opens HomeActivity after dismissing and closes the launch screen.
                if (Build.VERSION.SDK_INT >= 23) {
                    FlagStore.putBoolean("firstUseApp", false);
                    ServiceManager.getInstance().startServices();
                    dismiss();
                    this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
                    this.activity.finish();
                    return;
                }
                FlagStore.putBoolean("firstUseApp", false);
                ServiceManager.getInstance().startServices();
                dismiss();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427450);
        bindViews();
        this.btnWrapper.setVisibility(View.VISIBLE);
        // Only the agree and skip buttons are shown, and onClick treats confirm exactly like
        // agree.
        this.confirmButton.setVisibility(8);
        this.skipText.setOnClickListener(this);
        this.agreeButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.privacyText.setText(Html.fromHtml(this.activity.getString(2131755966)));
        this.permissionText.setText(buildPermissionText());
        // ClickableSpan receives taps only with LinkMovementMethod. Highlight color 0 is
        // transparent, so tapping leaves no background flash.
        this.permissionText.setMovementMethod(LinkMovementMethod.getInstance());
        this.permissionText.setHighlightColor(0);
        // Back press and outside touches cannot dismiss the dialog, so the user must pick one of
        // the buttons.
        setCancelable(false);
    }
}
