/*
 * Drives MyLikeActiivty under Robolectric and checks three things: that its three tabs, its
 * PaiViewPager and its private currentPage field stay in step, and that the finish button and back
 * both close it. JUnit makes a new instance for each test, so the field initializers build a
 * fresh, fully set-up activity and look up its tab layout and pager before every test. The tests
 * share no state.
 */
package com.solrovo.activity.My;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.solrovo.R;
import com.solrovo.wedgit.PaiViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MyLikeActiivtyTest {
    private final MyLikeActiivty activity = Robolectric.buildActivity(MyLikeActiivty.class).setup().get();
    private final TabLayout tabs = activity.findViewById(R.id.tabLayout);
    private final PaiViewPager pager = activity.findViewById(R.id.viewpager);

    /**
     * Reads the private int field by reflection, so renaming currentPage in the activity makes
     * every caller fail with NoSuchFieldException.
     */
    private int currentPage() throws Exception {
        Field field = MyLikeActiivty.class.getDeclaredField("currentPage");
        field.setAccessible(true);
        return field.getInt(activity);
    }

    @Test
    public void opensWithThreeTabsOnTheFirstPage() throws Exception {
        assertEquals(3, tabs.getTabCount());
        String[] titles = {"喜欢我的", "我喜欢的", "相互喜欢"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, currentPage());
        assertEquals("喜欢我的", ((TextView) pager.getChildAt(0)).getText().toString());
    }

    @Test
    public void tabAndSwipeSelectThePage() throws Exception {
        // Selecting a tab moves the pager through posted work, so the main looper is idled before
        // the pager and currentPage are checked. The pager-to-tab direction below is checked
        // without idling.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, currentPage());
        pager.setCurrentItem(1);
        assertEquals(1, currentPage());
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void finishButtonAndBackClose() {
        activity.findViewById(R.id.iv_finish).performClick();
        assertTrue(activity.isFinishing());
        // A second activity is built because the first is already finishing after the click, which
        // would make a back check on it prove nothing.
        MyLikeActiivty other = Robolectric.buildActivity(MyLikeActiivty.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
