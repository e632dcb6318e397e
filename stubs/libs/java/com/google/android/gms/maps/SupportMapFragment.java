// Stand-in for Google Maps (play-services-maps 17, com.google.android.gms.maps): the served library draws nothing by
// itself; it loads the map from Google Play services, which Robolectric has not, so getMapAsync never answered and no
// marker was ever placed. This plain map is ready at once (onMapReady posted on the main thread), keeps and draws the
// markers added to it, and reports a tap on a marker or on the map to the app's listeners (see GoogleMap).
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return map.newView(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        main.post(() -> {
            if (!destroyed) callback.onMapReady(map);
        });
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }
}
