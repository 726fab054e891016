/*
 * Home screen that loads an interstitial and a banner of native ads, shows three entry buttons and
 * routes to feature screens, gating two of them behind a stored privacy flag. initViews builds the
 * banner pager kept in bannerPager, sets the button images and binds a checkbox to "sp_privacy",
 * and initListeners wires the buttons and an ad-state bus. btn1 and btn2 both check privacyAgreed
 * before navigating. btn1 also checks "sp_reward", so the reward dialog method runs until the
 * unlock is stored and the picture-in-picture screen opens directly after that. Native ads are
 * reloaded on resume, on exit and on one bus event.
 */
package com.tordatec.qupwtzxj;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tordatec.baselibrary.baseviews.BaseActivity_VB;
import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.gg.GlobalAd;
import com.tordatec.gg.aop.appexitgg.AppexitGG;
import com.tordatec.gg.aop.rewardgg.RewardGG_Dialog;
import com.tordatec.gg.csj.nativeExpressAsBanner.BannerAdapterByPosition;
import com.tordatec.gg.csj.nativeExpressGGList.GetNativeCSJ;
import com.tordatec.qupwtzxj.databinding.ActivityHomeMeimxkzxjBinding;
import com.zhpan.bannerview.BannerViewPager;

import h5.BannerHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import m5.BitmapUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import router.RouterUtils;
import utils.SpUtils;

import ads.manager.AdManager;

@Route(path = "/comcayerqupwtzxj/HomeActivity")
public class HomeActivity extends BaseActivity_VB<ActivityHomeMeimxkzxjBinding> {

  /**
   * Used by btn1 and by the reward method, so both reach the texture screen through
   * navigateToTexturePip.
   */
  public void openTexturePipFeature() {
    navigateToTexturePip();
  }

  public static final String TAG = HomeActivity.class.getSimpleName();
  /**
   * Key for the stored unlock flag; once it is true, btn1 skips the reward dialog on every later
   * tap.
   */
  public String rewardSpKey = "sp_reward"; /**一次解锁永久*/
  /**
   * Re-read from storage on each btn1 tap, so the stored value, not this field, decides the
   * branch.
   */
  public boolean rewardUnlocked = false;
  /**
   * Mirrors "sp_privacy"; it is set in initViews and on each checkbox change.
   */
  public boolean privacyAgreed; /**持久化 是否同意隐私*/
  public CheckBox privacyCheckBox;
  /**
   * Set once in initViews, and loadNativeAd does nothing while it is still null.
   */
  public BannerViewPager bannerPager;

