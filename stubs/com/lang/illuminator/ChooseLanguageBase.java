/*
 * Stand-in for the language picker base class of the com.lang.illuminator library (served by no
 * registry). A small working replacement: an activity listing a fixed set of languages with the
 * app's LanguageAdapter, keeping the pick in U (code) and V (name), and handing it to the host's
 * A(code, name) when the user confirms. The host styles the bar's next icon and next text (x) and
 * may fill the bottom frame (y).
 */
package com.lang.illuminator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import app.clicks.LanguageAdapter;
import app.clicks.LanguageChangeAction;
import kotlin.Pair;

public abstract class ChooseLanguageBase extends AppCompatActivity {
    /** The current pick: language code and its name. */
    public String U;
    public String V;
    /** The code the list was opened with. */
    public String selectedLanguage;
    /** Offered languages as (code, name) pairs. */
    public final List<Pair<String, String>> languages = Arrays.asList(
            new Pair<>("en", "English"), new Pair<>("ar", "العربية"), new Pair<>("de", "Deutsch"),
            new Pair<>("es", "Español"), new Pair<>("fr", "Français"), new Pair<>("hi", "हिन्दी"),
            new Pair<>("in", "Bahasa Indonesia"), new Pair<>("it", "Italiano"), new Pair<>("pt", "Português"),
            new Pair<>("ru", "Русский"), new Pair<>("tr", "Türkçe"), new Pair<>("ur", "اردو"));
    public RecyclerView recyclerView;
    /** The confirm control: hands the pick to A. */
    public TextView done;

    /** Styles the bar's next icon and next text. */
    public abstract void x(ImageView barNext, TextView dcNext);

    /** Fills the frame under the list. */
    public abstract void y(FrameLayout frame);

    /** Takes the confirmed pick; code is null when nothing was picked. */
    public abstract void A(String code, String name);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        U = getIntent().getStringExtra("lastSelectedLang");
        V = getIntent().getStringExtra("lastSelectedLangName");
        if (V == null) {
            V = "";
        }
        selectedLanguage = U;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        ImageView barNext = new ImageView(this);
        barNext.setImageResource(android.R.drawable.ic_media_previous);
        TextView title = new TextView(this);
        title.setText("Language");
        title.setTextSize(20);
        title.setPadding(pad, 0, pad, 0);
        TextView dcNext = new TextView(this);
        dcNext.setText("Choose a language");
        done = new TextView(this);
        done.setText("Done");
        done.setTextSize(18);
        done.setPadding(pad, 0, 0, 0);
        done.setOnClickListener(v -> A(U, V));
        bar.addView(barNext);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(dcNext);
        bar.addView(done);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FrameLayout frame = new FrameLayout(this);
        root.addView(bar);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(frame);
        setContentView(root);

        x(barNext, dcNext);
        y(frame);
        updateList(selectedLanguage, languages);
    }

    /** Shows the languages with the given code highlighted (none when null). */
    public void updateList(String selected, List<Pair<String, String>> list) {
        LanguageAdapter adapter = new LanguageAdapter(selected, new LanguageChangeAction(this, recyclerView));
        adapter.items.addAll(list);
        recyclerView.setAdapter(adapter);
    }
}
