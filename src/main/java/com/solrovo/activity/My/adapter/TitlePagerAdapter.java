/*
 * Builds a tabbed pager from a string array. getCount and getPageTitle read the array directly.
 * getItem creates a TitleFragment whose arguments carry that title, and the fragment reads it back
 * in onCreateView.
 */
package com.solrovo.activity.My.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page for each title; each title is its tab's text.
 */
public class TitlePagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public TitlePagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is built on each call, since the pager asks only for positions its
        // manager lacks. For example, titles {"A","B"} give two pages with tabs A and B.
        TitleFragment fragment = new TitleFragment();
        Bundle args = new Bundle();
        args.putString("title", titles[position]);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * A page that shows its title.
     */
    public static class TitleFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            // The title comes from the arguments rather than a field, so it survives the manager
            // recreating the fragment.
            title.setText(getArguments().getString("title"));
            return title;
        }
    }
}
