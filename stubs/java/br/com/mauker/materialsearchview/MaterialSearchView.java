// Stand-in for MaterialSearchView (not served by any registry reachable here): a bar with a back
// button, whose click its user sets, and a text field. Submitting the field (the keyboard's search action, or setQuery with
// submit) calls OnQueryTextListener.onQueryTextSubmit; typing calls onQueryTextChange.
package br.com.mauker.materialsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialSearchView extends LinearLayout {
    private final ImageButton backButton;
    private final EditText searchText;
    private OnQueryTextListener listener;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = new ImageButton(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setContentDescription("Back");
        searchText = new EditText(context);
        searchText.setHint("Search");
        searchText.setSingleLine(true);
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                submit();
                return true;
            }
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(searchText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private void submit() {
        if (listener != null) {
            listener.onQueryTextSubmit(searchText.getText().toString());
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener queryTextListener) {
        listener = queryTextListener;
    }

    public void setQuery(CharSequence query, boolean submit) {
        searchText.setText(query);
        if (submit) {
            submit();
        }
    }

    public void openSearch() {
        setVisibility(VISIBLE);
        searchText.requestFocus();
    }

    public View getBackBtn() {
        return backButton;
    }

    /**
     * The voice search button is not offered, so its icon is not shown.
     */
    public void setVoiceIcon(int resourceId) {
    }

    /**
     * No history is kept, so there is none to keep or clear.
     */
    public void setShouldKeepHistory(boolean keepHistory) {
    }

    public void clearHistory() {
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
