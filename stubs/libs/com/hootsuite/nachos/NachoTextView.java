// Stand-in for the unserved library com.hootsuite.android:nachos (NachoTextView), written from this
// app's calls (ContactsCompletionView): setChipTerminators, setTextWithChips, getChipAndTokenValues,
// getTokenValues and the overridable afterTextChanged / onItemClick.
package com.hootsuite.nachos;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.MultiAutoCompleteTextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import com.hootsuite.nachos.chip.ChipInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An auto-complete text field whose text is a row of chips and plain tokens. Chips are spans over their
 * text; the plain text between them is split into tokens by the chip terminators. Typing a terminator
 * turns all text into chips, picking a suggestion turns the current token into a chip (with the picked
 * item as its data), and an edit inside a chip deletes the whole chip.
 */
public class NachoTextView extends AppCompatMultiAutoCompleteTextView implements AdapterView.OnItemClickListener {

    private Map<Character, Integer> chipTerminators = Collections.emptyMap();
    private CharSequence pendingCompletion;
    private boolean editing;

    public NachoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTokenizer(new ChipTokenizer());
        setOnItemClickListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                NachoTextView.this.afterTextChanged(s);
            }
        });
    }

    /** Characters that end a chip when typed; every behaviour value turns all pending text into chips. */
    public void setChipTerminators(Map<Character, Integer> terminators) {
        chipTerminators = terminators != null ? terminators : Collections.<Character, Integer>emptyMap();
    }

    /** Replaces all text with these chips (null clears it) and puts the cursor at the end. */
    public void setTextWithChips(List<ChipInfo> chips) {
        editing = true;
        setText(chipText(chips != null ? chips : Collections.<ChipInfo>emptyList()), false);
        setSelection(getText().length());
        editing = false;
    }

    /** The texts of the chips and the trimmed plain tokens, in text order. */
    public List<String> getChipAndTokenValues() {
        List<String> values = new ArrayList<>();
        for (Object part : parts()) {
            values.add(part instanceof ChipInfo ? ((ChipInfo) part).getText().toString() : ((String) part).trim());
        }
        return values;
    }

    /** The plain (not yet chipped) tokens as typed, untrimmed, in text order. */
    public List<String> getTokenValues() {
        List<String> values = new ArrayList<>();
        for (Object part : parts()) {
            if (part instanceof String) {
                values.add((String) part);
            }
        }
        return values;
    }

    /** Called after each text change: drops damaged chips and chips all text once a terminator is typed. */
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        editing = true;
        ChipSpan[] spans = sortedSpans(s);
        for (int i = spans.length - 1; i >= 0; i--) {
            int start = s.getSpanStart(spans[i]), end = s.getSpanEnd(spans[i]);
            if (!s.subSequence(start, end).toString().equals(spans[i].chip.getText().toString())) {
                s.removeSpan(spans[i]);
                s.delete(start, end);
            }
        }
        if (hasTerminator(s)) {
            List<ChipInfo> chips = new ArrayList<>();
            for (Object part : parts()) {
                String text = part instanceof String ? ((String) part).trim() : null;
                chips.add(text != null ? new ChipInfo(text, null) : (ChipInfo) part);
            }
            s.replace(0, s.length(), chipText(chips));
            setSelection(s.length());
        }
        editing = false;
    }

    /** A picked suggestion is only remembered here; onItemClick, which follows, turns it into a chip. */
    @Override
    protected void replaceText(CharSequence text) {
        pendingCompletion = text;
    }

    /** Turns the token at the cursor into a chip of the picked suggestion. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (pendingCompletion == null) {
            return;
        }
        ListAdapter adapter = getAdapter();
        Object data = adapter != null && position >= 0 && position < adapter.getCount()
                ? adapter.getItem(position) : pendingCompletion;
        List<ChipInfo> chip = Collections.singletonList(new ChipInfo(pendingCompletion, data));
        pendingCompletion = null;
        Editable s = getText();
        int cursor = getSelectionEnd();
        ChipTokenizer tokenizer = new ChipTokenizer();
        int start = tokenizer.findTokenStart(s, cursor), end = tokenizer.findTokenEnd(s, cursor);
        s.replace(start, end, chipText(chip));
        setSelection(Math.min(s.length(), start + chip.get(0).getText().length()));
    }

    private SpannableStringBuilder chipText(List<ChipInfo> chips) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        float density = getResources().getDisplayMetrics().density;
        for (ChipInfo chip : chips) {
            if (chip.getText() == null || chip.getText().length() == 0) {
                continue;
            }
            int start = text.length();
            text.append(chip.getText().toString());
            text.setSpan(new ChipSpan(chip, density), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** The text split into chips (ChipInfo) and non-blank plain tokens (String). */
    private List<Object> parts() {
        Editable s = getText();
        List<Object> parts = new ArrayList<>();
        int pos = 0;
        for (ChipSpan span : sortedSpans(s)) {
            addTokens(s.subSequence(pos, s.getSpanStart(span)), parts);
            parts.add(span.chip);
            pos = s.getSpanEnd(span);
        }
        addTokens(s.subSequence(pos, s.length()), parts);
        return parts;
    }

    private void addTokens(CharSequence plain, List<Object> parts) {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i <= plain.length(); i++) {
            if (i == plain.length() || isTerminator(plain.charAt(i))) {
                if (token.toString().trim().length() > 0) {
                    parts.add(token.toString());
                }
                token.setLength(0);
            } else {
                token.append(plain.charAt(i));
            }
        }
    }

    private boolean hasTerminator(Spanned s) {
        int pos = 0;
        for (ChipSpan span : sortedSpans(s)) {
            if (containsTerminator(s, pos, s.getSpanStart(span))) {
                return true;
            }
            pos = s.getSpanEnd(span);
        }
        return containsTerminator(s, pos, s.length());
    }

    private boolean containsTerminator(CharSequence s, int from, int to) {
        for (int i = from; i < to; i++) {
            if (isTerminator(s.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private boolean isTerminator(char c) {
        return chipTerminators.containsKey(c);
    }

    private static ChipSpan[] sortedSpans(final Spanned s) {
        ChipSpan[] spans = s.getSpans(0, s.length(), ChipSpan.class);
        Arrays.sort(spans, (a, b) -> s.getSpanStart(a) - s.getSpanStart(b));
        return spans;
    }

    /** Tokens run between chips and terminators; leading blanks are not part of a token. */
    private class ChipTokenizer implements MultiAutoCompleteTextView.Tokenizer {
        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            int start = cursor;
            while (start > 0 && !isTerminator(text.charAt(start - 1)) && !chipEdgeBefore(text, start)) {
                start--;
            }
            while (start < cursor && Character.isWhitespace(text.charAt(start))) {
                start++;
            }
            return start;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int end = cursor;
            while (end < text.length() && !isTerminator(text.charAt(end)) && !chipEdgeAfter(text, end)) {
                end++;
            }
            return end;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            return text;
        }

        private boolean chipEdgeBefore(CharSequence text, int pos) {
            return text instanceof Spanned && ((Spanned) text).getSpans(pos - 1, pos, ChipSpan.class).length > 0;
        }

        private boolean chipEdgeAfter(CharSequence text, int pos) {
            return text instanceof Spanned && ((Spanned) text).getSpans(pos, pos + 1, ChipSpan.class).length > 0;
        }
    }

    /** Draws its text as a chip: a grey rounded rectangle with the text on it. */
    private static class ChipSpan extends ReplacementSpan {
        private final ChipInfo chip;
        private final float padding;
        private final float margin;
        private final RectF rect = new RectF();

        ChipSpan(ChipInfo chip, float density) {
            this.chip = chip;
            this.padding = 8 * density;
            this.margin = 2 * density;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return Math.round(paint.measureText(text, start, end) + 2 * padding + 2 * margin);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            int color = paint.getColor();
            rect.set(x + margin, top + margin, x + margin + 2 * padding + paint.measureText(text, start, end), bottom - margin);
            paint.setColor(0xFFE0E0E0);
            canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint);
            paint.setColor(color);
            canvas.drawText(text, start, end, x + margin + padding, y, paint);
        }
    }
}
