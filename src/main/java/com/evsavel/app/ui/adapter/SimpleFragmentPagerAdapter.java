/*
 * Holds a fixed list of fragments with their tab titles for a ViewPager; callers add pages with
 * addFragment, then the pager asks for count, fragment and title by position.
 */
package com.evsavel.app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pages through the fragments added to it, each under its title. */
public final class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
   private final List<Fragment> fragments = new ArrayList<>();
   private final List<String> titles = new ArrayList<>();

   public SimpleFragmentPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
   }

   /**
    * Fragment and title go in at the same index of two parallel lists, so getItem(i) and
    * getPageTitle(i) always match; nothing here notifies an attached pager that a page was added.
    */
   public final void addFragment(Fragment fragment, String title) {
      this.fragments.add(fragment);
      this.titles.add(title);
   }

   @Override
   public Fragment getItem(int position) {
      return this.fragments.get(position);
   }

   @Override
   public int getCount() {
      return this.fragments.size();
   }

   @Override
   public CharSequence getPageTitle(int position) {
      return this.titles.get(position);
   }
}
