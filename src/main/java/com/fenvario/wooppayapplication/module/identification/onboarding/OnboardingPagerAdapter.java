/*
 * Supplies the three onboarding pages to a ViewPager: index 0, 1 and 2 map to the first, second
 * and third page fragments, and any other index falls back to the first. Only the visible page is
 * resumed, and every title is empty.
 */
package com.fenvario.wooppayapplication.module.identification.onboarding;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class OnboardingPagerAdapter extends FragmentPagerAdapter {

    OnboardingPagerAdapter(FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    @NonNull
    public Fragment getItem(int i) {
        switch (i) {
            case 0: return new IdOnboardingFirstFragment();
            case 1: return new OnboardingSecondFragment();
            case 2: return new OnboardingThirdFragment();
            default: return new IdOnboardingFirstFragment();
        }
    }

    @Override
    public int getCount() {
        // Must agree with the onboarding fragment's check for index 2 as the last page.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position)  {
        return "";
    }
}
