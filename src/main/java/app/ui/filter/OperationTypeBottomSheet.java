/*
 * A bottom sheet listing six operation types; the layout is inflated by hand and each option is
 * tagged with its OperationTypeEnum. A tap highlights that option, reports its tag and visible
 * label to the listener, and closes the sheet. Each new sheet starts with the ALL option
 * highlighted and opens fully expanded. The same highlight-and-expand steps run here as in the
 * date filter sheet.
 */
package app.ui.filter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;
import com.fenvario.wooppayapplication.model.history.OperationTypeEnum;

public class OperationTypeBottomSheet extends BottomSheetDialog implements View.OnClickListener {

    private final LinearLayout operationsLayout;
    private final OnOperationSelectedListener listener;

    public OperationTypeBottomSheet(Activity activity, OnOperationSelectedListener listener) {
        super(activity);

        // With a null parent, the layout params declared on the root view are not applied during
        // inflation.
        View view = activity.getLayoutInflater().inflate(R.layout.bottom_shett_operation_selector, null);

        this.listener = listener;

        // Tags and listeners can be set in any order here, because no click can arrive before the
        // sheet is shown.
        SimpleIconPropertyComponent allOperation = (SimpleIconPropertyComponent) view.findViewById(R.id.all_operation);
        allOperation.setOnClickListener(this);
        allOperation.setTag(OperationTypeEnum.ALL);

        final SimpleIconPropertyComponent paymentsOperation = (SimpleIconPropertyComponent) view.findViewById(R.id.payments_operation);
        paymentsOperation.setTag(OperationTypeEnum.PAYMENT);
        paymentsOperation.setOnClickListener(this);

        final SimpleIconPropertyComponent transferOperation = (SimpleIconPropertyComponent) view.findViewById(R.id.transfer_operation);
        transferOperation.setTag(OperationTypeEnum.TRANSFER);
        transferOperation.setOnClickListener(this);

        final SimpleIconPropertyComponent incomingOperation = (SimpleIconPropertyComponent) view.findViewById(R.id.incoming_operation);
        incomingOperation.setTag(OperationTypeEnum.INCOMING);
        incomingOperation.setOnClickListener(this);

        final SimpleIconPropertyComponent cashbackOperation = (SimpleIconPropertyComponent) view.findViewById(R.id.cashback_operation);
        cashbackOperation.setTag(OperationTypeEnum.CASHBACK);
        cashbackOperation.setOnClickListener(this);

        final SimpleIconPropertyComponent outgoingOperation = (SimpleIconPropertyComponent) view.findViewById(R.id.outgoing_operation);
        outgoingOperation.setTag(OperationTypeEnum.OUTGOING);
        outgoingOperation.setOnClickListener(this);

        // This must be assigned before highlightSelected, which loops over it. Calling that method
        // earlier would hit a null layout.
        operationsLayout = (LinearLayout) view.findViewById(R.id.operations_layout);

        highlightSelected(allOperation);

        // The colors are set before the view is attached, so the first frame already shows ALL
        // highlighted.
        setContentView(view);
        setOnShowListener(OperationTypeBottomSheet::expandBottomSheet);
    }

    // Opens the sheet fully once it is shown
    private static void expandBottomSheet(DialogInterface dialogInterface) {
        final FrameLayout bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void highlightSelected(SimpleIconPropertyComponent selected) {
        // Only direct children are checked; an option nested inside another group would not be
        // recolored.
        for (int i = 0; i < operationsLayout.getChildCount(); i++) {
            if (operationsLayout.getChildAt(i) instanceof SimpleIconPropertyComponent) {
                SimpleIconPropertyComponent component = (SimpleIconPropertyComponent) operationsLayout.getChildAt(i);
                if (selected.equals(component)) {
                    // The brand color is read from resources each time the tapped option is met in
                    // the loop.
                    int selectedColor = getContext().getResources().getColor(R.color.brand_blue);
                    selected.setColor(selectedColor, selectedColor);
                } else {
                    component.setDefaultColor();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The cast assumes each view given this listener is a SimpleIconPropertyComponent; all six
        // set up above are.
        SimpleIconPropertyComponent selectedComponent = (SimpleIconPropertyComponent) v;
        highlightSelected(selectedComponent);
        // Besides the tag, the option's first label text is passed as the name. Tapping the
        // transfer option sends TRANSFER together with whatever that label currently shows.
        listener.onOperationSelected((OperationTypeEnum)selectedComponent.getTag(), selectedComponent.getLabel1().getText().toString());
        dismiss();
    }

    /**
     * Receives the chosen type together with its displayed label, once per tap.
     */
    public interface OnOperationSelectedListener {

        void onOperationSelected(OperationTypeEnum operation, String name);
    }
}
