/*
 * Plain holder pairing a tile image with its pixel rectangle and optional source URL.
 */
package org.syvorio.gweather.map;

import android.graphics.Rect;

import java.net.URL;

class Tile {
    public TileImage mTileImage;
    public URL mSourceUrl;
    public Rect mTileRect;
}
