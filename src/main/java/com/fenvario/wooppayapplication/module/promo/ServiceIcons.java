/*
 * Picks a service icon: a drawable resource registered for the service code when one exists,
 * otherwise a Picasso download of the icon URL, with a placeholder shown while it loads.
 */
package com.fenvario.wooppayapplication.module.promo;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.squareup.picasso.Picasso;
import com.fenvario.wooppayapplication.R;

import java.util.HashMap;
import java.util.Map;

public class ServiceIcons {

    private static final Map<String, Integer> serviceIconMap = new HashMap<>();

    public static Integer getServiceIconRes(String serviceCode) {
        return serviceIconMap.get(serviceCode);
    }

    /**
     * Returns false and leaves the view untouched when the code has no entry. A null code is
     * simply a lookup miss.
     */
    public static boolean setLocalServiceIcon(String serviceCode, @NonNull Context context, @NonNull ImageView view) {
        Integer iconRes = getServiceIconRes(serviceCode);
        if (iconRes == null) {
            return false;
        }
        view.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                iconRes, null));
        return true;
    }

    public static void loadServiceIcon(String serviceCode, String serviceIcon,
                                       @NonNull Context context, @NonNull ImageView view) {

        // Picasso is used only when no local icon was set.
        if (!setLocalServiceIcon(serviceCode, context, view)) {
            Picasso.get()
                    .load(serviceIcon)
                    .placeholder(R.drawable.ic_operation_service_holder)
                    .into(view);
        }
    }
}
