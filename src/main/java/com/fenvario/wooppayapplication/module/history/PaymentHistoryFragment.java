/*
 * Shows the user's payment history as a paged list that can be filtered by operation type and by
 * date range. onViewCreated wires everything together: it injects the event bus and ProfileKeeper,
 * builds the adapter and presenter, adds a scroll listener that asks for more pages, and creates
 * the date-range picker and the two filter bottom sheets. Each filter choice updates the
 * presenter's query and calls refresh. The presenter reports back through the PaymentHistoryView
 * methods, which switch between the loader, list, empty and error layouts on the UI thread.
 * Actions from a list entry's sheet lead to the receipt, repeat-payment and add-to-favorite flows,
 * and the receipt and repeat-payment flows first store the chosen entry in ProfileKeeper.
 */
package com.fenvario.wooppayapplication.module.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.squareup.otto.Bus;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.WrapContentLinearLayoutManager;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.model.DateFilterEnum;
import com.fenvario.wooppayapplication.model.PaymentHistory;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.history.OperationTypeEnum;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.favorite.add.AddFavoritePresenter;
import com.fenvario.wooppayapplication.module.favorite.add.AddFavoriteCallback;
import com.fenvario.wooppayapplication.module.history.operation_sheet.OperationSheetCallback;
import com.fenvario.wooppayapplication.module.history.operation_sheet.OperationSheetDialog;
import com.fenvario.wooppayapplication.module.receipt.ReceiptHelper;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.DatePickerUtils;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import app.ui.binding.FragmentPaymentsHistoryBinding;
import app.ui.filter.DateFilterBottomSheet;
import app.ui.filter.OperationTypeBottomSheet;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import event.FavoritesAddedEvent;

