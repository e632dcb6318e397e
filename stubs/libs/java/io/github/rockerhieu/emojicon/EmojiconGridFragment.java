// Stand-in for Emojicon (io.github.rockerhieu.emojicon), not served by the package registry: only what the app uses.
package io.github.rockerhieu.emojicon;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.util.ArrayList;
import java.util.List;

/** A grid of emoji; a tap goes to the activity when it implements OnEmojiconClickedListener. */
public class EmojiconGridFragment extends Fragment {

    private static final String ARG_EMOJICONS = "emojicons";
    /** Smileys U+1F600..U+1F64F, shown when no set is given. */
    private static final int FIRST_SMILEY = 0x1F600;
    private static final int LAST_SMILEY = 0x1F64F;

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }

    private OnEmojiconClickedListener listener;

    public static EmojiconGridFragment newInstance(Emojicon[] emojicons) {
        EmojiconGridFragment fragment = new EmojiconGridFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_EMOJICONS, emojicons);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If neither the parent fragment nor the activity implements the listener, this stub
        // leaves the listener null and drops taps, where Emojicon's fragment throws
        // IllegalArgumentException on attach.
        if (getParentFragment() instanceof OnEmojiconClickedListener) {
            listener = (OnEmojiconClickedListener) getParentFragment();
        } else if (context instanceof OnEmojiconClickedListener) {
            listener = (OnEmojiconClickedListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final List<Emojicon> emojicons = new ArrayList<>();
        Object given = getArguments() == null ? null : getArguments().getSerializable(ARG_EMOJICONS);
        if (given instanceof Emojicon[]) {
            for (Emojicon emojicon : (Emojicon[]) given) {
                emojicons.add(emojicon);
            }
        } else {
            for (int codePoint = FIRST_SMILEY; codePoint <= LAST_SMILEY; codePoint++) {
                emojicons.add(Emojicon.fromCodePoint(codePoint));
            }
        }
        List<String> cells = new ArrayList<>();
        for (Emojicon emojicon : emojicons) {
            cells.add(emojicon.getEmoji());
        }
        GridView grid = new GridView(inflater.getContext());
        grid.setNumColumns(7);
        grid.setAdapter(new ArrayAdapter<String>(inflater.getContext(), android.R.layout.simple_list_item_1, cells) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(24);
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onEmojiconClicked(emojicons.get(position));
                }
            }
        });
        return grid;
    }
}
