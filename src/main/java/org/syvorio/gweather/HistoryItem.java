/*
 * Row data for the history picker with final fields: a title, a summary, an optional preview
 * bitmap and whether the row shows a delete icon.
 */
package org.syvorio.gweather;

import android.graphics.Bitmap;

public class HistoryItem
{
    public final String mTitle;
    public final String summary;
    public final Bitmap preview;
    public final boolean deletable;

    /**
     * Items made with this constructor are always deletable.
     */
    public HistoryItem( final String title, final String summary, final Bitmap preview )
    {
        this.mTitle = title;
        this.summary = summary;
        this.preview = preview;
        this.deletable = true;
    }

    public HistoryItem( final String title, final String summary, final Bitmap preview, final boolean deletable )
    {
        this.mTitle = title;
        this.summary = summary;
        this.preview = preview;
        this.deletable = deletable;
    }
}
