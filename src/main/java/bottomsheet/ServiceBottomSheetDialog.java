/*
 * Shows a list of services in a bottom sheet, one title per row. showServices replaces the list
 * the adapter reads and then refreshes it. A tap on a row closes the sheet, stores that service in
 * profileKeeper and passes it to serviceListener. The close button only dismisses the sheet.
 */
package bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvario.wooppayapplication.common.ResultCallback;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.service.Service;

import app.ui.binding.BottomSheetServicesBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet's bookmaker services sheet: tapping a service closes the sheet and hands the service
 * to the listener, with the service stored in ProfileKeeper.
 */
public class ServiceBottomSheetDialog extends BottomSheetDialog {
    private final BottomSheetServicesBinding binding;
    /**
     * The adapter's only data. showServices refills this same list object in place, because the
     * anonymous adapter holds a reference to it and never receives a new list.
     */
    private final List<Service> services = new ArrayList<>();

    public ServiceBottomSheetDialog(Context context, ResultCallback<Service> serviceListener, ProfileKeeper profileKeeper) {
        super(context);
        // The layout is inflated without a parent because the dialog becomes its parent through
        // setContentView on the next line.
        binding = BottomSheetServicesBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.bottomSheetClose.setOnClickListener(v -> dismiss());
        binding.serviceRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The anonymous adapter captures services, profileKeeper and serviceListener, so every row
        // reaches the same list and the same listener the dialog was built with.
        binding.serviceRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The root of simple_list_item_1 is a TextView, which is why onBindViewHolder can
                // cast itemView to one. ViewHolder is abstract, so an empty anonymous subclass is
                // created.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Service service = services.get(position);
                ((TextView) holder.itemView).setText(service.getTitle());
                // The click listener is set again on every bind. A recycled row therefore reports
                // the service bound to it last, not the one it showed before.
                holder.itemView.setOnClickListener(v -> {
                    // The steps run in order: dismiss, store, then notify. When serviceListener
                    // runs, ProfileKeeper already holds the chosen service.
                    dismiss();
                    profileKeeper.setService(service);
                    serviceListener.accept(service);
                });
            }

            @Override
            public int getItemCount() {
                return services.size();
            }
        });
    }

    public void showServices(List<Service> list) {
        // The list is cleared first, so a null argument leaves the sheet empty rather than keeping
        // the old rows.
        services.clear();
        if (list != null) {
            services.addAll(list);
        }
        RecyclerView.Adapter<?> adapter = binding.serviceRecyclerView.getAdapter();
        if (adapter != null) {
            // Every row is redrawn because the whole list may have changed, not just single items.
            adapter.notifyDataSetChanged();
        }
    }
}
