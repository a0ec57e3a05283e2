/*
 * Keeps an ordered history of visited fragments whose last element is the top. pushFragment
 * appends and moves an earlier instance of the same class to the end; peek and pop read and remove
 * from that end. A WalletFragment pushed onto an empty history becomes its bottom, and later
 * WalletFragments are not pushed at all.
 */
package com.fenvario.wooppayapplication.util;

import androidx.fragment.app.Fragment;

import com.fenvario.wooppayapplication.module.wallet.WalletFragment;
import com.fenvario.wooppayapplication.refactoring.feature.wallet.WalletFeatureFragment;

import java.util.LinkedList;

public class FragmentBackStack {
    private LinkedList<Fragment> fragments = new LinkedList<>();

    public void push(Fragment fragment) {
        // Inserts at the head, which is the bottom, unlike pushFragment.
        fragments.addFirst(fragment);
    }

    public void pushFragment(Fragment currentFragment) {
        Fragment found = null;
        if (fragments.isEmpty() && currentFragment instanceof WalletFragment) {
            fragments.addFirst(currentFragment); // On app start put the wallet fragment at the head of the stack
        }
        if (fragments.size() > 0 && currentFragment instanceof WalletFragment) {
            return; // Don't push wallet fragment because we already have it in the head
        }

        // WalletFeatureFragment instances skip the duplicate search, so each one is appended even
        // when its class is already stacked.
        if (!(currentFragment instanceof WalletFeatureFragment)) {
            for (Fragment fragment : fragments) {
                if (fragment.getClass().getName().equals(currentFragment.getClass().getName()))
                    found = fragment;
            }
        }

        if (found != null) {
            fragments.remove(found);
            fragments.add(currentFragment);
        } else {
            fragments.add(currentFragment);
        }
    }

    /**
     * Throws NoSuchElementException when empty, so check size first.
     */
    public Fragment peek() {
        return fragments.getLast();
    }

    public int size() {
        return fragments.size();
    }

    public void pop() {
        fragments.removeLast();
    }

}
