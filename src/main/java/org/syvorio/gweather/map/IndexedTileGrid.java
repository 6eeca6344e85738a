package org.syvorio.gweather.map;

import org.syvorio.gweather.BalloonUiParam;

/**
 * Grid getTileCountX() wide and getTileCountY() high; getTile takes one flat index rather than x
 * and y.
 */
public interface IndexedTileGrid {
    /** Height of this tile grid. */
    public int getTileCountY();

    /** Width of this tile grid. */
    public int getTileCountX();

    /** Bottom edge of the rectangle containing all cells. */
    public double getLatMin();

    /** Top edge of the rectangle containing all cells */
    public double getLatMax();

    /** Get n-th tile. */
    public BalloonUiParam getTile(int tileIndex);
}
