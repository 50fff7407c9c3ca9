package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The main screen's three tabs: home (MainFragment), earn (WebHost, the web page) and mine
 * (MineFragment), titled from R.array.main_tab_titles.
 */
public class TabAdapter extends FragmentPagerAdapter {

    public final String[] titles;
    public final MainFragment homeFragment;
    public final WebHost incrementFragment;
    public final MineFragment mineFragment;

    public TabAdapter(FragmentManager fm, String[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.homeFragment = new MainFragment();
        this.incrementFragment = new WebHost();
        this.mineFragment = new MineFragment();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return incrementFragment;
            case 2:
                return mineFragment;
            default:
                return homeFragment;
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
