package com.fenvario.wooppayapplication.refactoring.feature.wallet

import androidx.fragment.app.Fragment

/**
 * Base of the screens the wallet opens on top of itself. FragmentBackStack appends every one of
 * them, so two screens of the same kind can be stacked.
 */
abstract class WalletFeatureFragment : Fragment()
