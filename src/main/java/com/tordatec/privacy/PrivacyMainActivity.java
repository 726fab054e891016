/*
 * Shows a consent dialog on first launch and, once the user accepts, starts the ad setup and
 * routes on to the splash screen. onCreate reads the stored "sp_privacy" flag. If it is true, it
 * skips the layout and calls proceedToNext at once. Otherwise it inflates the dialog and wires its
 * text and buttons. Accepting stores true and takes the same proceedToNext path, while exiting
 * stores false, hides the dialog and clears the activity stack.
 */
package com.tordatec.privacy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tordatec.baselibrary.aop.async.Async;
import com.tordatec.baselibrary.applications.BaseApplication;
import com.union_test.toutiao.config.TTAdManagerHolder;

import permission.RequirePermission;

import router.RouterUtils;

import stack.ActivityStackManager;

import utils.SpUtils;

import x6.NextActivityMarker;

@Route(path = "/comcayerprivacy/PrivacyMainActivity")
public class PrivacyMainActivity extends AppCompatActivity {//隐私政策和权限请求页面
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The window background is cleared before super.onCreate, so on the already-agreed path, where
    // no layout is ever set, nothing is drawn behind the route onward.
    getWindow().setBackgroundDrawable(null);

    super.onCreate(savedInstanceState);
    /**8、判断是否已同意*/
    boolean sp_privacy = (boolean) SpUtils.get("sp_privacy", false);//默认为false
    if (sp_privacy) {
      proceedToNext();
    } else {
      setContentView(R.layout.activity_privacy_main);
      setupPrivacyDialog();
    }
  }
  /**权限申请*/
  @RequirePermission({"android.permission.READ_PHONE_STATE", "", "", "", "", ""})
  private void goToNextActivity() {
    // proceedToNext calls this right after init_gg, so in call order start follows the SDK init
    // call.
    TTAdManagerHolder.start(PrivacyMainActivity.this);
  }

  public final void setupPrivacyDialog() {
    /**3.....*/
    ConstraintLayout dialog_privacy = findViewById(R.id.dialogroot_privacy);
    TextView tv_privacy = findViewById(R.id.tv_privacy_tips);
    TextView btn_exit = findViewById(R.id.btn_exit);
    TextView btn_enter = findViewById(R.id.btn_enter);

    String text = this.getResources().getString(com.tordatec.baseconfig.R.string.privacy_tips_zzm);
    String text_key1 = this.getResources().getString(R.string.privacy_tips_key1);
    String text_key2 = this.getResources().getString(R.string.privacy_tips_key2);
    // Both keys must occur in text, because indexOf returns -1 otherwise and setSpan with a
    // negative start throws. Only the first occurrence of each key is styled.
    int start1 = text.indexOf(text_key1);
    int start2 = text.indexOf(text_key2);

    /**4.....*/
    SpannableString spanString = new SpannableString(text);
    ForegroundColorSpan span1 = new ForegroundColorSpan(this.getResources().getColor(R.color.colorBlue));
    // Each key range gets three spans with the same bounds: blue color, 18dp size and a click
    // handler. For example, a 6-char key found at index 10 covers chars 10 to 15.
    spanString.setSpan(span1, start1, start1 + text_key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    ForegroundColorSpan span2 = new ForegroundColorSpan(this.getResources().getColor(R.color.colorBlue));
    spanString.setSpan(span2, start2, start2 + text_key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    /**设置字体大小*/
    AbsoluteSizeSpan textSizeSpan1 = new AbsoluteSizeSpan(18, true);
    spanString.setSpan(textSizeSpan1, start1, start1 + text_key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    AbsoluteSizeSpan textSizeSpan2 = new AbsoluteSizeSpan(18, true);
    spanString.setSpan(textSizeSpan2, start2, start2 + text_key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    /**点击链接*/
    ClickableSpan clickableSpan1 = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        Intent agreementIntent = new Intent(PrivacyMainActivity.this,
            TermsActivity.class);
        PrivacyMainActivity.this.startActivity(agreementIntent);
      }
      @Override
      public void updateDrawState(TextPaint ds) {
        // super is not called, so the default link color and underline are not applied and the
        // blue comes only from the ForegroundColorSpan.
        ds.setUnderlineText(false);
      }
    };
    spanString.setSpan(clickableSpan1, start1, start1 + text_key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    ClickableSpan clickableSpan2 = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        Intent agreementIntent = new Intent(PrivacyMainActivity.this,
            PrivacyPolicyActivity.class);
        PrivacyMainActivity.this.startActivity(agreementIntent);
      }
      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
      }
    };
    spanString.setSpan(clickableSpan2, start2, start2 + text_key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

    /**继续设置生效*/
    tv_privacy.setHighlightColor(Color.TRANSPARENT);//设置setText后让text不显示选中背景状态
    // LinkMovementMethod routes taps on the TextView to the ClickableSpans; without it the two
    // phrases would not respond.
    tv_privacy.setMovementMethod(LinkMovementMethod.getInstance());
    tv_privacy.setText(spanString);

    /**5、cancel*/
    btn_exit.setOnClickListener(v -> {
      // Storing false keeps the dialog showing on the next launch, and clearStack is called
      // without any navigation onward.
      SpUtils.put("sp_privacy", false);
      dialog_privacy.setVisibility(View.GONE);
      ActivityStackManager.clearStack();
    });

    /**6、ok ---- 跳转下一activity*/
    btn_enter.setOnClickListener(v -> {
      // The flag is written before proceedToNext, so later launches take the early branch in
      // onCreate.
      SpUtils.put("sp_privacy", true);
      dialog_privacy.setVisibility(View.GONE);
      Toast.makeText(PrivacyMainActivity.this, PrivacyMainActivity.this.getString(R.string.confirmed), Toast.LENGTH_SHORT).show();
      proceedToNext();
    });
  }

  public final void proceedToNext() {
    // Both routes onward in this class, stored consent and the enter button, go through here, with
    // init_gg always before goToNextActivity.
    init_gg();
    goToNextActivity();
  }

  //-------------------------------------------------------------------------------------------------
  @Async//异步初始化广告sdk
  private void init_gg() {
    TTAdManagerHolder.init(BaseApplication.getInstance());
  }

  @NextActivityMarker
  public void on_goToNextActivity() {
    // finish is passed as the route callback, so this screen is closed from within the navigation
    // call.
    RouterUtils.navigate("/comunion_testtoutiaomediationkotlin/MediationKotlinSplashActivity", postcard -> {
      finish();
    });
  }
}
