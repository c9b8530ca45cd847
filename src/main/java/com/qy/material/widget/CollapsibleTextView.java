/*
 * Folds a text into maxLines lines that end in an ellipsis and a tappable open suffix, and unfolds
 * it into the full text followed by a tappable close suffix. setOriginalText measures with
 * StaticLayouts built like the view's own text, at the width given to initWidth. It prepares both
 * the folded closeText and the unfolded openText once; toggle then only swaps between them, may
 * animate the height, and informs the callback. The suffixes are ClickableSpans, so the
 * constructor installs LinkMovementMethod. The TextView's own line limit is kept unlimited,
 * because the folding lives in the text itself.
 */
package com.qy.material.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that is folded to a number of lines with a "展开" (open) suffix when it is longer; tapping
 * the suffix unfolds it and shows a "收起" (close) suffix that folds it again. The width the text
 * wraps in must be given with initWidth before setOriginalText.
 */
public class CollapsibleTextView extends AppCompatTextView {

    public interface OpenAndCloseCallback {
        void onOpen();

        void onClose();
    }

    private static final String ELLIPSIS = "...";
    private static final String OPEN_SUFFIX = " 展开";
    private static final String CLOSE_SUFFIX = " 收起";

    private int initWidth;
    private int maxLines = 3;
    private boolean hasAnimation = true;
    private boolean closeInNewLine;
    private int openSuffixColor = Color.parseColor("#999999");
    private int closeSuffixColor = Color.parseColor("#999999");
    private CharSequence originalText = "";
    private boolean opened;
    private SpannableStringBuilder openText;
    private SpannableStringBuilder closeText;
    private OpenAndCloseCallback openAndCloseCallback;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only a positive, finite limit from XML or a style replaces the default of 3.
        int lines = getMaxLines();
        if (lines > 0 && lines != Integer.MAX_VALUE) {
            maxLines = lines;
        }
        // Without LinkMovementMethod the ClickableSpan suffixes would get no taps. The transparent
        // highlight hides the press colour on a suffix.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void initWidth(int width) {
        this.initWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        // The stored value is used for folding only from the next setOriginalText, which sets the
        // TextView's own limit back to unlimited.
        this.maxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
    }

    public void setOpenSuffixColor(int color) {
        this.openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        this.closeSuffixColor = color;
    }

    public void setOpenAndCloseCallback(OpenAndCloseCallback callback) {
        this.openAndCloseCallback = callback;
    }

    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        opened = false;
        // The wrapping width is initWidth less the horizontal padding. Without a positive width or
        // line count there is nothing to fold against, so the whole text is shown.
        int width = initWidth - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || maxLines <= 0) {
            super.setMaxLines(Integer.MAX_VALUE);
            setText(originalText);
            return;
        }
        Layout layout = makeLayout(originalText, width);
        // Text that already fits needs no suffix. Clearing closeText makes toggle do nothing, so a
        // tap cannot swap in a folded text left from an earlier call.
        if (layout.getLineCount() <= maxLines) {
            super.setMaxLines(Integer.MAX_VALUE);
            closeText = null;
            setText(originalText);
            return;
        }
        // folded: the first maxLines lines, shortened until the ellipsis and suffix fit
        int end = layout.getLineEnd(maxLines - 1);
        CharSequence head = originalText.subSequence(0, end);
        while (end > 0) {
            // Trailing spaces and newlines are cut first, so a head that ends at a line break does
            // not push the ellipsis onto a line of its own.
            SpannableStringBuilder trial = new SpannableStringBuilder(trimEnd(originalText.subSequence(0, end)))
                    .append(ELLIPSIS).append(OPEN_SUFFIX);
            if (makeLayout(trial, width).getLineCount() <= maxLines) {
                head = originalText.subSequence(0, end);
                break;
            }
            end--;
        }
        closeText = new SpannableStringBuilder(trimEnd(head)).append(ELLIPSIS);
        appendSuffix(closeText, OPEN_SUFFIX, openSuffixColor);

        openText = new SpannableStringBuilder(originalText);
        // With closeInNewLine set, the close suffix starts on its own line under the full text.
        if (closeInNewLine) {
            openText.append("\n");
        }
        appendSuffix(openText, CLOSE_SUFFIX, closeSuffixColor);

        // A line limit here would clip the unfolded text after toggle, so the limit stays
        // unlimited.
        super.setMaxLines(Integer.MAX_VALUE);
        setText(closeText);
    }

    private static CharSequence trimEnd(CharSequence s) {
        int end = s.length();
        // Only ' ' and '\n' are removed, and only from the end. An all-blank input gives an empty
        // sequence.
        while (end > 0 && (s.charAt(end - 1) == '\n' || s.charAt(end - 1) == ' ')) {
            end--;
        }
        return s.subSequence(0, end);
    }

    private void appendSuffix(SpannableStringBuilder builder, String suffix, final int color) {
        int start = builder.length();
        builder.append(suffix);
        // The span covers exactly the suffix characters, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // appended later out of it. updateDrawState paints the suffix in its own colour, without
        // the usual link underline.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggle();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void toggle() {
        // There is nothing to toggle when the last text fit without folding.
        if (closeText == null) {
            return;
        }
        opened = !opened;
        // The height is read before setText so the animation starts from the old size.
        final int startHeight = getHeight();
        setText(opened ? openText : closeText);
        // The animation runs only when it is enabled and the view has been laid out (height above
        // 0); otherwise the text just swaps.
        if (hasAnimation && startHeight > 0) {
            int width = initWidth - getPaddingLeft() - getPaddingRight();
            // The target height is the new text's layout height plus the vertical padding,
            // measured the same way the folding was.
            int endHeight = makeLayout(getText(), width).getHeight() + getPaddingTop() + getPaddingBottom();
            ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
            animator.setDuration(200);
            animator.addUpdateListener(a -> {
                ViewGroup.LayoutParams lp = getLayoutParams();
                // Each frame fixes the height to the animated value. At the end the height goes
                // back to WRAP_CONTENT, so later text or size changes measure normally.
                lp.height = (int) a.getAnimatedValue();
                setLayoutParams(lp);
            });
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    ViewGroup.LayoutParams lp = getLayoutParams();
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(lp);
                }
            });
            animator.start();
        }
        // The callback fires right after the swap, before any animation has finished.
        if (openAndCloseCallback != null) {
            if (opened) {
                openAndCloseCallback.onOpen();
            } else {
                openAndCloseCallback.onClose();
            }
        }
    }

    private Layout makeLayout(CharSequence text, int width) {
        // Uses the view's paint, line spacing and font-padding flag, so line counts and heights
        // match what the TextView draws at that width.
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }
}
