/*
 * Builds a themed payment detail screen from the service and category currently held by the
 * CategoryUiHolder singleton. createBinding inflates the layout, starts loading the header and
 * background images into Picasso targets, and applies button and theme colours before returning a
 * PaymentDetailLayout view of the binding to the base class. Overrides of base-class hooks choose
 * the toolbar variant and status bar style and tint the buttons and chips found under the root
 * view, posting the tints so they run after the current main-thread work. On success it forwards
 * the payment intent to CustomUISuccessPaymentActivity and finishes.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.component.ButtonComponent;
import com.fenvario.wooppayapplication.model.CategoryUiHolder;
import com.fenvario.wooppayapplication.model.PaymentScreenDesignData;
import com.fenvario.wooppayapplication.model.TargetWrapper;
import com.fenvario.wooppayapplication.module.payment.result.CustomUISuccessPaymentActivity;
import com.fenvario.wooppayapplication.util.ImageLoader;

import app.ui.binding.ActivityPaymentDetailBkBinding;
import app.ui.binding.ItemPaymentTypeBinding;

/**
 * Payment detail screen styled from the service and category chosen in CategoryUiHolder; a "dark"
 * category theme also makes useLightComponents return true.
 */
public class CustomUIPaymentDetailActivity extends AbstractPaymentDetailActivity {

    /**
     * Set in createBinding, and every later method reads the selected service and category through
     * it, so createBinding must run before any of them.
     */
    private CategoryUiHolder categoryHolder;
    private ActivityPaymentDetailBkBinding binding2;
    /**
     * True only when a service is selected and it has a header image. It chooses header2 over
     * header22 as the title and decides whether onDestroy clears the header image.
     */
    private boolean hasHeader;
    /**
     * Picasso keeps only a weak reference to a Target, so these fields keep both loaders reachable
     * until onDestroy drops them.
     */
    private Target headerTarget;
    private Target backgroundTarget;
    /**
     * True only for a category whose theme is exactly "dark". It drives applyTheme and
     * useLightComponents.
     */
    private boolean darkTheme;

    @Override
    public void showButtonReady() {
        super.showButtonReady();
        // Posted to the root's queue, so the tint runs after super.showButtonReady and the current
        // main-thread work have finished.
        binding2.root.post(this::tintButtons);
    }

