/*
 * Wires the chat input area through a chain of calls: with() creates the helper, and the bind
 * methods store views and install touch listeners on the input and the panel buttons. On a tap,
 * these listeners switch between the soft keyboard and the bottom layout holding the three panels.
 * The listeners read the stored fields only when they fire, so every layout they touch must be
 * bound before the first tap. bindEmojiData needs the emoji layout bound first. showPanel closes
 * the keyboard and makes one panel visible, and hideBottomLayout(true) does the reverse.
 */
package com.qy.material.util;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qy.material.ui.chat.emoji.EmojiBean;
import com.qy.material.ui.chat.emoji.EmojiAdapter;
import com.qy.material.ui.chat.emoji.EmojiVpAdapter;
import com.qy.material.widget.StateButton;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen's input area: the keyboard and three panels below the input (emoji, common
 * phrases, more) take turns; the send button replaces the "more" button while there is text.
 * The buttons react on touch, so the screen's own click handlers on them still run.
 */
public class ChatUiHelper {

    private static final int EMOJI_COLUMNS = 7;
    private static final int EMOJI_ROWS = 3;
    /** Smileys U+1F600 … U+1F64F. */
    private static final int EMOJI_FIRST = 0x1F600;
    private static final int EMOJI_LAST = 0x1F64F;

    private final Activity mActivity;
    private final InputMethodManager mInputManager;
    private LinearLayout mContentLayout;
    private StateButton mSendButton;
    private EditText mEditText;
    private RelativeLayout mBottomLayout;
    private LinearLayout mEmojiLayout;
    private LinearLayout mLanguageLayout;
    private LinearLayout mAddLayout;
    private ImageView mAddButton;

    private ChatUiHelper(Activity activity) {
        mActivity = activity;
        // Used both to show the keyboard for mEditText and to hide it through a window token.
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static ChatUiHelper with(Activity activity) {
        return new ChatUiHelper(activity);
    }

    public ChatUiHelper bindContentLayout(LinearLayout contentLayout) {
        mContentLayout = contentLayout;
        return this;
    }

    /** The send button shows while the input has text (instead of the "more" button). */
    public ChatUiHelper bindttToSendButton(StateButton sendButton) {
        // Only stored here; the watcher set in bindEditText reads the field each time the text
        // changes, so the two binds can come in either order.
        mSendButton = sendButton;
        return this;
    }

    public ChatUiHelper bindEditText(EditText editText) {
        mEditText = editText;
        mEditText.requestFocus();
        mEditText.setOnTouchListener((v, event) -> {
            // Touching the input while the panels are open closes them and brings the keyboard
            // back; mBottomLayout must already be bound when this fires.
            if (event.getAction() == MotionEvent.ACTION_UP && mBottomLayout.isShown()) {
                hideBottomLayout(true);
            }
            // Returning false leaves the touch to the EditText, so cursor placement and focus
            // still work.
            return false;
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whenever the text becomes empty, e.g. when the last character is deleted, the
                // add button returns and send hides again; either button may be unbound.
                boolean hasText = !TextUtils.isEmpty(s);
                if (mSendButton != null) {
                    mSendButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
                }
                if (mAddButton != null) {
                    mAddButton.setVisibility(hasText ? View.GONE : View.VISIBLE);
                }
            }
        });
        return this;
    }

    public ChatUiHelper bindBottomLayout(RelativeLayout bottomLayout) {
        mBottomLayout = bottomLayout;
        return this;
    }

    public ChatUiHelper bindEmojiLayout(LinearLayout emojiLayout) {
        mEmojiLayout = emojiLayout;
        return this;
    }

    public ChatUiHelper bindLanguageLayout(LinearLayout languageLayout) {
        mLanguageLayout = languageLayout;
        return this;
    }

    public ChatUiHelper bindAddLayout(LinearLayout addLayout) {
        mAddLayout = addLayout;
        return this;
    }

    public ChatUiHelper bindToAddButton(ImageView addButton) {
        mAddButton = addButton;
        // The panel is fetched through the supplier at tap time, so bindAddLayout may be called
        // before or after this.
        bindPanelButton(addButton, () -> mAddLayout);
        return this;
    }

    public ChatUiHelper bindToTermButton(ImageView termButton) {
        bindPanelButton(termButton, () -> mLanguageLayout);
        return this;
    }

    public ChatUiHelper bindToEmojiButton(ImageView emojiButton) {
        bindPanelButton(emojiButton, () -> mEmojiLayout);
        return this;
    }

