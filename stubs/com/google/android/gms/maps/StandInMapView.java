// Stand-in for the Google Maps SDK's map view: a plain view that draws a GoogleMap's lines and markers, projected around the camera target, on a flat background.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

/**
 * Draws a GoogleMap's polylines and markers on a flat background colour chosen by the map type,
 * projecting each point with Web Mercator so that the camera target lands at the view's centre.
 * Unlike the real SDK's map view, it draws no tiles, ignores the camera's tilt and bearing, and
 * shows each marker as a plain circle tinted by its pin's hue.
 */
final class StandInMapView extends View {
    final GoogleMap map;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0f, 1f, 1f};

    StandInMapView(Context context) {
        super(context);
        map = new GoogleMap(this);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(background(map.getMapType()));
        CameraPosition camera = map.getCameraPosition();
        double worldPx = CameraUpdateFactory.TILE_DP * getResources().getDisplayMetrics().density
                * Math.pow(2.0, camera.zoom);
        double centreX = worldX(camera.target, worldPx);
        double centreY = worldY(camera.target, worldPx);
        float halfW = getWidth() / 2f;
        float halfH = getHeight() / 2f;

        for (Polyline line : map.getPolylines()) {
            List<LatLng> points = line.getPoints();
            linePaint.setColor(line.getColor());
            linePaint.setStrokeWidth(line.getWidth());
            for (int i = 1; i < points.size(); i++) {
                LatLng a = points.get(i - 1);
                LatLng b = points.get(i);
                canvas.drawLine(
                        (float) (worldX(a, worldPx) - centreX) + halfW,
                        (float) (worldY(a, worldPx) - centreY) + halfH,
                        (float) (worldX(b, worldPx) - centreX) + halfW,
                        (float) (worldY(b, worldPx) - centreY) + halfH,
                        linePaint);
            }
        }

        float radius = 8f * getResources().getDisplayMetrics().density;
        for (Marker marker : map.getMarkers()) {
            hsv[0] = marker.getIcon().getHue();
            markerPaint.setColor(Color.HSVToColor(hsv));
            canvas.drawCircle(
                    (float) (worldX(marker.getPosition(), worldPx) - centreX) + halfW,
                    (float) (worldY(marker.getPosition(), worldPx) - centreY) + halfH,
                    radius, markerPaint);
        }
    }

    private static double worldX(LatLng point, double worldPx) {
        return (point.longitude + 180.0) / 360.0 * worldPx;
    }

    private static double worldY(LatLng point, double worldPx) {
        return (0.5 - CameraUpdateFactory.mercatorY(point.latitude) / (2.0 * Math.PI)) * worldPx;
    }

    private static int background(int mapType) {
        switch (mapType) {
            case GoogleMap.MAP_TYPE_NONE:
                return Color.TRANSPARENT;
            case GoogleMap.MAP_TYPE_SATELLITE:
                return 0xff34432f;
            case GoogleMap.MAP_TYPE_TERRAIN:
                return 0xffdde6c8;
            case GoogleMap.MAP_TYPE_HYBRID:
                return 0xff44523c;
            default:
                return 0xfff2efe9;
        }
    }
}
