/*
 * Every page inflates the same fragment_onboarding layout with the activity's inflater. PageHolder
 * looks up its title and image views once, and binding only sets the text and drawable of the pair
 * at that position. The count is read from the list on each call, so changes to the list need the
 * adapter notified.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Pair;
import restore.deleted.messages.recoveryapp.R;

/**
 * Pages of the permission intro: each page is a title and a picture (a drawable id).
 */
public final class IntroPagerAdapter extends RecyclerView.Adapter<IntroPagerAdapter.PageHolder> {
    public final Activity activity;
    public final ArrayList<Pair<String, Integer>> pages;

    public IntroPagerAdapter(Activity activity, Activity host, ArrayList<Pair<String, Integer>> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new PageHolder(LayoutInflater.from(activity).inflate(R.layout.fragment_onboarding, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        holder.title.setText(pages.get(position).getFirst());
        holder.image.setImageResource(pages.get(position).getSecond());
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;

        public PageHolder(View view) {
            super(view);
            title = view.findViewById(R.id.obTitleID);
            image = view.findViewById(R.id.obImgID);
        }
    }
}
