package tabs;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Fills the tabs that TabLayout.setupWithViewPager made and marks the selected one: its icon is
 * shown at full strength, the others dimmed.
 */
public final class TabLayoutHelper implements ViewPager.OnPageChangeListener {

    public static final int SELECTED_ALPHA = 255;
    public static final int UNSELECTED_ALPHA = 128;

    public final TabLayout tabLayout;
    /** The marked tab; -1 marks none. */
    public int selectedPosition;
    /** The next tab that addTab fills. */
    public int filledTabs;

    public TabLayoutHelper(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    /** Gives the next tab its title and its icon, tinted with the colour resource and not marked. */
    public void addTab(String title, int icon, int colour) {
        Drawable drawable = ContextCompat.getDrawable(tabLayout.getContext(), icon).mutate();
        drawable.setTint(ContextCompat.getColor(tabLayout.getContext(), colour));
        drawable.setAlpha(UNSELECTED_ALPHA);
        tabLayout.getTabAt(filledTabs++).setText(title).setIcon(drawable);
    }

    /** Marks the tab at position and unmarks the previous one; the same position changes nothing. */
    public void selectTab(int position) {
        if (position == selectedPosition) {
            return;
        }
        TabLayout.Tab previous = tabLayout.getTabAt(selectedPosition);
        if (previous != null) {
            previous.getIcon().setAlpha(UNSELECTED_ALPHA);
        }
        tabLayout.getTabAt(position).getIcon().setAlpha(SELECTED_ALPHA);
        selectedPosition = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
