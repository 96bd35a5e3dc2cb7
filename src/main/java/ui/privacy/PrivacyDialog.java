/*
 * Shows a non-cancelable consent dialog over an activity, with a summary rendered from HTML and a
 * permission text carrying two links that open WebActivity. onCreate inflates the layout, binds
 * the views, wires the buttons to onClick and builds the styled text. Skipping finishes the host
 * activity. Agreeing or confirming clears the firstUseApp flag, starts services and dismisses the
 * dialog; on API 23 and above it also opens HomeActivity and finishes the host.
 */
package ui.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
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

public class PrivacyDialog extends Dialog implements View.OnClickListener {
    /**
     * Held for the dialog's lifetime. It supplies strings and is the activity finished on skip or
     * agree.
     */
    private Activity activity;
    private Button agreeButton;
    private LinearLayout btnWrapper;
    private Button confirmButton;
    private TextView permissionText;
    private TextView privacyText;
    private TextView skipText;

    public PrivacyDialog(@NonNull Activity activity) {
        super(activity, R.style.privacy_dialog_style);
        this.activity = activity;
    }

    private SpannableString buildPermissionText() {
        // Example: an app name of 4 characters gives the ranges 20 to 24 and 25 to 29. setSpan
        // treats the end as exclusive, so each range covers 4 characters and gets bold, clickable
        // and colored spans.
        int app_name_length = AppProxy.getApplication().getString(R.string.app_name).length();
        // Link ranges are placed relative to the length of the app name in the text
        final int privacyStartIndex = app_name_length + 16;
        final int privacyEndIndex = app_name_length + 20;
        final int serviceStartIndex = app_name_length + 21;
        final int serviceEndIndex = app_name_length + 25;
        // The fixed permission sentence is appended after a newline, so the spans, which are
        // measured from the start, fall inside the resource text. If the whole text is shorter
        // than an end index, setSpan throws.
        SpannableString spannableString = new SpannableString(this.activity.getString(R.string.privacy_permission_text) + "\n为提供某些服务，我们需要向您获取以下权限。以下权限您可随时在系统设置中开启或关闭。");
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), privacyStartIndex, privacyEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), serviceStartIndex, serviceEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The underline that ClickableSpan draws by default is turned off here.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                // Opens WebActivity with the page address in the webUrl extra. The second span
                // does the same with a different address.
                Intent webIntent = new Intent(getContext(), WebActivity.class);
                webIntent.putExtra("webUrl", "http://image.cleaner.example/web/privacy/kjss.html");
                getContext().startActivity(webIntent);
            }
        }, privacyStartIndex, privacyEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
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
        }, serviceStartIndex, serviceEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.doads.shell.R.color.colorPrimary)), privacyStartIndex, privacyEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.doads.shell.R.color.colorPrimary)), serviceStartIndex, serviceEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    private void bindViews() {
        // The wrapper id comes from a different R class than the other views. All six lookups need
        // the layout set first, which onCreate ensures by calling this after setContentView.
        this.btnWrapper = findViewById(com.phone.space.reduce.clear.R.id.ll_btn_wrapper);
        this.skipText = findViewById(R.id.btn_skip);
        this.agreeButton = findViewById(R.id.btn_agree);
        this.confirmButton = findViewById(R.id.btn_confirm);
        this.permissionText = findViewById(R.id.txt_permission);
        this.privacyText = findViewById(R.id.txt_privacy);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_skip:
                // Logged with content=false for skip and content=true for agree or confirm.
                EventLogger.logEvent("LaunchPage_Start_Clicked", "content=false");
                this.activity.finish();
                return;
            case R.id.btn_agree:
            case R.id.btn_confirm:
                EventLogger.logEvent("LaunchPage_Start_Clicked", "content=true");
                // Both branches clear firstUseApp before starting services. Only API 23 and above
                // also opens HomeActivity after dismissing and closes the launch screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    FlagStore.putBoolean("firstUseApp", false);
                    ServiceManager.getInstance().startServices();
                    dismiss();
                    this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
                    this.activity.finish();
                    return;
                }
                // Below API 23 the dialog only closes, and the host activity stays open.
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
        setContentView(R.layout.privacy_dialog);
        bindViews();
        // Only skip and agree are visible at first. Confirm is hidden but still wired, and it
        // shares agree's path.
        this.btnWrapper.setVisibility(View.VISIBLE);
        this.confirmButton.setVisibility(View.GONE);
        this.skipText.setOnClickListener(this);
        this.agreeButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        // The summary resource is parsed as HTML markup. Unlike the permission text it gets no
        // LinkMovementMethod, so any links in it do not respond to taps.
        this.privacyText.setText(Html.fromHtml(this.activity.getString(R.string.privacy_summary)));
        this.permissionText.setText(buildPermissionText());
        // ClickableSpan receives taps only with LinkMovementMethod. The transparent highlight
        // leaves no background flash when tapped.
        this.permissionText.setMovementMethod(LinkMovementMethod.getInstance());
        this.permissionText.setHighlightColor(Color.TRANSPARENT);
        // Back presses and outside taps cannot close the dialog, so the user must pick one of the
        // buttons.
        setCancelable(false);
    }
}
