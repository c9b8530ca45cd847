package com.qy.material.ui.main.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.adapter.IndexMenuAdapter;
import com.youth.banner.Banner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Test support: the home tab (首页) of MainActivity as a signed-in user sees it, and its menu tiles. */
public final class HomeTab {
    private HomeTab() {
    }

    /** Starts MainActivity (call StandIn.start and signIn first) and waits for the home tab. */
    public static IndexFragment open() {
        return open(Robolectric.buildActivity(MainActivity.class).setup());
    }

    /** The home tab of a MainActivity the caller drives (to pause and resume it around another screen). */
    public static IndexFragment open(ActivityController<MainActivity> controller) {
        MainActivity main = controller.get();
        StandIn.waitFor("the home tab", () -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(IndexFragment.class.getName());
            return f != null && f.getView() != null;
        });
        StandIn.letTapsThrough();
        return (IndexFragment) main.getSupportFragmentManager().findFragmentByTag(IndexFragment.class.getName());
    }

    /** Taps the home menu tile with this title (the menu is paged 5 a page; later pages are swiped to). */
    public static void tapMenu(IndexFragment index, String title) {
        Banner<?, ?> banner = index.getView().findViewById(R.id.banner_icon);
        for (int page = 0; page < 3; page++) {
            int p = page;
            banner.setCurrentItem(page, false);
            StandIn.waitFor("menu page " + page, () -> menu(banner, p) != null);
            IndexMenuAdapter menu = menu(banner, page);
            for (int i = 0; i < menu.getData().size(); i++) {
                CommonFormBean item = menu.getData().get(i);
                if (title.equals(item.getTitle())) {
                    menu.getOnItemClickListener().onItemClick(menu, null, i);
                    return;
                }
            }
        }
        throw new AssertionError("no menu tile " + title);
    }

    private static IndexMenuAdapter menu(Banner<?, ?> banner, int page) {
        RecyclerView pager = (RecyclerView) banner.getViewPager2().getChildAt(0);
        RecyclerView.ViewHolder holder = pager.findViewHolderForAdapterPosition(banner.getCurrentItem());
        if (holder == null) {
            return null;
        }
        RecyclerView rv = holder.itemView.findViewById(R.id.rv);
        return rv == null ? null : (IndexMenuAdapter) rv.getAdapter();
    }

    /** The adapter of the pager page at this tab position, once its view is made. */
    public static BaseQuickAdapter<?, ?> list(IndexFragment index, int tab) {
        androidx.viewpager.widget.ViewPager vp = index.getView().findViewById(R.id.viewPager);
        Fragment page = (Fragment) vp.getAdapter().instantiateItem(vp, tab);
        if (page.getView() == null) {
            return null;
        }
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }

    /** Waits for the app to start an activity of this class and returns its intent, without opening it. */
    public static Intent started(Class<?> expected) {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.waitFor(expected.getSimpleName() + " to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The labels of a horizontal chip row, in order. */
    public static String labels(RecyclerView rv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            b.append(i == 0 ? "" : ",").append(allText(rv.getChildAt(i)));
        }
        return b.toString();
    }

    private static String allText(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(allText(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }
}
