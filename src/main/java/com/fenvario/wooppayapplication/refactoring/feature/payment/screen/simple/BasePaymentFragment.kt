/*
 * Inflates each screen's binding through the function its subclass passes in, and keeps that
 * binding only while the view exists. Once the view is created, it fetches the activity-wide
 * PaymentViewModel. Subclasses read binding and sharedVM, and hand the built fields over through
 * attachFieldsContainer.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.simple

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.fenvario.wooppayapplication.refactoring.data.entity.FieldsContainer
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentViewModel

/**
 * Base of the payment screens: the view binding, the host's shared payment model and the form's
 * field views.
 */
abstract class BasePaymentFragment<B : ViewBinding>(
    private val inflate: (LayoutInflater) -> B
) : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView, so callers outside that window get null
     * and never stale views.
     */
    var binding: B? = null
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sharedVM: PaymentViewModel
    /**
     * Stays null until attachFieldsContainer runs, which is the only way to set it.
     */
    var fieldsContainer: FieldsContainer? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedVM = ViewModelProvider(requireActivity())[PaymentViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun attachFieldsContainer(container: FieldsContainer) {
        fieldsContainer = container
    }
}
