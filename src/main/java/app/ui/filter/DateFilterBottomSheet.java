/*
 * A bottom sheet offering five date ranges, each option tagged with its DateFilterEnum. A tap
 * recolors the options so only the tapped one is highlighted. It then passes that option's tag to
 * the listener and closes the sheet. Each new sheet starts with ALL highlighted and opens fully
 * expanded.
 */
package app.ui.filter;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;
import com.fenvario.wooppayapplication.model.DateFilterEnum;

import app.ui.binding.HistoryFilterBottomSheetBinding;

public class DateFilterBottomSheet extends BottomSheetDialog implements View.OnClickListener {

    /**
     * A field initializer runs right after super(context), so getContext() already works here. The
     * binding is inflated with no parent.
     */
    private final HistoryFilterBottomSheetBinding binding = HistoryFilterBottomSheetBinding.inflate(LayoutInflater.from(getContext()));
    private final OnDateFilterSelectedListener listener;

    public DateFilterBottomSheet(@NotNull @NonNull Context context,
                                 OnDateFilterSelectedListener listener) {
        super(context);
        setContentView(binding.getRoot());

        this.listener = listener;

        // A new instance always marks ALL, whatever was picked last time; the caller's own choice
        // is not restored.
        highlightSelected(binding.dateFilterAll);
        setClickListeners();
        // onClick reads these tags back, so every option given a click listener must also get a
        // tag here.
        setTags();
        setOnShowListener(DateFilterBottomSheet::expandBottomSheet);
    }

    // Opens the sheet fully once it is shown
    private static void expandBottomSheet(DialogInterface dialogInterface) {
        // design_bottom_sheet is the Material container that holds the content. Expanding it skips
        // the half-open peek state.
        final FrameLayout bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void setClickListeners() {
        binding.dateFilterAll.setOnClickListener(this);
        binding.dateFilterYear.setOnClickListener(this);
        binding.dateFilterMonth.setOnClickListener(this);
        binding.dateFilterWeek.setOnClickListener(this);
        binding.dateFilterCustom.setOnClickListener(this);
    }

    private void setTags() {
        binding.dateFilterAll.setTag(DateFilterEnum.ALL);
        binding.dateFilterYear.setTag(DateFilterEnum.YEAR);
        binding.dateFilterMonth.setTag(DateFilterEnum.MONTH);
        binding.dateFilterWeek.setTag(DateFilterEnum.WEEK);
        binding.dateFilterCustom.setTag(DateFilterEnum.CUSTOM);
    }

    private void highlightSelected(SimpleIconPropertyComponent selected) {
        // Only direct children of operationsLayout are checked. Options nested deeper would keep
        // their old color.
        for (int i = 0; i < binding.operationsLayout.getChildCount(); i++) {
            if (binding.operationsLayout.getChildAt(i) instanceof SimpleIconPropertyComponent) {
                SimpleIconPropertyComponent component = (SimpleIconPropertyComponent) binding.operationsLayout.getChildAt(i);
                // The selected option gets the brand color for both of its color slots; every
                // other option reverts to its default.
                if (selected.equals(component)) {
                    if (getContext() != null) {
                        int selectedColor = getContext().getResources().getColor(R.color.brand_blue);
                        selected.setColor(selectedColor, selectedColor);
                    }
                } else {
                    component.setDefaultColor();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The cast assumes every view given this listener is a SimpleIconPropertyComponent.
        SimpleIconPropertyComponent selectedComponent = (SimpleIconPropertyComponent) v;
        highlightSelected(selectedComponent);
        // The listener runs before dismiss, while the sheet is still showing.
        listener.onDateFilterSelected((DateFilterEnum) selectedComponent.getTag());
        dismiss();
    }

    /**
     * Called once per tap, with the tag of the option tapped.
     */
    public interface OnDateFilterSelectedListener {

        void onDateFilterSelected(DateFilterEnum selectedDateFilter);
    }
}
