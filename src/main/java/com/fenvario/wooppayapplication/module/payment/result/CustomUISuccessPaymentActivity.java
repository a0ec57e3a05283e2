/*
 * Restyles the success-payment screen from the category and service selected in CategoryUiHolder.
 * onCreate reads the dark-theme flag before the superclass runs. It then creates Picasso targets,
 * loads the service's header and background images into them, and applies the theme text colours
 * and the service's button colours. The overridden showCategoryText and showCoupons choose between
 * a header toolbar and a plain toolbar and build the coupon view. Coupons are enabled only with
 * the dark theme, and onDestroy clears the image views and drops both targets.
 */
package com.fenvario.wooppayapplication.module.payment.result;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.model.CategoryUiHolder;
import com.fenvario.wooppayapplication.model.PaymentScreenDesignData;
import com.fenvario.wooppayapplication.model.TargetWrapper;
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient;
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreInfoRepository;
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreInfoViewModel;
import com.fenvario.wooppayapplication.refactoring.view.component.CouponComponentKt;
import com.fenvario.wooppayapplication.util.ImageLoader;

import kotlin.Unit;

import ui.CloseableBottomSheet;

public class CustomUISuccessPaymentActivity extends SuccessPaymentActivity {

    /**
     * Kept in fields so the targets stay strongly reachable while images load, since Picasso holds
     * Target objects weakly.
     */
    private Target headerTarget;
    private Target backgroundTarget;

    /**
     * True only when the selected category's theme is exactly "dark"; it also decides whether
     * coupons are enabled.
     */
    private boolean darkTheme;
    /**
     * Set by showCategoryText; onDestroy clears the header image only when this is true.
     */
    private boolean hasHeader;

    /**
     * Returns Unit so a method reference fits the Kotlin function parameter of setCouponContent.
     */
    private Unit showCouponDialog() {
        new CloseableBottomSheet().show(getSupportFragmentManager(), "");
        return null;
    }

    private void showCouponsView(BigScoreInfoViewModel model, String titleCoupons) {
        binding.coupons.setVisibility(View.VISIBLE);
        // A coupon click opens the bottom sheet through showCouponDialog, and enablement follows
        // isCouponsEnabled, so only dark-theme screens enable coupons.
        CouponComponentKt.setCouponContent(
                binding.coupons,
                model,
                isCouponsEnabled(),
                this::showCouponDialog,
                this,
                16,
                titleCoupons
        );
    }

    private void onHeaderBackClicked(View v) {
        onBackPressed();
    }

    private void onBackArrowClicked(View v) {
        onBackPressed();
    }

    private void loadServiceImages() {
        PaymentScreenDesignData.CategoryData.ServiceData data = CategoryUiHolder.getInstance().getSelectedService();
        if (data != null) {
            // The header image is optional and is loaded with the service name plus "header" as
            // first argument, which keeps it distinct from the background request that uses the
            // name alone.
            if (data.getHeader() != null) {
                ImageLoader.loadImage(data.getName() + "header",
                        data.getHeader(),
                        this,
                        headerTarget);
            }
            ImageLoader.loadImage(data.getName(),
                    data.getBackground(),
                    this,
                    backgroundTarget);
        }
    }