public class PaymentHistoryFragment extends Fragment implements OperationSheetListener, PaymentHistoryView,
        OperationTypeBottomSheet.OnOperationSelectedListener,
        DateFilterBottomSheet.OnDateFilterSelectedListener, OperationSheetCallback,
        AddFavoriteCallback {

    public static final String TAG = "PaymentHistoryFragment";

    private PaymentHistoryPresenter presenter;
    private PaymentHistoryAdapter adapter;

    private ReceiptHelper receiptDialog;
    private OperationSheetDialog operationSheet;
    /**
     * Set in onCreateView. The view helpers below dereference it directly, so they only work once
     * the view exists.
     */
    private FragmentPaymentsHistoryBinding binding;
    private OperationTypeBottomSheet operationTypeDialog;
    private DateFilterBottomSheet dateRangeDialog;
    /**
     * Built once in onViewCreated. Its positive button feeds onDateRangeSelected.
     */
    private MaterialDatePicker<Pair<Long, Long>> dateRangePicker;
    private FenvarioApp app;


    /**
     * Null until onViewCreated runs the app component's inject, which fills this and profileKeeper
     * through PaymentHistoryFragmentInjector.
     */
    @Inject
    Bus eventBus;

    @Inject
    ProfileKeeper profileKeeper;

    /**
     * Both filter buttons are switched together. They are disabled while a request runs and
     * re-enabled by updateLoadingState(false).
     */
    private void setButtonsEnabled(boolean value) {
        binding.dateRange.setEnabled(value);
        binding.operationType.setEnabled(value);
    }

    private void showRequestError() {
        Toast.makeText(getActivity(), R.string.request_error, Toast.LENGTH_SHORT).show();
    }

    private static void onOkayClicked() {
    }

    /**
     * Receives the picker's pair of UTC milliseconds. If either end is 0 the selection is ignored.
     * The presenter gets both ends as dd.MM.yyyy, which is the format HistoryQueryBuilder converts
     * from, while the button shows the shorter "dd MMM" form.
     */
    private void onDateRangeSelected(Pair<Long, Long> dateRange) {
        if (dateRange.first != 0 && dateRange.second != 0) {
            String textFormat = "dd.MM.yyyy";
            applyDateRange(DatePickerUtils.formatTimestamp(dateRange.first, textFormat),
                    DatePickerUtils.formatTimestamp(dateRange.second, textFormat));

            String startDate = DatePickerUtils.formatTimestamp(dateRange.first, "dd MMM");
            String endDate = DatePickerUtils.formatTimestamp(dateRange.second, "dd MMM");

            binding.dateRange.setText(String.format(getString(R.string.date_range_custom), startDate, endDate));
        }
    }

    /**
     * Swipe-to-refresh handler. Besides reloading, it hides the empty layout so it does not cover
     * the list area while new data arrives.
     */
    private void onRefresh() {
        presenter.refresh();
        binding.historyList.emptyHistoryLayout.setVisibility(View.GONE);
    }

    /**
     * The sheet is shown only while the fragment has an activity.
     */
    private void onOperationTypeClick(View v) {
        if (getActivity() != null)
            operationTypeDialog.show();
    }

    private void onDateRangeClick(View v) {
        if (getActivity() != null)
            dateRangeDialog.show();
    }

    /**
     * Used by the empty state's make-payment button. It switches the host activity's bottom
     * navigation to the payment tab instead of opening a new screen.
     */
    private void onPaymentTabClick(View view) {
        if (getActivity() != null) {
            ((BottomNavigationView) getActivity().findViewById(R.id.bottomNavigationView))
                    .setSelectedItemId(R.id.action_payment);
        }
    }

    private void showEmptyState() {
        binding.historyList.emptyHistoryLayout.setVisibility(View.VISIBLE);
        binding.historyList.historyList.setVisibility(View.GONE);
    }

    /**
     * Error display after a failed request. The loader is hidden, the error layout is shown, and
     * the swipe layout stays visible so a pull can trigger onRefresh again.
     */
    private void showLoadingState2() {
        binding.historyList.swipeRefresh.setVisibility(View.VISIBLE);
        binding.historyList.errorLayout.setVisibility(View.VISIBLE);
        binding.historyList.loader.setVisibility(View.GONE);
    }

    /**
     * While loading, only the loader is visible and the filters are disabled. When loading ends,
     * the adapter count chooses the layout: 0 items shows the empty layout, and any other count
     * shows the list.
     */
    private void updateLoadingState(boolean isLoading) {
        if (isLoading) {
            binding.historyList.loader.setVisibility(View.VISIBLE);
            binding.historyList.swipeRefresh.setVisibility(View.GONE);
            binding.historyList.errorLayout.setVisibility(View.GONE);
            binding.historyList.emptyHistoryLayout.setVisibility(View.GONE);
            binding.historyList.historyList.setVisibility(View.GONE);
            setButtonsEnabled(false);
        } else {
            setButtonsEnabled(true);
            binding.historyList.loader.setVisibility(View.GONE);
            binding.historyList.swipeRefresh.setVisibility(View.VISIBLE);
            binding.historyList.errorLayout.setVisibility(View.GONE);
            if (adapter.getItemCount() == 0) {
                binding.historyList.emptyHistoryLayout.setVisibility(View.VISIBLE);
                binding.historyList.historyList.setVisibility(View.GONE);
            } else {
                binding.historyList.emptyHistoryLayout.setVisibility(View.GONE);
                binding.historyList.historyList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends an analytics event whose single "type" entry carries the chosen value.
     */
    private void trackEvent(String eventName, String actionValue) {
        Bundle bundle = new Bundle();
        bundle.putString("type", actionValue);
        AnalyticsLogger.sendEvent2(eventName, bundle, app);
    }

    /**
     * Sends an analytics event that only records that the action happened, as the boolean "value"
     * set to true.
     */
    private void trackFlagEvent(String eventName) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("value", true);
        AnalyticsLogger.sendEvent2(eventName, bundle, app);
    }

    /**
     * The end date is always today. The start date is one year, month or week back for YEAR, MONTH
     * or WEEK. For ALL, or any other value, the start stays empty, and applyDateRange turns that
     * into a query with no date bounds.
     */
    private void applyDateFilter(DateFilterEnum dateFilterEnum) {
        String textFormat = "dd.MM.yyyy";
        String endDate = DatePickerUtils.getCurrentDate(textFormat);
        String startDate = "";

        if (DateFilterEnum.ALL != dateFilterEnum) {
            if (DateFilterEnum.YEAR == dateFilterEnum) {
                startDate = DatePickerUtils.formatYearAgo(textFormat);
            } else if (DateFilterEnum.MONTH == dateFilterEnum) {
                startDate = DatePickerUtils.formatMonthAgo(textFormat);
            } else if (DateFilterEnum.WEEK == dateFilterEnum) {
                startDate = DatePickerUtils.formatWeekAgo(textFormat);
            }
        }

        // The button shows the filter's name rather than the computed dates.
        binding.dateRange.setText(dateFilterEnum.getName());
        applyDateRange(startDate, endDate);
    }

    /**
     * Both ends must be present or neither is sent. A half-filled pair is cleared to ("", ""), so
     * HistoryQueryBuilder never builds a one-sided range. refresh then reloads from page 1 with
     * the new range.
     */
    private void applyDateRange(String dateFrom, String dateTo) {
        if (TextUtils.isEmpty(dateFrom) || TextUtils.isEmpty(dateTo))
            presenter.setDateRange("", "");
        else
            presenter.setDateRange(dateFrom, dateTo);

        presenter.refresh();
    }

    /**
     * Updates the label and the query, then reloads. The buttons stay disabled until
     * setLoading(false) arrives from the presenter.
     */
    @Override
    public void onOperationSelected(OperationTypeEnum operationType, String operationName) {
        trackEvent("history_operation_type_change", operationType.getTitle());
        binding.operationType.setText(operationName);
        presenter.setOperationType(operationType);
        presenter.refresh();
        setButtonsEnabled(false);
    }

    /**
     * Posts FavoritesAddedEvent on the bus for its subscribers. It then shows a success dialog
     * that cannot be dismissed by tapping outside, so it closes only through its okay button.
     */
    @Override
    public void onAddSuccess() {
        eventBus.post(new FavoritesAddedEvent());
        if (getActivity() != null) {
            DialogFragment dialogFragmentWithActions = IconButtonDialogFragment.newInstance(
                    getActivity().getString(R.string.added_to_favorites),
                    null,
                    R.drawable.ic_dialog_success_add_to_fav,
                    new IconButtonDialogFragment.DialogButton(
                            getActivity().getString(R.string.okay),
                            () -> onOkayClicked()
                    ),
                    null,
                    IconButtonDialogFragment.DialogType.SUCCESS
            );
            dialogFragmentWithActions.setCancelable(false);
            dialogFragmentWithActions.show(getActivity().getSupportFragmentManager(), "DialogFragmentWithIcon");
        }
    }

    @Override
    public void showFragment(DialogFragment dialogFragment) {
        if (getActivity() != null)
            dialogFragment.show(getActivity().getSupportFragmentManager(), "Pan DialogFragment");
    }

    /**
     * requireNonNull throws at once if the fragment has no context. The sheet is bound to the
     * entry even when detached, but is shown only when an activity exists.
     */
    @Override
    public void showOperationSheet(PaymentHistory paymentHistory) {
        Objects.requireNonNull(getContext());
        operationSheet.bind(paymentHistory);
        if (getActivity() != null)
            operationSheet.show();
    }

    /**
     * Presenter callbacks may come from a worker thread. runOnUiThread moves the view change to
     * the main thread, and runs it at once when already there.
     */
    @Override
    public void setLoading(boolean isLoading) {
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> updateLoadingState(isLoading));
    }

    @Override
    public void showEmpty() {
        if (getActivity() != null)
            getActivity().runOnUiThread(this::showEmptyState);
    }

    /**
     * Stores the chosen entry in ProfileKeeper, then asks the receipt helper to load the receipt.
     * Nothing happens, including the analytics event, when detached.
     */
    @Override
    public void showReceipt(PaymentHistory paymentHistory) {
        if (getActivity() != null) {
            trackFlagEvent("history_receipt_check");
            profileKeeper.setPaymentHistory(paymentHistory);
            receiptDialog.loadReceipt();
        }
    }

    /**
     * CUSTOM only opens the range picker, and its result arrives later in onDateRangeSelected.
     * Every other value is applied immediately, with the buttons disabled until the reload ends.
     * The custom case logs a fixed label instead of the enum name.
     */
    @Override
    public void onDateFilterSelected(DateFilterEnum dateFilterEnum) {
        if (DateFilterEnum.CUSTOM == dateFilterEnum) {
            if (getActivity() != null)
                dateRangePicker.show(getActivity().getSupportFragmentManager(), "dialog");

            trackEvent("history_date_period_change", "Выбрал период");
        } else {
            setButtonsEnabled(false);
            applyDateFilter(dateFilterEnum);

            trackEvent("history_date_period_change", dateFilterEnum.getName());
        }
    }

    /**
     * Shows the request-error toast on the UI thread, because the add-favorite result may arrive
     * from another thread.
     */
    @Override
    public void onAddError() {
        UiThreadHelper.runOnUiThread(getActivity(), this::showRequestError);
    }

    /**
     * Stores both the entry and its service in ProfileKeeper before PaymentActivity starts. The
     * activity is opened only when attached, but the keeper is updated and the event logged either
     * way.
     */
    @Override
    public void repeatPayment(PaymentHistory paymentHistory, String serviceName) {
        Service service = paymentHistory.getService();
        profileKeeper.setPaymentHistory(paymentHistory);
        profileKeeper.setService(service);
        trackFlagEvent("history_payment_repeat");

        if (getActivity() != null) {
            Intent intent = PaymentActivity.Companion.newIntent(getActivity(),
                serviceName, true, false, null);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Shows the error layout on the UI thread. The presenter calls this directly on network
     * failure, and showError calls it as well.
     */
    @Override
    public void showLoadingState() {
        if (getActivity() != null)
            getActivity().runOnUiThread(this::showLoadingState2);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Enables the options menu. requireNonNull fails fast if the fragment is created without a
     * host activity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Objects.requireNonNull(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflated without the container. The binding's root becomes the fragment's view.
        binding = FragmentPaymentsHistoryBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    /**
     * receiptDialog is created in onViewCreated, so this relies on the view having been set up.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        receiptDialog.unregisterDownloadReceiver();
    }

    /**
     * The order matters. Injection comes first, because later steps pass profileKeeper along. The
     * adapter is built before the presenter, which holds it. The page size is set before reset()
     * sends the first request.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Casts the application to FenvarioApp to reach its dependency component.
        app = (FenvarioApp) getActivity().getApplication();
        app.getAppComponent().inject(this);
        adapter = new PaymentHistoryAdapter(getActivity(), this);
        presenter = new PaymentHistoryPresenter(getContext(), adapter, binding.historyList.swipeRefresh, this);
        receiptDialog = ReceiptHelper.create(this.getActivity(), true);

        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        binding.historyList.historyList.setLayoutManager(layoutManager);
        binding.historyList.historyList.setAdapter(adapter);
        // left is the item count minus the last visible position. With 30 items and position 27
        // visible, left is 3, so the next page is requested. The presenter ignores these calls
        // unless its state allows a new request, so repeated scroll events do not stack requests.
        binding.historyList.historyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page when the list is scrolled close to its end
                int left = adapter.getItemCount() - layoutManager.findLastVisibleItemPosition();
                if (left < 4) {
                    presenter.loadNextPage();
                }
            }
        });
        CalendarConstraints.Builder constraintsBuilderRange =
                new CalendarConstraints.Builder();
        // Only days before the current moment can be picked, so the range cannot reach into the
        // future.
        constraintsBuilderRange.setValidator(DateValidatorPointBackward.before(Calendar.getInstance().getTimeInMillis()));


        // Opens preselected from the start of the current month to today, both as UTC
        // milliseconds.
        dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText(R.string.operation_range)
                .setCalendarConstraints(constraintsBuilderRange.build())
                .setSelection(new Pair<Long, Long>(
                        MaterialDatePicker.thisMonthInUtcMilliseconds(),
                        MaterialDatePicker.todayInUtcMilliseconds()))
                .build();
        dateRangePicker.addOnPositiveButtonClickListener(this::onDateRangeSelected);


        // The presenter's constructor already set its own refresh listener on this layout. This
        // call replaces it with onRefresh, which also hides the empty layout.
        binding.historyList.swipeRefresh.setOnRefreshListener(this::onRefresh);
        // Overrides the presenter's default of 20 before the first request is built.
        presenter.setPageSize(15);
        presenter.reset();
        operationSheet = new OperationSheetDialog(getActivity(), this, profileKeeper);
        operationTypeDialog = new OperationTypeBottomSheet(getActivity(), this);
        binding.operationType.setOnClickListener(this::onOperationTypeClick);
        dateRangeDialog = new DateFilterBottomSheet(getActivity(), this);
        binding.dateRange.setOnClickListener(this::onDateRangeClick);

        binding.historyList.makePayment.setOnClickListener(this::onPaymentTabClick);

        // Filters stay disabled until the first load finishes and setLoading(false) re-enables
        // them.
        setButtonsEnabled(false);
    }

    /**
     * Builds an add-favorite flow from the entry's field values and service, tagged with the
     * source "history". showNameDialog asks for a name, and the outcome comes back through
     * onAddSuccess or onAddError.
     */
    @Override
    public void addToFavorite(PaymentHistory paymentHistory) {
        trackFlagEvent("history_favorite_add");
        new AddFavoritePresenter(
                getActivity(),
                paymentHistory.getFieldValues(),
                paymentHistory.getService(),
                this,
                app,
                "history")
                .showNameDialog();
    }

    /**
     * The error list is not inspected. Any error shows the same error layout.
     */
    @Override
    public void showError(List<RequestError> errors) {
        showLoadingState();
    }
}
