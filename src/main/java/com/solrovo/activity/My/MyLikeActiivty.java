/*
 * Shows a three-tab screen with a close control that ends the activity. The tabs take their titles
 * from a fixed array and page through a view pager filled by TitlePagerAdapter. initView does all
 * the setup: it sets the layout, finds the views by id, links adapter, pager and tab layout, and
 * records the selected page in currentPage. The ButterKnife binding taken in initView is released
 * in onDestroy.
 */
package com.solrovo.activity.My;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solrovo.R;
import com.solrovo.activity.My.adapter.TitlePagerAdapter;
import com.solrovo.base.BaseActivity;
import com.solrovo.wedgit.PaiViewPager;

public class MyLikeActiivty extends BaseActivity{
    /**
     * Index of the last selected page, starting at 0 for the first tab; only the page change
     * listener below writes it.
     */
    private int currentPage = 0;
    private ImageView finishButton;
    private final String[] titles = new String[]{"喜欢我的","我喜欢的","相互喜欢"};
    private TabLayout tabLayout;
    private PaiViewPager viewPager;
    private Toolbar toolbar;
    private TitlePagerAdapter pagerAdapter;
    private Unbinder unbinder;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_like);
        unbinder = ButterKnife.bind(this);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
        toolbar = findViewById(R.id.tool_bar);
        finishButton = findViewById(R.id.iv_finish);
        // Zero insets let the toolbar's content start at its very edges instead of the default
        // inset.
        toolbar.setContentInsetsAbsolute( 0, 0 );
        setSlidrCanBack();
        // With three pages and a limit of 3 on each side of the current page, every page stays
        // created while the user swipes.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new TitlePagerAdapter(getSupportFragmentManager(),titles);
        viewPager.setAdapter(pagerAdapter);
        // The tabs are filled from the pager's adapter, which is already set at this point.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        finishButton.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View view) {
                                         finish();
                                     }
                                 }
        );
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unbinder comes from initView, so this assumes initView ran before the activity is
        // destroyed.
        unbinder.unbind();
    }

    /**
     * Back ends the activity directly without calling the superclass handler.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
