// Stand-in for Google Maps (play-services-maps 17): see SupportMapFragment. A plain map: a tinted area with a line
// every 10 degrees (Web Mercator, as the real map), the markers drawn at their places with their icons, the camera
// moved as asked. A tap on a marker goes to the marker click listener (else it shows the marker's title), a tap
// elsewhere to the map click listener; a long press on a draggable marker drags it.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap implements Marker.Host {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    private static final float MAX_ZOOM = 21;
    /** Width of the whole world at zoom 0, in dp. */
    private static final double WORLD = 256;

    private final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerDragListener markerDragListener;
    private MapView view;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        redraw();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.move.apply(this);
        redraw();
        // reported once the map has moved, on a later turn of the main thread
        main.post(() -> {
            if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
        });
    }

    public void animateCamera(CameraUpdate update) {
        // The camera jumps at once; the library's animateCamera moves it smoothly over a while
        // before it settles.
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    @Override
    public void onMarkerChanged(Marker marker) {
        redraw();
    }

    @Override
    public void onMarkerRemoved(Marker marker) {
        markers.remove(marker);
        redraw();
    }

    // ---------------------------------------------------------------- projection (Web Mercator, in dp at a zoom)

    private static double x(double longitude, double zoom) {
        return (longitude + 180) / 360 * WORLD * Math.pow(2, zoom);
    }

    private static double y(double latitude, double zoom) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * WORLD * Math.pow(2, zoom);
    }

    private static double latitude(double y, double zoom) {
        double n = Math.PI - 2 * Math.PI * y / (WORLD * Math.pow(2, zoom));
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /** The camera that shows the box within the map less padding (newLatLngBounds). */
    CameraPosition fit(LatLngBounds bounds, int padding) {
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. Most likely,"
                    + " layout has not yet occured for the map view.");
        }
        float density = view.getResources().getDisplayMetrics().density;
        double width = Math.max(1, view.getWidth() - 2 * padding) / density;
        double height = Math.max(1, view.getHeight() - 2 * padding) / density;
        double dx = x(bounds.northeast.longitude, 0) - x(bounds.southwest.longitude, 0);
        double dy = y(bounds.southwest.latitude, 0) - y(bounds.northeast.latitude, 0);
        double zoom = MAX_ZOOM;
        if (dx > 0) zoom = Math.min(zoom, Math.log(width / dx) / Math.log(2));
        if (dy > 0) zoom = Math.min(zoom, Math.log(height / dy) / Math.log(2));
        zoom = Math.max(0, zoom);
        double midY = (y(bounds.southwest.latitude, zoom) + y(bounds.northeast.latitude, zoom)) / 2;
        return new CameraPosition(new LatLng(latitude(midY, zoom),
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2), (float) zoom);
    }

    /** Screen position (px, in the map view) of a point under the current camera. */
    private float[] toScreen(LatLng point) {
        float density = view.getResources().getDisplayMetrics().density;
        return new float[]{
                (float) (view.getWidth() / 2f + (x(point.longitude, camera.zoom) - x(camera.target.longitude, camera.zoom)) * density),
                (float) (view.getHeight() / 2f + (y(point.latitude, camera.zoom) - y(camera.target.latitude, camera.zoom)) * density)};
    }

    private LatLng fromScreen(float sx, float sy) {
        float density = view.getResources().getDisplayMetrics().density;
        double wx = x(camera.target.longitude, camera.zoom) + (sx - view.getWidth() / 2f) / density;
        double wy = y(camera.target.latitude, camera.zoom) + (sy - view.getHeight() / 2f) / density;
        return new LatLng(latitude(wy, camera.zoom), wx / (WORLD * Math.pow(2, camera.zoom)) * 360 - 180);
    }

    // ---------------------------------------------------------------- the view

    View newView(Context context) {
        view = new MapView(context);
        redraw();
        return view;
    }

    private void redraw() {
        if (view == null) return;
        view.invalidate();
        view.removeAllViews();
        for (Marker marker : markers) {
            ImageView pin = new ImageView(view.getContext());
            if (marker.getIcon() != null) {
                pin.setImageResource(marker.getIcon().getResourceId());
            } else {
                // A marker with no icon gets a plain red box here, at least 24 by 36 px, not the
                // library's default pin.
                pin.setImageDrawable(new android.graphics.drawable.ColorDrawable(Color.RED));
                pin.setMinimumWidth(24);
                pin.setMinimumHeight(36);
            }
            pin.setContentDescription(marker.getTitle());
            pin.setTag(marker);
            // When the listener is missing or returns false, only the info window opens; the
            // library's default also moves the camera to the marker, which this map leaves where
            // it is.
            pin.setOnClickListener(v -> {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) marker.showInfoWindow();
            });
            if (marker.isDraggable()) {
                pin.setOnLongClickListener(v -> {
                    view.dragging = marker;
                    if (markerDragListener != null) markerDragListener.onMarkerDragStart(marker);
                    return true;
                });
            }
            view.addView(pin, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            // Every marker whose window has once been shown keeps it on each redraw: the library
            // shows one info window at a time and closes it on a tap elsewhere on the map, but
            // nothing here hides it.
            if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                TextView window = new TextView(view.getContext());
                window.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
                window.setBackgroundColor(Color.WHITE);
                window.setTextColor(Color.BLACK);
                window.setPadding(12, 8, 12, 8);
                window.setTag(new InfoWindow(marker, pin));
                view.addView(window, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /** The title shown over a marker's pin. */
    private static final class InfoWindow {
        final Marker marker;
        final View pin;

        InfoWindow(Marker marker, View pin) {
            this.marker = marker;
            this.pin = pin;
        }
    }

    /** The map's area: draws the background and the lines, places the markers once it has a size, reports taps. */
    private final class MapView extends FrameLayout {
        private final Paint line = new Paint();
        private float touchX = -1, touchY = -1;
        Marker dragging;

        MapView(Context context) {
            super(context);
            setWillNotDraw(false);
            setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
            line.setColor(Color.rgb(0xC8, 0xC4, 0xBC));
            setOnClickListener(v -> {
                if (mapClickListener != null) {
                    mapClickListener.onMapClick(touchX < 0 ? camera.target : fromScreen(touchX, touchY));
                }
            });
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // the map has loaded at this size: the camera is reported
            main.post(() -> {
                if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
            });
        }

        /** Each pin stands on its marker's place, each title over its pin. */
        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Marker marker = child.getTag() instanceof Marker ? (Marker) child.getTag() : ((InfoWindow) child.getTag()).marker;
                float[] at = toScreen(marker.getPosition());
                int x = Math.round(at[0] - child.getMeasuredWidth() / 2f);
                int y = Math.round(at[1] - child.getMeasuredHeight());
                if (child.getTag() instanceof InfoWindow) y -= ((InfoWindow) child.getTag()).pin.getMeasuredHeight();
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (getWidth() == 0) return;
            for (int lng = -180; lng <= 180; lng += 10) {
                float sx = toScreen(new LatLng(0, lng == 180 ? 179.999 : lng))[0];
                canvas.drawLine(sx, 0, sx, getHeight(), line);
            }
            for (int lat = -80; lat <= 80; lat += 10) {
                float sy = toScreen(new LatLng(lat, 0))[1];
                canvas.drawLine(0, sy, getWidth(), sy, line);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            touchX = event.getX();
            touchY = event.getY();
            if (dragging != null) {
                Marker marker = dragging;
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    marker.setPosition(fromScreen(touchX, touchY));
                    if (markerDragListener != null) markerDragListener.onMarkerDrag(marker);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    dragging = null;
                    marker.setPosition(fromScreen(touchX, touchY));
                    if (markerDragListener != null) markerDragListener.onMarkerDragEnd(marker);
                }
                return true;
            }
            return super.dispatchTouchEvent(event);
        }
    }
}
