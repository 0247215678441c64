/*
 * Hosts the comment input. showEmojiPanel reveals it, focuses the edit text and opens the
 * keyboard, while dismiss hides the input, the emoji pages and the keyboard again. initEmojiPanel
 * must run before the pages show anything: it splits the given list into pages for a ViewPager and
 * sizes the dot row to match. Tapping an emoji inserts it into the edit text. The send button
 * calls the SendCommentListener, then clears the text, which the TextChangedListener sees as one
 * more change, and then dismisses the input.
 */
package com.quavetro.community.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quavetro.community.databinding.ViewEmojiPanelBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The comment input at the bottom of a post: an edit text, a send button and an emoji panel (pages
 * of emoji, a dot per page). Hidden until showEmojiPanel; the text goes to the TextChangedListener,
 * send to the SendCommentListener, after which the panel closes and the text is cleared.
 */
public class EmojiPanelView extends LinearLayout {
    /**
     * Number of emoji per page; with the 7-column grid built in instantiateItem, a full page is 3
     * rows.
     */
    private static final int PAGE_SIZE = 21;

    public interface TextChangedListener {
        void afterTextChanged(Editable s);
    }

    public interface SendCommentListener {
        void onSendComment();
    }

    private final ViewEmojiPanelBinding binding;
    /**
     * Both listeners are optional, and each call site checks for null.
     */
    private TextChangedListener textChangedListener;
    private SendCommentListener sendCommentListener;

    public EmojiPanelView(Context context) {
        this(context, null);
    }

    public EmojiPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated with attachToRoot set to true, so the layout's views become children of this
        // LinearLayout.
        binding = ViewEmojiPanelBinding.inflate(LayoutInflater.from(context), this, true);
        // The whole view and the emoji panel both start hidden. Only showEmojiPanel makes the view
        // visible, and only the switch button opens the panel.
        setVisibility(GONE);
        binding.layoutEmojiPanel.setVisibility(GONE);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forwards every change, including the one made by clearing the text after a send.
                if (textChangedListener != null) textChangedListener.afterTextChanged(s);
            }
        });
        // Toggles only the emoji pages and leaves the edit text and keyboard as they are.
        binding.imgSwitch.setOnClickListener(v -> binding.layoutEmojiPanel.setVisibility(
                binding.layoutEmojiPanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
        // Tapping the layoutNull area closes the whole input.
        binding.layoutNull.setOnClickListener(v -> dismiss());
        binding.sendCommentTv.setOnClickListener(v -> {
            // Runs before the text is cleared, so the typed text is still in the edit text while
            // the listener runs.
            if (sendCommentListener != null) sendCommentListener.onSendComment();
            // Clearing fires afterTextChanged with empty text, so a listener that tracks the text
            // ends at an empty value.
            binding.editText.setText("");
            dismiss();
        });
    }

    /**
     * Pages are subList views of the given list, not copies, so a later change in the list's size
     * would break them. For example, 24 emoji give i = 0 → [0, 21) and i = 21 → [21, 24), while an
     * empty list gives no pages and no dots.
     */
    public void initEmojiPanel(List<String> emojis) {
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < emojis.size(); i += PAGE_SIZE) {
            pages.add(emojis.subList(i, Math.min(emojis.size(), i + PAGE_SIZE)));
        }
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the grid itself as the page key, so comparing identity
                // is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A fresh grid is built each time the pager needs a page and is removed again in
                // destroyItem.
                GridLayout grid = new GridLayout(getContext());
                grid.setColumnCount(7);
                for (String emoji : pages.get(position)) {
                    TextView tv = new TextView(getContext());
                    tv.setText(emoji);
                    tv.setTextSize(24);
                    // Inserts at the selection start, so the emoji goes where the cursor is and a
                    // selected range is kept rather than replaced.
                    tv.setOnClickListener(v -> binding.editText.getText().insert(
                            binding.editText.getSelectionStart(), emoji));
                    grid.addView(tv);
                }
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // setIndicatorCount also marks the first dot, which matches the pager's starting page.
        binding.emojiIndicators.setIndicatorCount(pages.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.emojiIndicators.setCurrent(position);
            }
        });
    }

    public void setTextChangedListener(TextChangedListener listener) {
        textChangedListener = listener;
    }

    public void setSendCommentListener(SendCommentListener listener) {
        sendCommentListener = listener;
    }

    public void setEditTextHint(String hint) {
        binding.editText.setHint(hint);
    }

    public void showEmojiPanel() {
        setVisibility(VISIBLE);
        // Focus comes first because the input method opens only for a focused view.
        binding.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, hence the check.
        if (imm != null) imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void dismiss() {
        binding.layoutEmojiPanel.setVisibility(GONE);
        // Clearing the hint here means a hint set before one showing does not carry over to the
        // next.
        binding.editText.setHint("");
        // The edit text keeps its content on dismiss; only the send button clears it.
        setVisibility(GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the edit text's window token to close the keyboard for this window.
        if (imm != null) imm.hideSoftInputFromWindow(binding.editText.getWindowToken(), 0);
    }
}