    private void applyButtonColors(PaymentScreenDesignData.CategoryData.ServiceData data) {
        // ColorStateList uses the first spec that matches, so the enabled entry is checked before
        // the pressed one; the negated attribute matches a disabled button.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_enabled}
        };
        // Button colours arrive as strings in the service data, e.g. "#FF0000", and
        // Color.parseColor throws on a string it cannot read.
        int[] colors = new int[]{
                Color.parseColor(data.getButtonColor()),
                Color.parseColor(data.getButtonDisabledColor()),
                Color.parseColor(data.getButtonDisabledColor())
        };
        int[] textColors = new int[]{
                getResources().getColor(R.color.white, null),
                getResources().getColor(R.color.white_80, null),
                getResources().getColor(R.color.white_80, null)
        };
        ColorStateList csl = new ColorStateList(states, colors);
        ColorStateList textcsl = new ColorStateList(states, textColors);
        binding.proceed.setTextColor(textcsl);
        binding.proceed.setBackgroundTintList(csl);
    }


    /**
     * Only the dark theme changes anything: the receipt gets a transparent rounded background,
     * labels take the watched colour and values turn white. The light theme keeps the layout
     * defaults.
     */
    private void applyTheme(boolean isDark) {
        int whiteColor = getResources().getColor(R.color.white, null);
        int blackColor = getResources().getColor(R.color.black, null);
        int watchedColor = getResources().getColor(R.color.stories_watched, null);

        if (isDark) {
            binding.receiptLayout.setBackground(
                    ResourcesCompat.getDrawable(
                            getResources(),
                            R.drawable.background_rounded_corners_transparent,
                            null));
            binding.service.getLabel1().setTextColor(whiteColor);
            binding.operationDetail.setTextColor(whiteColor);
            binding.sumText.setTextColor(watchedColor);
            binding.sumValue.setTextColor(whiteColor);
            binding.commissionText.setTextColor(watchedColor);
            binding.commissionValue.setTextColor(whiteColor);
            binding.summaryText.setTextColor(watchedColor);
            binding.summaryValue.setTextColor(whiteColor);
            binding.phoneText.setTextColor(watchedColor);
            binding.phoneValue.setTextColor(whiteColor);
        }
    }

    @Override
    public void showCategoryText(String category, String service) {
        // Which toolbar is used depends only on whether the selected service has a header image.
        // Without one the plain toolbar shows the texts; with one the card toolbar does. Each
        // toolbar has its own back arrow, tinted from the service data when a service is selected.
        PaymentScreenDesignData.CategoryData.ServiceData data = CategoryUiHolder.getInstance().getSelectedService();
        hasHeader = data != null && data.getHeader() != null;
        if (!hasHeader) {
            binding.header1.setText(category);
            binding.header2.setText(service);
            binding.cardToolbar.setVisibility(View.GONE);
            binding.simpleToolbar.setVisibility(View.VISIBLE);
            if (data != null) {
                binding.arrowBack.setImageTintList(ColorStateList.valueOf(data.getToolbarArrowColor()));
            }
            // Both back arrows end in onBackPressed.
            binding.arrowBack.setOnClickListener(this::onHeaderBackClicked);
        } else {
            binding.header11.setText(category);
            binding.header22.setText(service);
            binding.cardToolbar.setVisibility(View.VISIBLE);
            binding.simpleToolbar.setVisibility(View.GONE);
            if (data != null) {
                binding.arrowBack1.setImageTintList(ColorStateList.valueOf(data.getToolbarArrowColor()));
            }
            binding.arrowBack1.setOnClickListener(this::onBackArrowClicked);
        }
    }

    @Override
    public boolean isCouponsEnabled() {
        return darkTheme;
    }

    @Override
    public void showCoupons(String titleCoupons) {
        // A new view model and repository are built on every call, from the shared network service
        // and a preference store for this activity; the view itself is built on the UI thread.
        BigScoreInfoViewModel model = new BigScoreInfoViewModel(
                new BigScoreInfoRepository(
                        CoreNetworkClient.INSTANCE.getService(),
                        new PreferenceStore(this)),
                this
        );
        runOnUiThread(() -> showCouponsView(model, titleCoupons));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PaymentScreenDesignData.CategoryData category = CategoryUiHolder.getInstance().getSelectedCategory();
        PaymentScreenDesignData.CategoryData.ServiceData data = CategoryUiHolder.getInstance().getSelectedService();
        // Set before super.onCreate, so isCouponsEnabled already returns the right value while the
        // superclass is being created.
        if (category != null && "dark".equals(category.getTheme())) darkTheme = true;
        super.onCreate(savedInstanceState);
        // The targets are created after super.onCreate and before loadServiceImages, which passes
        // them to the loader; creating them later would hand the loader nulls.
        headerTarget = new TargetWrapper() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                binding.headerBackground.setImageBitmap(bitmap);
            }
        };
        backgroundTarget = new TargetWrapper() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                binding.rootLayout.setBackground(new BitmapDrawable(getResources(), bitmap));
            }
        };
        loadServiceImages();

        applyTheme(darkTheme);
        if (data != null) {
            applyButtonColors(data);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the bitmaps and both target references; the header view is cleared only if
        // showCategoryText found a header.
        super.onDestroy();
        if (hasHeader) {
            binding.headerBackground.setImageDrawable(null);
        }
        binding.rootLayout.setBackground(null);
        headerTarget = null;
        backgroundTarget = null;
    }

    @Override
    protected void configureWindow() {
        // Lays content out behind the status bar; dark categories get a transparent bar, and all
        // others get the light status-bar style.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        PaymentScreenDesignData.CategoryData category = CategoryUiHolder.getInstance().getSelectedCategory();
        if (category != null && "dark".equals(category.getTheme())) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            ToolbarHelper.setLightStatusBar(this);
        }
    }
}