    /**
     * Tints only the MaterialButtons that are direct children of the root's first child; buttons
     * nested deeper are left alone. Colours come from the selected service, or from fixed fallback
     * colours when no service is selected.
     */
    private void tintButtons() {
        ViewGroup viewGroup = (ViewGroup) binding2.root;
        if (viewGroup.getChildCount() > 0) {
            View view = viewGroup.getChildAt(0);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup1 = (ViewGroup) view;
                for (int i = 0; i < viewGroup1.getChildCount(); i++) {
                    view = viewGroup1.getChildAt(i);
                    if (view instanceof MaterialButton) {
                        PaymentScreenDesignData.CategoryData.ServiceData data = categoryHolder.getSelectedService();
                        // ColorStateList uses the first entry that matches. An enabled button
                        // matches state_enabled; a disabled one falls to the pressed or
                        // not-enabled entry, and both of those carry the disabled colour. In
                        // effect: enabled gives the button colour with white text, and anything
                        // else gives the disabled colour with white_80 text.
                        int[][] states = new int[][]{
                                new int[]{android.R.attr.state_enabled},
                                new int[]{android.R.attr.state_pressed},
                                new int[]{-android.R.attr.state_enabled},
                        };
                        // Color.parseColor throws IllegalArgumentException for a colour string it
                        // cannot parse, including an empty one from the service data.
                        int[] bgColors = data != null ? new int[]{
                                Color.parseColor(data.getButtonColor()),
                                Color.parseColor(data.getButtonDisabledColor()),
                                Color.parseColor(data.getButtonDisabledColor()),
                        } : new int[]{
                                Color.parseColor("#0BA1FF"),
                                Color.parseColor("#E2E2E2"),
                                Color.parseColor("#E2E2E2")
                        };
                        int[] textColors = new int[]{
                                getResources().getColor(R.color.white, null),
                                getResources().getColor(R.color.white_80, null),
                                getResources().getColor(R.color.white_80, null)
                        };
                        ColorStateList btnColorList = new ColorStateList(states, bgColors);
                        ColorStateList btnTextColorList = new ColorStateList(states, textColors);
                        ((MaterialButton)view).setBackgroundTintList(btnColorList);
                        ((MaterialButton)view).setTextColor(btnTextColorList);
                    }
                }
            }
        }
    }

    @Override
    PaymentDetailLayout createBinding() {
        categoryHolder = CategoryUiHolder.getInstance();
        binding2 = ActivityPaymentDetailBkBinding.inflate(LayoutInflater.from(this));
        PaymentScreenDesignData.CategoryData.ServiceData data = categoryHolder.getSelectedService();
        PaymentScreenDesignData.CategoryData categoryData = categoryHolder.getSelectedCategory();
        // With no selected service, hasHeader keeps its false default and header22 becomes the
        // title.
        if (data != null)
            hasHeader = data.getHeader() != null;
        // Both targets override only the success callback. The header bitmap goes into
        // headerBackground, and the background bitmap becomes rootBackground's background
        // drawable.
        headerTarget = new TargetWrapper() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                binding2.headerBackground.setImageBitmap(bitmap);
            }
        };
        backgroundTarget = new TargetWrapper() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                binding2.rootBackground.setBackground(new BitmapDrawable(getResources(), bitmap));
            }
        };
        // Must come after both targets are created, because loadServiceImages passes them to
        // ImageLoader.
        loadServiceImages();
        // A null category, or any theme other than the literal "dark", keeps the light styling.
        if (categoryData != null
                && "dark".equals(categoryData.getTheme())) {
            darkTheme = true;
        }
        // The proceed button keeps its layout colours when no service is selected.
        if (data != null)
            applyButtonColors(data);
        applyTheme(darkTheme);
        // Exposes this layout's views under the shared PaymentDetailLayout names, so the base
        // class works the same way with either layout.
        return new PaymentDetailLayout() {
            @Override
            public ViewGroup getRoot() {
                // root is an inner ViewGroup with the id root, while getView returns the layout's
                // outermost view. tintButtons and tintChips search under the inner one.
                return binding2.root;
            }

            @Override
            public ViewGroup getView() {
                return binding2.getRoot();
            }

            @Override
            public ViewGroup getCommissionLayout() {
                return binding2.commissionLayout;
            }

            @Override
            public ImageView getCommissionInfo() {
                return binding2.commissionInfo;
            }

            @Override
            public ButtonComponent getProceedButton() {
                return binding2.proceed;
            }

            @Override
            public ItemPaymentTypeBinding getPaymentType() {
                return binding2.itemPaymentType;
            }

            @Override
            public TextView getHeaderTitle() {
                // The header-backed toolbar layout uses header2; the header-less one uses
                // header22.
                if (hasHeader)
                    return binding2.header2;
                return binding2.header22;
            }

            @Override
            public TextView getCommission() {
                return binding2.commission;
            }
        };
    }

    @Override
    public boolean useLightComponents() {
        // A dark-themed category draws fields and payment types in light colours; the light theme
        // never does.
        return darkTheme;
    }

    /**
     * The dark branch whitens the instruction rows, the tax instruction rows and the payment-type
     * label. The light branch blackens the service name and commission views. Each branch touches
     * only its own views and leaves the rest at their layout colours.
     */
    private void applyTheme(boolean darkTheme) {
        int white = getResources().getColor(R.color.white, null);
        int black = getResources().getColor(R.color.black, null);
        if (darkTheme) {
            binding2.instruction.title.setTextColor(Color.WHITE);
            binding2.instruction.value.setTextColor(Color.WHITE);
            binding2.instruction.icon.setImageTintList(ColorStateList.valueOf(Color.WHITE));
            binding2.instructionTax.title.setTextColor(Color.WHITE);
            binding2.instructionTax.value.setTextColor(Color.WHITE);
            binding2.instructionTax.icon.setImageTintList(ColorStateList.valueOf(Color.WHITE));
            binding2.itemPaymentType.where.setTextColor(white);
        } else {
            binding2.serviceName.setTextColor(black);
            binding2.commissionInfo.setImageTintList(ColorStateList.valueOf(black));
            binding2.commission.setTextColor(black);
        }
    }

    /**
     * Same state mapping as tintButtons, applied to the proceed ButtonComponent through its own
     * setters. Both of the service's colour strings must parse.
     */
    private void applyButtonColors(PaymentScreenDesignData.CategoryData.ServiceData data) {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_enabled},
        };
        int[] bgColors = new int[]{
                Color.parseColor(data.getButtonColor()),
                Color.parseColor(data.getButtonDisabledColor()),
                Color.parseColor(data.getButtonDisabledColor()),
        };
        int[] textColors = new int[]{
                getResources().getColor(R.color.white, null),
                getResources().getColor(R.color.white_80, null),
                getResources().getColor(R.color.white_80, null)
        };
        ColorStateList btnColorList = new ColorStateList(states, bgColors);
        ColorStateList btnTextColorList = new ColorStateList(states, textColors);
        binding2.proceed.setButtonTextColor(btnTextColorList);
        binding2.proceed.setButtonColorList(btnColorList);
    }

    @Override
    protected void applyLocale() {
        // Without a selected service, both toolbars keep their layout visibility and no back
        // handler is attached here.
        PaymentScreenDesignData.CategoryData.ServiceData data = categoryHolder.getSelectedService();
        if (data == null)
            return;
        // A service with a header image shows the card toolbar; any other shows the simple
        // toolbar. Exactly one toolbar is visible, and each has its own back arrow tinted with the
        // service's arrow colour.
        if (data.getHeader() != null) {
            binding2.cardToolbar.setVisibility(View.VISIBLE);
            binding2.simpleToolbar.setVisibility(View.GONE);
            binding2.arrowBack.setImageTintList(ColorStateList.valueOf(data.getToolbarArrowColor()));
            binding2.arrowBack.setOnClickListener(this::onHeaderBackClick);
        } else {
            binding2.cardToolbar.setVisibility(View.GONE);
            binding2.simpleToolbar.setVisibility(View.VISIBLE);
            binding2.arrowBack1.setImageTintList(ColorStateList.valueOf(data.getToolbarArrowColor()));
            binding2.arrowBack1.setOnClickListener(this::onHeaderlessBackClick);
        }
    }

    @Override
    protected void setupScreen() {
        // Lets content draw under the status bar. A dark category gets a transparent status bar,
        // and anything else, including a null category, goes through
        // ToolbarHelper.setLightStatusBar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        PaymentScreenDesignData.CategoryData categoryData = categoryHolder.getSelectedCategory();
        if (categoryData != null
                && "dark".equals(categoryData.getTheme()))
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        else
            ToolbarHelper.setLightStatusBar(this);
    }

    /**
     * Both back arrows end in onBackPressed; the handlers differ only in which toolbar they are
     * attached to.
     */
    private void onHeaderlessBackClick(View view) {
        onBackPressed();
    }

    private void onHeaderBackClick(View view) {
        onBackPressed();
    }

    /**
     * The header image is requested only when the service has one, and the background is requested
     * for any selected service. The first argument is the service name, with "header" appended for
     * the header request, so the two requests differ.
     */
    private void loadServiceImages() {
        PaymentScreenDesignData.CategoryData.ServiceData data = categoryHolder.getSelectedService();
        if (data != null) {
            if (data.getHeader() != null)
                ImageLoader.loadImage(data.getName() + "header", data.getHeader(),this, headerTarget);
            ImageLoader.loadImage(data.getName(), data.getBackground(), this, backgroundTarget);
        }
    }

    /**
     * Releases the bitmaps the views hold and drops the strong references to both targets. The
     * header view is cleared only when it was given an image.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (hasHeader)
            binding2.headerBackground.setImageDrawable(null);
        binding2.rootBackground.setBackground(null);
        headerTarget = null;
        backgroundTarget = null;
    }

    /**
     * The coupon extra and coupon processing are applied before the intent is retargeted, so the
     * success screen receives them. Each step calls getPaymentIntent again, so this relies on it
     * returning the same intent each time.
     */
    @Override
    public void onPaymentSuccess(Object data) {
        if (presenter.isCouponEnabled()) {
            getPaymentIntent().putExtra("coupon_promo", true);
            presenter.processCoupons(getPaymentIntent());
        }
        getPaymentIntent().setClass(this, CustomUISuccessPaymentActivity.class);
        startActivity(getPaymentIntent());
        finish();
    }

    /**
     * Requires a selected service, because data is dereferenced without a null check. The colours
     * use the same state mapping as the buttons.
     */
    @Override
    public void applyChipColors() {
        int[] chipColors;
        PaymentScreenDesignData.CategoryData.ServiceData data = categoryHolder.getSelectedService();
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_enabled},
        };
        chipColors = new int[]{
                Color.parseColor(data.getButtonColor()),
                Color.parseColor(data.getButtonDisabledColor()),
                Color.parseColor(data.getButtonDisabledColor()),
        };
        int[] textColors = new int[]{
                getResources().getColor(R.color.white, null),
                getResources().getColor(R.color.white_80, null),
                getResources().getColor(R.color.white_80, null)
        };
        ColorStateList btnColorList = new ColorStateList(states, chipColors);
        ColorStateList chipTextColorList = new ColorStateList(states, textColors);
        // Posted, like the button tint, so the chips are coloured after the current main-thread
        // work.
        binding2.root.post(() -> tintChips(btnColorList, chipTextColorList));
    }

    /**
     * Searches the direct children of the root's first child for views tagged "fast_input", then
     * colours each Chip that is a direct child of that view's first child. Example: root >
     * container > [fast_input group > row > Chip, Chip] colours both chips, while chips in
     * untagged groups or nested deeper keep their style.
     */
    private void tintChips(ColorStateList bgColor, ColorStateList textColor) {
        ViewGroup viewGroup = (ViewGroup) binding2.root;
        if (viewGroup.getChildCount() > 0) {
            View view = viewGroup.getChildAt(0);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup1 = (ViewGroup) view;
                for (int i = 0; i < viewGroup1.getChildCount(); i++) {
                    if (viewGroup1.getChildAt(i).getTag() != null && viewGroup1.getChildAt(i).getTag().equals("fast_input")) {
                        if (viewGroup1.getChildAt(i) instanceof ViewGroup) {
                            // Assumes the tagged group's first child is a ViewGroup; any other
                            // view there makes the cast throw ClassCastException.
                            for (int j = 0; j < ((ViewGroup)((ViewGroup) viewGroup1.getChildAt(i)).getChildAt(0)).getChildCount(); j++) {
                                if (((ViewGroup)((ViewGroup) viewGroup1.getChildAt(i)).getChildAt(0)).getChildAt(j) instanceof Chip) {
                                    ((Chip)((ViewGroup)((ViewGroup) viewGroup1.getChildAt(i)).getChildAt(0)).getChildAt(j)).setChipBackgroundColor(bgColor);
                                    ((Chip)((ViewGroup)((ViewGroup) viewGroup1.getChildAt(i)).getChildAt(0)).getChildAt(j)).setTextColor(textColor);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