    private interface PanelSupplier {
        View get();
    }

    /** A tap shows the button's panel, or goes back to the keyboard when that panel is showing. */
    private void bindPanelButton(View button, PanelSupplier panel) {
        button.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                View target = panel.get();
                if (target == null) {
                    return false;
                }
                // isShown also needs every ancestor to be visible, so a panel counts as showing
                // only while the bottom layout is open. Tapping the same button again returns to
                // the keyboard, and another button switches panels.
                if (mBottomLayout.isShown() && target.isShown()) {
                    hideBottomLayout(true);
                } else {
                    showPanel(target);
                }
            }
            return false;
        });
    }

    private void showPanel(View panel) {
        // Each of the three panel layouts is set here, so all of them must be bound; the keyboard
        // is closed before the bottom layout appears.
        hideSoftInput();
        mEmojiLayout.setVisibility(panel == mEmojiLayout ? View.VISIBLE : View.GONE);
        mLanguageLayout.setVisibility(panel == mLanguageLayout ? View.VISIBLE : View.GONE);
        mAddLayout.setVisibility(panel == mAddLayout ? View.VISIBLE : View.GONE);
        mBottomLayout.setVisibility(View.VISIBLE);
    }

    /** Fills the emoji panel: pages of 7 × 3, the last cell of each page deletes. */
    public ChatUiHelper bindEmojiData() {
        List<EmojiBean> all = new ArrayList<>();
        for (int code = EMOJI_FIRST; code <= EMOJI_LAST; code++) {
            all.add(new EmojiBean(code, new String(Character.toChars(code))));
        }
        // One cell per page is kept for the delete key, so 7 × 3 − 1 = 20 emoji fit on a page; the
        // 80 code points from U+1F600 to U+1F64F fill exactly 4 pages.
        int perPage = EMOJI_COLUMNS * EMOJI_ROWS - 1;
        List<View> pages = new ArrayList<>();
        for (int start = 0; start < all.size(); start += perPage) {
            // Copied because subList is a view of all; adding the delete cell to it directly would
            // insert into all.
            List<EmojiBean> page = new ArrayList<>(all.subList(start, Math.min(start + perPage, all.size())));
            // Id 0 marks the delete cell, which onEmojiClick checks for.
            page.add(new EmojiBean(0, ""));
            RecyclerView rv = new RecyclerView(mActivity);
            rv.setLayoutManager(new GridLayoutManager(mActivity, EMOJI_COLUMNS));
            EmojiAdapter adapter = new EmojiAdapter(page, EMOJI_COLUMNS, EMOJI_ROWS);
            // Each lambda captures its own page list, so the position is looked up within the page
            // that was clicked.
            adapter.setOnItemClickListener((a, view, position) -> onEmojiClick(page.get(position)));
            rv.setAdapter(adapter);
            pages.add(rv);
        }
        ViewPager pager = new ViewPager(mActivity);
        pager.setAdapter(new EmojiVpAdapter(pages));
        // Old views are removed first so that calling this again replaces the pager instead of
        // adding another one.
        mEmojiLayout.removeAllViews();
        mEmojiLayout.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(mActivity, 200)));
        return this;
    }

    private void onEmojiClick(EmojiBean bean) {
        if (mEditText == null) {
            return;
        }
        if (bean.getId() == 0) {
            // Sends a key-down DEL, which the EditText handles like a backspace at the cursor.
            mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            return;
        }
        // getSelectionStart returns -1 when the input has no cursor; clamping to 0 then inserts at
        // the start.
        int start = Math.max(mEditText.getSelectionStart(), 0);
        mEditText.getText().insert(start, bean.getUnicodeInt());
    }

    /** Closes the panels; showSoftInput: go back to the keyboard. */
    public void hideBottomLayout(boolean showSoftInput) {
        // Also safe to call before bindBottomLayout; with false, only the panels close and the
        // keyboard stays hidden.
        if (mBottomLayout != null && mBottomLayout.isShown()) {
            mBottomLayout.setVisibility(View.GONE);
        }
        if (showSoftInput && mEditText != null) {
            mEditText.requestFocus();
            mInputManager.showSoftInput(mEditText, 0);
        }
    }

    public void hideSoftInput() {
        View focus = mActivity.getCurrentFocus();
        // Falls back to the input when nothing has focus, since hiding the keyboard needs some
        // view's window token.
        View target = focus != null ? focus : mEditText;
        if (target != null) {
            mInputManager.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }
}
