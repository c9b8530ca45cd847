package com.qy.material.ui.main.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;

import org.robolectric.shadows.ShadowToast;

/** Test support for the stock, finance, goods and package jobs: the 我的 menu entries (seed "stock"), taps by text. */
public final class StockMenu {
    private StockMenu() {
    }

    /** Opens the 我的 tab and taps the menu entry the server handed out under this name. */
    public static void open(String entry) {
        View mine = MineTab.open();
        RecyclerView menu = mine.findViewById(R.id.rv_mine_menu);
        StandIn.waitFor("the menu", () -> menu.getAdapter() != null && menu.getChildCount() == 2);
        tap(menu, entry);
    }

    /** Taps the view (or the row holding it) that shows exactly this text and listens to taps. */
    public static void tap(View root, String text) {
        View target = root instanceof RecyclerView ? findInList((RecyclerView) root, text) : find(root, text);
        if (target == null) {
            StringBuilder seen = new StringBuilder();
            texts(root, seen);
            throw new AssertionError("nothing to tap shows " + text + "; seen:" + seen);
        }
        target.performClick();
    }

    /** Scrolls the list to each row in turn (rows off screen are not laid out) and looks for the text there. */
    private static View findInList(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            int position = i;
            rv.scrollToPosition(position);
            StandIn.waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
            View found = find(rv.findViewHolderForAdapterPosition(position).itemView, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void texts(View v, StringBuilder seen) {
        if (v instanceof TextView) {
            seen.append(' ').append(((TextView) v).getText()).append(v.isShown() ? "" : "(hidden)");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), seen);
            }
        }
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) {
                    return p;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view once the main looper has run what is queued (so ButterKnife's tap guard is open again). */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** The row at this adapter position, after laying the list out tall enough to hold it. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 8000);
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.scrollToPosition(position);
            StandIn.waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the app's latest toast ("" before any). */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return "";
        }
        if (ShadowToast.getLatestToast().getView() == null) {
            return String.valueOf(ShadowToast.getTextOfLatestToast());
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