  /**6....*/
  @Override
  public void initViews() {
    /**6、加载插屏广告*/
    AdManager.Companion.getInstance().loadInterstitialAd(this, getLifecycle());

    /**7、初始化广告位置，一闪现避免*/
    binding.ggHome.setVisibility(View.GONE);
    // The container hidden just above becomes visible only in loadNativeAd once ads arrive, so an
    // empty banner never shows.
    BannerHelper helper = BannerHelper.with(this);
    BannerViewPager pager = helper.setup(binding.ggHome);
    {//排布
      pager.setAdapter(new BannerAdapterByPosition(this));
      pager.setLifecycleRegistry(getLifecycle());//生命周期
      // Auto-scroll period in milliseconds, so 2000 turns a page every 2 seconds.
      int interval = 2000;
      pager.setInterval(interval);
      bannerPager = pager;
      // create is called last, after the adapter, lifecycle and interval are set.
      pager.create();
    }
    RequestOptions options = new RequestOptions().centerCrop();
    {//图1
      Bitmap bitmapNative = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_zzm);
      // btn0 and btn1 show the same icon passed through BitmapUtils.transform with different
      // arguments (4,4 and 4,6), while btn2 loads the raw resource center-cropped.
      Glide.with(this).load(BitmapUtils.transform(bitmapNative, 4, 4)).into(binding.btn0);
    }
    {//图2
      Bitmap bitmapNative = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_zzm);
      Glide.with(this).load(BitmapUtils.transform(bitmapNative, 4, 6)).into(binding.btn1);
    }
    {//图3
      Glide.with(this).load(R.mipmap.icon_zzm).apply(options).into(binding.btn2);

    }
    /**10.....隐私更多设置*/
    privacyCheckBox = findViewById(R.id.privacy_checkbox);
    // The default here is true, unlike the privacy screen's false default, so a never-written key
    // counts as agreed on this screen.
    privacyAgreed = (Boolean) SpUtils.get("sp_privacy", true);
    privacyCheckBox.setChecked(privacyAgreed);
    privacyCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        Toast.makeText(HomeActivity.this, "已同意！....." + buttonView.getText().toString(), Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(HomeActivity.this, "没同意！", Toast.LENGTH_LONG).show();
      }
      privacyAgreed = isChecked;
      // Writing on every change keeps the stored flag that the privacy screen reads at launch in
      // step with the checkbox, so unchecking makes the consent dialog appear on the next launch
      // through that screen.
      SpUtils.put("sp_privacy", privacyAgreed);
    });
  }

  @Override
  public void initData() {
  }

  public final void navigateToTexturePip() {
    RouterUtils.navigate("/comcayervideopipzxjactivityfragments/TexturePipActivity", postcard -> {
      finish();
    });
  }

  @Override
  public void initListeners() {
    binding.btn0.setOnClickListener(v -> {
      openXiangkuang();
    });
    /**2、编辑短视频广告后---再开启画中画*/
    {
      binding.btn1.setOnClickListener(v -> {
        // Privacy is checked first, then the stored reward flag. With privacy agreed and no
        // unlock, the reward dialog method runs, which stores the unlock and opens the screen.
        if (!privacyAgreed) {
          showPrivacyDialog();
        } else {
          rewardUnlocked = (boolean) SpUtils.get(rewardSpKey, false);
          if (!rewardUnlocked) {
            dialog_RewardVideoGG();
          } else {
            openTexturePipFeature();
          }
        }
      });
    }

    /**3.....picpip*/
    binding.btn2.setOnClickListener(v -> {
      openPhotoPipOrPrivacy();
    });
    /**4、退出*/
    binding.btnExit.setOnClickListener(v -> {
      _exit();
    });
    // Only the "destroyTempGGBeans" value triggers a reload, and any other string is ignored.
    // Observing with this activity as owner ties the subscription to its lifecycle.
    LiveDataBus.get().with("state_com.tordatec.gg.GlobalAd", String.class).observe(this, value -> {
      switch (value) {
        case "destroyTempGGBeans":
          {
            loadNativeAd();
          }
          break;
      }
    });
  }

  public final void openXiangkuang() {
    RouterUtils.navigate("/comcayerxiangkuangzxjactivityfragments/XiangkuangActivity", postcard -> {
      finish();
    });
  }

  public final void openPhotoPipOrPrivacy() {
    if (!privacyAgreed) {
      showPrivacyDialog();
    } else {
      RouterUtils.navigate("/comcayerphotopipzxjactivityfragments/PhotoPipActivity", postcard -> {
        finish();
      });
    }
  }

  @Override
  public void onBackPressed() {
    // Back never calls super. With no fragment entries it goes through _exit, and otherwise it
    // pops one fragment.
    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
      _exit();
    } else {
      getSupportFragmentManager().popBackStack();
    }
  }

  public final void loadNativeAd() {
    // Skips the request until initViews has created the pager.
    if (bannerPager != null) {
      GetNativeCSJ csj = GetNativeCSJ.getInstance(HomeActivity.this);
      csj.bindLifecycle(getLifecycle());
      // Requests 3 native ads per load.
      csj.setAdCount(3); //请求广告数量
      // Loading runs on the io scheduler and the result is handled on the main thread, where view
      // changes are allowed. The banner is refilled from GlobalAd's index list.
      csj.loadAds()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(ads -> {
            // Checked again because this callback runs after the asynchronous load has finished.
            if (bannerPager != null) {
              binding.ggHome.setVisibility(View.VISIBLE);
              bannerPager.refreshData(GlobalAd.Companion.getInstance().getIndices());
            }
          });
    }
  }

  /**说明：看完激励视频后记录解锁并打开画中画*/
  @RewardGG_Dialog("第一次使用此功能将有短视频广告。继续吗？")
  public void dialog_RewardVideoGG() {
    // The unlock is stored before navigating, so later btn1 taps open the screen directly.
    SpUtils.put(rewardSpKey, true);
    openTexturePipFeature();
  }

  @RewardGG_Dialog("欢迎惠顾！继续观看广告吗？")
  public void onRewardVideo(View view) {
  }

  @AppexitGG
  private void _exit() {
    // The body only reloads native ads, and it is reached from both back presses and btnExit.
    loadNativeAd();
  }

  //-------------------------------------------------------------------------------------------------

  public void showPrivacyDialog() {
    new AlertDialog.Builder(this).setTitle("")
        .setMessage("请您仔细阅读《用户协议》和《隐私政策》！只有勾选同意后方能继续操作，谢谢！")
        .setPositiveButton("关闭对话框", (dialog, which) -> {
          dialog.dismiss();
        })
        .create()
        .show();
  }

  //-------------------------------------------------------------------------------------------------
  @Override
  public void onResume() {
    super.onResume();
    // Reloads native ads each time the screen returns to the foreground, in addition to the bus
    // event and exit paths.
    loadNativeAd();
  }

  public void onPrivacySetting(View view) {
    // These three handlers take a View, the signature layout onClick attributes use, and each
    // closes this screen from the navigation callback.
    RouterUtils.navigate("/comcayerprivacy/MoreActivity", postcard -> {
      finish();
    });
  }

  public void onPrivacyPolicy(View view) {
    RouterUtils.navigate("/comcayerprivacy/PrivacyPolicyActivity", postcard -> {
      finish();
    });
  }

  public void onUserTerms(View view) {
    RouterUtils.navigate("/comcayerprivacy/TermsActivity", postcard -> {
      finish();
    });
  }
}
